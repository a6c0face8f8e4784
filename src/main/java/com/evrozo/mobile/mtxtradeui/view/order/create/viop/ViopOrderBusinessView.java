/*
 * Drives the VIOP order-entry screen on top of OrderBusinessView, turning taps on its optional
 * view-holder controls into presenter requests. The presenter answers through the set* methods,
 * which load items into one of eight ObjectPicker dialogs and show it. Each pick comes back
 * through onSelectionCompleted, which dispatches on the dialog's tag to a presenter setter, and
 * the presenter then pushes display text back through the setSelected* methods. The condition
 * price field commits its text to the presenter on focus loss, IME done, keyboard close,
 * step-button taps and order confirmation. onViewHolderCreated must run before any method that
 * fills a dialog, because that is where the dialogs are built.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.viop;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderBusinessView;
import com.evrozo.mobile.uiframework.UISettingsManager;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTradingSession;
import com.belmenex.bridgemodule.enums.EnumTriggerPriceType;
import com.belmenex.bridgemodule.enums.EnumTriggerSideType;
import com.belmenex.dumrul.rest.models.MarketViop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Generic over the view holder so a subclass can supply a holder with more views. The view
 * contract it implements is how the presenter calls back into the screen.
 */
public class ViopOrderBusinessView<VH extends ViopOrderViewHolder> extends OrderBusinessView<VH> implements ViopOrderContract.ViopOrderViewContract {
  /**
   * The same instance is handed to the superclass; it is kept here with the VIOP-specific contract
   * type so the extra presenter methods can be called without casts.
   */
  private final ViopOrderContract.ViopOrderPresenterContract presenter;
  /**
   * These tags are the only way the shared picker callbacks tell dialogs apart:
   * onSelectionCompleted, onViewCreate and selectOnFilter compare them by string equality. Each
   * value must therefore stay unique here and must not clash with tags the superclass handles.
   */
  public static final String MARKETS_DIALOG_TAG = "MarketsDialog";
  public static final String UNDERLYINGS_DIALOG_TAG = "UnderlyingsDialog";
  public static final String SYMBOL_TYPE_DIALOG_TAG = "SymbolTypeDialog";
  public static final String CONDITIONAL_SYMBOL_DIALOG_TAG = "ConditionalSymbolDialog";
  public static final String VIOP_AFTER_HOURS_SESSION_TAG = "viopAfterHoursSessionDialog";
  public static final String CONDITIONAL_PRICE_LIST_DIALOG_TAG = "ConditionalPriceTListDialog";
  public static final String CONDITIONAL_PRICE_TYPE_DIALOG_TAG = "ConditionalPriceTypeDialog";
  public static final String CONDITIONAL_PRICE_DIRECTION_DIALOG_TAG = "ConditionalPriceDirectionDialog";
  /**
   * All eight pickers stay null until onViewHolderCreated builds them, and the methods that fill
   * and show them dereference them without a null check.
   */
  private ObjectPicker.ObjectPickerDialog marketsDialog;
  private ObjectPicker.ObjectPickerDialog underlyingsDialog;
  private ObjectPicker.ObjectPickerDialog symbolTypeDialog;
  private ObjectPicker.ObjectPickerDialog conditionalSymbolDialog;
  private ObjectPicker.ObjectPickerDialog afterHoursSessionDialog;
  private ObjectPicker.ObjectPickerDialog conditionPriceListDialog;
  private ObjectPicker.ObjectPickerDialog conditionPriceTypeDialog;
  private ObjectPicker.ObjectPickerDialog conditionPriceDirectionDialog;

  @Inject
  public ViopOrderBusinessView(VH viewHolder, SystemSettings systemSettings, UISettingsManager uiSettingsManager, ViopOrderContract.ViopOrderPresenterContract presenter) {
    super(viewHolder, systemSettings, uiSettingsManager, presenter);
    this.presenter = presenter;
  }

