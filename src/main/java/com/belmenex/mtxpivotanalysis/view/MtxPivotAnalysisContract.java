/*
 * Pairs the view and presenter interfaces of the pivot analysis screen. The presenter takes a
 * symbol code, fetches its pivot levels, and reports back through the view: loader state,
 * formatted level strings, the raw pivot with its symbol, or an exception.
 */
package com.belmenex.mtxpivotanalysis.view;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.pivotanalysis.Pivot;

public class MtxPivotAnalysisContract {

    public interface MtxPivotAnalysisViewContract extends ViewContract {

        /**
         * The presenter wraps each update that follows an interaction result in this call, so
         * implementations must run the runnable on the UI thread.
         */
        void runOnUiThread(Runnable runnable);

        void showLoader();

        void hideLoader();

        void setPivotData(Pivot pivot, MAKSymbol symbol);

        void setPivotValue(String pivotValue);

        void setPivotException(InteractionException exception);

        void setSupportOneValue(String supportOneValue);

        void setSupportTwoValue(String supportTwoValue);

        void setSupportThreeValue(String supportThreeValue);

        void setResistanceOneValue(String resistanceOneValue);

        void setResistanceTwoValue(String resistanceTwoValue);

        void setResistanceThreeValue(String resistanceThreeValue);
    }

    public interface MtxPivotAnalysisPresenterContract extends PresenterContract<MtxPivotAnalysisContract.MtxPivotAnalysisViewContract> {

        /**
         * Starts loading for the given code; any earlier request's subscription is dropped first.
         */
        void requestPivotAnalysis(String symbolCode);

        /**
         * Drops the current symbol update subscription, if there is one.
         */
        void unSubscribe();
    }
}
