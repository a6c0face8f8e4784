/*
 * Coordinates order work for the selected company: sending, modifying and cancelling orders,
 * fetching order lists, and building the tick-based price lists and order-type menus used to enter
 * them. Each request method first calls setIn on an injected interaction and then calls execute
 * with a callback. The callback is a private handle method that sends the success value or the
 * exception to a listener. Successful create, modify and cancel results empty the shared in-memory
 * cache before the listener is told. Tick sizes come from the price step table in the app config
 * through getStepPrice, which the price list and applyStepPrice build on. Send and modify write a
 * one-line order confirmation to the logger before the request is executed.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.data.storage.DefaultInMemoryCacheTTL;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderListInteractionResponse;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderTime;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderType;
import com.evrozo.mobile.mtxbussinessinteractions.data.PushNotificationSettingItem;
import com.evrozo.mobile.mtxbussinessinteractions.data.VarantDirection;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K001;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.OrderListInteractionItem;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PriceListSizeLimitProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetRiskMessageInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderCancelInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderCreateInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderList40DaysInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderListConditionalInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderModifyInteraction;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeExchangeListItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderList;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumLangType;
import com.belmenex.bridgemodule.enums.EnumOrderTypes;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;
import com.belmenex.bridgemodule.enums.EnumTradingSession;
import com.belmenex.bridgemodule.enums.EnumTransactionType;
import com.belmenex.bridgemodule.enums.EnumTriggerPriceType;
import com.belmenex.bridgemodule.enums.EnumTriggerSideType;
import com.belmenex.bridgemodule.enums.OrderNotificationType;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected as a single instance, so the interaction objects held below are shared by every caller
 * of these methods.
 */
@Singleton
public class OrderManager {

	private final UserManager userManager;
	private final AppManager appManager;
	private final OrderListManager orderListManager;
	private final BISTRulesManager bistRulesManager;
	private final NumberFormatHelper numberFormatHelper;
	private final DateFormatHelper dateFormatHelper;
	/**
	 * Interaction fields are used the same way each time: the request object goes in with setIn
	 * and the result comes back through the callback given to execute.
	 */
	private final OrderListInteraction orderListInteraction;
	private final OrderListConditionalInteraction orderListConditionalInteraction;
	private final OrderList40DaysInteraction orderList40DaysInteraction;
	private final OrderCreateInteraction orderCreateInteraction;
	private final OrderCancelInteraction orderCancelInteraction;
	private final OrderModifyInteraction orderModifyInteraction;
	private final GetRiskMessageInteraction riskMessageInteraction;
	private final CompanyManager companyManager;
	/**
	 * Emptied on every successful create, modify or cancel result, before the listener is
	 * notified.
	 */
	private final DefaultInMemoryCacheTTL inMemoryCache;
	private final PortfolioManager portfolioManager;
	private final SymbolManager symbolManager;

	private final SelectedLanguageProperty selectedLanguage;
	/**
	 * Maximum number of entries getPriceList aims for; a value of zero or below turns the cap off
	 * and the full range is listed.
	 */
	private final PriceListSizeLimitProperty priceListSizeLimit;
	private final Logger logger;

	/**
	 * Only stores the injected collaborators; no calls are made here.
	 */
	@Inject
	public OrderManager(CompanyManager companyManager, PortfolioManager portfolioManager,
			OrderList40DaysInteraction orderList40DaysInteraction, OrderListInteraction orderListInteraction,
			OrderCreateInteraction orderCreateInteraction, OrderCancelInteraction orderCancelInteraction,
			OrderModifyInteraction orderModifyInteraction, GetRiskMessageInteraction riskMessageInteraction,
			NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper,
			PriceListSizeLimitProperty priceListSizeLimit,
			OrderListConditionalInteraction orderListConditionalInteraction, DefaultInMemoryCacheTTL inMemoryCache,
			OrderListManager orderListManager, AppManager appManager, UserManager userManager,
			SelectedLanguageProperty selectedLanguage, SymbolManager symbolManager,
			BISTRulesManager bistRulesManager, Logger logger) {
		this.companyManager = companyManager;
		this.portfolioManager = portfolioManager;
		this.orderList40DaysInteraction = orderList40DaysInteraction;
		this.orderListInteraction = orderListInteraction;
		this.orderCreateInteraction = orderCreateInteraction;
		this.orderCancelInteraction = orderCancelInteraction;
		this.orderModifyInteraction = orderModifyInteraction;
		this.riskMessageInteraction = riskMessageInteraction;
		this.numberFormatHelper = numberFormatHelper;
		this.dateFormatHelper = dateFormatHelper;
		this.priceListSizeLimit = priceListSizeLimit;
		this.orderListConditionalInteraction = orderListConditionalInteraction;
		this.inMemoryCache = inMemoryCache;
		this.orderListManager = orderListManager;
		this.appManager = appManager;
		this.userManager = userManager;
		this.selectedLanguage = selectedLanguage;
		this.symbolManager = symbolManager;
		this.bistRulesManager = bistRulesManager;
		this.logger = logger;
	}

	/**
	 * Used for the 40-day list. On success every returned item is stamped with the ISE_Shares
	 * exchange id, whatever it held before, and then the whole response is passed on. On failure
	 * only the exception is passed on.
	 */
	private static void handleOrderList(OrderListListener listener, InteractionResult<OrderListInteractionResponse> result) {
		if (result.isSuccess()) {
			for (MTXBridgeOrderItem item : result.getOut().getOrderItems()) {
				item.setExchangeId(EnumExchangeID.ISE_Shares.getStringValue());
			}

			listener.onOrderListReady(result.getOut());
		} else {
			listener.onOrderListError(result.getException());
		}

	}

	/**
	 * The cache is cleared before the listener runs, so work the listener starts sees an empty
	 * cache. Failures go to the listener's onOrderConfirmError method.
	 */
	private void handleOrderCancelResult(OrderCancelListener listener,
										 InteractionResult<MTXBridgeOrderResponseData> result) {
		if (result.isSuccess()) {
			inMemoryCache.clearMemmoryCache();
			listener.onOrderCancelReady(result.getOut());
		} else {
			listener.onOrderConfirmError(result.getException());
		}
	}

