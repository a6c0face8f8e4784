/*
 * Abstract Android screen that implements the pivot view contract on top of a BusinessView. When
 * its holder is created it attaches the presenter and either requests analysis for the stored
 * symbol code or shows the empty page. Presenter callbacks are posted to the main thread through a
 * Handler; the setters fill seven value TextViews. setPivotData sorts the last price into one zone
 * relative to the pivot levels and inflates one labelled row for it. Subclasses supply the colors,
 * label string ids and the row layout, and the holder may omit most widgets.
 */
package com.belmenex.mtxpivotanalysis.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.Retain;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.pivotanalysis.Pivot;
import com.belmenex.mtxpivotanalysis.view.MtxPivotAnalysisContract.MtxPivotAnalysisPresenterContract;
import com.belmenex.mtxpivotanalysis.view.MtxPivotAnalysisContract.MtxPivotAnalysisViewContract;

import java.util.ArrayList;
import java.util.List;

public abstract class MtxPivotAnalysisView<VH extends MtxPivotAnalysisViewHolder>
        extends BusinessView<VH> implements MtxPivotAnalysisViewContract {

    private final MtxPivotAnalysisPresenterContract presenter;

    @Retain
    private String symbolCode = "";

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread calls
     * runOnUiThread; posting always queues, even when the caller is already on that thread.
     */
    private final Handler handler;

    /**
     * Optional; while it is null, showLoader and hideLoader do nothing.
     */
    private MtxLoaderView loader;

    public MtxPivotAnalysisView(VH _viewHolder, MtxPivotAnalysisPresenterContract _presenter) {
        super(_viewHolder);
        this.presenter = _presenter;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Hides the empty page and the previous zone row and shows the data area before the new
     * request; the presenter then shows the loader.
     */
    public void changeSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;

        if (nonNull(getViewHolder().getLlInfoContainer())) {
            getViewHolder().getLlInfoContainer().setVisibility(View.GONE);
        }

        if (nonNull(getViewHolder().getTvEmptyPage())) {
            getViewHolder().getTvEmptyPage().setVisibility(View.GONE);
        }

        if (nonNull(getViewHolder().getLlPivotData())) {
            getViewHolder().getLlPivotData().setVisibility(View.VISIBLE);
        }

        presenter.requestPivotAnalysis(symbolCode);
    }

    @Override
    public void hideLoader() {
        if (nonNull(loader)) {
            loader.hideLoader();
        }
    }

    protected MtxPivotAnalysisPresenterContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void onViewDestroyed() {
        // The presenter lets go of this view before the base class tears it down.
        presenter.detach();

        super.onViewDestroyed();
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    public void setMtxLoaderView(MtxLoaderView loaderView) {
        this.loader = loaderView;
    }

    /**
     * Zones are tested from the outside in: above R3, R2, R1 and the pivot, then below S3, S2, S1
     * and the pivot, and the first match wins. With pivot 100, R1 105, R2 110, R3 115 and last
     * 107, the first two tests fail and the R1 test matches. Every branch except the last needs a
     * positive last price. With a last price of 0 or less, only an exact match with the pivot adds
     * a row. Otherwise the container ends up empty.
     */
    @SuppressLint("ResourceType")
    @Override
    public void setPivotData(Pivot pivot, MAKSymbol symbol) {

        if (nonNull(getViewHolder().getLlInfoContainer())) {
            getViewHolder().getLlInfoContainer().setVisibility(View.VISIBLE);
        }
        List<Integer> list = new ArrayList<>();
        List<Integer> backgroundList = new ArrayList<>();

        if (symbol.getLast() > 0 && symbol.getLast() > pivot.getResistance3()) {
            list.add(resistanceThreeTextColor());
            backgroundList.add(resistanceThreeBackgroundColor());
        } else if (symbol.getLast() > 0 && symbol.getLast() > pivot.getResistance2()) {
            list.add(resistanceTwoTextColor());
            backgroundList.add(resistanceTwoBackgroundColor());
        } else if (symbol.getLast() > 0 && symbol.getLast() > pivot.getResistance1()) {
            list.add(resistanceOneTextColor());
            backgroundList.add(resistanceOneBackgroundColor());
        } else if (symbol.getLast() > 0 && symbol.getLast() > pivot.getPivotValue()) {
            list.add(abovePivotTextColor());
            backgroundList.add(abovePivotBackgroundColor());
        } else if (symbol.getLast() > 0 && symbol.getLast() < pivot.getSupport3()) {
            list.add(supportThreeTextColor());
            backgroundList.add(supportThreeBackgroundColor());
        } else if (symbol.getLast() > 0 && symbol.getLast() < pivot.getSupport2()) {
            list.add(supportTwoTextColor());
            backgroundList.add(supportTwoBackgroundColor());
        } else if (symbol.getLast() > 0 && symbol.getLast() < pivot.getSupport1()) {
            list.add(supportOneTextColor());
            backgroundList.add(supportOneBackgroundColor());
        } else if (symbol.getLast() > 0 && symbol.getLast() < pivot.getPivotValue()) {
            list.add(belowPivotTextColor());
            backgroundList.add(belowPivotBackgroundColor());
        } else if (symbol.getLast() == pivot.getPivotValue()) {
            list.add(equalTextColor());
            backgroundList.add(equalBackgroundColor());
        }

        // Clears the row from an earlier result so repeated updates do not stack rows.
        getViewHolder().getLlInfoContainer().removeAllViews();
        if (!list.isEmpty()) {
            // The two lists are filled in pairs, so they hold the same number of entries: zero or
            // one.
            for (int i = 0; i < list.size(); ++i) {
                // Inflated with no parent and attached by hand below.
                View view = LayoutInflater.from(getContext()).inflate(itemLayoutId(), null, false);
                // itemTextViewId must name an MtxTextView inside itemLayoutId, or this cast
                // throws.
                TextView txtView = (MtxTextView) view.findViewById(itemTextViewId());
                txtView.setTextColor(defaultTextColor());
                // list holds string resource ids
                txtView.setText(getContext().getString(list.get(i)));
                txtView.setBackgroundColor(backgroundList.get(i));
                getViewHolder().getLlInfoContainer().addView(view);
            }
        }
        // Ends the loading state that the presenter started with showLoader.
        hideLoader();
    }

    /**
     * Like the other value setters, this one skips the update when the layout lacks the widget;
     * the text arrives already formatted by the presenter.
     */
    @Override
    public void setPivotValue(String pivotValue) {
        if (nonNull(getViewHolder().getTvPivotValue())) {
            getViewHolder().getTvPivotValue().setText(pivotValue);
        }
    }

    @Override
    public void setResistanceOneValue(String resistanceOneValue) {
        if (nonNull(getViewHolder().getTvResistanceOne())) {
            getViewHolder().getTvResistanceOne().setText(resistanceOneValue);
        }
    }

    @Override
    public void setResistanceThreeValue(String resistanceThreeValue) {
        if (nonNull(getViewHolder().getTvResistanceThree())) {
            getViewHolder().getTvResistanceThree().setText(resistanceThreeValue);
        }
    }

    @Override
    public void setResistanceTwoValue(String resistanceTwoValue) {
        if (nonNull(getViewHolder().getTvResistanceTwo())) {
            getViewHolder().getTvResistanceTwo().setText(resistanceTwoValue);
        }
    }

    @Override
    public void setSupportOneValue(String supportOneValue) {
        if (nonNull(getViewHolder().getTvSupportOne())) {
            getViewHolder().getTvSupportOne().setText(supportOneValue);
        }
    }

    @Override
    public void setSupportThreeValue(String supportThreeValue) {
        if (nonNull(getViewHolder().getTvSupportThree())) {
            getViewHolder().getTvSupportThree().setText(supportThreeValue);
        }
    }

    @Override
    public void setSupportTwoValue(String supportTwoValue) {
        if (nonNull(getViewHolder().getTvSupportTwo())) {
            getViewHolder().getTvSupportTwo().setText(supportTwoValue);
        }
    }

    @Override
    public void showLoader() {
        if (nonNull(loader)) {
            loader.showLoader();
        }
    }

    protected final boolean nonNull(Object o) {
        return o != null;
    }

    /**
     * The presenter is attached first, so requestPivotAnalysis finds a view and shows the loader.
     */
    @Override
    public void onViewHolderCreated(VH _viewHolder) {
        presenter.attach(this);
        if (nonNull(symbolCode) && !symbolCode.isEmpty()) {
            if (nonNull(getViewHolder().getTvEmptyPage())) {
                getViewHolder().getTvEmptyPage().setVisibility(View.GONE);
            }
            if (nonNull(getViewHolder().getLlPivotData())) {
                getViewHolder().getLlPivotData().setVisibility(View.VISIBLE);
            }

            presenter.requestPivotAnalysis(symbolCode);

        } else {
            if (nonNull(getViewHolder().getTvEmptyPage())) {
                getViewHolder().getTvEmptyPage().setVisibility(View.VISIBLE);
            }
            if (nonNull(getViewHolder().getLlPivotData())) {
                getViewHolder().getLlPivotData().setVisibility(View.GONE);
            }
        }
    }

    @ColorInt
    protected abstract int abovePivotBackgroundColor();

    protected abstract int abovePivotTextColor();

    @ColorInt
    protected abstract int belowPivotBackgroundColor();

    protected abstract int belowPivotTextColor();

    @ColorInt
    protected abstract int defaultTextColor();

    @ColorInt
    protected abstract int equalBackgroundColor();

    protected abstract int equalTextColor();

    /**
     * Layout inflated for each zone row in setPivotData.
     */
    @LayoutRes
    protected abstract int itemLayoutId();

    @IdRes
    protected abstract int itemTextViewId();

    @ColorInt
    protected abstract int resistanceOneBackgroundColor();

    protected abstract int resistanceOneTextColor();

    @ColorInt
    protected abstract int resistanceThreeBackgroundColor();

    protected abstract int resistanceThreeTextColor();

    @ColorInt
    protected abstract int resistanceTwoBackgroundColor();

    protected abstract int resistanceTwoTextColor();

    @ColorInt
    protected abstract int supportOneBackgroundColor();

    protected abstract int supportOneTextColor();

    @ColorInt
    protected abstract int supportThreeBackgroundColor();

    protected abstract int supportThreeTextColor();

    @ColorInt
    protected abstract int supportTwoBackgroundColor();

    protected abstract int supportTwoTextColor();
}