  /**
   * Market button. Clearing focus on the condition price fires onConditionPriceFocusChanged, which
   * commits the typed text before the markets picker opens; the list arrives later in setMarkets.
   */
  private void onPreQuantity0Clicked(View view) {
    if (nonNull(getViewHolder().getTvPrice())) {
      getViewHolder().getTvPrice().clearFocus();
    }
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      getViewHolder().getEtConditionPrice().clearFocus();
    }
    presenter.getMarkets();
  }

  /**
   * Tapping the after-hours row flips the non-clickable checkbox, and its checked-change listener
   * (onAfterHoursSessionToggled) then passes the new trading session to the presenter.
   */
  private void onPreQuantity1Clicked(View view) {
    getViewHolder().getCbAfterHoursMarkets().setChecked(!getViewHolder().getCbAfterHoursMarkets().isChecked());
  }

  /**
   * Underlying button. Same focus clearing as the market button, then the presenter replies
   * through setUnderlyings.
   */
  private void onQuantity0Clicked(View view) {
    if (nonNull(getViewHolder().getTvPrice())) {
      getViewHolder().getTvPrice().clearFocus();
    }
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      getViewHolder().getEtConditionPrice().clearFocus();
    }
    presenter.getUnderlyings();
  }

  /**
   * Symbol type button. Same focus clearing, then the presenter replies through setSymbolTypes.
   */
  private void onQuantity1Clicked(View view) {
    if (nonNull(getViewHolder().getTvPrice())) {
      getViewHolder().getTvPrice().clearFocus();
    }
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      getViewHolder().getEtConditionPrice().clearFocus();
    }

    presenter.getSymbolTypes();
  }

  /**
   * Condition symbol button. Same focus clearing, then the presenter replies through
   * setConditionSymbols.
   */
  private void requestConditionalSymbol(View view) {
    if (nonNull(getViewHolder().getTvPrice())) {
      getViewHolder().getTvPrice().clearFocus();
    }
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      getViewHolder().getEtConditionPrice().clearFocus();
    }
    presenter.getConditionSymbols();
  }

  /**
   * Condition price type button. Same focus clearing, then the presenter replies through
   * setConditionPriceTypes.
   */
  private void requestConditionalPriceType(View view) {
    if (nonNull(getViewHolder().getTvPrice())) {
      getViewHolder().getTvPrice().clearFocus();
    }
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      getViewHolder().getEtConditionPrice().clearFocus();
    }
    presenter.getConditionPriceTypes();
  }

  /**
   * Condition price list button. Same focus clearing, then the presenter replies through
   * setConditionSymbolPriceList.
   */
  private void requestConditionalPriceList(View view) {
    if (nonNull(getViewHolder().getTvPrice())) {
      getViewHolder().getTvPrice().clearFocus();
    }
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      getViewHolder().getEtConditionPrice().clearFocus();
    }
    presenter.getConditionalPriceList();
  }

  /**
   * Condition price direction button. Same focus clearing, then the presenter replies through
   * setConditionPriceDirections.
   */
  private void requestConditionalPriceDirection(View view) {
    if (nonNull(getViewHolder().getTvPrice())) {
      getViewHolder().getTvPrice().clearFocus();
    }
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      getViewHolder().getEtConditionPrice().clearFocus();
    }
    presenter.getConditionPriceDirections();
  }

  /**
   * After-hours session button. Same focus clearing, then the presenter replies through
   * setViopAfterHoursSession.
   */
  private void onViopAfterHoursSessionClicked(View view) {
    if (nonNull(getViewHolder().getTvPrice())) {
      getViewHolder().getTvPrice().clearFocus();
    }
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      getViewHolder().getEtConditionPrice().clearFocus();
    }
    presenter.getViopAfterHoursSession();
  }

  /**
   * Checked maps to DayNight and unchecked to Day. setAfterHoursEnabled also lands here whenever
   * its setChecked actually changes the state, so the presenter hears back about changes it
   * started itself.
   */
  private void onAfterHoursSessionToggled(CompoundButton buttonView, boolean isChecked) {
    presenter.setTradingSession(isChecked ? EnumTradingSession.DayNight : EnumTradingSession.Day);
  }

  /**
   * If the field is being edited, the typed text is committed first, so the step applies to what
   * is on screen rather than to the presenter's older value.
   */
  private void onPriceUpClicked(View view) {
    if (nonNull(getViewHolder().getEtConditionPrice()) && getViewHolder().getEtConditionPrice().hasFocus()) {
      presenter.setConditionPrice(getViewHolder().getEtConditionPrice().getText().toString(), true);
    }
    presenter.conditionPriceUp();
  }

  /**
   * Mirror of onPriceUpClicked: it commits any text still being typed, then steps the price down.
   */
  private void onPriceDownClicked(View view) {
    if (nonNull(getViewHolder().getEtConditionPrice()) && getViewHolder().getEtConditionPrice().hasFocus()) {
      presenter.setConditionPrice(getViewHolder().getEtConditionPrice().getText().toString(), true);
    }
    presenter.conditionPriceDown();
  }

  /**
   * When the keyboard closes, applyConditionPrice(false) commits the text and then drops focus
   * from the field.
   */
  private void onConditionPriceKeyboardClosed() {
    applyConditionPrice(false);
  }

  /**
   * Only registered when the field exists, so the unguarded getter is non-null here. Gaining focus
   * does nothing; losing it commits the text.
   */
  private void onConditionPriceFocusChanged(View view, boolean hasFocus) {
    if (!hasFocus) {
      presenter.setConditionPrice(getViewHolder().getEtConditionPrice().getText().toString(), true);
    }
  }

  /**
   * Returning false leaves the event unconsumed, so the default IME handling still runs after the
   * done action has been applied.
   */
  private boolean onConditionPriceEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      applyConditionPrice(true);
    }
    return false;
  }

  /**
   * With true, the keyboard is hidden and the text committed, but focus stays on the field. With
   * false, the text is committed and then focus is cleared. Clearing focus fires
   * onConditionPriceFocusChanged, so on that path the presenter receives the same text twice.
   */
  private void applyConditionPrice(boolean clearFocus) {
    if (clearFocus) {
      hideSoftKeyboard(getViewHolder().getEtConditionPrice());
    }
    presenter.setConditionPrice(getViewHolder().getEtConditionPrice().getText().toString(), true);

    if (!clearFocus) {
      getViewHolder().getEtConditionPrice().clearFocus();
    }
  }

  /**
   * Runs after the superclass step and reads the field directly, so the presenter's condition
   * price matches the field even if the field still has focus.
   */
  @Override
  protected void onOrderConfirmed() {
    super.onOrderConfirmed();
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      presenter.setConditionPrice(getViewHolder().getEtConditionPrice().getText().toString(), true);
    }
  }

  /**
   * Style and layout hooks are protected so a subclass can restyle a single picker. Every picker
   * except the conditional symbol one uses the snack style, dialog layout and cell layout.
   */
  @StyleRes
  protected int getMarketsDialogStyle() {
    return R.style.DialogSnack;
  }

  @LayoutRes
  protected int getMarketsDialogLayout() {
    return R.layout.simple_snack_dialog;
  }

  @LayoutRes
  protected int getMarketsDialogCellLayout() {
    return R.layout.simple_snack_dialog_cell;
  }

  @StyleRes
  protected int getUnderlyingsDialogStyle() {
    return R.style.DialogSnack;
  }

  @LayoutRes
  protected int getUnderlyingsDialogLayout() {
    return R.layout.simple_snack_dialog;
  }

  @LayoutRes
  protected int getUnderlyingsDialogCellLayout() {
    return R.layout.simple_snack_dialog_cell;
  }

  @StyleRes
  protected int getSymbolTypeDialogStyle() {
    return R.style.DialogSnack;
  }

  @LayoutRes
  protected int getSymbolTypeDialogLayout() {
    return R.layout.simple_snack_dialog;
  }

  @LayoutRes
  protected int getSymbolTypeDialogCellLayout() {
    return R.layout.simple_snack_dialog_cell;
  }

  /**
   * The conditional symbol picker alone is a full-screen list, because it carries a search field,
   * a back button and a title.
   */
  @StyleRes
  protected int getConditionalSymbolDialogStyle() {
    return R.style.Dialog_FullScreen;
  }

  @LayoutRes
  protected int getConditionalSymbolDialogLayout() {
    return R.layout.simple_list_dialog;
  }

  @LayoutRes
  protected int getConditionalSymbolDialogCellLayout() {
    return R.layout.simple_list_dialog_cell;
  }

  @StyleRes
  protected int getAfterHoursSessionDialogStyle() {
    return R.style.DialogSnack;
  }

  @LayoutRes
  protected int getAfterHoursSessionDialogLayout() {
    return R.layout.simple_snack_dialog;
  }

  @LayoutRes
  protected int getAfterHoursSessionDialogCellLayout() {
    return R.layout.simple_snack_dialog_cell;
  }

  @StyleRes
  protected int getConditionPriceTypeDialogStyle() {
    return R.style.DialogSnack;
  }

  @LayoutRes
  protected int getConditionPriceTypeDialogLayout() {
    return R.layout.simple_snack_dialog;
  }

  @LayoutRes
  protected int getConditionPriceTypeDialogCellLayout() {
    return R.layout.simple_snack_dialog_cell;
  }

  @StyleRes
  protected int getConditionPriceDirectionDialogStyle() {
    return R.style.DialogSnack;
  }

  @LayoutRes
  protected int getConditionPriceDirectionDialogLayout() {
    return R.layout.simple_snack_dialog;
  }

  @LayoutRes
  protected int getConditionPriceDirectionDialogCellLayout() {
    return R.layout.simple_snack_dialog_cell;
  }

  /**
   * Returned as a builder, not a built dialog, so a subclass can add options before build(). It
   * reuses the inherited price-list style and layout hooks instead of hooks of its own.
   */
  protected ObjectPicker.Builder createConditionPriceListDialogBuilder() {
    return new ObjectPicker.Builder(getFragmentManager(), CONDITIONAL_PRICE_LIST_DIALOG_TAG, null, null, false, getPriceListDialogStyle(), getPriceListDialogLayout(), getPriceListDialogCellLayout())
      .setGravity(Gravity.BOTTOM);
  }

  /**
   * Builds all eight pickers first, then wires listeners, and each view-holder view is optional.
   * Every run creates new picker instances and overwrites the fields.
   */
  @Override
  public void onViewHolderCreated(VH viewHolder) {
    super.onViewHolderCreated(viewHolder);

    marketsDialog = new ObjectPicker.Builder(getFragmentManager(), MARKETS_DIALOG_TAG, null, null, false, getMarketsDialogStyle(), getMarketsDialogLayout(), getMarketsDialogCellLayout())
      .setGravity(Gravity.BOTTOM)
      .build();

    underlyingsDialog = new ObjectPicker.Builder(getFragmentManager(), UNDERLYINGS_DIALOG_TAG, null, null, false, getUnderlyingsDialogStyle(), getUnderlyingsDialogLayout(), getUnderlyingsDialogCellLayout())
      .setGravity(Gravity.BOTTOM)
      .build();

    symbolTypeDialog = new ObjectPicker.Builder(getFragmentManager(), SYMBOL_TYPE_DIALOG_TAG, null, null, false, getSymbolTypeDialogStyle(), getSymbolTypeDialogLayout(), getSymbolTypeDialogCellLayout())
      .setGravity(Gravity.BOTTOM)
      .build();

    // The only picker with search, a back button and a title. Searching goes through
    // selectOnFilter.
    conditionalSymbolDialog = new ObjectPicker.Builder(getFragmentManager(), CONDITIONAL_SYMBOL_DIALOG_TAG, null, null, false, getConditionalSymbolDialogStyle(), getConditionalSymbolDialogLayout(), getConditionalSymbolDialogCellLayout())
      .setGravity(Gravity.BOTTOM)
      .setSearchViewId(R.id.tv_search)
      .addButton(R.id.btn_back, "BACK")
      .addTextField(R.id.tv_title, getContext().getString(R.string.symbol_list))
      .build();

    conditionPriceTypeDialog = new ObjectPicker.Builder(getFragmentManager(), CONDITIONAL_PRICE_TYPE_DIALOG_TAG, null, null, false, getConditionPriceTypeDialogStyle(), getConditionPriceTypeDialogLayout(), getConditionPriceTypeDialogCellLayout())
      .setGravity(Gravity.BOTTOM)
      .build();

    // Built from the overridable builder so subclasses can change this picker without overriding
    // this whole method.
    conditionPriceListDialog = createConditionPriceListDialogBuilder()
      .build();

    conditionPriceDirectionDialog = new ObjectPicker.Builder(getFragmentManager(), CONDITIONAL_PRICE_DIRECTION_DIALOG_TAG, null, null, false, getConditionPriceDirectionDialogStyle(), getConditionPriceDirectionDialogLayout(), getConditionPriceDirectionDialogCellLayout())
      .setGravity(Gravity.BOTTOM)
      .build();

    afterHoursSessionDialog = new ObjectPicker.Builder(getFragmentManager(), VIOP_AFTER_HOURS_SESSION_TAG, null, null, false, getAfterHoursSessionDialogStyle(), getAfterHoursSessionDialogLayout(), getAfterHoursSessionDialogCellLayout())
      .setGravity(Gravity.BOTTOM)
      .build();

    // Every control is optional in the layout, so a missing view simply leaves its action
    // unavailable.
    if (nonNull(getViewHolder().getBtnMarket())) {
      getViewHolder().getBtnMarket().setOnClickListener((view) -> onPreQuantity0Clicked(view));
    }
    if (nonNull(getViewHolder().getBtnViopAfterHoursSession())) {
      getViewHolder().getBtnViopAfterHoursSession().setOnClickListener((view) -> onViopAfterHoursSessionClicked(view));
    }
    if (nonNull(getViewHolder().getBtnUnderlying())) {
      getViewHolder().getBtnUnderlying().setOnClickListener((view) -> onQuantity0Clicked(view));
    }
    if (nonNull(getViewHolder().getBtnSymbolType())) {
      getViewHolder().getBtnSymbolType().setOnClickListener((view) -> onQuantity1Clicked(view));
    }
    if (nonNull(getViewHolder().getBtnConditionSymbol())) {
      getViewHolder().getBtnConditionSymbol().setOnClickListener((view) -> requestConditionalSymbol(view));
    }
    if (nonNull(getViewHolder().getBtnConditionPriceType())) {
      getViewHolder().getBtnConditionPriceType().setOnClickListener((view) -> requestConditionalPriceType(view));
    }
    if (nonNull(getViewHolder().getBtnConditionPriceDirection())) {
      getViewHolder().getBtnConditionPriceDirection().setOnClickListener((view) -> requestConditionalPriceDirection(view));
    }
    if (nonNull(getViewHolder().getBtnConditionPriceUp())) {
      getViewHolder().getBtnConditionPriceUp().setOnClickListener((view) -> onPriceUpClicked(view));
    }
    if (nonNull(getViewHolder().getBtnConditionPriceDown())) {
      getViewHolder().getBtnConditionPriceDown().setOnClickListener((view) -> onPriceDownClicked(view));
    }
    // Four listeners feed the same commit, covering keyboard close, focus loss and IME done; the
    // step buttons commit through their own handlers.
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      getViewHolder().getEtConditionPrice().setUiSettingsManager(getUiSettingsManager());
      getViewHolder().getEtConditionPrice().setKeyboardCloseListener(() -> onConditionPriceKeyboardClosed());
      getViewHolder().getEtConditionPrice().setOnFocusChangeListener((view, hasFocus) -> onConditionPriceFocusChanged(view, hasFocus));
      getViewHolder().getEtConditionPrice().setOnEditorActionListener((textView, actionId, keyEvent) -> onConditionPriceEditorAction(textView, actionId, keyEvent));
    }
    if (nonNull(getViewHolder().getBtnConditionPriceList())) {
      getViewHolder().getBtnConditionPriceList().setOnClickListener((view) -> requestConditionalPriceList(view));
    }
    // These set only the initial visibility. Later changes come through showAfterHoursSession,
    // hideAfterHoursSession, showAfterHours and hideAfterHours.
    if (nonNull(getViewHolder().getBtnViopAfterHoursSession())) {
      getViewHolder().getBtnViopAfterHoursSession().setVisibility(presenter.showAfterHoursSession() ? View.VISIBLE : View.GONE);
    }
    // Both views are needed: the row receives the taps and the checkbox holds the state.
    if (nonNull(getViewHolder().getCbAfterHoursMarkets()) && nonNull(getViewHolder().getvAfterHoursMarkets())) {
      getViewHolder().getvAfterHoursMarkets().setVisibility(presenter.showAfterHours() ? View.VISIBLE : View.GONE);
      // The checkbox only reflects state; taps on the surrounding view toggle it
      getViewHolder().getCbAfterHoursMarkets().setClickable(false);
      getViewHolder().getCbAfterHoursMarkets().setFocusable(false);
      getViewHolder().getCbAfterHoursMarkets().setFocusableInTouchMode(false);
      getViewHolder().getCbAfterHoursMarkets().setOnCheckedChangeListener((buttonView, isChecked) -> onAfterHoursSessionToggled(buttonView, isChecked));
      getViewHolder().getvAfterHoursMarkets().setOnClickListener((view) -> onPreQuantity1Clicked(view));
    }
  }

  /**
   * Every picker here is read as single-choice, taking only element 0. Each cast must match the
   * item type given to that picker's set* method: MarketViop, String, Integer,
   * EnumTriggerPriceType, EnumTriggerSideType or EnumTradingSession. A picked price-list entry is
   * committed with false, whereas typed text is always committed with true. Tags not listed here
   * go to the superclass.
   */
  @Override
  public void onSelectionCompleted(ArrayList<Object> selectedIndexes, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    String dialogTag = objectPickerDialog.getDialogTag();

    if (dialogTag.equals(MARKETS_DIALOG_TAG)) {
      presenter.setSelectedMarket((MarketViop) selectedIndexes.get(0));
    } else if (dialogTag.equals(UNDERLYINGS_DIALOG_TAG)) {
      presenter.setSelectedUnderlying(selectedIndexes.get(0).toString());
    } else if (dialogTag.equals(SYMBOL_TYPE_DIALOG_TAG)) {
      presenter.setSelectedSymbolType((Integer) selectedIndexes.get(0));
    } else if (dialogTag.equals(CONDITIONAL_SYMBOL_DIALOG_TAG)) {
      presenter.setSelectedConditionSymbol(selectedIndexes.get(0).toString());
      // Resets the filter so the next opening shows the full symbol list.
      objectPickerDialog.clearSearch();
    } else if (dialogTag.equals(CONDITIONAL_PRICE_LIST_DIALOG_TAG)) {
      presenter.setConditionPrice(selectedIndexes.get(0).toString(), false);
    } else if (dialogTag.equals(CONDITIONAL_PRICE_TYPE_DIALOG_TAG)) {
      presenter.setSelectedConditionPriceType((EnumTriggerPriceType) selectedIndexes.get(0));
    } else if (dialogTag.equals(CONDITIONAL_PRICE_DIRECTION_DIALOG_TAG)) {
      presenter.setSelectedConditionPriceDirection((EnumTriggerSideType) selectedIndexes.get(0));
    } else if (dialogTag.equals(VIOP_AFTER_HOURS_SESSION_TAG)) {
      presenter.setSelectedViopAfterHoursSession((EnumTradingSession) selectedIndexes.get(0));
    } else {
      super.onSelectionCompleted(selectedIndexes, objectPickerDialog);
    }
  }

  /**
   * Every picker cell layout used here must contain an MtxTextView with id tv_desc, since each
   * branch looks it up and uses it unchecked.
   */
  @Override
  public void onViewCreate(View view, ObjectPicker.SelectionItem dataItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    String dialogTag = objectPickerDialog.getDialogTag();
    if (dialogTag.equals(MARKETS_DIALOG_TAG)) {
      MtxTextView textView = view.findViewById(R.id.tv_desc);
      textView.setText(dataItem.getItem(MarketViop.class).getDescription());
    } else if (dialogTag.equals(UNDERLYINGS_DIALOG_TAG)) {
      MtxTextView textView = view.findViewById(R.id.tv_desc);
      textView.setText(dataItem.getItem(String.class));
    } else if (dialogTag.equals(SYMBOL_TYPE_DIALOG_TAG)) {
      MtxTextView textView = view.findViewById(R.id.tv_desc);
      int symbolType = dataItem.getItem(Integer.class);

      // Symbol type codes map as 0 to future, 1 to option and 2 to stock. Any other value leaves
      // the cell text unset.
      switch (symbolType) {
        case 0:
          textView.setText(getContext().getResources().getString(R.string.str_future_type));
          break;
        case 1:
          textView.setText(getContext().getResources().getString(R.string.str_option_type));
          break;
        case 2:
          textView.setText(getContext().getResources().getString(R.string.str_stock_type));
          break;
      }
    } else if (dialogTag.equals(CONDITIONAL_SYMBOL_DIALOG_TAG)) {
      MtxTextView textView = view.findViewById(R.id.tv_desc);
      textView.setText(dataItem.getItem(String.class));
    } else if (dialogTag.equals(CONDITIONAL_PRICE_LIST_DIALOG_TAG)) {
      MtxTextView textView = view.findViewById(R.id.tv_desc);
      textView.setText(dataItem.getItem(String.class));
    } else if (dialogTag.equals(CONDITIONAL_PRICE_TYPE_DIALOG_TAG)) {
      MtxTextView textView = view.findViewById(R.id.tv_desc);
      textView.setText(dataItem.getItem(EnumTriggerPriceType.class).getDescription());
    } else if (dialogTag.equals(CONDITIONAL_PRICE_DIRECTION_DIALOG_TAG)) {
      MtxTextView textView = view.findViewById(R.id.tv_desc);
      textView.setText(dataItem.getItem(EnumTriggerSideType.class).getDescription());
    } else if (dialogTag.equals(VIOP_AFTER_HOURS_SESSION_TAG)) {
      MtxTextView textView = view.findViewById(R.id.tv_desc);
      textView.setText(dataItem.getItem(EnumTradingSession.class).getDescription());
    } else {
      super.onViewCreate(view, dataItem, objectPickerDialog);
    }
  }

  /**
   * Also serves a "SymbolListDialog" tag that is not built in this class. Every other picker falls
   * back to the superclass ranking.
   */
  @Override
  public int selectOnFilter(String filterText, ObjectPicker.SelectionItem dataItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    if (objectPickerDialog.getDialogTag().equals(CONDITIONAL_SYMBOL_DIALOG_TAG) || objectPickerDialog.getDialogTag().equals("SymbolListDialog")) {
      // Match against the part after the first '_'; prefix matches rank before substring matches
      String item = dataItem.getItem(String.class);
      // For example, the item "ABC_XYZ" is compared as "XYZ". Filter "xy" returns 1, "yz" returns
      // 2, and "abc" returns 0 because the stripped prefix is never searched. Only the first '_'
      // is cut, so "A_B_C" becomes "B_C".
      if (item.contains("_")) {
        item = item.substring(item.indexOf("_") + 1);
      }
      if (item.toLowerCase().startsWith(filterText.toLowerCase())) {
        return 1;
      }
      if (item.toLowerCase().contains(filterText.toLowerCase())) {
        return 2;
      }
      return 0;
    } else {
      return super.selectOnFilter(filterText, dataItem, objectPickerDialog);
    }
  }

  /**
   * The conditional-order block is optional in the layout; when it is absent this does nothing, as
   * does hideConditionalOrder.
   */
  @Override
  public void showConditionalOrder() {
    if (nonNull(getViewHolder().getvConditionalOrder())) {
      getViewHolder().getvConditionalOrder().setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideConditionalOrder() {
    if (nonNull(getViewHolder().getvConditionalOrder())) {
      getViewHolder().getvConditionalOrder().setVisibility(View.GONE);
    }
  }

  /**
   * Changes only the button's visibility; the session value itself lives in the presenter.
   */
  @Override
  public void showAfterHoursSession() {
    if (nonNull(getViewHolder().getBtnViopAfterHoursSession())) {
      getViewHolder().getBtnViopAfterHoursSession().setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideAfterHoursSession() {
    if (nonNull(getViewHolder().getBtnViopAfterHoursSession())) {
      getViewHolder().getBtnViopAfterHoursSession().setVisibility(View.GONE);
    }
  }

  /**
   * Because CompoundButton notifies its listener only on an actual state change, setting the
   * checkbox to the value it already has sends nothing to the presenter.
   */
  @Override
  public void setAfterHoursEnabled(boolean isEnabled) {
    if (nonNull(getViewHolder().getCbAfterHoursMarkets())) {
      getViewHolder().getCbAfterHoursMarkets().setChecked(isEnabled);
    }
  }

  @Override
  public void setSelectedViopAfterHoursSessionDesc(String text) {
    if (nonNull(getViewHolder().getTvViopAfterHoursSessionDesc())) {
      getViewHolder().getTvViopAfterHoursSessionDesc().setText(text);
    }
  }

  /**
   * Shows or hides the whole after-hours row, together with hideAfterHours; the checkbox inside
   * keeps its checked state.
   */
  @Override
  public void showAfterHours() {
    if (nonNull(getViewHolder().getvAfterHoursMarkets())) {
      getViewHolder().getvAfterHoursMarkets().setVisibility(View.VISIBLE);
    }

  }

  @Override
  public void hideAfterHours() {
    if (nonNull(getViewHolder().getvAfterHoursMarkets())) {
      getViewHolder().getvAfterHoursMarkets().setVisibility(View.GONE);
    }
  }

  /**
   * Any error value not listed leaves the message empty, and it is still shown. The event listener
   * gets the first chance to display it as a warning. If there is no listener, or displayMessage
   * returns false, a short Toast is shown instead.
   */
  @Override
  public void showError(Error error) {
    String errorMessage = "";
    switch (error) {
      case MISSING_CONTRACT:
        errorMessage = getContext().getResources().getString(R.string.err_missing_contract);
        break;
      case MISSING_QUANTITY:
        errorMessage = getContext().getResources().getString(R.string.err_missing_quantity);
        break;
      case MISSING_PRICE:
        errorMessage = getContext().getResources().getString(R.string.err_missing_price);
        break;
      case MISSING_CONDITION_PRICE:
        errorMessage = getContext().getResources().getString(R.string.err_missing_condition_price);
        break;
      case MISSING_CONDITION_PRICE_DIRECTION:
        errorMessage = getContext().getResources().getString(R.string.err_no_condition_price_direction);
        break;
      case MISSING_CONDITION_PRICE_TYPE:
        errorMessage = getContext().getResources().getString(R.string.err_no_condition_price_type);
        break;
      case MISSING_DATE:
        errorMessage = getContext().getResources().getString(R.string.err_missing_date);
        break;
      case MISSING_ORDER_TIME:
        errorMessage = getContext().getResources().getString(R.string.err_missing_order_time);
        break;
      case MISSING_ORDER_TYPE:
        errorMessage = getContext().getResources().getString(R.string.err_missing_order_type);
        break;
      case NO_ACCOUNT_SELECTED:
        errorMessage = getContext().getResources().getString(R.string.err_no_account_selected);
        break;
      case NO_TRANSACTION_TYPE_SELECTED:
        errorMessage = getContext().getResources().getString(R.string.err_no_transaction_type_selected);
        break;
      case MISSING_SYMBOL_TYPE:
        errorMessage = getContext().getResources().getString(R.string.err_no_symbol_type);
        break;
    }
    if (getViewEventListener() != null) {
      if (!getViewEventListener().displayMessage(OrderBusinessView.MessageType.WARNING, errorMessage)) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.viop_order_business_view;
  }

  /**
   * With no event listener attached, the error is dropped and nothing is shown.
   */
  @Override
  public void onOrderSentError(InteractionException error) {
    if (getViewEventListener() != null) {
      getViewEventListener().onOrderSentError(error);
    }
  }

  /**
   * With no event listener attached, the success result is dropped.
   */
  @Override
  public void onOrderSentSuccess(MTXBridgeOrderResponseData data, MTXBridgeOrderItem item) {
    if (getViewEventListener() != null) {
      getViewEventListener().onOrderSentSuccess(data, item);
    }
  }

  /**
   * Needs onViewHolderCreated to have run. Every call replaces the picker's items and opens it,
   * even when the list is empty.
   */
  @Override
  public void setMarkets(List<MarketViop> markets) {
    marketsDialog.setItems(markets.toArray());
    marketsDialog.showDialog();
  }

  @Override
  public void setSelectedMarket(String market) {
    if (nonNull(getViewHolder().getTvMarket())) {
      getViewHolder().getTvMarket().setText(market);
    }
  }

  @Override
  public void setSelectedConditionPriceDirection(String direction) {
    if (nonNull(getViewHolder().getTvConditionPriceDirection())) {
      getViewHolder().getTvConditionPriceDirection().setText(direction);
    }
  }

  /**
   * The enum array is passed straight to the picker; onViewCreate shows each value's description.
   */
  @Override
  public void setConditionPriceTypes(EnumTriggerPriceType[] types) {
    conditionPriceTypeDialog.setItems(types);
    conditionPriceTypeDialog.showDialog();
  }

  @Override
  public void setConditionPriceDirections(EnumTriggerSideType[] directions) {
    conditionPriceDirectionDialog.setItems(directions);
    conditionPriceDirectionDialog.showDialog();
  }

  @Override
  public void setSelectedConditionPriceType(String priceType) {
    if (nonNull(getViewHolder().getTvConditionPriceType())) {
      getViewHolder().getTvConditionPriceType().setText(priceType);
    }
  }

  /**
   * Items are EnumTradingSession values, and the picked one goes to
   * setSelectedViopAfterHoursSession.
   */
  @Override
  public void setViopAfterHoursSession(EnumTradingSession[] values) {
    afterHoursSessionDialog.setItems(values);
    afterHoursSessionDialog.showDialog();
  }

  /**
   * An empty list opens no picker and gives the user no feedback.
   */
  @Override
  public void setUnderlyings(List<String> underlyings) {
    if (underlyings.size() > 0) {
      underlyingsDialog.setItems(underlyings.toArray());
      underlyingsDialog.showDialog();
    }
  }

  @Override
  public void setSelectedUnderlying(String underlying) {
    if (nonNull(getViewHolder().getTvUnderlying())) {
      getViewHolder().getTvUnderlying().setText(underlying);
    }
  }

  @Override
  public void setSymbolTypes(Integer[] symbolTypeTypes) {
    symbolTypeDialog.setItems(symbolTypeTypes);
    symbolTypeDialog.showDialog();
  }

  /**
   * Null clears the label. It uses the same 0, 1, 2 mapping as the picker cells, and any other
   * value leaves the previous label text in place.
   */
  @Override
  public void setSelectedSymbolType(Integer symbolType) {
    if (nonNull(getViewHolder().getTvSymbolType())) {
      if (symbolType == null) {
        getViewHolder().getTvSymbolType().setText("");
      } else {
        switch (symbolType) {
          case 0:
            getViewHolder().getTvSymbolType().setText(getContext().getResources().getString(R.string.str_future_type));
            break;
          case 1:
            getViewHolder().getTvSymbolType().setText(getContext().getResources().getString(R.string.str_option_type));
            break;
          case 2:
            getViewHolder().getTvSymbolType().setText(getContext().getResources().getString(R.string.str_stock_type));
            break;
        }
      }
    }
  }

  /**
   * When the presenter already has a non-empty selected symbol, it is set as the picker's initial
   * item before the list is loaded.
   */
  @Override
  public void setConditionSymbols(List<String> symbols) {
    if (presenter.getSelectedSymbol() != null && !presenter.getSelectedSymbol().isEmpty()) {
      conditionalSymbolDialog.setInitialItems(new String[]{presenter.getSelectedSymbol()});
    }

    conditionalSymbolDialog.setItems(symbols.toArray());
    conditionalSymbolDialog.showDialog();
  }

  @Override
  public void setSelectedConditionSymbol(String symbol) {
    if (nonNull(getViewHolder().getTvConditionSymbol())) {
      getViewHolder().getTvConditionSymbol().setText(symbol);
    }
  }

  /**
   * Entries are strings, and a picked entry is handed back as the new condition price.
   */
  @Override
  public void setConditionSymbolPriceList(List<String> list) {
    conditionPriceListDialog.setItems(list.toArray());
    conditionPriceListDialog.showDialog();
  }

  /**
   * The margin text is written only while the row is shown. Hiding it leaves the old text in the
   * view.
   */
  @Override
  public void setInitialMargin(String text, boolean isViopOrder) {
    if (nonNull(getViewHolder().getLlInitialMargin())) {
      if (isViopOrder) {
        getViewHolder().getLlInitialMargin().setVisibility(View.VISIBLE);
        if (nonNull(getViewHolder().getTvInitialMargin())) {
          getViewHolder().getTvInitialMargin().setText(text);
        }
      } else {
        getViewHolder().getLlInitialMargin().setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void setPositionSize(String positionSize) {
    if (nonNull(getViewHolder().getTvPositionSize())) {
      getViewHolder().getTvPositionSize().setText(positionSize);
    }
  }

  /**
   * Only sets the field's text and does not commit it; the presenter gets it back only through one
   * of the commit paths.
   */
  @Override
  public void setConditionalSymbolPrice(String text) {
    if (nonNull(getViewHolder().getEtConditionPrice())) {
      getViewHolder().getEtConditionPrice().setText(text);
    }
  }

  /**
   * Adds no methods of its own; it gives this screen its own event-listener type.
   */
  public interface ViopViewEventListener extends OrderBusinessView.ViewEventListener {
  }
}