	/**
	 * Unlike the other list handlers, this one does not stamp exchange ids; it hands both the
	 * original request item and the raw list to orderListManager to build the response.
	 */
	private void handleOrderListItemResult(OrderListListener listener,
										   OrderListInteractionItem item,
										   InteractionResult<MTXBridgeOrderList> result) {
		if (result.isSuccess()) {
			listener.onOrderListReady(orderListManager.getOrderListInteractionResponse(item, result.getOut()));
		} else {
			listener.onOrderListError(result.getException());
		}
	}

	/**
	 * The conditional list arrives as a raw bridge list rather than a response object. Its items
	 * are stamped as ISE_Shares and then wrapped, together with the header map, in a new response.
	 */
	private static void handleConditionalOrderListResult(OrderListListener listener,
														 InteractionResult<MTXBridgeOrderList> result) {
		if (result.isSuccess()) {
			for (MTXBridgeOrderItem item : result.getOut().getOrderItem()) {
				item.setExchangeId(EnumExchangeID.ISE_Shares.getStringValue());
			}

			OrderListInteractionResponse response = new OrderListInteractionResponse();
			response.setOrderItems(result.getOut().getOrderItem());
			response.setHeadersHashMap(result.getOut().getHashMapHeaders());

			listener.onOrderListReady(response);
		} else {
			listener.onOrderListError(result.getException());
		}
	}

	/**
	 * Same shape as the create and cancel handlers: clear the cache on success, otherwise forward
	 * the exception.
	 */
	private void handleOrderModifyResult(OrderModifyListener listener,
										 InteractionResult<MTXBridgeOrderResponseData> result) {
		if (result.isSuccess()) {
			inMemoryCache.clearMemmoryCache();
			listener.orderModifyReady(result.getOut());
		} else {
			listener.orderModifyError(result.getException());
		}
	}

	/**
	 * Comparator for formatted price strings that compares them as numbers rather than text. As
	 * text "10.00" sorts before "9.50"; after conversion 9.50 correctly comes first.
	 */
	private int comparePrices(int fraction, String firstPrice, String secondPrice) {
		return Double.compare(
				numberFormatHelper.convert(firstPrice, fraction, 0.0),
				numberFormatHelper.convert(secondPrice, fraction, 0.0)
		);
	}

	/**
	 * Null-tolerant: with no listener the result is dropped. On failure onError receives no
	 * exception details.
	 */
	private static void handleRiskMessageResult(RiskMessageListener listener,
												InteractionResult<RiskMessageResponseItem> result) {
		if (listener != null) {
			if (result.isSuccess()) {
				listener.onMessageReady(result.getOut());
			} else {
				listener.onError();
			}
		}
	}

	/**
	 * Clears the cache on success so cached data fetched before the order is not reused; the
	 * exception is passed on unchanged on failure.
	 */
	private void handleOrderCreateResult(OrderCreateListener listener,
										 InteractionResult<MTXBridgeOrderResponseData> result) {
		if (result.isSuccess()) {
			inMemoryCache.clearMemmoryCache();
			listener.orderCreateSuccess(result.getOut());
		} else {
			listener.orderCreateError(result.getException());
		}
	}

	/**
	 * Builds a comma-separated receipt of the order and logs it at INFO level. Fields follow a
	 * fixed order: account, parent id, symbol, side, type, price, quantity, optional floor,
	 * amount, validity, expiry, stop details, transaction type and session. The symbol cache is
	 * consulted for the description, fraction and multiplier; every field has a fallback when the
	 * symbol is unknown.
	 */
	private void logOrderConfirmation(MTXBridgeOrderItem item) {
		StringBuilder receiptString = new StringBuilder();

		MAKSymbol symbol = this.symbolManager.getSymbol(item.getSymbol());

		int fraction = 0;

		// Decimal places come from the symbol when it is known. Otherwise the futures default is
		// used for ISE_Futures items and the share default for everything else.
		if (symbol != null && symbol.getFraction() != null) {
			fraction = symbol.getFraction();
		} else {
			if (item.getExchangeId().equals(EnumExchangeID.ISE_Futures.getStringValue())) {
				fraction = this.symbolManager.getDefaultVIOPFraction();

			} else {
				fraction = this.symbolManager.getDefaultISEFraction();
			}
		}

		receiptString.append(item.getAccountID());

		// Parent id is only written when it is present and non-empty, so single orders have one
		// field fewer.
		if (item.getID().getParentID() != null && item.getID().getParentID().length() > 0) {
			receiptString.append(", ");
			receiptString.append(item.getID().getParentID());
		}

		receiptString.append(", ");
		receiptString.append(symbol != null ? symbol.getDescription() : item.getSymbol());
		receiptString.append(", ");
		receiptString.append((item.getSideDesc()));
		receiptString.append(", ");
		receiptString.append((item.getOrderTypeDesc()));

		// Market orders carry no limit price, so 0 is used; it only affects the amount below,
		// which market orders skip.
		double orderPrice = (item.isTypeMarket() == false ? item.getNewLimitPrice() : 0);

		if (item.isTypeMarket()) {
			receiptString.append(", ");
			receiptString.append(("-"));

		} else {
			receiptString.append(", ");
			receiptString.append((numberFormatHelper.format(orderPrice, fraction)));
		}

		receiptString.append(", ");
		receiptString.append((numberFormatHelper.format(item.getOrderQty(), 0)));

		// The floor quantity appears only when it is positive.
		if (item.getMaxFloor() > 0) {
			receiptString.append(", ");
			receiptString.append((numberFormatHelper.format(item.getMaxFloor(), 0)));
		}

		// Futures get no amount field. For other items the amount is quantity times price times
		// the symbol multiplier, and the multiplier counts as 1 when it is missing or not
		// positive. Example: 100 × 12.50 with no multiplier gives 1250.00 at fraction 2.
		if (!item.getExchangeId().equals(EnumExchangeID.ISE_Futures.getStringValue())) {

			if (item.isTypeMarket()) {
				receiptString.append(", ");
				receiptString.append(("-"));

			} else {
				receiptString.append(", ");
				receiptString.append((numberFormatHelper.format((item.getOrderQty() * orderPrice)
						* (symbol != null && (symbol.getMultiplier() != null && symbol.getMultiplier().doubleValue() > 0.0) ? symbol.getMultiplier().doubleValue() : 1.0), fraction)));
			}
		}

		receiptString.append(", ");
		receiptString.append((item.getTimeInForceDesc()));

		MTXBridgeItem timeInForceItem = getTimeInForce(item.getTimeInForce());

		// An unknown validity code appends "-". A known code appends nothing extra unless it is
		// GoodTillDate, in which case the expiry is read as yyyyMMdd and written as dd.MM.yyyy.
		if (timeInForceItem != null) {
			if (timeInForceItem.getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue())) {
				Date expireDate = dateFormatHelper.toDate(item.getExpireDate(), "yyyyMMdd");
				receiptString.append(", ");
				receiptString.append((dateFormatHelper.toDateString(expireDate, "dd.MM.yyyy")));
			}
		} else {
			receiptString.append(", ");
			receiptString.append("-");
		}

