/*
 * Holds references to the widgets of the warrant calculator parameter screen: selection and date
 * texts, numeric inputs with paired decrease and increase icons, wrapper rows, a search icon and
 * two buttons. findViews looks each widget up under the id returned by a matching protected id
 * method, and the public getters then hand out the stored references. findViews must run on an
 * inflated root before any getter is used, because until then every field is null.
 */
package com.evrozo.mobile.warrantcalculator.ui.params;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobile.warrantcalculator.R;

import javax.inject.Inject;

/**
 * Overrides only findViews from BusinessViewHolder and keeps no state beyond view references, so
 * calling findViews again with another root replaces every stored reference.
 */
public class WarrantCalculatorViewHolder extends BusinessViewHolder {

    /**
     * Row holding the selected-warrant text; like every field here, it is set only by findViews.
     */
    private LinearLayout llWarrantSelection;
    private MtxTextView tvSelectedWarrant;
    private MtxTextView tvReferenceDate;

    /**
     * Editable inputs for the five calculation parameters; each has its own decrease and increase
     * icon pair declared below.
     */
    private MtxEditText etUnderlyingValue;
    private MtxEditText etVolatility;
    private MtxEditText etInterestRate;
    private MtxEditText etDividend;
    private MtxEditText etCurrency;

    /**
     * Stepper icons, one pair per input. findViews binds the dividend pair increase-first, which
     * changes nothing because each lookup is independent.
     */
    private ImageView ivDecreaseUnderlying;
    private ImageView ivIncreaseUnderlying;

    private ImageView ivDecreaseVolatility;
    private ImageView ivIncreaseVolatility;

    private ImageView ivDecreaseInterestRate;
    private ImageView ivIncreaseInterestRate;

    private ImageView ivDecreaseDividend;
    private ImageView ivIncreaseDividend;

    private ImageView ivDecreaseCurrency;
    private ImageView ivIncreaseCurrency;

    /**
     * Rows that wrap the dividend and currency inputs, exposed apart from the inputs so a caller
     * can work on the whole row.
     */
    private LinearLayout llDividend;
    private LinearLayout llCurrency;

    private ImageView ivSearch;

    private Button btnCalculate;
    private Button btnReturn;

    @Inject
    public WarrantCalculatorViewHolder() {}

    /**
     * Looks up each widget under rootView using the id its protected id method returns, so a
     * subclass that overrides an id method changes what is bound here without touching this
     * method. findViewById returns null for an id the layout lacks, so that field stays null and
     * its getter later returns null instead of anything failing here.
     */
    @Override
    public void findViews(View rootView) {
        llWarrantSelection = rootView.findViewById(llWarrantSelectionId());
        tvSelectedWarrant = rootView.findViewById(tvSelectedWarrantId());
        tvReferenceDate = rootView.findViewById(tvReferenceDateId());
        etUnderlyingValue = rootView.findViewById(etUnderlyingValueId());
        etVolatility = rootView.findViewById(etVolatilityId());
        etInterestRate = rootView.findViewById(etInterestRateId());
        etDividend = rootView.findViewById(etDividendId());
        etCurrency = rootView.findViewById(etCurrencyId());
        ivDecreaseUnderlying = rootView.findViewById(ivDecreaseUnderlyingId());
        ivIncreaseUnderlying = rootView.findViewById(ivIncreaseUnderlyingId());
        ivDecreaseVolatility = rootView.findViewById(ivDecreaseVolatilityId());
        ivIncreaseVolatility = rootView.findViewById(ivIncreaseVolatilityId());
        ivDecreaseInterestRate = rootView.findViewById(ivDecreaseInterestRateId());
        ivIncreaseInterestRate = rootView.findViewById(ivIncreaseInterestRateId());
        ivIncreaseDividend = rootView.findViewById(ivIncreaseDividendId());
        ivDecreaseDividend = rootView.findViewById(ivDecreaseDividendId());
        ivDecreaseCurrency = rootView.findViewById(ivDecreaseCurrencyId());
        ivIncreaseCurrency = rootView.findViewById(ivIncreaseCurrencyId());
        btnCalculate = rootView.findViewById(btnCalculateId());
        btnReturn = rootView.findViewById(btnReturnId());
        llDividend = rootView.findViewById(llDividendId());
        llCurrency = rootView.findViewById(llCurrencyId());
        ivSearch = rootView.findViewById(ivSearchId());
    }

    @IdRes
    protected int llWarrantSelectionId() {
        return R.id.llWarrantSelection;
    }

