/*
 * Hosts a stock order entry screen that wraps an injected order business view. onCreate copies
 * launch arguments into fields, and refreshChildActivityState hands them to the business view
 * after attaching it to the layout. It also registers a listener that turns order outcomes into
 * toasts, dialogs, a confirmation page or a park-save call on the presenter. It then loads the
 * default portfolio to build a symbol-to-available-quantity map, which the order view and the
 * symbol picker share. The fragment supplies four onboarding tips placed relative to on-screen
 * views, and forwards picker callbacks and lifecycle events to the business view.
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
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.create.stock.IQStockOrderBusinessView;
import com.evrozo.mobileiq.view.order.create.stock.IQStockOrderPresenter;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.evrozo.mobileiq.view.tips.Tip;
import com.evrozo.mobileiq.view.tips.TipProvider;
import com.evrozo.mobileiq.view.tips.TipsManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StockOrderFragment extends BaseFragment implements ObjectPicker.ObjectPickerParent, ParkOrderContract.ParkOrderViewContract, TipProvider {

    /**
     * Passed to startChildActivityForResult when opening symbol selection and matched again in
     * onActivityResult to recognise that result.
     */
    private static final int SYMBOL_SELECT_REQUEST_CODE = 111;
    @Inject
    TradeMenuManager tradeMenuManager;
    @Inject
    UserManager userManager;
    @Inject
    IQStockOrderBusinessView orderBusinessView;
    @Inject
    TipsManager tipsManager;
    @Inject
    AppManager appManager;
    @Inject
    FireBaseEventManager fireBaseEventManager;
    @Inject
    PortfolioManager portfolioManager;
    @Inject
    ParkOrderContract.ParkOrderPresenterContract presenter;
    @Inject
    NumberFormatHelper numberFormatHelper;
    /**
     * Assigned in refreshChildActivityState; showLoader and hideLoader dereference it, so they
     * must not run before that method.
     */
    private MtxLoaderView loaderView;
    /**
     * Set from the launch arguments in onCreate and possibly replaced by the symbol of a JSON
     * order found in the pop result.
     */
    private String initialInstrument;
    /**
     * Stays Buy unless the arguments carry a side; getBundle writes the side key only for a
     * non-null side.
     */
    private EnumTransactionSide initialSide = EnumTransactionSide.Buy;
    private boolean showOnlyWarrants = false;
    /**
     * Boxed so that null means "not supplied"; it stays null unless the arguments or a popped JSON
     * order supply a value.
     */
    private Double initialPrice = null;
    private Double initialQuantity = null;
    /**
     * Forwarded to the business view together with orderId only when this one is non-null.
     */
    private String mainOrderId = null;
    private String orderId = null;
    /**
     * Maps each portfolio symbol to its available quantity, formatted with zero decimals. The same
     * instance is refilled on every portfolio response and shared with the order view and the
     * symbol selection bundle.
     */
    private final Map<String, String> stockQuantityMap = new HashMap<>();


    /**
     * Posted from onResume, so it runs only after layout, when getTip can read real view positions
     * and heights.
     */
    private void showOnboardingTips() {
        tipsManager.showTips(this, getChildFragmentManager());
    }

    /**
     * Used as the button handler of the informational dialog in displayMessage.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Used by the warning dialog shown on a send error; it only closes the dialog and reports
     * nothing back.
     */
    private static void dismissDialogOnly(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * With a single-button warning, accepting is the only outcome, so the OK callback always fires
     * before the dialog closes.
     */
    private static void acceptWarningAndDismiss(DialogResult dialogResult, DialogInterface dialog, int which) {
        dialogResult.onDialogOk();
        dialog.dismiss();
    }

    /**
     * Reports cancellation before dismissing, so the caller waiting on dialogResult always gets an
     * answer.
     */
    private static void cancelAndDismiss(DialogResult dialogResult, DialogInterface dialog, int which) {
        dialogResult.onDialogCancel();
        dialog.dismiss();
    }

    private static void confirmAndDismiss(DialogResult dialogResult, DialogInterface dialog, int which) {
        dialogResult.onDialogOk();
        dialog.dismiss();
    }

    @Override
    public String getBundleName() {
        // Name under which the tips manager handles this fragment's tip set.
        return "STOCK_ORDER_TIPS";
    }

    @Override
    public int getTipCount() {
        // Must match the cases handled in getTip (0 to 3); any other index yields a null tip.
        return 4;
    }

    @Override
    public void beforeShown(int i, ActionComplete actionComplete) {
        actionComplete.actionComplete();
    }

    @Override
    public void afterShown(int i, ActionComplete actionComplete) {
        actionComplete.actionComplete();
    }

    @Override
    public Tip getTip(int i) {
        // getLocationOnScreen fills this with the view's x and y in screen pixels.
        int[] xy = new int[2];

        switch (i) {
            case 0:
                orderBusinessView.getViewHolder().getTvAsk().getLocationOnScreen(xy);
                // The top offset is the ask field's screen y converted to dp by dividing by
                // density, for example y 480 px at density 3 gives 160.
                return new Tip(Tip.Gravity.TOP, Tip.PointerGravity.CENTER, (int) (xy[1] / getResources().getDisplayMetrics().density), 0, getString(R.string.stock_order_tip_0_title), getString(R.string.stock_order_tip_0_message));

            case 1:
                orderBusinessView.getViewHolder().getBtnQuantityActions().getLocationOnScreen(xy);
                // Offset measured from the screen bottom: screen height minus the button's top
                // minus its height, divided by density, plus the pixel value of 5 dip from
                // applyDimension. For example 2400, 1800 and 150 at density 3 give 150, plus 15,
                // so 165.
                return new Tip(
                        Tip.Gravity.BOTTOM,
                        Tip.PointerGravity.END,
                        (int) ((getResources().getDisplayMetrics().heightPixels - xy[1] - orderBusinessView.getViewHolder().getBtnQuantityActions().getHeight()) / getResources().getDisplayMetrics().density) + (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics())), 5,
                        getString(R.string.stock_order_tip_1_title),
                        getString(R.string.stock_order_tip_1_message));

            case 2:
                // Same bottom-anchored calculation as the previous tip, applied to the quantity
                // bar, with the pointer centred and a zero second offset.
                orderBusinessView.getViewHolder().getvQuantityBar().getLocationOnScreen(xy);
                return new Tip(
                        Tip.Gravity.BOTTOM,
                        Tip.PointerGravity.CENTER,
                        (int) ((getResources().getDisplayMetrics().heightPixels - xy[1] - orderBusinessView.getViewHolder().getvQuantityBar().getHeight()) / getResources().getDisplayMetrics().density) + (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics())), 0,
                        getString(R.string.stock_order_tip_2_title),
                        getString(R.string.stock_order_tip_2_message));

            case 3:
                // This tip uses no anchor view, only fixed offsets of 50 and 10.
                return new Tip(
                        Tip.Gravity.TOP,
                        Tip.PointerGravity.END,
                        50, 10,
                        getString(R.string.stock_order_tip_3_title),
                        getString(R.string.stock_order_tip_3_message));
        }

        // Reached for any index outside 0 to 3.
        return null;
    }

    /**
     * Convenience overload with no quantity and no order ids.
     */
    public static Bundle getBundle(String initialInstrument, EnumTransactionSide side) {
        return getBundle(initialInstrument, side, null);
    }

    public static Bundle getBundle(String initialInstrument, EnumTransactionSide side, Double quantity) {
        return getBundle(initialInstrument, side, quantity, null, null);
    }

    /**
     * Each null argument is left out of the bundle, so onCreate's containsKey checks keep that
     * field's default. The price and show-only-warrants keys are never written here, although
     * onCreate reads them.
     */
    public static Bundle getBundle(String initialInstrument, EnumTransactionSide side, Double quantity, String mainOrderId, String orderId) {
        Bundle bundle = new Bundle();

        if (initialInstrument != null)
            bundle.putString(BundleParameters.KEY_INITIAL_INSTRUMENT, initialInstrument);

        if (side != null)
            bundle.putSerializable(BundleParameters.KEY_INITIAL_SIDE, side);

        if (quantity != null)
            bundle.putDouble(BundleParameters.KEY_INITIAL_QUANTITY, quantity);

        if (mainOrderId != null)
            bundle.putString(BundleParameters.KEY_MAIN_ORDER_ID, mainOrderId);

        if (orderId != null)
            bundle.putString(BundleParameters.KEY_ORDER_ID, orderId);

        return bundle;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain rlViewContainer, which receives the order view below.
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    protected void refreshChildActivityState(View rootView) {
        // Order matters here. The loader is fetched before the portfolio request calls showLoader.
        // The presenter gets its exchange before attach. The business view receives its warrants
        // flag, fragment manager and loader before onViewCreated builds it into the container.
        super.refreshChildActivityState(rootView);
        setHasOptionsMenu(true);
        loaderView = getLoaderView();
        presenter.setEnumExchangeID(EnumExchangeID.ISE_Shares);
        presenter.attach(this);

        orderBusinessView.setShowWarrantsOnly(showOnlyWarrants);
        orderBusinessView.setFragmentManager(getChildFragmentManager());
        orderBusinessView.setLoaderView(loaderView);

        orderBusinessView.onViewCreated((ViewGroup) rootView.findViewById(R.id.rlViewContainer));

        //Main Order ve Order id map handler
        if (this.mainOrderId != null) {
            orderBusinessView.setMainOrderId(this.mainOrderId);
            orderBusinessView.setOrderId(this.orderId);
        }
        // A pop result is checked only when an initial instrument exists. When it holds a JSON
        // order, its symbol, limit price and quantity replace the initial values, and the fields
        // keep them for later calls.
        if (initialInstrument != null) {
            Bundle bundle = getPopResult();
            if (bundle != null) {
                if (bundle.containsKey("JSON_ORDER")) {
                    final Gson gson = new Gson();
                    MTXBridgeOrderItem mtxBridgeOrderItem = gson.fromJson(bundle.getString("JSON_ORDER"), MTXBridgeOrderItem.class);
                    initialInstrument = mtxBridgeOrderItem.getSymbol();
                    initialPrice = mtxBridgeOrderItem.getLimitPrice();
                    initialQuantity = mtxBridgeOrderItem.getOrderQty();

                }
            }
            orderBusinessView.setInstrument(initialInstrument, initialSide, initialPrice, initialQuantity);
        }

        // Every callback that touches the activity first checks that the fragment is still
        // attached, because they can arrive asynchronously.
        this.orderBusinessView.setIQViewEventListener(new IQStockOrderBusinessView.IQStockOrderViewEventListener() {

            @Override
            public void onOrderSentSuccess(MTXBridgeOrderResponseData responseData, MTXBridgeOrderItem order) {
                if (getLifecycleActivity() != null) {
                    // The side code on the order is mapped to the enum and logged with the symbol.
                    // The screen then closes with RESULT_OK after toasting the server's result
                    // description.
                    EnumTransactionSide side = EnumTransactionSide.getEnum(order.getSide());
                    fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.STOCKORDERSENDSUCCESS, order.getSymbol(), side);
                    Toast.makeText(getContext(), responseData.getResult().getDescription(), Toast.LENGTH_SHORT).show();
                    getLifecycleActivity().setResult(Activity.RESULT_OK);
                    getLifecycleActivity().finish();
                }
            }

            @Override
            public void onOrderSentError(InteractionException e) {
                if (getLifecycleActivity() != null) {
                    DialogHelpers.showWarnDialog(getLifecycleActivity(), e.getMessage(), (dialog, which) -> dismissDialogOnly(dialog, which));
                }
            }

            @Override
            public boolean showRiskDialog(String dialogMessage, DialogType dialogType, DialogResult dialogResult) {
                if (getLifecycleActivity() != null) {
                    if (dialogType.equals(DialogType.BRUT_SWAP)) {
                        DialogHelpers.showWarnDialog(getLifecycleActivity(), dialogMessage, (dialog, which) -> acceptWarningAndDismiss(dialogResult, dialog, which));
                    } else {
                        DialogHelpers.showDialog(getLifecycleActivity(), getString(R.string.dialog_title_warn), dialogMessage,
                                false,
                                getString(R.string.str_cancel_2), (DialogInterface.OnClickListener) (dialog, which) -> cancelAndDismiss(dialogResult, dialog, which),
                                getString(R.string.ok), (DialogInterface.OnClickListener) (dialog, which) -> confirmAndDismiss(dialogResult, dialog, which), null, null);
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onOrderReady(String orderJson) {
                getLogger().log(LogType.INFO, "ORDER", orderJson);
                presenter.saveOrder(orderJson);
            }

            @Override
            public void redirectOrder(String orderJsonToConfirm) {
                getLogger().log(LogType.INFO, "ORDER", orderJsonToConfirm);
                push(OrderConfirmFragment.class.getCanonicalName(), OrderConfirmFragment.class, true, OrderConfirmFragment.getBundle(FireBaseEventManager.PageTag.ORDER, orderJsonToConfirm, OrderSendingType.NEW));
            }

            @Override
            public void openSelectSymbolList() {
                IQStockOrderPresenter presenter = orderBusinessView.getPresenter();
                ArrayList<String> selectedSymbols = new ArrayList<>();

                if (presenter.getSelectedSymbol() != null && !presenter.getSelectedSymbol().isEmpty()) {
                    selectedSymbols.add(presenter.getSelectedSymbol());
                }
                MTXBridgeItem selectedTransactionType = presenter.getSelectedTransactionType();
                boolean isOnlySell = presenter.getTransactionSide() == EnumTransactionSide.Sell & selectedTransactionType.getCode().equalsIgnoreCase("normal");
                startChildActivityForResult(SymbolSelectFragment.class, SymbolSelectFragment.getBundleForStockOrderPage(getString(R.string.choose_symbol), selectedSymbols, showOnlyWarrants, isOnlySell, stockQuantityMap), SYMBOL_SELECT_REQUEST_CODE);
            }

            @Override
            public boolean displayMessage(OrderBusinessView.MessageType messageType, String message) {
                if (messageType == OrderBusinessView.MessageType.INFO || messageType == OrderBusinessView.MessageType.ERROR) {
                    if (getLifecycleActivity() != null) {
                        DialogHelpers.showInfoDialog(getLifecycleActivity(), message, (dialog, which) -> dismissDialog(dialog, which));
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void updateSymbolData(String symbol, String close, String pctChange, String high, String low, String bid, String ask) {
            }
        });


        // The loader stays visible until the portfolio request answers with either a list or an
        // error.
        showLoader();

        portfolioManager.getDefaultPortfolioList(EnumExchangeID.ISE_Shares, RequestSymbolType.SHARE, "", CacheType.APPPEAR, new PortfolioManager.PortfolioListManagerListener() {
            @Override
            public void onPortfolioList(MTXBridgePositionList mtxBridgeData) {
                if (getLifecycleActivity() != null) {
                    hideLoader();
                    MTXBridgePositionList result = mtxBridgeData;
                    // Cleared first so that symbols missing from the new list drop out. A symbol
                    // that appears twice keeps the quantity of its last entry.
                    stockQuantityMap.clear();
                    for (MTXBridgePositionItem positionItem : result.getPositionItem()) {
                        stockQuantityMap.put(positionItem.getSymbol(), numberFormatHelper.format(positionItem.getQtyAvailable(), 0));
                    }
                    orderBusinessView.setStockQuantityMap(stockQuantityMap);
                }
            }

            @Override
            public void onPortfolioListError(InteractionException mtxError) {
                if (getLifecycleActivity() != null) {
                    hideLoader();
                    showError(mtxError);
                }
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, MenuInflater inflater) {
        // Replaces the park item with a custom action view whose single-click listener asks the
        // business view for the order JSON.
        inflater.inflate(R.menu.order_menu, menu);

        MenuItem bookItem = menu.findItem(R.id.sendPark);

        bookItem.setActionView(R.layout.menu_item_park);
        bookItem.getActionView().setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                orderBusinessView.getOrderJson();
            }
        });
    }

    @Override
    public void onDestroyView() {
        orderBusinessView.onViewDestroyed();
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SYMBOL_SELECT_REQUEST_CODE && data != null && data.getExtras() != null) {
                String selectedResult = data.getExtras().getString("SINGLE_SELECT_INTENT_DATA_KEY");
                orderBusinessView.getPresenter().setSelectedSymbol(selectedResult);

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getTitle() {
        // The title comes from the trade menu entry for stock orders in the current language.
        return tradeMenuManager.getMenuTitleByLanguage(tradeMenuManager.getStockOrderMenu());
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        orderBusinessView.onViewCreate(view, selectionItem, objectPickerDialog);
    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem selectionItem, String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        orderBusinessView.onFilter(view, selectionItem, s, objectPickerDialog);
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> arrayList, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        orderBusinessView.onSelectionCompleted(arrayList, objectPickerDialog);
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        orderBusinessView.onCancel(objectPickerDialog);
    }

    @Override
    public void onButtonClicked(String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        orderBusinessView.onButtonClicked(s, objectPickerDialog);
    }

    @Override
    public int selectOnFilter(String s, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        // Returns the business view's answer for which item to select while filtering.
        return orderBusinessView.selectOnFilter(s, selectionItem, objectPickerDialog);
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
    public void showError(InteractionException mtxError) {
        Toast.makeText(getContext(), mtxError.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        if (userManager.isReadyForTrade()) {
            orderBusinessView.onResume();
        }
    }

    @Override
    public void onOrderSave() {
        Toast.makeText(getContext(), getString(R.string.orderSavedSuccess), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userManager.isReadyForTrade()) {
            orderBusinessView.onResume();
        }
        if (appManager.getAppConfig() != null &&
                appManager.getAppConfig().getK001().isShowOnboarding() &&
                !tipsManager.isAllTipsShown(StockOrderFragment.this)) {

            orderBusinessView.getViewHolder().getItemView().post(StockOrderFragment.this::showOnboardingTips);
        }
    }

    @Override
    public void onPause() {
        orderBusinessView.onPause();
        super.onPause();
    }

    @Override
    public void tipsFinished() {

    }

    /**
     * Keys shared by getBundle, which writes them, and onCreate, which reads them.
     */
    public static class BundleParameters {
        static final String KEY_INITIAL_INSTRUMENT = "INITIAL_INSTRUMENT";
        static final String KEY_INITIAL_SIDE = "INITIAL_SIDE";
        static final String KEY_INITIAL_PRICE = "INITIAL_PRICE";
        static final String KEY_INITIAL_QUANTITY = "INITIAL_QUANTITY";
        static final String KEY_SHOW_ONLY_WARRANTS = "SHOW_ONLY_WARRANTS";
        static final String KEY_MAIN_ORDER_ID = "MAIN_ORDER_ID";
        static final String KEY_ORDER_ID = "ORDER_ID";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey(BundleParameters.KEY_INITIAL_INSTRUMENT))
                this.initialInstrument = getArguments().getString(BundleParameters.KEY_INITIAL_INSTRUMENT);
            if (getArguments().containsKey(BundleParameters.KEY_INITIAL_SIDE))
                this.initialSide = (EnumTransactionSide) getArguments().getSerializable(BundleParameters.KEY_INITIAL_SIDE);
            if (getArguments().containsKey(BundleParameters.KEY_SHOW_ONLY_WARRANTS))
                this.showOnlyWarrants = getArguments().getBoolean(BundleParameters.KEY_SHOW_ONLY_WARRANTS);
            if (getArguments().containsKey(BundleParameters.KEY_INITIAL_PRICE))
                this.initialPrice = getArguments().getDouble(BundleParameters.KEY_INITIAL_PRICE);
            if (getArguments().containsKey(BundleParameters.KEY_INITIAL_QUANTITY))
                this.initialQuantity = getArguments().getDouble(BundleParameters.KEY_INITIAL_QUANTITY);
            if (getArguments().containsKey(BundleParameters.KEY_MAIN_ORDER_ID)) {
                this.mainOrderId = getArguments().getString(BundleParameters.KEY_MAIN_ORDER_ID);
                // orderId is read only when the main order id key exists; if its own key is
                // absent, getString leaves it null.
                this.orderId = getArguments().getString(BundleParameters.KEY_ORDER_ID);

            }


        }
    }

}