		// For stop orders, both the trigger price type and the trigger side are derived from the
		// single trigger type value, then written after the trigger symbol and stop price.
		if (item.isStop()) {
			EnumTriggerPriceType triggerPriceType = MTXBridgeManager.getInstance().getTriggerPriceType(item.getTriggerType());
			EnumTriggerSideType sideType = MTXBridgeManager.getInstance().getSideType(item.getTriggerType());
			receiptString.append(", ");
			receiptString.append(item.getTriggerSymbol());
			receiptString.append(", ");
			receiptString.append(numberFormatHelper.format(item.getStopPx(), fraction));
			receiptString.append(", ");
			receiptString.append(triggerPriceType.getDescription());
			receiptString.append(", ");
			receiptString.append(sideType.getDescription());
		}

		receiptString.append(", ");
		receiptString.append(item.getTransactionTypeDesc());

		// Session info is added only for symbols on the after-hours list. In combo mode the
		// numeric session id is parsed and its description is written. Otherwise a yes/no word is
		// written, yes whenever a session id is present and differs from Day.
		if (symbol != null && bistRulesManager.checkAfterHoursSymbols(symbol.getSymbolCode())) {
			if (bistRulesManager.checkAfterHoursCombo()) {
				int tradingSessionId = Integer.parseInt(item.getTradingSessionId());
				receiptString.append(", ");
				receiptString.append(EnumTradingSession.getSessionTypeById(tradingSessionId).getDescription());
			} else {
				if (item.getTradingSessionId() != null && !item.getTradingSessionId().equals(EnumTradingSession.Day.getStringValue())) {
					receiptString.append(", ");
					receiptString.append(("Evet"));
				} else {
					receiptString.append(", ");
					receiptString.append(("Hay\u0131r"));
				}
			}
		}

