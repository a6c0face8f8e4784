/*
 * Edits an existing order: the order arrives as JSON, and this presenter keeps its working price,
 * quantity, time in force and expiry, writing each change both onto the order item and to the
 * view. setOrder parses the JSON once, and loadOrder runs once both an order and an attached view
 * exist, whichever comes first. loadOrder fills the view and requests market data; the callback
 * stores ask, bid, limits and price step. Price stepping, the price list and typed-price checks
 * all read that market data. sendOrder either hands the serialized order to the view or sends a
 * modify request through the order manager.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.base;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderTime;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderModifyInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeMarketData;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Subclasses supply the exchange id, the validity check used by sendOrder, and the view refresh
 * that runs at the end of loadOrder.
 */
public abstract class ModifyOrderPresenter<VC extends ModifyOrderContract.ModifyOrderViewContract> extends BasePresenter<VC> implements ModifyOrderContract.ModifyOrderPresenterContract<VC> {
	private final Gson gson;
	private final PriceManager priceManager;
	private final OrderManager orderManager;
	private final SymbolManager symbolManager;
	private final SettingsManager settingsManager;
	private final DateFormatHelper dateFormatHelper;
	private final NumberFormatHelper numberFormatHelper;
	/**
	 * Format for dates stored on the order and sent; displayDateFormat is only for text shown in
	 * the view.
	 */
	protected final String apiDateFormat = "yyyyMMdd";
	protected final String displayDateFormat = "dd.MM.yyyy";
	//Variables
	protected final int defaultCount = 1;
	/**
	 * Largest allowed gap between a typed price and the nearest multiple of the price step in
	 * setSelectedPrice.
	 */
	private final Double priceTolerance = 1e-12;
	/**
	 * "-1" marks a limit text not yet formatted; loadOrder resets both texts to it so they are
	 * formatted again for the new order.
	 */
	private String limitUpText = "-1";
	private String limitDownText = "-1";

	//Nullable Variables
	private Double askPrice = null;
	/**
	 * Ask and bid stay null until market data arrives, then become 0.0 when the feed has no value.
	 */
	private Double bidPrice = null;
	private Double limitUp = null;
	private Double limitDown = null;
	/**
	 * Price step from market data; where it is null, the symbol's own price step is used instead.
	 */
	private Double priceStep = null;
	/**
	 * Set only once by setOrder; every setter below changes this object, and it is what sendOrder
	 * serializes or sends.
	 */
	private MTXBridgeOrderItem orderItem;
	//Variables
	private Double quantity;
	private OrderType orderType;
	private OrderTime orderTime;
	private Double price;
	private MAKSymbol symbolInfo;
	private EnumTransactionSide transactionSide;
	private String symbol;
	private int fractionCount;
	/**
	 * True while a view is attached; setOrder loads right away only when this is set.
	 */
	private boolean active = false;
	private boolean priceError = false;
	private String expireDate;
	/**
	 * When false, price stepping and typed prices skip all limit-up/limit-down checks.
	 */
	private boolean limitUpOrDownEnabled = false;

	public ModifyOrderPresenter(SettingsManager settingsManager, PriceManager priceManager, SymbolManager symbolManager, OrderManager orderManager, DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper) {
		gson = new Gson();
		this.priceManager = priceManager;
		this.orderManager = orderManager;
		this.symbolManager = symbolManager;
		this.settingsManager = settingsManager;
		this.dateFormatHelper = dateFormatHelper;
		this.numberFormatHelper = numberFormatHelper;

	}


	/**
	 * Missing ask or bid becomes 0.0, while the limits and step are copied as they are and may be
	 * null. The hook runs only when the order's trigger symbol equals its symbol. The loader shown
	 * by loadOrder is hidden here.
	 */
	private void onMarketData(MTXBridgeMarketData marketData) {
		if (marketData != null) {
			askPrice = marketData.getAskPx() != null ? marketData.getAskPx().doubleValue() : 0.0;
			bidPrice = marketData.getBidPx() != null ? marketData.getBidPx().doubleValue() : 0.0;
			limitUp = marketData.getLimitUp();
			limitDown = marketData.getLimitDown();
			priceStep = marketData.getPriceStep();

			if (orderItem.getTriggerSymbol() != null && orderItem.getTriggerSymbol().equals(symbol)) {
				setDefaultParameters(limitUp, limitDown, priceStep);
			}

			if (getView() != null)
				getView().hideLoader();
		}
	}

