/*
 * Runs the warrant calculator input form: it wires clicks on the holder's widgets to the
 * presenter, shows the values the presenter sends back, and packs finished calculation parameters
 * into a Bundle for an outside listener. The host must call setFragmentManager before
 * onViewCreated, which attaches the presenter and asks for the warrant list if none is held, and
 * onViewDestroyed detaches it again. Picking a warrant in the picker dialog requests that
 * warrant's default values, which come back field by field through updateField. Pressing calculate
 * checks the inputs in a fixed order and only then sends their raw text to the presenter. Errors
 * reaching presenterError are logged and may be shown in a dialog.
 */
package com.evrozo.mobile.warrantcalculator.ui.params;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.util.DeviceUtils;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobile.warrantcalculator.R;
import com.evrozo.mobile.warrantcalculator.data.WarrantCalculatorServiceException;
import com.evrozo.mobile.warrantcalculator.domain.exception.WarrantCalculatorClientException;
import com.evrozo.mobile.warrantcalculator.domain.exception.WarrantCalculatorValidationException;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves both as the presenter's view and as the parent whose callbacks the warrant picker dialog
 * invokes, so picker rows, filtering and selection are all handled here.
 */
public class WarrantCalculatorView<VH extends WarrantCalculatorViewHolder> extends BusinessView<VH> implements WarrantCalculatorContract.WarrantCalculatorViewContract, ObjectPicker.ObjectPickerParent{

    public static final String DIALOG_TAG_WARRANT_SELECTION = "WarrantSelectionDialog";
    /**
     * Bounds kept by the interest rate text watcher; an entry outside them is overwritten with the
     * bound it crossed.
     */
    public static final double MAX_INTEREST_RATE = 100;
    public static final double MIN_INTEREST_RATE = -100;
    @Inject Logger logger;
    protected FragmentManager fragmentManager;
    private WarrantCalculatorContract.WarrantCalculatorPresenterContract presenter;
    /**
     * Stays null until onWarrantListReady stores it sorted by symbol code;
     * showWarrantSelectionDialog calls toArray on it directly, so the list must have arrived
     * before the picker opens.
     */
    protected List<MAKSymbol> warrantList;
    private CalculationParamsListener calculationParamsListener;
    private CalculatorResetButtonListener resetButtonListener;
    @Inject
    SymbolCacheManager symbolCacheManager;

    /**
     * Passed to the picker as the preselected value; only updateField for SELECTED_WARRANT changes
     * it, so it stays empty until the presenter reports a selected warrant.
     */
    private String selectedSymbolCode = "";

    /**
     * Optional; showLoader and hideLoader do nothing while it is null.
     */
    private MtxLoaderView loaderView;

    @Inject
    public WarrantCalculatorView(WarrantCalculatorContract.WarrantCalculatorPresenterContract presenter,
                                 VH holder){
        super(holder);
        this.presenter = presenter;
    }

