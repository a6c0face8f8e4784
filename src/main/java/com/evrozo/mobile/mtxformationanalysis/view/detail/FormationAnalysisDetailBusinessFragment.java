/*
 * Abstract detail screen for one formation analysis. It receives the analysis item, formation
 * options and graph URL as arguments, hands them to the presenter in onCreate, and implements the
 * view contract that the presenter calls to fill text fields and load the chart. getStartBundle
 * writes those arguments with the same keys onCreate reads, so the two must stay in step. Each
 * setter null-checks its view holder widget, so a layout that lacks a given view simply skips that
 * value.
 */
package com.evrozo.mobile.mtxformationanalysis.view.detail;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment;
import com.belmenex.cmsconnection.data.FormationService;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationOptionsResponse;

public abstract class FormationAnalysisDetailBusinessFragment<RM extends FormationAnalysisDetailResourceManager,
        VH extends FormationAnalysisDetailViewHolder,
        VC extends FormationAnalysisDetailViewContract,
        BP extends FormationAnalysisDetailBusinessPresenter<VC, RM>,
        VE extends FormationAnalysisDetailViewEvents>
        extends BusinessFragment<RM, VH, VC, BP, VE>
        implements
        FormationAnalysisDetailViewContract {

    /**
     * Argument keys shared by getStartBundle and onCreate; renaming one without the other silently
     * drops that value.
     */
    public static final String ANALYSIS_ITEM = "ANALYSIS_ITEM";
    public static final String GRAPH_URL = "GRAPH_URL";
    public static final String FORMATION_OPTIONS = "FORMATION_OPTIONS";

    /**
     * Both objects are stored with putSerializable, so the item and options types must remain
     * Serializable for this call to compile.
     */
    public static Bundle getStartBundle(FormationAnalysisResponse.AnalysisItem analysisItem, FormationOptionsResponse formationOptions, String graphUrl) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ANALYSIS_ITEM, analysisItem);
        bundle.putString(GRAPH_URL, graphUrl);
        bundle.putSerializable(FORMATION_OPTIONS, formationOptions);
        return bundle;
    }


    @Override
    protected void onViewHolderReady(VH viewHolder) {

        if (isNotNull(viewHolder.getWebView())) {
            // A plain WebViewClient keeps link navigation inside this WebView, and JavaScript is
            // enabled for the pages later loaded by setGraphUrl.
            viewHolder.getWebView().setWebViewClient(new WebViewClient());
            viewHolder.getWebView().getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are copied into the presenter here, before the view is attached, so
        // populateView on attach sees them; a missing key leaves the matching presenter field at
        // its previous value, which is null on first creation.
        if (getArguments() != null) {
            if (getArguments().containsKey(ANALYSIS_ITEM)) {
                getPresenter().setAnalysisItem((FormationAnalysisResponse.AnalysisItem) getArguments().getSerializable(ANALYSIS_ITEM));
            }

            // The URL goes to the presenter's setGraphUrl2, which only stores it as the base for
            // building the graph URL; this fragment's setGraphUrl is the view method that actually
            // loads a page.
            if (getArguments().containsKey(GRAPH_URL)) getPresenter().setGraphUrl2(getArguments().getString(GRAPH_URL));

            if (getArguments().containsKey(FORMATION_OPTIONS)) getPresenter().setFormationOptions((FormationOptionsResponse) getArguments().getSerializable(FORMATION_OPTIONS));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewAttached(boolean recreated, boolean reattached) {
        super.onViewAttached(recreated, reattached);
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
    }

    @Override
    public void setConfirmationDate(String confirmationDate) {
        if (isNotNull(getViewHolder().getTvConfirmationDate())) {
            getViewHolder().getTvConfirmationDate().setText(confirmationDate);
        }
    }

    @Override
    public void setGraphUrl(String graphUrl) {
        if (isNotNull(getViewHolder().getWebView())) {
            // Receives the full URL the presenter built, not the raw argument.
            getViewHolder().getWebView().loadUrl(graphUrl);
        }
    }

    @Override
    public void setHalfPriceTarget(String halfPriceTarget) {
        if (isNotNull(getViewHolder().getTvHalfPriceTarget())) {
            getViewHolder().getTvHalfPriceTarget().setText(halfPriceTarget);
        }
    }

    @Override
    public void setHeader(String header, FormationService.FormationDirection direction) {
        if (isNotNull(getViewHolder().getTvHeader())) {
            getViewHolder().getTvHeader().setText(header);

            // RISING uses the bid colour and FALLING the ask colour; any other direction leaves
            // the header's current colour untouched.
            if (direction.equals(FormationService.FormationDirection.RISING)) {
                getViewHolder().getTvHeader().setTextColor(getResourceManager().getBidColor());

            } else if (direction.equals(FormationService.FormationDirection.FALLING)) {
                getViewHolder().getTvHeader().setTextColor(getResourceManager().getAskColor());

            }
        }
    }

    @Override
    public void setHealth(String health) {
        if (isNotNull(getViewHolder().getTvHealth())) {
            getViewHolder().getTvHealth().setText(health);
        }
    }

    @Override
    public void setInfo(String info) {
        if (isNotNull(getViewHolder().getTvInfo())) {
            getViewHolder().getTvInfo().setText(info);
        }
    }

    @Override
    public void setMaxLineError(String maxLineError) {
        if (isNotNull(getViewHolder().getTvMaxLineError())) {
            getViewHolder().getTvMaxLineError().setText(maxLineError);
        }
    }

    @Override
    public void setMaxPossibleGain(String maxPossibleGain) {
        if (isNotNull(getViewHolder().getTvMaxPossibleGain())) {
            getViewHolder().getTvMaxPossibleGain().setText(maxPossibleGain);
        }
    }

    @Override
    public void setPriceDifferentPercentage(String priceDifferencePercentage) {
        if (isNotNull(getViewHolder().getTvPriceDifferencePercentage())) {
            getViewHolder().getTvPriceDifferencePercentage().setText(priceDifferencePercentage);
        }
    }

    @Override
    public void setPriceTarget(String priceTarget) {
        if (isNotNull(getViewHolder().getTvPriceTarget())) {
            getViewHolder().getTvPriceTarget().setText(priceTarget);
        }
    }

    @Override
    public void setStrength(String strength) {
        if (isNotNull(getViewHolder().getTvStrength())) {
            getViewHolder().getTvStrength().setText(strength);
        }
    }

    @Override
    public void setUpdateDate(String updateDate) {
        if (isNotNull(getViewHolder().getTvUpdateDate())) {
            getViewHolder().getTvUpdateDate().setText(updateDate);
        }
    }


    /**
     * Used by every setter to skip widgets the subclass's view holder does not provide.
     */
    protected boolean isNotNull(Object object) {
        return object != null;
    }


}