	@Override
	protected void onViewAttached() {
		// Covers the case where setOrder ran before the view was attached.
		active = true;

		if (orderItem != null) {
			loadOrder();
		}
	}

	@Override
	protected void onViewDetached() {
		active = false;
	}

	protected DateFormatHelper getDateFormatHelper() {
		return dateFormatHelper;
	}

	protected int getFractionCount() {
		return fractionCount;
	}

	@Override
	public String getLimitDownValue() {
		// Formatted lazily on first call with the current fraction count; a null limit caches ""
		// until the next loadOrder resets the text.
		if (limitDownText.equals("-1"))
			limitDownText = getLimitDown() != null ? getNumberFormatHelper().format(getLimitDown(), getFractionCount()) : "";

		return limitDownText;
	}

	@Override
	public String getLimitUpValue() {
		if (limitUpText.equals("-1"))
			limitUpText = getLimitUp() != null ? getNumberFormatHelper().format(getLimitUp(), getFractionCount()) : "";

		return limitUpText;
	}

	protected NumberFormatHelper getNumberFormatHelper() {
		return numberFormatHelper;
	}

	@Override
	public void getOrderTimes() {
		if (orderType != null) {
			// When the selected time is Day, GoodTillCancel or GoodTillDate, only those three
			// kinds from the order type are offered. Any other current time offers the type's full
			// list.
			if (Arrays.asList(EnumTimeInForceType.Day, EnumTimeInForceType.GoodTillCancel, EnumTimeInForceType.GoodTillDate).contains(EnumTimeInForceType.getEnum(orderTime.getKey()))) {
				List<OrderTime> orderTimes = new ArrayList<>();
				for (OrderTime orderTime : orderType.getOrderTimes()) {
					if (EnumTimeInForceType.getEnum(orderTime.getKey()) == EnumTimeInForceType.Day)
						orderTimes.add(orderTime);
					else if (EnumTimeInForceType.getEnum(orderTime.getKey()) == EnumTimeInForceType.GoodTillCancel)
						orderTimes.add(orderTime);
					else if (EnumTimeInForceType.getEnum(orderTime.getKey()) == EnumTimeInForceType.GoodTillDate)
						orderTimes.add(orderTime);
				}

				getView().setOrderTimes(orderTimes.toArray(new OrderTime[]{}));
			} else
				getView().setOrderTimes(orderType.getOrderTimes());
		}
	}

	@Override
	public void getPriceList() {
		if (getView() != null) {
			// The list needs a symbol, a price and symbol info; futures also need a price step
			// from market data.
			if (getSymbol() == null || getSymbol().length() == 0 || getPrice() == null || getSymbolInfo() == null) {
				getView().showPriceListEmptyMessage();
			} else if (getExchangeId() == EnumExchangeID.ISE_Futures && priceStep == null) {
				getView().showPriceListEmptyMessage();
			} else {
				if (getLimitUp() != null && getLimitDown() != null) {
					// Both limits at zero gives an empty list; a single zero limit still produces
					// a list.
					if (getLimitDown() == 0 && getLimitUp() == 0) {
						getView().showPriceListEmptyMessage();
						return;
					}
				}

				// The reference price is the ask for a buy and the bid for any other side.
				getView().setPriceList(getOrderManager().getPriceList(getExchangeId(), getSymbolInfo(), transactionSide.equals(EnumTransactionSide.Buy) ? askPrice : bidPrice, getLimitUp(), getLimitDown(), priceStep));
			}
		}
	}

	protected SettingsManager getSettingsManager() {
		return settingsManager;
	}

	protected String getSymbol() {
		return symbol;
	}