    @IdRes
    protected int tvSelectedWarrantId() {
        return R.id.tvSelectedWarrant;
    }

    @IdRes
    protected int tvReferenceDateId() {
        return R.id.tvReferenceDate;
    }

    @IdRes
    protected int etUnderlyingValueId() {
        return R.id.etUnderlyingValue;
    }

    @IdRes
    protected int etVolatilityId() {
        return R.id.etVolatility;
    }

    @IdRes
    protected int etInterestRateId() {
        return R.id.etInterestRate;
    }

    @IdRes
    protected int etDividendId() {
        return R.id.etDividend;
    }

    @IdRes
    protected int etCurrencyId() {
        return R.id.etCurrency;
    }

    @IdRes
    protected int ivDecreaseUnderlyingId() {
        return R.id.ivDecreaseUnderlying;
    }

    @IdRes
    protected int ivIncreaseUnderlyingId() {
        return R.id.ivIncreaseUnderlying;
    }

    @IdRes
    protected int ivDecreaseVolatilityId() {
        return R.id.ivDecreaseVolatility;
    }

    @IdRes
    protected int ivIncreaseVolatilityId() {
        return R.id.ivIncreaseVolatility;
    }

    @IdRes
    protected int ivDecreaseInterestRateId() {
        return R.id.ivDecreaseInterestRate;
    }

    @IdRes
    protected int ivIncreaseInterestRateId() {
        return R.id.ivIncreaseInterestRate;
    }

    @IdRes
    protected int ivIncreaseDividendId() {
        return R.id.ivIncreaseDividend;
    }

    @IdRes
    protected int ivDecreaseDividendId() {
        return R.id.ivDecreaseDividend;
    }

    @IdRes
    protected int ivDecreaseCurrencyId() {
        return R.id.ivDecreaseCurrency;
    }

    @IdRes
    protected int ivIncreaseCurrencyId() {
        return R.id.ivIncreaseCurrency;
    }

    @IdRes
    protected int btnCalculateId() {
        return R.id.btnCalculate;
    }

    @IdRes
    protected int btnReturnId() {
        return R.id.btnReturn;
    }

    @IdRes
    protected int llDividendId() {
        return R.id.llDividend;
    }

    @IdRes
    protected int llCurrencyId() {
        return R.id.llCurrency;
    }

    @IdRes
    protected int ivSearchId() {
        return R.id.ivSearch;
    }

    /**
     * Getters return whatever the last findViews call stored, or null before it has run; they
     * never look views up again.
     */
    public MtxTextView getTvSelectedWarrant() {
        return tvSelectedWarrant;
    }

    public MtxTextView getTvReferenceDate() {
        return tvReferenceDate;
    }

    public MtxEditText getEtUnderlyingValue() {
        return etUnderlyingValue;
    }

    public MtxEditText getEtVolatility() {
        return etVolatility;
    }

    public MtxEditText getEtInterestRate() {
        return etInterestRate;
    }

    public MtxEditText getEtDividend() {
        return etDividend;
    }

    public MtxEditText getEtCurrency() {
        return etCurrency;
    }

    public ImageView getIvDecreaseUnderlying() {
        return ivDecreaseUnderlying;
    }

    public ImageView getIvIncreaseUnderlying() {
        return ivIncreaseUnderlying;
    }

    public ImageView getIvDecreaseVolatility() {
        return ivDecreaseVolatility;
    }

    public ImageView getIvIncreaseVolatility() {
        return ivIncreaseVolatility;
    }

    public ImageView getIvDecreaseInterestRate() {
        return ivDecreaseInterestRate;
    }

    public ImageView getIvIncreaseInterestRate() {
        return ivIncreaseInterestRate;
    }

    public ImageView getIvIncreaseDividend() {
        return ivIncreaseDividend;
    }

    public ImageView getIvDecreaseDividend() {
        return ivDecreaseDividend;
    }

    public ImageView getIvDecreaseCurrency() {
        return ivDecreaseCurrency;
    }

    public ImageView getIvIncreaseCurrency() {
        return ivIncreaseCurrency;
    }

    public Button getBtnReturn() {
        return btnReturn;
    }

    public Button getBtnCalculate() {
        return btnCalculate;
    }

    public LinearLayout getLlDividend() {
        return llDividend;
    }

    public LinearLayout getLlCurrency() {
        return llCurrency;
    }

    public ImageView getIvSearch() {
        return ivSearch;
    }

    public LinearLayout getLlWarrantSelection() {
        return llWarrantSelection;
    }
}