		// Whole receipt goes out as one log line under the "OrderManager" tag.
		logger.log(LogType.INFO, "OrderManager", "EMIR ONAY: " + receiptString.toString());
	}

	/**
	 * Moves a price one tick up for a buy or down for a sell. The side also decides which band
	 * applies at a band boundary. Example: with bands ending at 20 with step 0.01, then step 0.02,
	 * a buy at 20 gives 20.02 and a sell at 20 gives 19.99. If no step is found the price comes
	 * back unchanged.
	 */
	public double applyStepPrice(double price, String symbolType, boolean isBuy) {
		BigDecimal priceDecimal = BigDecimal.valueOf(price);
		BigDecimal stepPrice = getStepPrice(priceDecimal, symbolType, isBuy);

		if (isBuy) {
			return priceDecimal.add(stepPrice).doubleValue();
		} else {
			return priceDecimal.subtract(stepPrice).doubleValue();
		}
	}

	/**
	 * Only the cache type is sent; the result goes through handleOrderList, which tags every item
	 * as ISE_Shares.
	 */
	public void get40DaysOrderList(
			CacheType cacheType,
			OrderListListener listener
	) {
		OrderList40DaysInteraction.OrderList40DaysItem input = new OrderList40DaysInteraction.OrderList40DaysItem(cacheType);

		this.orderList40DaysInteraction.setIn(input);
		this.orderList40DaysInteraction.execute(out -> handleOrderList(listener, out));

	}

	/**
	 * Returns -1 when no company is selected, so callers can tell that from a real ratio; the two
	 * midpoint getters below follow the same rule.
	 */
	public double getIcebergMinRatio() {
		Company selectedCompany = companyManager.getSelectedCompany();

		if (selectedCompany != null) {
			return selectedCompany.getIcebergMinRat();
		} else {
			return -1;
		}
	}

	public double getMidPointMaxCost() {
		Company selectedCompany = companyManager.getSelectedCompany();

		if (selectedCompany != null) {
			return selectedCompany.getMidpointMaxCost();
		} else {
			return -1;
		}
	}

	public double getMidPointMinCost() {
		Company selectedCompany = companyManager.getSelectedCompany();

		if (selectedCompany != null) {
			return selectedCompany.getMidpointMinCost();
		} else {
			return -1;
		}
	}

	/**
	 * Any exchange id other than ISE_Shares selects the futures entry. A selected company with an
	 * exchange list is required, since the result is read straight from it.
	 */
	public MTXBridgeExchangeListItem getMtxBridgeExchangeListItem(EnumExchangeID exchangeID) {
		return exchangeID == EnumExchangeID.ISE_Shares ? companyManager.getSelectedCompany().getMtxBridgeExchangeList().getISEShares() : companyManager.getSelectedCompany().getMtxBridgeExchangeList().getISEFutures();
	}

	/**
	 * Result arrives through handleOrderCancelResult, which clears the cache on success.
	 */
	public void getOrderCancel(OrderCancelInteraction.OrderCancelRequest orderCancelRequest,
			OrderCancelListener orderCancelListener) {

		this.orderCancelInteraction.setIn(orderCancelRequest);
		this.orderCancelInteraction.execute(out -> handleOrderCancelResult(orderCancelListener, out));

	}

	/**
	 * The request item is captured in the callback because the response is built from both it and
	 * the returned list.
	 */
	public void getOrderList(OrderListInteractionItem orderListInteractionItem, OrderListListener orderListListener) {
		this.orderListInteraction.setIn(orderListInteractionItem);
		this.orderListInteraction.execute(out -> handleOrderListItemResult(orderListListener, orderListInteractionItem, out));
	}

	public void getOrderListConditional(OrderListInteractionItem input, OrderListListener listener) {
		this.orderListConditionalInteraction.setIn(input);
		this.orderListConditionalInteraction.execute(out -> handleConditionalOrderListResult(listener, out));
	}

	/**
	 * Confirmation is logged before the request is executed, so the log records the attempt
	 * whatever the outcome. The stop-loss/take-profit variant also goes through this method.
	 */
	public void getOrderModify(OrderModifyInteraction.OrderModifyRequest request, OrderModifyListener listener) {
		logOrderConfirmation(request.getOrderItem());

		this.orderModifyInteraction.setIn(request);
		this.orderModifyInteraction.execute(out -> handleOrderModifyResult(listener, out));

	}

	/**
	 * Plain lookup in the bridge's order type map; unknown codes give null.
	 */
	public MTXBridgeItem getOrderType(String orderTypeString) {
		return MTXBridgeManager.getInstance().getOrderTypeMap().get(orderTypeString);
	}

	/**
	 * Resolves a label in this order: a missing map entry falls back to the enum description, with
	 * "None" turned into an empty string. An entry with a title uses the Turkish or English title,
	 * chosen by the bridge's language. Otherwise a non-empty long text is used, and finally the
	 * enum description of the entry's key.
	 */
	public String getOrderTypeDesc(String orderTypeString) {
		MTXBridgeItem item = MTXBridgeManager.getInstance().getOrderTypeMap().get(orderTypeString);

		if (item == null) {
			EnumOrderTypes type = EnumOrderTypes.getEnum(orderTypeString);

			String result = type.getDescription();

			if (result.equals("None"))
				result = "";

			return result;
		}

		if (item.getTitle() != null) {
			return MTXBridgeManager.getInstance().getLang().equals(EnumLangType.TR.getStringValue()) ? item.getTitle().getTr() : item.getTitle().getEn();
		} else {
			if (item.getLongText() != null && !item.getLongText().isEmpty()) {
				return item.getLongText();
			} else {
				EnumOrderTypes type = EnumOrderTypes.getEnum(item.getKey());

				return type.getDescription();
			}
		}
	}

	/**
	 * Language here comes from the app's selected language property, not from the bridge language
	 * used by the description getters. A selected company is required through
	 * getMtxBridgeExchangeListItem.
	 */
	public String getOrderTypeInfoString(EnumExchangeID enumExchangeID) {
		MTXBridgeExchangeListItem exchangeListItem = getMtxBridgeExchangeListItem(enumExchangeID);
		if (selectedLanguage.getValue() == SelectedLanguageProperty.Language.TR) {
			return exchangeListItem.getOrderTypeInfo().getTurkishInfo();
		} else {
			return exchangeListItem.getOrderTypeInfo().getEnglishInfo();
		}
	}

	/**
	 * Builds the order type menu for one exchange from the selected company's configuration. The
	 * menu is built only when that exchange has both a non-empty time-in-force list and a
	 * non-empty order type list; otherwise the method returns null.
	 */
	public OrderType[] getOrderTypes(EnumExchangeID enumExchangeID) {

		MTXBridgeConfiguration mtxBridgeConfiguration = companyManager.getSelectedCompanyConfiguration();

		if ((enumExchangeID == EnumExchangeID.ISE_Shares && mtxBridgeConfiguration != null && mtxBridgeConfiguration.getExchangeList() != null
				&& mtxBridgeConfiguration.getExchangeList().getISEShares() != null
				&& mtxBridgeConfiguration.getExchangeList().getISEShares().getTimeInForceTypeList() != null
				&& mtxBridgeConfiguration.getExchangeList().getISEShares().getTimeInForceTypeList().size() > 0
				&& mtxBridgeConfiguration.getExchangeList().getISEShares().getOrderTypeList() != null
				&& mtxBridgeConfiguration.getExchangeList().getISEShares().getOrderTypeList().size() > 0)

				|| (enumExchangeID == EnumExchangeID.ISE_Futures && mtxBridgeConfiguration != null
				&& mtxBridgeConfiguration.getExchangeList() != null
				&& mtxBridgeConfiguration.getExchangeList().getISEFutures() != null
				&& mtxBridgeConfiguration.getExchangeList().getISEFutures().getTimeInForceTypeList() != null
				&& mtxBridgeConfiguration.getExchangeList().getISEFutures().getTimeInForceTypeList().size() > 0
				&& mtxBridgeConfiguration.getExchangeList().getISEFutures().getOrderTypeList() != null
				&& mtxBridgeConfiguration.getExchangeList().getISEFutures().getOrderTypeList().size() > 0)) {

			// order time tanımlarını servisten gelen time in force list üzerinden anlıyoruz
			HashMap<String, OrderTime> orderTimeDefinitions = new HashMap<String, OrderTime>();

			// Reassigned for each order type, so each type gets its own array of order times.
			ArrayList<OrderTime> orderTimeList = null;

			List<MTXBridgeItem> timeInForceList = enumExchangeID == EnumExchangeID.ISE_Shares ? mtxBridgeConfiguration.getExchangeList().getISEShares().getTimeInForceTypeList()
					: mtxBridgeConfiguration.getExchangeList().getISEFutures().getTimeInForceTypeList();

			// order time tanımlarını oluşturuyoruz
			for (MTXBridgeItem mtxBridgeItem : timeInForceList) {
				OrderTime orderTime = new OrderTime(mtxBridgeItem.getCode(), mtxBridgeItem.getKey(), mtxBridgeItem.getTitle());
				// Keyed by time-in-force key; if a key appears twice, the later item replaces the
				// earlier one.
				orderTimeDefinitions.put(mtxBridgeItem.getKey(), orderTime);
			}

			// order type tanımlarını servisten gelen order type list üzerinden anlıyoruz
			List<MTXBridgeItem> orderTypeList = enumExchangeID == EnumExchangeID.ISE_Shares ? mtxBridgeConfiguration.getExchangeList().getISEShares().getOrderTypeList()
					: mtxBridgeConfiguration.getExchangeList().getISEFutures().getOrderTypeList();

			OrderType orderType = null;
			ArrayList<OrderType> orderTypeArray = new ArrayList<OrderType>();

			for (MTXBridgeItem orderTypeItem : orderTypeList) {
				orderType = new OrderType(orderTypeItem.getCode(), orderTypeItem.getKey(), orderTypeItem.getTitle(), orderTypeItem.getDesc());

				// Supported fields is a "|"-separated list of time-in-force keys. Keys with no
				// definition are skipped, so "A|B|X" with only A and B defined gives two order
				// times, in that order. Types with an empty string are left out of the menu
				// entirely.
				String type = orderTypeItem.getSupportedFields();

				// ordertype için gerekli order time'ları anlıyoruz
				if (type.length() > 0) {
					String[] orderTimeKeys = type.split("\\|");

					orderTimeList = new ArrayList<>();

					for (String key : orderTimeKeys) {
						if (orderTimeDefinitions.containsKey(key)) {
							orderTimeList.add(orderTimeDefinitions.get(key));
						}
					}

					orderType.setOrderTimes(orderTimeList.toArray(new OrderTime[orderTimeList.size()]));

					orderTypeArray.add(orderType);

				}
			}

			// Null rather than an empty array when every type was skipped.
			if (orderTypeArray.size() > 0) {
				return orderTypeArray.toArray(new OrderType[orderTypeArray.size()]);
			} else {
				return null;
			}

		} else {
			return null;
		}

	}

	/**
	 * Returns formatted prices from lowerLimit to upperLimit for a price picker. Null inputs count
	 * as 0, and the symbol's fraction is used, or 2 when it has none. When the full range fits the
	 * size cap, every tick is listed. Otherwise a window of ticks is taken around the reference
	 * price and the two limits are added at the ends.
	 */
	public List<String> getPriceList(EnumExchangeID enumExchangeID, MAKSymbol symbol, Double referencePrice, Double upperLimit, Double lowerLimit, Double defaultTick) {

		BigDecimal refPriceDecimal = BigDecimal.valueOf(referencePrice != null ? referencePrice : 0.0);
		BigDecimal upperLimitDecimal = BigDecimal.valueOf(upperLimit != null ? upperLimit : 0.0);
		BigDecimal lowerLimitDecimal = BigDecimal.valueOf(lowerLimit != null ? lowerLimit : 0.0);
		BigDecimal defaultTickDecimal = BigDecimal.valueOf(defaultTick != null ? defaultTick : 0.0);

		BigDecimal two = BigDecimal.valueOf(2);

		int fraction = 2;

		if (symbol.getFraction() != null) {
			fraction = symbol.getFraction();
		}

		int priceCount = this.priceListSizeLimit.getValue();

		BigDecimal refStepTick;

		ArrayList<String> priceList = new ArrayList<>();

		// Domestic ISE shares size the reference tick from the price step table, on the buy side,
		// at the reference price. All other cases use the tick passed in.
		if (!isAbroadExchange() && enumExchangeID == EnumExchangeID.ISE_Shares) {
			refStepTick = getStepPrice(refPriceDecimal, symbol.getSymbolType(), true);
		} else {
			refStepTick = defaultTickDecimal;
		}

		int listSize = 0;

		// Estimated number of ticks in the range. Example: limits 9 and 11 with tick 0.01 give
		// 200. A zero tick leaves the estimate at 0, which sends the method down the full-list
		// path.
		if (refStepTick.compareTo(BigDecimal.ZERO) > 0) {
			listSize = upperLimitDecimal.subtract(lowerLimitDecimal).divide(refStepTick, RoundingMode.HALF_UP).intValue();
		}

		// Full-list path: walk upward from the lower limit, including the upper limit when a step
		// lands on it exactly.
		if (listSize <= priceCount || priceCount <= 0) {
			BigDecimal nextPrice = lowerLimitDecimal;

			while (nextPrice.compareTo(upperLimitDecimal) <= 0) {

				priceList.add(numberFormatHelper.format(nextPrice.doubleValue(),
						symbol.getFraction() != null ? symbol.getFraction() : 2));

				// For abroad companies, a zero tick is replaced by 0.01 so the loop always
				// advances.
				if (isAbroadExchange()) {
					if (defaultTickDecimal.compareTo(BigDecimal.ZERO) == 0) {
						defaultTickDecimal = BigDecimal.valueOf(0.01);
					}

					nextPrice = nextPrice.add(defaultTickDecimal);
				} else {
					if (enumExchangeID == EnumExchangeID.ISE_Shares) {
						BigDecimal iseStep = getStepPrice(nextPrice, symbol.getSymbolType(), true);

						// adım bulunamazsa liste burada kesiliyor
						if (iseStep.compareTo(BigDecimal.ZERO) == 0) {
							break;
						}

						nextPrice = nextPrice.add(iseStep);
					} else {
						// A zero tick for other exchanges also stops the list, since adding zero
						// would never reach the upper limit.
						if (defaultTickDecimal.compareTo(BigDecimal.ZERO) == 0) {
							break;
						}

						nextPrice = nextPrice.add(defaultTickDecimal);
					}
				}
			}
		} else {

			// Windowed path. Without a reference price the midpoint of the limits is used instead,
			// e.g. limits 9 and 11 give 10.
			if (refPriceDecimal.compareTo(BigDecimal.ZERO) == 0) {
				refPriceDecimal = upperLimitDecimal.add(lowerLimitDecimal).divide(two, RoundingMode.HALF_UP);
			}

			// First lower entry is one tick below the reference. For domestic ISE shares this is
			// the sell-side table step, which at a band boundary is the lower band's finer step.
			BigDecimal startPrice = refPriceDecimal.subtract(!isAbroadExchange() && enumExchangeID == EnumExchangeID.ISE_Shares
					? getStepPrice(refPriceDecimal, symbol.getSymbolType(), false) : refStepTick);

			ArrayList<String> lowerPart = new ArrayList<>();
			ArrayList<String> upperPart = new ArrayList<>();

			// Each side gets half the cap, rounded down by integer division. A cap of 51 gives 25
			// below, 25 above and the reference price.
			int priceLimit = priceCount / 2;

			// liste aşağı doğru dolduruluyor. Birim birim fiyatlar listeye alınarak
			// PriceStepRange Tablosu üzerinden tick hesaplanıyor.
			while (startPrice.compareTo(lowerLimitDecimal) >= 0) {

				// The size check also ends the loop when a step is zero and the price stops
				// moving.
				if (lowerPart.size() < priceLimit) {

					lowerPart.add(numberFormatHelper.format(startPrice.doubleValue(), fraction));

					// Here only the exchange is checked, so ISE shares use the table step even for
					// abroad companies.
					if (enumExchangeID == EnumExchangeID.ISE_Shares) {
						BigDecimal nextStepTick = getStepPrice(startPrice, symbol.getSymbolType(), false);
						startPrice = startPrice.subtract(nextStepTick);
					} else {
						startPrice = startPrice.subtract(defaultTickDecimal);
					}

				} else {
					break;
				}

			}

			// liste fiyatı string olduğu için numberFormatHelper
			// aracılığıyla double'a çevriliyor

			int finalFraction = fraction;

			// Entries were collected walking downward, so sorting puts them in ascending order;
			// 9.99, 9.98, 9.97 becomes 9.97, 9.98, 9.99.
			Collections.sort(lowerPart, (p1, p2) -> comparePrices(finalFraction, p1, p2));

			// aşağı taraf asc sırada olması için
			priceList.addAll(lowerPart);

			// The reference price sits between the two halves, so the picker can centre on it.
			priceList.add(numberFormatHelper.format(refPriceDecimal.doubleValue(), fraction));

			// liste yukarı doğru dolduruluyor. Birim birim fiyatlar listeye alınarak
			// PriceStepRange Tablosu üzerinden tick hesaplanıyor.

			startPrice = refPriceDecimal.add(refStepTick);

			// Upward walk starts at the reference plus the reference tick and uses buy-side steps,
			// which pick the coarser band at a boundary.
			while (startPrice.compareTo(upperLimitDecimal) <= 0) {

				if (upperPart.size() < priceLimit) {

					upperPart.add(numberFormatHelper.format(startPrice.doubleValue(), fraction));

					if (enumExchangeID == EnumExchangeID.ISE_Shares) {
						BigDecimal nextStepTick = getStepPrice(startPrice, symbol.getSymbolType(), true);
						startPrice = startPrice.add(nextStepTick);
					} else {
						startPrice = startPrice.add(defaultTickDecimal);
					}
				} else {
					break;
				}

			}

			priceList.addAll(upperPart);

			// aşağı - yukarı tarafların aralıklarını koruyarak min - max aralığına uzatmak için.

			//listenin başındaki fiyat
			double firstPriceValue = numberFormatHelper.convert(priceList.get(0), fraction, 0.0);

			//listenin sonundaki fiyat
			double endPriceValue = numberFormatHelper.convert(priceList.get(priceList.size() - 1), fraction, 0.0);

			//listeye başa referansın altından lowerLimit'deki fiyatın eklenmemiş olma durumu
			if (firstPriceValue > lowerLimitDecimal.doubleValue()) {
				// When the window stops short of the lower limit, the limit itself is prepended.
				// The gap between the limit and the window is left unfilled.
				priceList.add(0, numberFormatHelper.format(lowerLimitDecimal.doubleValue(), fraction));
			}

			//listeye sona referansın üzerinden upperLimit'deki fiyatın eklenmemiş olma durumu
			if (endPriceValue < upperLimitDecimal.doubleValue()) {
				// Same for the upper end, so the list always reaches both limits.
				priceList.add(numberFormatHelper.format(upperLimitDecimal.doubleValue(), fraction));
			}
		}

		return priceList;

	}

	/**
	 * Market, risk group and symbol code are sent together; a null listener is allowed and the
	 * result is then ignored.
	 */
	public void getRiskMessage(String market, String riskGroup, String symbolCode, final RiskMessageListener listener) {

		GetRiskMessageInteraction.InputItem input = new GetRiskMessageInteraction.InputItem(market, riskGroup, symbolCode);
		riskMessageInteraction.setIn(input);
		riskMessageInteraction.execute(out -> handleRiskMessageResult(listener, out));
	}

	/**
	 * Reads the buying limit from the portfolio summary for one exchange. The item whose code
	 * equals that exchange's configured transaction limit key is parsed at 2 decimals. A missing
	 * configuration, a missing item or an error reports 0.0, so every callback path reports a
	 * number and none reports an error.
	 */
	public void getShareTransactionLimit(EnumExchangeID exchangeID,
			@Nullable final AccountInfoActionType accountInfoActionType,
			CacheType cacheType,
			final TransactionLimitListener listener) {

		PortfolioManager.PortfolioManagerListener portfolioManagerListener = new PortfolioManager.PortfolioManagerListener() {
			@Override
			public void onPortfolioSummaryList(List<MTXBridgeItem> mtxBridgeItems) {

				MTXBridgeConfiguration mtxBridgeConfiguration = companyManager.getSelectedCompanyConfiguration();

				if (mtxBridgeConfiguration != null) {
					String transactionLimitKey = null;

					if (exchangeID == EnumExchangeID.ISE_Shares) {
						transactionLimitKey = mtxBridgeConfiguration.getExchangeList().getISEShares().getTransactionLimitKey();
					} else {
						transactionLimitKey = mtxBridgeConfiguration.getExchangeList().getISEFutures().getTransactionLimitKey();
					}

					ArrayList<MTXBridgeItem> items = new ArrayList<>(mtxBridgeItems);

					MTXBridgeItem limitItem = MTXBridgeItem.getMTXBridgeItemByCode(items, transactionLimitKey);

					if (limitItem != null) {

						double buyingLimit = numberFormatHelper.convert(limitItem.getValue(), 2, 0.0);

						listener.onTransactionLimitReady(buyingLimit);
					} else {
						listener.onTransactionLimitReady(0.0);
					}
				} else {
					listener.onTransactionLimitReady(0.0);
				}

			}

			@Override
			public void onPortfolioSummaryError(InteractionException exception) {
				listener.onTransactionLimitReady(0.0);
			}
		};

		portfolioManager.getPortfolioSummrayList(exchangeID, accountInfoActionType, cacheType, portfolioManagerListener);
	}

	/**
	 * Goes through BigDecimal.valueOf, which uses the double's shortest decimal form, so table
	 * comparisons see 0.1 rather than its binary expansion.
	 */
	public double getStepPrice(double price, String symbolType, boolean isBuy) {
		return getStepPrice(BigDecimal.valueOf(price), symbolType, isBuy).doubleValue();
	}

	/**
	 * Changes the caller's request by setting a fixed action value, then sends it through the
	 * normal modify path, including the confirmation log.
	 */
	public void getStopLossOrProfitOrderModify(OrderModifyInteraction.OrderModifyRequest orderModifyInteraction,
			OrderModifyListener orderModifyListener) {
		orderModifyInteraction.setAction("UNLTPSL:1");
		getOrderModify(orderModifyInteraction, orderModifyListener);
	}

	/**
	 * Lookup in the bridge's time-in-force map. logOrderConfirmation relies on a null result to
	 * print "-".
	 */
	public MTXBridgeItem getTimeInForce(String timeInForceString) {
		return MTXBridgeManager.getInstance().getTimeInForceTypeMap().get(timeInForceString);
	}

	/**
	 * Same fallback chain as getOrderTypeDesc, with two differences: an unknown code whose enum
	 * reads "None" gives "-", and any non-null long text is used, even an empty one.
	 */
	public String getTimeInForceDesc(String timeInForceString) {

		MTXBridgeItem item = MTXBridgeManager.getInstance().getTimeInForceTypeMap().get(timeInForceString);

		if (item == null) {

			EnumTimeInForceType type = EnumTimeInForceType.getEnum(timeInForceString);

			String result = type.getDescription();

			if (result.equals("None"))
				result = "-";

			return result;
		}

		if (item.getTitle() != null) {
			return MTXBridgeManager.getInstance().getLang().equals(EnumLangType.TR.getStringValue()) ? item.getTitle().getTr() : item.getTitle().getEn();
		} else {
			if (item.getLongText() != null) {
				return item.getLongText();
			} else {
				EnumTimeInForceType type = EnumTimeInForceType.getEnum(item.getKey());

				return type.getDescription();
			}
		}
	}

	public MTXBridgeItem getTransactionType(String transactionTypeString) {
		return MTXBridgeManager.getInstance().getTransactionTypeMap().get(transactionTypeString);
	}

	/**
	 * Mirrors getTimeInForceDesc, using the transaction type map and enum.
	 */
	public String getTransactionTypeDesc(String transactionTypeString) {

		MTXBridgeItem item = MTXBridgeManager.getInstance().getTransactionTypeMap().get(transactionTypeString);

		if (item == null) {
			EnumTransactionType type = EnumTransactionType.getEnum(transactionTypeString);

			String result = type.getDescription();

			if (result.equals("None"))
				result = "-";

			return result;
		}

		if (item.getTitle() != null) {
			return MTXBridgeManager.getInstance().getLang().equals(EnumLangType.TR.getStringValue()) ? item.getTitle().getTr() : item.getTitle().getEn();
		} else {
			if (item.getLongText() != null) {
				return item.getLongText();
			} else {
				EnumTransactionType type = EnumTransactionType.getEnum(item.getKey());

				return type.getDescription();
			}
		}

	}

	/**
	 * Validity text in the app's selected language; like the other exchange-info getters it needs
	 * a selected company.
	 */
	public String getValidityInfoString(EnumExchangeID enumExchangeID) {
		MTXBridgeExchangeListItem exchangeListItem = getMtxBridgeExchangeListItem(enumExchangeID);
		if (selectedLanguage.getValue() == SelectedLanguageProperty.Language.TR) {
			return exchangeListItem.getTimeInForceTypeInfo().getTurkishInfo();
		} else {
			return exchangeListItem.getTimeInForceTypeInfo().getEnglishInfo();
		}
	}

	public VarantDirection[] getVarantDirections() {
		return VarantDirection.values();
	}

	/**
	 * True only when a company is selected and its stock exchange id is anything but 4. With no
	 * company manager or no selection the result is false.
	 */
	public boolean isAbroadExchange() {
		if (this.companyManager != null) {
			return this.companyManager.getSelectedCompany() != null && companyManager.getSelectedCompany().getStockExchangeId() != 4;
		} else
			return false;
	}

	/**
	 * Looks only at the shares section of the configuration; futures settings do not affect the
	 * result.
	 */
	public boolean isIcebergEnabled() {
		return companyManager.getSelectedCompanyConfiguration() != null
				&& companyManager.getSelectedCompanyConfiguration().getExchangeList() != null
				&& companyManager.getSelectedCompanyConfiguration().getExchangeList().getISEShares() != null
				&& companyManager.getSelectedCompanyConfiguration().getExchangeList().getISEShares().isIcebergEnabled();
	}

	/**
	 * Null gives false. Five keys count as market orders, two of which are stop variants.
	 */
	public boolean isMarketOrder(OrderType orderType) {

		return orderType != null && (orderType.getKey().equals(EnumOrderTypes.MKT.getStringValue())
				|| orderType.getKey().equals(EnumOrderTypes.MKTBEST.getStringValue())
				|| orderType.getKey().equals(EnumOrderTypes.STP.getStringValue())
				|| orderType.getKey().equals(EnumOrderTypes.MPY.getStringValue())
				|| orderType.getKey().equals(EnumOrderTypes.STPMKTBEST.getStringValue()));
	}

	/**
	 * Reports whether the exchange configuration carries order type help text, which
	 * getOrderTypeInfoString reads without a null check.
	 */
	public boolean isOrderTypeInfoAvailable(EnumExchangeID enumExchangeID) {
		MTXBridgeExchangeListItem exchangeListItem = getMtxBridgeExchangeListItem(enumExchangeID);

		return exchangeListItem.getOrderTypeInfo() != null;
	}

	public boolean isValidityInfoAvailable(EnumExchangeID enumExchangeID) {
		MTXBridgeExchangeListItem exchangeListItem = getMtxBridgeExchangeListItem(enumExchangeID);
		return exchangeListItem.getTimeInForceTypeInfo() != null;
	}

	/**
	 * Settles the notification parameter, logs the confirmation, then sends the order. The
	 * exchange is resolved from the item's own exchange id string.
	 */
	public void sendOrder(MTXBridgeOrderItem orderItem, OrderCreateListener orderCreateListener) {


		boolean isNotificationEnabled = this.getMtxBridgeExchangeListItem(EnumExchangeID.getEnum(orderItem.getExchangeId())).isOrderNotificationEnabled();

		// When the exchange supports order notifications, a NONE parameter is filled in only if
		// the caller left it null. Otherwise "P" is set only when the app config has a push
		// setting and the user has enabled order pushes, and an existing value is never cleared.
		if (isNotificationEnabled) {
			if (orderItem.getNotificationParam() == null) {
				orderItem.setNotificationParam(OrderNotificationType.NONE.getServiceParam());
			}
		} else {

			K001 generalConfig = appManager.getAppConfig().getK001();

			PushNotificationSettingItem notificationSettingItem = userManager.getUserConfig().getPushNotificationSettingItem();

			if (generalConfig.getPushNotificationSetting() != null && notificationSettingItem != null && notificationSettingItem.isOrder() != null && notificationSettingItem.isOrder()) {
				orderItem.setNotificationParam("P");
			}
		}


		logOrderConfirmation(orderItem);

		this.orderCreateInteraction.setIn(orderItem);

		this.orderCreateInteraction.execute(out -> handleOrderCreateResult(orderCreateListener, out));

	}

	/**
	 * Finds the tick size for a price from the app config's price step table. Entries whose symbol
	 * type matches case-insensitively are scanned, and the first band whose upper limit is above
	 * the price wins. At exactly the upper limit, a sell uses that band and a buy moves on to the
	 * next. No config, no matching type or a price beyond every band gives zero, which callers
	 * treat as no step.
	 */
	public BigDecimal getStepPrice(BigDecimal price, String symbolType, boolean isBuy) {

		if (appManager.getAppConfig() != null) {
			List<K001.PriceStepRangeList> priceStepRangeList = appManager.getAppConfig().getK001().getPriceStepRangeList();

			// Bands are taken in list order, so they must be sorted by ascending upper limit for
			// the first match to be the right band. If one matching entry has no fitting band,
			// later matching entries are still tried.
			for (K001.PriceStepRangeList range : priceStepRangeList) {
				if (range.getSymbolType().toLowerCase().equals(symbolType.toLowerCase())) {
					for (K001.PriceRanges priceRange : range.getPriceRanges()) {
						BigDecimal upperLimit = BigDecimal.valueOf(priceRange.getUpperLimit());
						if (price.compareTo(upperLimit) < 0) {
							return BigDecimal.valueOf(priceRange.getPriceStep());
						} else if (price.compareTo(upperLimit) == 0 && !isBuy) {
							return BigDecimal.valueOf(priceRange.getPriceStep());
						}
					}
				}
			}
		}
		return BigDecimal.ZERO;
	}

	/**
	 * Adds no fields or behaviour; it only gives order timeouts their own exception type.
	 */
	public static class OrderTimeoutInteractionException extends InteractionException {
	}

	/**
	 * Cancel results come back here; errors use onOrderConfirmError.
	 */
	public interface OrderCancelListener {
		void onOrderCancelReady(MTXBridgeOrderResponseData str);

		void onOrderConfirmError(InteractionException e);

	}

	/**
	 * Receives results from the 40-day, regular and conditional list requests alike.
	 */
	public interface OrderListListener {
		void onOrderListReady(OrderListInteractionResponse orderListInteractionResponse);

		void onOrderListError(InteractionException errro);
	}

	public interface OrderModifyListener {
		void orderModifyReady(MTXBridgeOrderResponseData mtxBridgeOrderResponseData);

		void orderModifyError(InteractionException exception);
	}

	/**
	 * onError carries no exception, so the failure reason is not passed on.
	 */
	public interface RiskMessageListener {
		void onMessageReady(RiskMessageResponseItem riskMessageResponseItem);

		void onError();
	}

	/**
	 * Called with 0.0 both when no limit is found and on errors, so zero does not separate the two
	 * cases.
	 */
	public interface TransactionLimitListener {
		void onTransactionLimitReady(double buyingLimit);
	}

	/**
	 * Success receives the service response for the created order; failures carry the interaction
	 * exception.
	 */
	public interface OrderCreateListener {
		void orderCreateSuccess(MTXBridgeOrderResponseData mtxBridgeOrderListData);

		void orderCreateError(InteractionException exception);
	}
}