	protected SymbolManager getSymbolManager() {
		return symbolManager;
	}

	protected EnumTransactionSide getTransactionSide() {
		return transactionSide;
	}

	public boolean isLimitUpOrDownController() {
		return limitUpOrDownEnabled;
	}

	@Override
	public boolean isPriceError() {
		return priceError;
	}

	protected String getExpireDate() {
		return expireDate;
	}

	protected Gson getGson() {
		return gson;
	}

	protected Double getLimitDown() {
		return limitDown;
	}

	protected Double getLimitUp() {
		return limitUp;
	}

	protected MAKSymbol getSymbolInfo() {
		return symbolInfo;
	}

	protected Double getSidePrice() {
		if (getTransactionSide() == EnumTransactionSide.Buy) {
			return askPrice;
		} else {
			return bidPrice;
		}
	}

	protected MTXBridgeOrderItem getOrderItem() {
		return orderItem;
	}

	protected OrderManager getOrderManager() {
		return orderManager;
	}

	protected OrderTime getSelectedOrderTime() {
		return orderTime;
	}

	@Override
	public void sendOrder() {
		if (isOrderValid()) {
			final MTXBridgeOrderItem order = getOrderItem();

			// With the confirm setting off, nothing is sent here: the view receives the whole
			// order as JSON.
			if (!getSettingsManager().getOrderConfirmState()) {
				if (getView() != null)
					getView().redirectOrder(getGson().toJson(order));
			} else {
				getView().showLoader();

				Integer exchangeId = Integer.valueOf(order.getExchangeId());

				// Parses and reformats the expiry with the same API pattern, so the order carries
				// it in that exact form.
				if (order.getExpireDate() != null && !order.getExpireDate().isEmpty()) {
					final Date date = dateFormatHelper.toDate(order.getExpireDate(), apiDateFormat);
					order.setExpireDate(dateFormatHelper.toDateString(date, apiDateFormat));
				}

				// The exchange id string passes through Integer.valueOf, so a non-numeric id
				// throws NumberFormatException before any request is built.
				OrderModifyInteraction.OrderModifyRequest request = new OrderModifyInteraction.OrderModifyRequest(EnumExchangeID.getEnum(String.valueOf(exchangeId)), order);

				// Both callbacks hide the loader and report to the view, and do nothing if the
				// view has gone.
				orderManager.getOrderModify(request, new OrderManager.OrderModifyListener() {
					@Override
					public void orderModifyError(InteractionException interactioException) {
						if (getView() != null) {
							getView().hideLoader();
							getView().onOrderSentError(interactioException);
						}
					}

					@Override
					public void orderModifyReady(MTXBridgeOrderResponseData orderResponse) {
						if (getView() != null) {
							getView().hideLoader();
							getView().onOrderSentSuccess(orderResponse);
						}
					}
				});
			}
		}
	}

	@Override
	public void setDate(final int year, final int month, final int day) {
		// The order gets the API-format date and the view gets the display-format one from the
		// same year, month and day.
		expireDate = dateFormatHelper.toDateString(year, month, day, apiDateFormat);
		getOrderItem().setExpireDate(expireDate);
		getView().setDate(dateFormatHelper.toDateString(year, month, day, displayDateFormat));
	}

	@Override
	public void setLimitUpOrDownActive(boolean status) {
		limitUpOrDownEnabled = status;
	}

	/**
	 * Parses the order JSON only once and loads it right away if the view is attached.
	 */
	@Override
	public void setOrder(String orderJSON) {
		// A second call is ignored, so the first order stays in place.
		if (orderItem != null)
			return;
		orderItem = getGson().fromJson(orderJSON, MTXBridgeOrderItem.class);
		if (active)
			loadOrder();
	}

