/*
 * Runs an order entry screen for the ISE_Futures exchange id. onCreate copies the starting
 * instrument, side, price, quantity and reverse flag out of the arguments.
 * refreshChildActivityState then attaches the park-order presenter, builds the injected business
 * view inside the layout and applies those starting values. It also registers a listener that
 * turns the view's events into saved orders, a pushed confirmation page, dialogs, toasts and a
 * symbol picker whose answer returns through onActivityResult. Object picker callbacks go straight
 * to the business view, and onResume gates that view on company support and trading readiness.
 */
package com.evrozo.mobileiq.view.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderPriceType;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.create.viop.IQViopBusinessView;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.evrozo.mobileiq.view.tips.Tip;
import com.evrozo.mobileiq.view.tips.TipProvider;
import com.evrozo.mobileiq.view.tips.TipsManager;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MarketViop;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ViopOrderFragment extends BaseFragment implements ObjectPicker.ObjectPickerParent, ParkOrderContract.ParkOrderViewContract, SecurityInterface, TipProvider {


	/**
	 * Tags the symbol picker launched from openSelectSymbolList. onActivityResult only applies a
	 * result that carries this code together with RESULT_OK and extras.
	 */
	private static final int SYMBOL_SELECT_REQUEST_CODE = 111;

	@Inject
	TradeMenuManager tradeMenuManager;

	@Inject
	IQViopBusinessView viopOrderBusinessView;

	@Inject
	ParkOrderContract.ParkOrderPresenterContract parkOrderPresenterContract;

	private MtxLoaderView loaderView;

	@Inject
	UserManager userManager;
	@Inject
	CompanyManager companyManager;
	@Inject
	FireBaseEventManager fireBaseEventManager;
	@Inject
	OrderManager orderManager;
	@Inject
	TipsManager tipsManager;
	@Inject
	AppManager appManager;

	/**
	 * getTip has cases only for indexes 0 and 1, so this count has to move together with those
	 * cases.
	 */
	@Override
	public int getTipCount() {
		//			 fragment de gösterilecek tip sayısı
		return 2;
	}

	private String initialInstrument;
	private EnumTransactionSide initialSide;
	/**
	 * Price and quantity are boxed so that null can mean the argument was never supplied. onCreate
	 * replaces null only when the key is present.
	 */
	private Double initialPrice = null;
	private Double initialQuantity = null;
	/**
	 * Only takes effect together with an initial instrument; refreshChildActivityState then forces
	 * the price type to LIMIT.
	 */
	private boolean isReverse = false;

	/**
	 * Keys shared by the getBundle writers and the onCreate reader. getBundle never writes
	 * INITIAL_PRICE_KEY, so initialPrice is set only when a caller adds that key itself.
	 */
	public static class BundleParameters {
		static final String INITIAL_INSTRUMENT_KEY = "INITIAL_INSTRUMENT";
		static final String INITIAL_SIDE_KEY = "INITIAL_SIDE";
		static final String INITIAL_PRICE_KEY = "INITIAL_PRICE";
		static final String INITIAL_QUANTITY_KEY = "INITIAL_QUANTITY";
		static final String IS_REVERSE_KEY = "IS_REVERSE";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_view_container_with_loader;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			initialInstrument = getArguments().getString(BundleParameters.INITIAL_INSTRUMENT_KEY);
			initialSide = (EnumTransactionSide) getArguments().getSerializable(BundleParameters.INITIAL_SIDE_KEY);
			// Bundle.getDouble returns 0.0 for a missing key, so the containsKey check keeps null
			// for an absent price instead of turning it into a real zero price.
			if (getArguments().containsKey(BundleParameters.INITIAL_PRICE_KEY)) {
				initialPrice = getArguments().getDouble(BundleParameters.INITIAL_PRICE_KEY);
			}
			if (getArguments().containsKey(BundleParameters.INITIAL_QUANTITY_KEY)) {
				initialQuantity = getArguments().getDouble(BundleParameters.INITIAL_QUANTITY_KEY);
			}
			isReverse = getArguments().getBoolean(BundleParameters.IS_REVERSE_KEY,false);
		}
	}

	@Override
	protected void refreshChildActivityState(View rootView) {
		super.refreshChildActivityState(rootView);

		setHasOptionsMenu(false);
		loaderView = getLoaderView();
		// The presenter learns the exchange id and gets this fragment as its view before the
		// business view is built; onDestroyView detaches it again.
		parkOrderPresenterContract.setEnumExchangeID(EnumExchangeID.ISE_Futures);
		parkOrderPresenterContract.attach(this);
		viopOrderBusinessView.setFragmentManager(getChildFragmentManager());
		viopOrderBusinessView.setLoaderView(loaderView);
		viopOrderBusinessView.onViewCreated(rootView.findViewById(R.id.rlViewContainer));
		if (null != initialInstrument) {
			viopOrderBusinessView.setInstrument(initialInstrument, initialSide, initialPrice, initialQuantity);
			if ( isReverse){
				viopOrderBusinessView.setOrderPriceType(OrderPriceType.LIMIT);
			}

		}
		// Callbacks that show dialogs or finish the activity check getLifecycleActivity first and
		// skip that work when it is null.
		viopOrderBusinessView.setIQViewEventListener(new IQViopBusinessView.IQViopOrderViewEventListener() {
			@Override
			public void onOrderReady(String orderJson) {
				getLogger().log(LogType.INFO, "ORDER", orderJson);
				// Ready orders are logged and handed as JSON to the park-order presenter's
				// saveOrder.
				parkOrderPresenterContract.saveOrder(orderJson);
			}

			@Override
			public void redirectOrder(String orderJson) {
				getLogger().log(LogType.INFO, "ORDER", orderJson);
				push(OrderConfirmFragment.class.getCanonicalName(), OrderConfirmFragment.class, true, OrderConfirmFragment.getBundle(FireBaseEventManager.PageTag.ORDER, orderJson, OrderSendingType.NEW));
			}

			@Override
			public void onOrderSentSuccess(MTXBridgeOrderResponseData responseData, MTXBridgeOrderItem order) {
				if (getLifecycleActivity() != null) {
					// Despite its name, the variable holds whichever side the order string maps
					// to, and that side goes into the success event.
					EnumTransactionSide enumTransactionSideSell = EnumTransactionSide.getEnum(order.getSide());
					fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.VIOPORDERSENDSUCCESS, order.getSymbol(), enumTransactionSideSell);

					Toast.makeText(getContext(), responseData.getResult().getDescription(), Toast.LENGTH_SHORT).show();
					// Setting RESULT_OK before finish tells the activity that started this screen
					// that the order went through. The response's description is shown as a toast
					// just before.
					getLifecycleActivity().setResult(Activity.RESULT_OK);
					getLifecycleActivity().finish();
				}
			}
			@Override
			public void updateSymbolData(String symbol,String baseSymbol, String MarkProgression, String bidPrice, String askPrice, String quantity, String description) {
			}
			// Returns true once a dialog is on screen and false when no activity is attached,
			// which leaves the caller to handle that case. A BRUT_SWAP dialog has only an OK
			// action, so dialogResult can only hear onDialogOk. Every other type offers cancel and
			// OK, mapped to onDialogCancel and onDialogOk.
			@Override
			public boolean showRiskDialog(String message, DialogType dialogType, DialogResult dialogResult) {
				if (getLifecycleActivity() != null) {
					if (dialogType.equals(DialogType.BRUT_SWAP)) {
						DialogHelpers.showWarnDialog(getLifecycleActivity(), message, (dialog, which) -> {
							dialogResult.onDialogOk();
							dialog.dismiss();
						});
					} else {
						DialogHelpers.showDialog(getLifecycleActivity(), getString(R.string.dialog_title_warn), message, false,
								getString(R.string.str_cancel_2),
								(dialog, which) -> {
									dialogResult.onDialogCancel();
									dialog.dismiss();
								}, getString(R.string.ok),
								(dialog, which) -> {
									dialogResult.onDialogOk();
									dialog.dismiss();
								}, null, null);
					}
					return true;
				}
				return false;
			}

			@Override
			public void openSelectSymbolList() {
				// The picker opens only when an underlying symbol and a market with a non-empty
				// code are selected; otherwise the call does nothing.
				final String selectedUnderlying = viopOrderBusinessView.getPresenter().getSelectUnderlyingSymbol();
				final MarketViop selectedMarketViop =  viopOrderBusinessView.getPresenter().getSelectedMarket();

				if (selectedUnderlying!=null && selectedMarketViop!=null && selectedMarketViop.getMarketCode()!=null && !selectedMarketViop.getMarketCode().isEmpty()) {
					ArrayList<String> selectedSymbolList=new ArrayList<>();
					if (viopOrderBusinessView.getPresenter().getSelectedSymbol()!=null && !viopOrderBusinessView.getPresenter().getSelectedSymbol().isEmpty()){
						selectedSymbolList.add(viopOrderBusinessView.getPresenter().getSelectedSymbol());
					}

					startChildActivityForResult(
							SymbolSelectFragment.class,
							SymbolSelectFragment.getBundleForFutureOrderPage(
								getString(R.string.choose_symbol),
								selectedSymbolList,
								selectedUnderlying,
								selectedMarketViop.getMarketCode()),
							SYMBOL_SELECT_REQUEST_CODE);
				}
			}

			@Override
			public boolean displayMessage(OrderBusinessView.MessageType messageType, String msg) {
				// INFO and ERROR return true even when no activity is attached to show the dialog.
				// Other types return false so the caller deals with them.
				if (messageType == OrderBusinessView.MessageType.INFO
						|| messageType == OrderBusinessView.MessageType.ERROR) {
					if (getLifecycleActivity() != null) {
						DialogHelpers.showInfoDialog(getLifecycleActivity(), msg, (dialog, which) -> {
							dialog.dismiss();
						});
					}
					return true;
				}
				return false;
			}

			@Override
			public void onOrderSentError(InteractionException interactionException) {
				if (getLifecycleActivity() != null) {
					DialogHelpers.showWarnDialog(getLifecycleActivity(), interactionException.getMessage(), (dialog, which) -> {
						dialog.dismiss();
					});
				}
			}
		});
	}

	/**
	 * Called from onResume's unsupported-company dialog. It closes the dialog and then the whole
	 * hosting activity, so the activity must still be attached.
	 */
	private void dismissAndFinish(DialogInterface dialog, int id) {
		dialog.dismiss();
		getLifecycleActivity().finish();
	}


	@Override
	public void onCreateOptionsMenu(@NotNull Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.order_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.sendPark) {
			viopOrderBusinessView.getOrderJson();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroyView() {
		viopOrderBusinessView.onViewDestroyed();
		parkOrderPresenterContract.detach();
		super.onDestroyView();
	}

	@Override
	public String getBundleName() {
		return "VIOP_ORDER_TIPS";
	}

	@Override
	public void tipsFinished() {

	}

	@Override
	public void onPause() {
		viopOrderBusinessView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A company without support gets an info dialog that finishes the activity on OK, and the
		// business view is not resumed. Otherwise the view resumes only when userManager reports
		// it is ready for trade; isNetworkReconnect repeats that check later.
		if (!companyManager.getSelectedCompany().isViopAvailable()) {
			DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.viop_operations_not_supported), (dialog, id) -> {
				dismissAndFinish(dialog, id);
			});
		} else if (userManager.isReadyForTrade()) {
			viopOrderBusinessView.onResume();
		}

		// Tips need an app config with the K001 onboarding flag and at least one tip still unshown
		// for this provider. Posting to the item view queues showTips behind the pending layout
		// pass, so getLocationOnScreen in getTip reads laid-out positions.
		if (appManager.getAppConfig() != null && appManager.getAppConfig().getK001().isShowOnboarding()) {
			if (!tipsManager.isAllTipsShown(this)) {
				viopOrderBusinessView.getViewHolder().getItemView().post(() -> {
					showTips();
				});
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// The selected symbol is read from the SINGLE_SELECT_INTENT_DATA_KEY extra and set on the
		// presenter. super is called for every result, matched or not.
		if (resultCode == Activity.RESULT_OK && requestCode == SYMBOL_SELECT_REQUEST_CODE && data != null && data.getExtras() != null) {
			String symbol = data.getExtras().getString("SINGLE_SELECT_INTENT_DATA_KEY");
			viopOrderBusinessView.getPresenter().setSelectedSymbol(symbol);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Each ObjectPicker callback below forwards its arguments unchanged to viopOrderBusinessView
	 * and returns its answer where there is one.
	 */
	@Override
	public void onButtonClicked(String title, final ObjectPicker.ObjectPickerDialog dialog) {
		viopOrderBusinessView.onButtonClicked(title, dialog);
	}

	@Override
	public void onCancel(final ObjectPicker.ObjectPickerDialog dialog) {
		viopOrderBusinessView.onCancel(dialog);
	}

	@Override
	public void onFilter(View view, ObjectPicker.SelectionItem item, String filter, final ObjectPicker.ObjectPickerDialog dialog) {
		viopOrderBusinessView.onFilter(view, item, filter, dialog);
	}

	@Override
	public void onSelectionCompleted(ArrayList<Object> selection, final ObjectPicker.ObjectPickerDialog dialog) {
		viopOrderBusinessView.onSelectionCompleted(selection, dialog);
	}

	@Override
	public int selectOnFilter(String query, ObjectPicker.SelectionItem item, final ObjectPicker.ObjectPickerDialog dialog) {
		return viopOrderBusinessView.selectOnFilter(query, item, dialog);
	}

	@Override
	public void onViewCreate(View view, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {
		viopOrderBusinessView.onViewCreate(view, item, dialog);
	}

	@Override
	public void showError(InteractionException interactionException) {
		Toast.makeText(this.getContext(), interactionException.getMessage(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showLoader() {
		loaderView.showLoader();
	}

	@Override
	public void hideLoader() {
		loaderView.hideLoader();
	}

	@Override
	public void onOrderSave() {
		Toast.makeText(getContext(), getString(R.string.orderSavedSuccess), Toast.LENGTH_SHORT).show();
	}

	@Override
	public String getTitle() {
		return tradeMenuManager.getMenuTitleByLanguage(tradeMenuManager.getViopOrderMenu());
	}

	/**
	 * After the network comes back, the business view is resumed again under the same readiness
	 * check as onResume, but without the company check.
	 */
	@Override
	public void isNetworkReconnect() {
		super.isNetworkReconnect();
		if (userManager.isReadyForTrade()) {
			viopOrderBusinessView.onResume();
		}
	}

	/**
	 * Short form with no quantity and with reverse turned off.
	 */
	public static Bundle getBundle(String contractName, EnumTransactionSide side) {
		return getBundle(contractName,side,null,false);
	}

	/**
	 * Example: getBundle("X", side, 5.0, true) stores instrument, side, quantity 5.0 and reverse
	 * true. onCreate then reads initialPrice as null and quantity as 5.0, and
	 * refreshChildActivityState switches the price type to LIMIT. A null quantity leaves its key
	 * out, so initialQuantity stays null.
	 */
	public static Bundle getBundle(String contractName, EnumTransactionSide side, Double quantity,boolean isReverse) {
		Bundle bundle = new Bundle();
		bundle.putString(BundleParameters.INITIAL_INSTRUMENT_KEY, contractName);
		bundle.putSerializable(BundleParameters.INITIAL_SIDE_KEY, side);
		if (quantity != null) {
			bundle.putDouble(BundleParameters.INITIAL_QUANTITY_KEY, quantity);
		}
		bundle.putBoolean(BundleParameters.IS_REVERSE_KEY,isReverse);
		return bundle;
	}

	private void showTips() {
		tipsManager.showTips(this, getChildFragmentManager());
	}

	@Override
	public Tip getTip(int currentTip) {
		// getLocationOnScreen fills position with screen pixels, and dividing by display density
		// turns the y into dp for the Tip offset.
		int[] position = new int[2];
		switch (currentTip) {
			case 0:
				// Tip 0 sits above the ask label, with its offset equal to the label's top in dp:
				// a y of 480 at density 2 gives 240.
				viopOrderBusinessView.getViewHolder().getTvAsk().getLocationOnScreen(position);
				return new Tip(Tip.Gravity.TOP, Tip.PointerGravity.CENTER, (int)(position[1] / getResources().getDisplayMetrics().density) + 0,0, getString(R.string.stock_order_tip_0_title), getString(R.string.stock_order_tip_0_message));
			case 1:
				viopOrderBusinessView.getViewHolder().getTvQuantity().getLocationOnScreen(position);
				int heightPositionMarginTipHeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
				// Tip 1 sits below the quantity label, offset by the gap from the label's bottom
				// to the screen bottom. With heightPixels 1920, y 1200, height 100 and density 2,
				// that is (1920 - 1200 - 100) / 2 = 310; adding the margin, which applyDimension
				// makes 10 at density 2, gives 320.
				return new Tip(Tip.Gravity.BOTTOM, Tip.PointerGravity.CENTER, (int)((getResources().getDisplayMetrics().heightPixels - position[1] - viopOrderBusinessView.getViewHolder().getTvQuantity().getHeight()) / getResources().getDisplayMetrics().density) + heightPositionMarginTipHeader, 0, getString(R.string.stock_order_tip_2_title), getString(R.string.viop_order_tip_2_message));
			default:
				return null;
		}
	}

	/**
	 * Both hooks complete at once, so the tip sequence moves on with no extra action before or
	 * after a tip.
	 */
	@Override
	public void beforeShown(int position, TipProvider.ActionComplete actionComplete) {
		actionComplete.actionComplete();
	}

	@Override
	public void afterShown(int position, TipProvider.ActionComplete actionComplete) {
		actionComplete.actionComplete();
	}
}