    private void addInterestRateWatcher(){
        getViewHolder().getEtInterestRate().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    // Empty text and a lone minus sign are left alone so the user can clear the
                    // field or start typing a negative number.
                    if (!editable.toString().trim().isEmpty() && !editable.toString().trim().equals("-")){
                        double value = Double.parseDouble(editable.toString().trim());

                        // Writing the bound back fires this watcher again; the new text parses to
                        // exactly the bound and passes both checks, so it settles after one extra
                        // pass. Example: typing 150 gives "100.0", and the re-entry leaves that
                        // text as is.
                        if (value < MIN_INTEREST_RATE){
                            getViewHolder().getEtInterestRate().setText(String.valueOf(MIN_INTEREST_RATE));
                        }
                        if (value > MAX_INTEREST_RATE){
                            getViewHolder().getEtInterestRate().setText(String.valueOf(MAX_INTEREST_RATE));
                        }
                    }
                } catch (Exception ex){
                    getViewHolder().getEtInterestRate().setText("0");
                }


            }

        });
    }

    private void onWarrantSelectionClick(View view){
        showWarrantSelectionDialog();
    }

    private void onReferenceDateClick(View view){
        // The displayed date text goes to the presenter as it stands; the presenter decides the
        // allowed range and answers through showReferenceDatePicker.
        String referenceDate = getViewHolder().getTvReferenceDate().getText().toString();
        presenter.onReferenceDateClicked(referenceDate);
    }

    private void onCalculateClick(View view){
        // The view's context is cast to Activity, so the calculate button must sit in an
        // Activity-backed context or this cast throws.
        DeviceUtils.hideSoftKeyboard((Activity) view.getContext());
        if (validateInputs()) {
            requestCalculation();
        }
    }

    private void onReturnClick(View view){
        // The reset listener is told first, then the presenter is asked for default values, which
        // come back through updateField.
        if (resetButtonListener != null) {
            resetButtonListener.onResetButtonClicked();
        }
        presenter.getDefaultValues();
    }

    /**
     * Orders symbols by code in natural String order; when either side is null it returns -100,
     * treating the left one as smaller.
     */
    private static int compareSymbols(MAKSymbol lhs, MAKSymbol rhs) {
        if (lhs == null || rhs == null)
            return -100;
        return lhs.getSymbolCode().compareTo(rhs.getSymbolCode());
    }

    private void applyStepValue(MtxEditText editText,
                                WarrantCalculatorButtonType warrantCalculatorButtonType,
                                WarrantCalculatorField warrantCalculatorField,
                                View view){
        // An empty field is ignored; otherwise the current text and the step direction go to the
        // presenter, which works out the next value.
        if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
            presenter.nextFieldValue(warrantCalculatorButtonType,
                    warrantCalculatorField,
                    editText.getText().toString());
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which){
        dialog.dismiss();
    }

    private void onReferenceDatePicked(DatePicker datePicker,
                                       int year,
                                       int month,
                                       int dayOfMonth){
        // DatePicker months are zero-based (January is 0) and are passed on unchanged.
        presenter.onReferenceDateSelected(year, month, dayOfMonth);

    }

    private void setClickListenerIfPresent(View view, View.OnClickListener onClickListener){
        if (view == null){
            return;
        }
        view.setOnClickListener(onClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.warrant_calculator_view;
    }

    protected void showErrorDialog(final String errorMessage){
        new AlertDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.warrantCalcErrorTitle))
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.yes, (dialog, which)->{
                    dismissDialog(dialog, which);
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    protected void showWarrantSelectionDialog(){
        // Builds a picker over the sorted warrant list with the current symbol code preselected;
        // the style and both layout ids come from overridable methods, so subclasses can restyle
        // the dialog without touching this wiring.
        ObjectPicker.Builder builderDialog = new ObjectPicker.Builder(fragmentManager,
                DIALOG_TAG_WARRANT_SELECTION,
                warrantList.toArray(),
                new String[]{selectedSymbolCode},
                false, getDialogStyleId(), getSelectionWithEditTextLayoutId(),
                getCellSelectionLayoutId());
        configureSearchView(builderDialog)
                .build().showDialog();
    }

    /**
     * Subclasses may override this to point at another search field or to add further builder
     * settings before build is called.
     */
    protected ObjectPicker.Builder configureSearchView(ObjectPicker.Builder builder) {
        return builder.setSearchViewId(R.id.etSearch);
    }

    protected boolean validateInputs(){
        final WarrantCalculatorViewHolder holder = getViewHolder();
        EditText etUnderlyingValue = holder.getEtUnderlyingValue();
        EditText etVolatility = holder.getEtVolatility();
        EditText etInterestRate = holder.getEtInterestRate();
        TextView tvReferenceDate = holder.getTvReferenceDate();
        // Checks stop at the first failure, so the user sees one message at a time, in this order:
        // warrant, underlying value, interest rate, volatility empty, volatility value, reference
        // date. The warrant label is read without a null check, unlike the fields below.
        if (holder.getTvSelectedWarrant().getText().toString().isEmpty()){
            presenterError(new WarrantCalculatorValidationException(getContext()
                    .getString(R.string.warrantCalcNoWarrantSelectedError)));
            return false;
        }

        // A widget missing from the layout (null) counts as valid; only a present but empty field
        // fails.
        if (etUnderlyingValue != null && etUnderlyingValue.getText().toString().isEmpty()) {
            presenterError(new WarrantCalculatorValidationException(getContext()
                    .getString(R.string.warrantCalcUnderlingEmptyError)));
            return false;
        }
        if (etInterestRate != null && etInterestRate.getText().toString().isEmpty()) {
            presenterError(new WarrantCalculatorValidationException(getContext()
                    .getString(R.string.warrantCalcInterestRateEmptyError)));
            return false;
        }
        if (etVolatility != null && etVolatility.getText().toString().isEmpty()){
            presenterError(new WarrantCalculatorValidationException(getContext()
                    .getString(R.string.warrantCalcVolatilityEmptyError)));
            return false;
        }
        // This relies on the empty check just above having passed. A value of exactly 0, e.g. "0"
        // or "0.0", or text that does not parse as a number, is rejected with its own message.
        if (etVolatility != null &&
                !etVolatility.getText().toString().isEmpty() &&
                isZeroOrUnparsable(etVolatility.getText().toString())){
            presenterError(new WarrantCalculatorValidationException(getContext()
                    .getString(R.string.str_warrant_must_greater_zero)));
            return false;
        }
        if (tvReferenceDate != null && tvReferenceDate.getText().toString().isEmpty()){
            presenterError(new WarrantCalculatorValidationException(getContext()
                    .getString(R.string.warrantCalcRefDateEmptyError)));
            return false;
        }

        return true;
    }

    /**
     * Example: "-0" also gives true because -0.0 == 0 holds, "abc" throws NumberFormatException
     * and gives true, while "0.5" gives false.
     */
    private static boolean isZeroOrUnparsable(String text){
        try {
            return Double.parseDouble(text) == 0;
        } catch (NumberFormatException ex){
            return true;
        }
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public MtxLoaderView getMtxLoaderView() {
        return loaderView;
    }

    public WarrantCalculatorContract.WarrantCalculatorPresenterContract getWarrantCalculatorPresenter() {
        return presenter;
    }

    @Override
    public void hideLoader() {
        if (loaderView != null){
            loaderView.hideLoader();
        }
    }

    protected void requestCalculation(){
        WarrantCalculatorViewHolder holder = getViewHolder();
        // A missing widget or null Editable falls back to "0.01" for these three values, while
        // dividend and currency fall back to null; after validateInputs any present field here is
        // already non-empty.
        String underlyingValue = holder.getEtUnderlyingValue() != null &&
                holder.getEtUnderlyingValue().getText() != null ?
                holder.getEtUnderlyingValue().getText().toString() : "0.01";
        String volatilityValue = holder.getEtVolatility() != null &&
                holder.getEtVolatility().getText() != null ?
                holder.getEtVolatility().getText().toString() : "0.01";
        String interestRate = holder.getEtInterestRate() != null &&
                holder.getEtInterestRate().getText() != null ?
                holder.getEtInterestRate().getText().toString() : "0.01";
        String dividend = holder.getEtDividend() != null &&
                holder.getEtDividend().getText() != null ?
                holder.getEtDividend().getText().toString() : null;
        String currencyParity = holder.getEtCurrency() != null &&
                holder.getEtCurrency().getText() != null ?
                holder.getEtCurrency().getText().toString() : null;
        // The reference date label is read without a null check, and every value goes to the
        // presenter as raw text; the presenter answers with onCalculationParamsReady.
        presenter.createBundleForCalculation(getViewHolder().getTvReferenceDate().getText()
                        .toString(),
                underlyingValue, volatilityValue, interestRate,
                dividend,
                currencyParity);
    }

    protected int getCellSelectionLayoutId() {
        return R.layout.wc_cell_selection_dialog;
    }

    protected int getSelectionWithEditTextLayoutId() {
        return R.layout.wc_selection_with_edittext_dialog;
    }

    protected int getDialogStyleId() {
        return R.style.WCDialogWarrantSelection;
    }

    @Override
    public void onButtonClicked(String buttonName, ObjectPicker.ObjectPickerDialog dialog) {}
    @Override
    public void onCalculationParamsReady(CalculationParams params) {
        // Nothing is built when no listener is registered. These keys are what the listener reads,
        // so renaming one breaks the receiving side; dividend and currency are always written,
        // even when their rows are hidden.
        if (calculationParamsListener != null){
            Bundle bundle = new Bundle();
            bundle.putString("SelectedSymbol",
                    params.getSelectedSymbol());
            bundle.putString("ReferenceDate",
                    params.getReferenceDateStr());
            bundle.putDouble("UnderlyingValue",
                    params.getUnderlyingValue());
            bundle.putDouble("Volatility",
                    params.getVolatility());
            bundle.putDouble("InterestRate",
                    params.getInterestRate());
            bundle.putDouble("Dividend",
                    params.getDividend());
            bundle.putDouble("Currency",
                    params.getCurrency());

            calculationParamsListener.onParametersReady(bundle);
        }
    }
    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) {}

    @Override
    public void onFilter(View itemView, ObjectPicker.SelectionItem item, String filterStr, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selections, ObjectPicker.ObjectPickerDialog dialog) {
        // Only the first selection is used. The local variable shadows the field of the same name,
        // so the field changes only if the presenter later reports SELECTED_WARRANT through
        // updateField.
        String selectedSymbolCode = ((MAKSymbol) selections.get(0)).getSymbolCode();
        getViewHolder().getTvSelectedWarrant()
                .setText(((MAKSymbol) selections.get(0)).getDescription());
        requestCalculatorDefaults(selectedSymbolCode);

    }
    @Override
    public void onViewCreate(View itemView, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {

        // Each picker row shows the symbol's description as its title and its symbol description
        // text beneath.
        MtxTextView tvSymbolCode = itemView.findViewById(R.id.tv_title);
        MtxTextView tvSymbolDesc = itemView.findViewById(R.id.tv_desc);
        MAKSymbol symbol = item.getItem(MAKSymbol.class);
        tvSymbolCode.setText(symbol.getDescription());
        tvSymbolDesc.setText(symbol.getSymbolDesc());
    }

    @Override
    public void onViewCreated(ViewGroup rootLayout) {
        super.onViewCreated(rootLayout);
        // Failing here, before attach, stops the view from running without the FragmentManager the
        // picker dialog needs.
        if (fragmentManager == null){
            throw new IllegalStateException("onViewCreated çağrısından önce FragmentManager set edilmeli.");
        }
        presenter.attach(this);
        // The list is fetched only when none is held, so a recreated view that still has its list
        // does not request it again.
        if (warrantList == null || warrantList.isEmpty()){
            presenter.getWarrantList();
        }
    }

    @Override
    public void onViewDestroyed() {
        // Detaches the presenter before the parent teardown, mirroring the attach in
        // onViewCreated.
        presenter.detach();
        super.onViewDestroyed();
    }
    @Override
    public void onWarrantListReady(List<MAKSymbol> warrantList) {
        // Sorts the given list in place, so the caller's list is reordered as well, then keeps
        // that same instance.
        Collections.sort(warrantList, (lhs, rhs) -> compareSymbols(lhs, rhs));
        this.warrantList = warrantList;
    }

    @Override
    public void presenterError(InteractionException exception) {
        // Every error is logged, but only the three known subtypes open a dialog; any other
        // InteractionException is only logged. Validation errors show their own message, service
        // and client errors show fixed strings.
        logger.log(LogType.ERROR,getClass().getSimpleName(), exception.getMessage(), exception);
        if (exception instanceof WarrantCalculatorServiceException) {
            showErrorDialog(getContext().getString(R.string.warrantCalcServiceError));
        } else if (exception instanceof WarrantCalculatorValidationException){
            showErrorDialog(exception.getMessage());
        } else if (exception instanceof WarrantCalculatorClientException){
            showErrorDialog(getContext().getString(R.string.warrantCalcClientError));
        }
    }

    public void requestCalculatorDefaults(String selectedSymbolCode) {
        presenter.getWarrantCalculatorDefaults(selectedSymbolCode);
    }

    @Override
    public int selectOnFilter(String filterStr, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog){

        MAKSymbol warrantSymbol = item.getItem(MAKSymbol.class);
        // Only the filter is upper-cased; codes and descriptions are compared as stored. Ranks run
        // 1 to 4 from code prefix through description substring, and 0 means no match. Example:
        // filter "ak" becomes "AK"; code "AKX1" returns 1, code "XAK1" returns 2, and a code
        // without "AK" whose description starts with "AK" returns 3.
        String filterInput = filterStr.toUpperCase();
        if(warrantSymbol.getSymbolCode().startsWith(filterInput))
            return 1;
        else if(warrantSymbol.getSymbolCode().contains(filterInput))
            return 2;
        else if(warrantSymbol.getDescription().startsWith(filterInput))
            return 3;
        else if(warrantSymbol.getDescription().contains(filterInput))
            return 4;
        return 0;
    }
    
    public void setCalculationParamsListener(CalculationParamsListener calculationParamsListener) {
        this.calculationParamsListener = calculationParamsListener;
    }

    public void setCalculatorResetButtonListener(CalculatorResetButtonListener resetButtonListener) {
        this.resetButtonListener = resetButtonListener;
    }

    @Override
    public void setFieldVisibility(WarrantCalculatorField warrantCalculatorField,
                                   WarrantCalculatorFieldVisibility warrantCalculatorFieldVisibility) {
        LinearLayout targetLinearLayout = null;
        // Only the dividend and currency rows can change visibility; any other field throws
        // IllegalArgumentException, and a null row from the holder is skipped.
        switch (warrantCalculatorField){
            case DIVIDEND:
                targetLinearLayout = getViewHolder().getLlDividend();
                break;
            case CURRENCY:
                targetLinearLayout = getViewHolder().getLlCurrency();
                break;
            default:
                throw new IllegalArgumentException("Sadece Dividend ve Currency alanlarinin visibility'si degisebilir");
        }
        if (targetLinearLayout == null){
            return;
        }
        // Any value other than VISIBLE hides the row with GONE, so the row also gives up its
        // layout space.
        targetLinearLayout.setVisibility(warrantCalculatorFieldVisibility == WarrantCalculatorFieldVisibility.VISIBLE ?
                View.VISIBLE : View.GONE);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setMtxLoaderView(MtxLoaderView mtxLoaderView) {
        this.loaderView = mtxLoaderView;
    }

    @Override
    public void showLoader() {
        if (loaderView != null){
            loaderView.showLoader();
        }
    }

    @Override
    public void showReferenceDatePicker(Date minDate, Date maxDate) {
        // The dialog opens on minDate and is capped at maxDate, while its lower bound is set to
        // the current moment, not to minDate. Calendar months are zero-based, matching what
        // DatePickerDialog expects.
        Calendar selectedDateCal = Calendar.getInstance();
        selectedDateCal.setTime(minDate);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                (datePicker, year, month, dayOfMonth) ->
                {
                    onReferenceDatePicked(datePicker, year, month, dayOfMonth);
                }, selectedDateCal.get(Calendar.YEAR),
                selectedDateCal.get(Calendar.MONTH),
                selectedDateCal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }
    @Override
    public void updateField(WarrantCalculatorField field, String value) {
        // Fields not listed here are ignored, and each present widget gets the value text
        // unchanged.
        switch (field){
            case SELECTED_WARRANT:
                // The value is a symbol code looked up in the cache; the symbol's own code is kept
                // so the picker preselects it next time it opens.
                MAKSymbol symbol = symbolCacheManager.getSymbol(value);
                getViewHolder().getTvSelectedWarrant().setText(symbol.getDescription());
                selectedSymbolCode = symbol.getSymbolCode();
                setTextIfPresent(getViewHolder().getTvSelectedWarrant(), symbol.getDescription());
                break;
            case UNDERLYING_VALUE:
                setTextIfPresent(getViewHolder().getEtUnderlyingValue(), value);
                break;
            case VOLATILITY:
                setTextIfPresent(getViewHolder().getEtVolatility(), value);
                break;
            case INTEREST_RATE:
                setTextIfPresent(getViewHolder().getEtInterestRate(), value);
                break;
            case DIVIDEND:
                setTextIfPresent(getViewHolder().getEtDividend(), value);
                break;
            case CURRENCY:
                setTextIfPresent(getViewHolder().getEtCurrency(), value);
                break;
            case REFERENCE_DATE:
                setTextIfPresent(getViewHolder().getTvReferenceDate(), value);
                break;
        }
    }

    protected void bindStepButton(View button,
                                WarrantCalculatorButtonType increase,
                                WarrantCalculatorField field,
                                MtxEditText editText) {
        // Buttons or fields missing from the layout are skipped, so optional rows need no extra
        // handling.
        if (button == null || editText == null) return;
        button.setOnClickListener(view -> applyStepValue(editText, increase, field, view));
    }

    protected void setTextIfPresent(TextView textView, String value) {
        if (textView == null){
            return;
        }
        textView.setText(value);
    }


    @Override
    public void onViewHolderCreated(VH baseViewHolder) {

        // All bindings skip null widgets, so a layout without some button simply gets no listener
        // for it. The interest rate watcher is attached last, after every step button.
        setClickListenerIfPresent(baseViewHolder.getLlWarrantSelection(),
                (view)->{
                    onWarrantSelectionClick(view);
                });

        setClickListenerIfPresent(baseViewHolder.getTvReferenceDate(),
                (view)->{
                    onReferenceDateClick(view);
                });
        setClickListenerIfPresent(baseViewHolder.getBtnCalculate(),
                (view)->{
                    onCalculateClick(view);
                });
        setClickListenerIfPresent(baseViewHolder.getBtnReturn(),
                (view)->{
                    onReturnClick(view);
                });
        bindStepButton(getViewHolder().getIvDecreaseUnderlying(), WarrantCalculatorButtonType.DECREASE, WarrantCalculatorField.UNDERLYING_VALUE, getViewHolder().getEtUnderlyingValue());
        bindStepButton(getViewHolder().getIvIncreaseUnderlying(), WarrantCalculatorButtonType.INCREASE, WarrantCalculatorField.UNDERLYING_VALUE, getViewHolder().getEtUnderlyingValue());

        bindStepButton(getViewHolder().getIvDecreaseVolatility(), WarrantCalculatorButtonType.DECREASE, WarrantCalculatorField.VOLATILITY, getViewHolder().getEtVolatility());
        bindStepButton(getViewHolder().getIvIncreaseVolatility(), WarrantCalculatorButtonType.INCREASE, WarrantCalculatorField.VOLATILITY, getViewHolder().getEtVolatility());

        bindStepButton(getViewHolder().getIvDecreaseInterestRate(), WarrantCalculatorButtonType.DECREASE, WarrantCalculatorField.INTEREST_RATE, getViewHolder().getEtInterestRate());
        bindStepButton(getViewHolder().getIvIncreaseInterestRate(), WarrantCalculatorButtonType.INCREASE, WarrantCalculatorField.INTEREST_RATE, getViewHolder().getEtInterestRate());

        bindStepButton(getViewHolder().getIvDecreaseDividend(), WarrantCalculatorButtonType.DECREASE, WarrantCalculatorField.DIVIDEND, getViewHolder().getEtDividend());
        bindStepButton(getViewHolder().getIvIncreaseDividend(), WarrantCalculatorButtonType.INCREASE, WarrantCalculatorField.DIVIDEND, getViewHolder().getEtDividend());

        bindStepButton(getViewHolder().getIvDecreaseCurrency(), WarrantCalculatorButtonType.DECREASE, WarrantCalculatorField.CURRENCY, getViewHolder().getEtCurrency());
        bindStepButton(getViewHolder().getIvIncreaseCurrency(), WarrantCalculatorButtonType.INCREASE, WarrantCalculatorField.CURRENCY, getViewHolder().getEtCurrency());
        addInterestRateWatcher();

    }
}