	@Override
	public void setPriceDown() {
		// Stepping needs a symbol and its info; a missing price starts from 0.
		if (getSymbol() == null || getSymbolInfo() == null) {
			return;
		} else {
			if (price == null) {
				price = 0d;
			}

			if (getView() != null) {
				double priceStepValue;

				// For warrants with a symbol type, the order manager computes the step, and 0
				// falls back to 0.01. Other warrants and options use the market step, then the
				// symbol's step. The price may step down to exactly 0.
				if (getSymbolInfo().isWarrant() || getSymbolInfo().isOption()) {
					if (getSymbolInfo().getSymbolType() != null && getSymbolInfo().isWarrant()) {
						priceStepValue = orderManager.getStepPrice(price, getSymbolInfo().getSymbolType(), true);
						if (priceStepValue == 0) {
							priceStepValue = 0.01;
						}
					} else if (priceStep != null)
						priceStepValue = priceStep;
					else
						priceStepValue = getSymbolInfo().getPriceStep();

					if (price - priceStepValue >= 0) {
						price -= priceStepValue;
						// Format-then-convert rounds to the fraction count, removing floating
						// drift; e.g. 1.05 minus 0.01 with two fractions gives 1.04.
						price = numberFormatHelper.convert(numberFormatHelper.format(price, getFractionCount()), getFractionCount(), 0.0);

					}


				} else {
					// For ISE shares the manager gets false here; setPriceUp passes true, and
					// setSelectedPrice passes true when the typed price is above the current one.
					if (getExchangeId() == EnumExchangeID.ISE_Shares) {
						priceStepValue = getOrderManager().getStepPrice(getPrice(), getSymbolInfo().getSymbolType(), false);
					} else
						priceStepValue = priceStep != null ? priceStep : getSymbolInfo().getPriceStep();

					if (priceStepValue == 0)
						priceStepValue = 0.01;

					// With both limits known, the step applies only if the new price stays within
					// them and above zero, where a zero limit counts as no bound. Otherwise an
					// error shows only if the price already sits at or past a nonzero limit.
					// Example: down 10, up 12, price 10.05, step 0.1 gives 9.95 below 10, so
					// nothing changes and no error shows.
					if (isLimitUpOrDownController()) {
						if (getLimitDown() == null || getLimitUp() == null) {
							if (getPrice() - priceStepValue > 0) {
								price -= priceStepValue;
							}
						} else {
							if ((getPrice() - priceStepValue >= getLimitDown()
									|| getLimitDown() == 0)
									&& (getPrice() - priceStepValue <= getLimitUp()
									|| getLimitUp() == 0)
									&& getPrice() - priceStepValue > 0) {
								price -= priceStepValue;
							}
							else if (limitUp > 0 && price >= limitUp) {
								getView().showError(Error.WRONG_PRICE_UP, limitUp != null ? String.valueOf(limitUp) : "");
							}
							else if (limitDown > 0 && price <= limitDown) {
								getView().showError(Error.WRONG_PRICE_DOWN, limitDown != null ? String.valueOf(limitDown) : "");
							}
						}
					} else {
						// Without limit checks the price must stay strictly positive, unlike the
						// warrant/option branch, which allows 0.
						if (getPrice() - priceStepValue > 0) {
							price -= priceStepValue;
						}
					}

					price = numberFormatHelper.convert(numberFormatHelper.format(price, getFractionCount()), getFractionCount(), 0.0);
				}

				// The order and view are refreshed even when the price did not move.
				getOrderItem().setNewLimitPrice(price);
				getView().setPrice(getNumberFormatHelper().format(price, getFractionCount()));
			}
		}
	}

	@Override
	public void setPriceError(boolean status) {
		priceError = status;
	}

