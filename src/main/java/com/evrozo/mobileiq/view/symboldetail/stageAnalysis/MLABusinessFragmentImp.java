/*
 * Binds the level analysis library's business fragment to this app. It names the presenter,
 * resource manager and view holder classes for the base, points it at the level_analysis_view
 * layout and serves as its own view contract. The adapter is built lazily from the injected number
 * format helper, so injection has to run before the first getAdapter call.
 */
package com.evrozo.mobileiq.view.symboldetail.stageAnalysis;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.levelanalysislibrary.view.MLAViewEvents;
import com.evrozo.mobile.levelanalysislibrary.view.defaults.MLAAdapter;
import com.evrozo.mobile.levelanalysislibrary.view.defaults.MLAAdapterViewHolder;
import com.evrozo.mobile.levelanalysislibrary.view.defaults.MLABusinessFragment;
import com.evrozo.mobile.levelanalysislibrary.view.defaults.MLABusinessViewContract;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

import mobile.matriksdata.com.business.BusinessContract;

import org.jetbrains.annotations.NotNull;

@BusinessContract
public class MLABusinessFragmentImp extends MLABusinessFragment<MLAResourceManagerImp, MLABusinessViewHolderImp, MLABusinessViewContract, MLAPresenterImp, MLAViewEvents> implements MLABusinessViewContract {

    /**
     * Package-private so MLABusinessFragmentImp_MembersInjector.injectNumberFormatHelper can
     * assign it directly.
     */
    @Inject
    NumberFormatHelper numberFormatHelper;

    private MLAAdapterImp adapter;

    @Override
    protected Class<MLAPresenterImp> getPresenterClass() {
        return MLAPresenterImp.class;
    }

    @Override
    protected Class<MLAResourceManagerImp> getResourceManagerClass() {
        return MLAResourceManagerImp.class;
    }

    @Override
    protected Class<MLABusinessViewHolderImp> getViewHolderClass() {
        return MLABusinessViewHolderImp.class;
    }

    /**
     * The fragment implements MLABusinessViewContract itself, so it hands itself back as the
     * contract.
     */
    @Override
    protected MLABusinessViewContract getViewContract() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.level_analysis_view;
    }

    @Override
    protected @NotNull MLAAdapter<? extends MLAAdapterViewHolder> getAdapter() {
        // Lazy creation keeps one adapter per fragment instance. If this runs before injection,
        // the adapter is built with a null helper and keeps it.
        if(adapter == null){
            adapter = new MLAAdapterImp(numberFormatHelper);
        }
        return adapter;
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {
    }

}
