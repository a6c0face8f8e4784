/*
 * Shows a group of order rows and acts on the ones the user selects: it sends new orders, converts
 * them to market price, or cancels or updates them, depending on an OrderSendingType. Callers
 * build the arguments with getOpeningBundle, which also stores the row list and the initial row in
 * static fields. onCreate reads the type and the menu back from the arguments.
 * refreshChildActivityState then configures the injected businessView with these values, registers
 * this fragment as its communicator and dialog listener, and sets the title. Object picker
 * callbacks go straight to businessView, and loader show and hide calls are posted to the UI
 * thread.
 */
package com.evrozo.mobileiq.view.order.collective;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.DeviceHelpers;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.CollectiveOrderScreenCommunicator;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderCancelCollectiveBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderCancelCollectiveViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.helpers.ErrorHandler;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectiveOrderFragment extends BaseFragment
        implements CollectiveOrderScreenCommunicator, ObjectPicker.ObjectPickerParent, SecurityInterface {

  /**
   * Owns the order list and the send and cancel logic; it must be injected before
   * refreshChildActivityState configures it.
   */
  @Inject
  OrderCancelCollectiveBusinessView<OrderCancelCollectiveViewHolder> businessView;

  /**
   * Read from the arguments in onCreate; it chooses both the OK action and the screen title.
   */
  private OrderSendingType sendingType;
  /**
   * Static, so one value is shared by every instance and set only by getOpeningBundle. The rows
   * are not in the argument Bundle, and a later getOpeningBundle call replaces them for any
   * instance still alive.
   */
  private static List<OrderListRowItem> orderListRowItems;
  private static OrderListRowItem initialOrderItem;
  private ActionMenu actionMenu;

  private MtxLoaderView loaderView;

  // okButton for screen
  private MtxTextView okButton;

  private void hideLoaderView() {
    loaderView.hideLoader();
  }

  /**
   * Only hides OK once the result page is shown; a false value never makes it visible again.
   */
  @Override
  public void showingResultPage(boolean showingResultPage) {
    if (showingResultPage)
      okButton.setVisibility(View.GONE);
  }

  private void sendSelectedOrdersConfirmed(DialogInterface dialogInterface, int which) {
    businessView.sendSelectedOrders();
  }

  private void convertSelectedOrdersToMarketPriceConfirmed(DialogInterface dialogInterface, int which) {
    businessView.convertSelectedOrdersToMarketPrice();
  }

  /**
   * For NEW and UPGRADE, an empty selection shows a toast and returns early; otherwise a
   * confirmation dialog runs the action only on OK, and its cancel button has no listener. Any
   * other type, CANCEL included, calls cancelOrUpdateSelectedOrders at once with no confirmation.
   */
  private void onOkClicked(View view) {
    if (this.sendingType == OrderSendingType.NEW) {
      if (businessView.getSelectedOrders().size() == 0) {
        Toast.makeText(getContext(), getString(R.string.collective_order_select_order_to_send_warning), Toast.LENGTH_SHORT).show();
        return;
      }

      DialogHelpers.showTwoButtonsDialog(
              getLifecycleActivity(),
              getLifecycleActivity().getString(R.string.dialog_title_info),
              getLifecycleActivity().getString(R.string.selectedOrderSend),
              getLifecycleActivity().getString(R.string.ok),
              (dialog, which) -> sendSelectedOrdersConfirmed(dialog, which),
              getLifecycleActivity().getString(R.string.cancel),
              null
      );

    } else if (this.sendingType == OrderSendingType.UPGRADE) {
      if (businessView.getSelectedOrders().size() == 0) {
        Toast.makeText(getContext(), getString(R.string.collective_order_select_order_to_send_warning), Toast.LENGTH_SHORT).show();
        return;
      }

      DialogHelpers.showTwoButtonsDialog(
              getLifecycleActivity(),
              getLifecycleActivity().getString(R.string.dialog_title_info),
              getLifecycleActivity().getString(R.string.selectedOrderSend),
              getLifecycleActivity().getString(R.string.ok),
              (dialog, which) -> convertSelectedOrdersToMarketPriceConfirmed(dialog, which),
              getLifecycleActivity().getString(R.string.cancel),
              null
      );

    } else {
      businessView.cancelOrUpdateSelectedOrders();
    }
    // Reached after a dialog is shown or the direct call is made; the early returns skip closing
    // the keyboard.
    DeviceHelpers.closeKeyboard(getLifecycleActivity());
  }

  /**
   * Static because it needs only the dialog; used as the button handler of the error dialog in
   * showError.
   */
  private static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void showLoaderView() {
    loaderView.showLoader();
  }

  /**
   * Keys of the argument bundle, written by getOpeningBundle and read back in onCreate.
   */
  private static class ArgumentKeys {
    private static final String listTypeKey = "ORDER_COLLECTIVE_LIST_TYPE";
    private static final String menuKey = "MENU";
  }

  /**
   * Only the type and the menu go into the Bundle, while the rows and the initial row go into
   * static fields. Call this before creating the fragment with the returned bundle, or the
   * fragment will pick up whatever rows were stored earlier.
   */
  public static Bundle getOpeningBundle(
          OrderSendingType listType,
          List<OrderListRowItem> rowItems,
          OrderListRowItem initialOrderItem,
          ActionMenu actionMenu) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(ArgumentKeys.listTypeKey, listType);
    bundle.putSerializable(ArgumentKeys.menuKey, actionMenu);
    CollectiveOrderFragment.orderListRowItems = rowItems;
    CollectiveOrderFragment.initialOrderItem = initialOrderItem;
    return bundle;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.collective_order_fragment;
  }

  @Override
  protected void refreshChildActivityState(View rootView) {
    super.refreshChildActivityState(rootView);

    LinearLayout containerLayout = rootView.findViewById(R.id.collectiveOrderFragment_linearLayout_container);

    // These views are assigned here; showLoader, hideLoader, onOkClicked and showingResultPage all
    // rely on them.
    loaderView = getLoaderView();
    okButton = rootView.findViewById(R.id.collectiveOrderFragment_textView_ok);
    okButton.setOnClickListener(v -> onOkClicked(v));

    // actionMenu comes from onCreate, so it must be present in the arguments or this line throws.
    // All setters run before onViewCreated, so the business view already has its column key, type,
    // rows and communicator when it builds into containerLayout.
    businessView.setColumnKey(actionMenu.getColumnKey());
    businessView.setFragmentManager(getChildFragmentManager());
    businessView.setOrderCollectiveListType(sendingType);
    businessView.setCollectiveOrderScreenCommunicator(this);
    businessView.setOrderListRowItems(orderListRowItems);
    businessView.setOrderListRowItem(initialOrderItem);
    businessView.onViewCreated(containerLayout);

    businessView.setViewEventListener(new OrderCancelCollectiveBusinessView.ViewEventListener() {
      @Override
      public boolean showRiskDialog(String message, DialogType dialogType, DialogResult dialogResult) {
        boolean successful = false;
        if (getLifecycleActivity() != null) {

          if (dialogType.equals(DialogType.BRUT_SWAP)) {
            DialogHelpers.showWarnDialog(getLifecycleActivity(), message, (dialog, which) -> {
              dialogResult.onDialogOk();
              dialog.dismiss();
            });
          } else {
            DialogHelpers.showDialog(
                    getLifecycleActivity(),
                    getString(R.string.dialog_title_warn),
                    message,
                    false,
                    getString(R.string.str_cancel_2),
                    (dialog, which) -> {
                      dialogResult.onDialogCancel();
                      dialog.dismiss();
                    },
                    getString(R.string.ok),
                    (dialog, which) -> {
                      dialogResult.onDialogOk();
                      dialog.dismiss();
                    },
                    null,
                    null
            );
          }
          successful = true;
        }
        return successful;
      }

      @Override
      public void showUnLimitedSymbolListMessage(String symbol) {
        // The message is the symbol, a space, then the localized text; the dialog's button only
        // dismisses it.
        DialogHelpers.showInfoDialog(getLifecycleActivity(),
                symbol + " " +
                        getString(R.string.str_up_down_price_limit_for_symbol_cannot_be_found),
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
                });
      }
    });

    // The final branch repeats the UPGRADE title, so any type other than CANCEL and NEW gets
    // collective_update.
    if (sendingType == OrderSendingType.CANCEL) {
      setTitle(getString(R.string.collective_cancel));
    } else if (sendingType == OrderSendingType.NEW) {
      setTitle(getString(R.string.collective_send));
    } else if (sendingType == OrderSendingType.UPGRADE) {
      setTitle(getString(R.string.collective_update));
    } else {
      setTitle(getString(R.string.collective_update));
    }
  }

  @Override
  public void hideLoader() {
    if (getLifecycleActivity() != null) {
      // Posted through runOnUiThread so the loader is changed on the UI thread whatever thread
      // calls this; nothing happens when there is no activity.
      getLifecycleActivity().runOnUiThread(() -> hideLoaderView());
    }
  }

  @Override
  public int limitDownOrUpColor() {
    // The highlight colour comes from a colour resource, while the default colour below is read
    // from the theme attribute picker_font.
    return ContextCompat.getColor(getContext(), R.color.updateColor);
  }

  @Override
  public int limitDownOrUpDefaultColor() {
    return ViewUtil.getAttributeColor(getContext(), R.attr.picker_font);
  }

  @Override
  public void onButtonClicked(String mainColumnKey, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    // This and the following ObjectPicker callbacks are forwarded to businessView unchanged, along
    // with their return value.
    businessView.onButtonClicked(mainColumnKey, objectPickerDialog);
  }

  @Override
  public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    businessView.onCancel(objectPickerDialog);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments must not be null, so the fragment has to be created with a bundle from
    // getOpeningBundle. sendingType and actionMenu are used later by refreshChildActivityState and
    // onOkClicked.
    this.sendingType = (OrderSendingType) getArguments().getSerializable(ArgumentKeys.listTypeKey);
    this.actionMenu = (ActionMenu) getArguments().getSerializable(ArgumentKeys.menuKey);
  }

  @Override
  public void onFilter(View linear, ObjectPicker.SelectionItem selectionItem, String filterText, ObjectPicker.ObjectPickerDialog dialogFilter) {
    businessView.onFilter(linear, selectionItem, filterText, dialogFilter);
  }

  @Override
  public void onSelectionCompleted(ArrayList<Object> selectedObjects, ObjectPicker.ObjectPickerDialog dialogOrderObjectPicker) {
    businessView.onSelectionCompleted(selectedObjects, dialogOrderObjectPicker);
  }

  @Override
  public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    businessView.onViewCreate(view, selectionItem, objectPickerDialog);
  }

  @Override
  public int selectOnFilter(String mainColumnValue, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    return businessView.selectOnFilter(mainColumnValue, selectionItem, objectPickerDialog);
  }

  @Override
  public void showError(InteractionException exception) {
    // Passes no extra handler; the error dialog's button just dismisses it.
    ErrorHandler.handle(getLifecycleActivity(), exception, null, (dialog, which) -> dismissDialog(dialog, which));
  }

  @Override
  public void showLoader() {
    if (getLifecycleActivity() != null) {
      // Mirrors hideLoader: it goes to the UI thread and is skipped when there is no activity.
      getLifecycleActivity().runOnUiThread(() -> showLoaderView());
    }
  }
}