	@Override
	public void setPriceUp() {
		if (getSymbol() == null || getSymbolInfo() == null) {

			return;
		} else {
			if (price == null) {
				price = 0d;
			}

			if (getView() != null) {
				Double priceStepValue;

				if (getSymbolInfo().isWarrant() || getSymbolInfo().isOption()) {
					if (getSymbolInfo().getSymbolType() != null && getSymbolInfo().isWarrant()) {
						priceStepValue = orderManager.getStepPrice(price, getSymbolInfo().getSymbolType(), true);
						if (priceStepValue == 0) {
							priceStepValue = 0.01;
						}
					} else if (priceStep != null)
						priceStepValue = priceStep;
					else
						priceStepValue = getSymbolInfo().getPriceStep();

					// For warrants and options, stepping up has no limit check.
					if (price + priceStepValue >= 0) {
						price += priceStepValue;
						price = numberFormatHelper.convert(numberFormatHelper.format(price, getFractionCount()), getFractionCount(), 0.0);
					}

				} else {
					if (getExchangeId() == EnumExchangeID.ISE_Shares) {
						priceStepValue = getOrderManager().getStepPrice(getPrice(), getSymbolInfo().getSymbolType(), true);
					} else
						priceStepValue = priceStep != null ? priceStep : getSymbolInfo().getPriceStep();

					if (priceStepValue == 0) {
						priceStepValue = 0.01;
					}

					if (isLimitUpOrDownController()) {
						if (getLimitUp() == null || getLimitDown() == null) {
							if (getPrice() + priceStepValue > 0) {
								price += priceStepValue;
							}
						} else {
							// Going up needs the new price to be at most limitUp, where 0 means no
							// bound, and at least limitDown. There is no positivity test in this
							// branch.
							if ((getPrice() + priceStepValue <= getLimitUp()
									|| getLimitUp() == 0)
									&& getPrice() + priceStepValue >= getLimitDown()) {
								price += priceStepValue;
							}
							else if (limitUp > 0 && price >= limitUp) {
								getView().showError(Error.WRONG_PRICE_UP, limitUp != null ? String.valueOf(limitUp) : "");
							}
							else if (limitDown > 0 && price <= limitDown) {
								getView().showError(Error.WRONG_PRICE_DOWN, limitDown != null ? String.valueOf(limitDown) : "");
							}
						}
					} else {
						if (getPrice() + priceStepValue > 0) {
							price += priceStepValue;
						}
					}
					price = numberFormatHelper.convert(numberFormatHelper.format(price, getFractionCount()), getFractionCount(), 0.0);
				}

				getOrderItem().setNewLimitPrice(price);
				getView().setPrice(getNumberFormatHelper().format(price, getFractionCount()));
			}
		}
	}

	@Override
	public void setQuantity(String quantity) {
		// Parsed with zero fraction digits, and the view gets the reformatted whole number back.
		this.quantity = getNumberFormatHelper().convert(quantity, 0, 0.0);
		getOrderItem().setOrderQty(this.quantity);
		getView().setQuantity(getNumberFormatHelper().format(this.quantity, 0));
	}

	@Override
	public void setQuantityDown() {
		// Quantity never steps below 0, one unit per call.
		if (quantity - 1 >= 0) {
			quantity -= 1;
			getOrderItem().setOrderQty(quantity);
			getView().setQuantity(getNumberFormatHelper().format(quantity, 0));
		}
	}

	@Override
	public void setQuantityUp() {
		// No upper bound on quantity.
		quantity += 1;
		getOrderItem().setOrderQty(quantity);
		getView().setQuantity(getNumberFormatHelper().format(quantity, 0));
	}

	@Override
	public void setSelectedOrderTime(OrderTime orderTime) {
		this.orderTime = orderTime;

		// A null time is stored but changes nothing else.
		if (orderTime != null) {
			if (orderTime.getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue())) {
				getView().showDateField();
			} else {
				// Any time other than GoodTillDate clears the expiry on both the presenter and the
				// order, so a date picked earlier does not stay on the order.
				expireDate = null;
				getOrderItem().setExpireDate("");
				getView().hideDateField();
			}

			getView().setOrderTime(orderTime.getTitle());
			getOrderItem().setTimeInForce(orderTime.getKey());
		}
	}

	@Override
	public void setSelectedPrice(String price, boolean isKeyboard) {
		if (getView() == null || getSymbolInfo() == null) {
			return;
		} else {
			// Parsed with the symbol's fraction count.
			double typedPrice = getNumberFormatHelper().convert(price, getFractionCount(), 0.0);

			// Step-multiple check, only for keyboard entry once a price exists. Example: step 0.05
			// and typed 1.23 gives quotient 24.6, rounded to 25, which is 1.25; the gap of 0.02
			// fails. The error shows, the view reverts to the old price, and priceError stays true
			// until setPriceError clears it.
			if (this.price != null && isKeyboard) {
				Double priceStepValue;

				if (getExchangeId() == EnumExchangeID.ISE_Shares) {
					priceStepValue = orderManager.getStepPrice(this.price, getSymbolInfo().getSymbolType(), this.price < typedPrice);
				} else {
					priceStepValue = priceStep != null ? priceStep : getSymbolInfo().getPriceStep();
				}

				if (priceStepValue == 0)
					priceStepValue = 0.01;

				double quotient = typedPrice / priceStepValue;
				double multiplyBack = Math.round(quotient) * priceStepValue;

				boolean isValid = !(Math.abs(typedPrice - multiplyBack) >= priceTolerance);

				if (!isValid) {
					priceError = true;
					getView().showError(Error.WRONG_PRICE_ERROR, String.valueOf(priceStepValue));
					getView().setPrice(numberFormatHelper.format(this.price, getFractionCount()));
					return;
				}
			}

			if (isLimitUpOrDownController()) {
				boolean priceControl = false;
				// Bounds apply only when both limits are non-null and nonzero.
				if (getLimitDown() != null && getLimitDown() != 0 && getLimitUp() != null && getLimitUp() != 0) {
					if (typedPrice >= getLimitDown() && typedPrice <= getLimitUp()) {
						priceControl = true;
					} else {
						priceControl = false;
					}
				} else {
					priceControl = true;
				}

				if (priceControl) {
					this.price = typedPrice;
				} else {
					// An out-of-range price is clamped to the limit it crossed with an error; e.g.
					// limits 10–12 and typed 12.5 gives 12 with WRONG_PRICE_UP.
					if (getLimitUp() != null && getLimitUp() != 0 && typedPrice > getLimitUp()) {
						this.price = getLimitUp();
						getView().showError(Error.WRONG_PRICE_UP, getLimitUp() != null ? String.valueOf(getLimitUp()) : "");
					} else if (getLimitDown() != null && getLimitDown() != 0 && typedPrice < getLimitDown()) {
						this.price = getLimitDown();
						getView().showError(Error.WRONG_PRICE_DOWN, getLimitDown() != null ? String.valueOf(getLimitDown()) : "");
					} else {
						this.price = typedPrice;
					}
				}

			} else {
				this.price = typedPrice;
			}

			// The view and the order both receive the final, possibly clamped, price.
			getView().setPrice(getNumberFormatHelper().format(this.price, getFractionCount()));
			getOrderItem().setNewLimitPrice(this.price);
		}
	}

	protected OrderType getOrderType() {
		return orderType;
	}

	protected Double getPrice() {
		return price;
	}

	protected PriceManager getPriceManager() {
		return priceManager;
	}

	protected Double getQuantity() {
		return quantity;
	}

	protected Double getPriceStep() {
		return priceStep;
	}

	/**
	 * Drives the order types offered, the price list, and which step rule applies.
	 */
	public abstract EnumExchangeID getExchangeId();

	protected void loadOrder() {
		// Resets the cached limit texts so they are formatted again with this order's fraction
		// count.
		limitUpText = "-1";
		limitDownText = "-1";
		symbol = getOrderItem().getSymbol();
		symbolInfo = getSymbolManager().getSymbol(symbol);
		// The remaining quantity becomes the editable order quantity, replacing whatever was on
		// the order.
		quantity = getOrderItem().getLeavesQty();
		orderItem.setOrderQty(quantity);
		transactionSide = EnumTransactionSide.getEnum(getOrderItem().getSide());

		// The fraction count comes from the symbol when it has one; otherwise futures use the VIOP
		// default and other exchanges the ISE default.
		fractionCount = symbolInfo != null && symbolInfo.getFraction() != null ? symbolInfo.getFraction().intValue() : orderItem.getExchangeId().equals(EnumExchangeID.ISE_Futures.getStringValue()) ? symbolManager.getDefaultVIOPFraction() : symbolManager.getDefaultISEFraction();
		orderItem.setMarketCode(symbolInfo == null ? "" : symbolInfo.getMarketCode());
		// Shows "description (order id)", or the raw symbol when no symbol info was found.
		getView().setSymbol(String.format("%s (%s)", symbolInfo == null ? symbol : symbolInfo.getDescription(), orderItem.getID().getOrderID()));
		getView().setQuantity(getNumberFormatHelper().format(getOrderItem().getOrderQty(), 0));
		getView().setSide(getTransactionSide());

		// Takes the first order type whose key matches the order's type.
		for (OrderType orderType : orderManager.getOrderTypes(getExchangeId())) {
			if (getOrderItem().getOrderType().equals(orderType.getKey())) {
				this.orderType = orderType;
				break;
			}
		}

		getView().setOrderType(orderItem.getOrderTypeDesc());

		// Time, price and view refresh are set up only when a matching order type was found.
		if (orderType != null) {
			// The loop does not stop early, so the last matching time wins. GoodTillDate shows the
			// date field and converts the stored expiry from API to display format.
			for (OrderTime offeredTime : orderType.getOrderTimes()) {
				if (offeredTime.getKey().equals(getOrderItem().getTimeInForce())) {
					orderTime = offeredTime;
					if (offeredTime.getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue())) {
						getView().showDateField();
						expireDate = getOrderItem().getExpireDate();
						final Date date = dateFormatHelper.toDate(getOrderItem().getExpireDate(), apiDateFormat);
						getView().setDate(dateFormatHelper.toDateString(date, displayDateFormat));
					} else
						getView().hideDateField();
				}
			}

			// When no offered time matched the order, one is built from the order. GoodTillCancel
			// gets a fixed bilingual title; any other uses the order's own description in both
			// languages.
			if (orderTime == null) {
				OrderTime orderTime = null;
				if (EnumTimeInForceType.getEnum(orderItem.getTimeInForce()).equals(EnumTimeInForceType.GoodTillCancel)) {
					MTXBridgeItem.Title title = new MTXBridgeItem.Title();
					title.setTr("İptale Kadar Geçerli");
					title.setEn("Good Till Cancel");
					orderTime = new OrderTime("GoodTillCancel", orderItem.getTimeInForce(), title);
				} else {
					MTXBridgeItem.Title title = new MTXBridgeItem.Title();
					title.setTr(orderItem.getTimeInForceDesc());
					title.setEn(orderItem.getTimeInForceDesc());
					orderTime = new OrderTime("", orderItem.getTimeInForce(), title);
				}
				this.orderTime = orderTime;
				getView().setOrderTime(orderTime.getTitle());
			} else
				getView().setOrderTime(orderItem.getTimeInForceDesc());

			// Market orders hide the price field.
			if (getOrderManager().isMarketOrder(orderType))
				getView().hidePrice();
			else
				getView().showPrice();

			// A nonzero new limit price takes priority over the original limit price.
			price = getOrderItem().getNewLimitPrice() != 0 ? getOrderItem().getNewLimitPrice() : getOrderItem().getLimitPrice();
			getView().setPrice(getNumberFormatHelper().format(price, getFractionCount()));
			// Runs after price and time are set, so the subclass sees them.
			updateOrderView();
		}

		// Market data is requested only for a non-empty symbol; its callback hides the loader
		// shown here.
		if (symbol != null && !symbol.isEmpty()) {
			getView().showLoader();
			priceManager.getPriceInfo(symbol, this::onMarketData);
		}
	}

	/**
	 * Called from onMarketData with the fresh limits and step; does nothing here, so subclasses
	 * override it.
	 */
	public void setDefaultParameters(Double limitUp, Double limitDown, Double priceStep) {

	}

	/**
	 * Gate for sendOrder: when false, nothing is sent or redirected.
	 */
	protected abstract boolean isOrderValid();

	/**
	 * Called at the end of loadOrder once the type, time and price are in place.
	 */
	protected abstract void updateOrderView();
}
