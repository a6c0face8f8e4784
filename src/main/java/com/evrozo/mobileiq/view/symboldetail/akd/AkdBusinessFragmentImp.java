/*
 * Supplies the app-specific parts that the AkdBusinessFragment base class asks for: the presenter,
 * resource manager and view holder classes, the fragment itself as its view contract, the main and
 * header layouts, and the list adapters. Each adapter is created on its first request and reused
 * afterwards. Every adapter receives the injected numberFormatHelper, so injection has to finish
 * before any adapter getter runs. When the view holder is ready in portrait mode, both date limits
 * of the double date picker are set to the current time.
 */
package com.evrozo.mobileiq.view.symboldetail.akd;

import androidx.annotation.NonNull;

import com.evrozo.mobile.akdlibrary.data.enums.AkdHeader;
import com.evrozo.mobile.akdlibrary.view.AkdBusinessFragment;
import com.evrozo.mobile.akdlibrary.view.AkdBusinessFragmentContract;
import com.evrozo.mobile.akdlibrary.view.AkdViewEvents;
import com.evrozo.mobile.akdlibrary.view.adapter.AkdLandscapeAdapter;
import com.evrozo.mobile.akdlibrary.view.adapter.AkdLandscapeAdapterViewHolder;
import com.evrozo.mobile.akdlibrary.view.adapter.AkdPortraitAdapter;
import com.evrozo.mobile.akdlibrary.view.adapter.AkdPortraitAdapterViewHolder;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.uiframework.widgets.PieChartDrawable;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.view.symboldetail.akd.adapter.AkdLandscapeAdapterImp;
import com.evrozo.mobileiq.view.symboldetail.akd.adapter.AkdPortraitAdapterImp;

import java.util.Date;

import javax.inject.Inject;

import mobile.matriksdata.com.business.BusinessContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@BusinessContract
public class AkdBusinessFragmentImp extends AkdBusinessFragment<AkdResourceManagerImp, AkdBusinessViewHolderImp, AkdBusinessFragmentContract, AkdPresenterImp, AkdViewEvents> implements AkdBusinessFragmentContract {

    /**
     * Filled through AkdBusinessFragmentImp_MembersInjector.injectNumberFormatHelper. It must stay
     * non-private because that injector writes it directly. It is passed to every adapter created
     * below.
     */
    @Inject
    NumberFormatHelper numberFormatHelper;

    @Override
    protected Class<AkdPresenterImp> getPresenterClass() {
        return AkdPresenterImp.class;
    }

    @Override
    protected Class<AkdResourceManagerImp> getResourceManagerClass() {
        return AkdResourceManagerImp.class;
    }

    @Override
    protected Class<AkdBusinessViewHolderImp> getViewHolderClass() {
        return AkdBusinessViewHolderImp.class;
    }

    /**
     * The fragment itself fulfils AkdBusinessFragmentContract, so it is both the base-class
     * fragment and the view contract.
     */
    @Override
    protected AkdBusinessFragmentContract getViewContract() {
        return this;
    }


    @Nullable
    @Override
    protected PieChartDrawable.Donut getPieChartDonut() {
        return null;
    }

    /**
     * The buy and sell lists each get their own AkdLandscapeAdapterImp instance, so their data
     * stays separate. The null check makes repeated calls return the same adapter.
     */
    @NotNull
    @Override
    protected AkdLandscapeAdapter<? extends AkdLandscapeAdapterViewHolder> getLandscapeBuyAdapter() {
        if (landscapeBuyAdapter == null)
            landscapeBuyAdapter = new AkdLandscapeAdapterImp(getResourceManager(), numberFormatHelper);
        return landscapeBuyAdapter;
    }

    @NotNull
    @Override
    protected AkdLandscapeAdapter<? extends AkdLandscapeAdapterViewHolder> getLandscapeSellAdapter() {
        if (landscapeSellAdapter == null)
            landscapeSellAdapter = new AkdLandscapeAdapterImp(getResourceManager(), numberFormatHelper);
        return landscapeSellAdapter;
    }

    /**
     * Unlike the landscape adapters, the portrait adapter is built from the formatter alone,
     * without the resource manager.
     */
    @NotNull
    @Override
    protected AkdPortraitAdapter<? extends AkdPortraitAdapterViewHolder> getPortraitAdapter() {
        if (portraitAdapter == null)
            portraitAdapter = new AkdPortraitAdapterImp(numberFormatHelper);
        return portraitAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.akd_view;
    }

    /**
     * Maps each header kind to its layout. Any AkdHeader value not listed falls to the default and
     * returns 0, which Android uses to mean "no resource".
     */
    @Override
    protected int getHeaderLayoutId(@NotNull AkdHeader akdHeader) {
        switch (akdHeader) {
            case HEADER_ALL:
                return R.layout.akd_header_all_view;
            case HEADER_BUY:
                return R.layout.akd_header_buy_view;
            case HEADER_SELL:
                return R.layout.akd_header_sell_view;
            case HEADER_COST:
                return R.layout.akd_header_cost_view;
            case HEADER_SWAPRT:
                return R.layout.akd_header_swap_rt_view;
            default:
                return 0;
        }
    }

    /**
     * Both flags are fixed to false for this screen.
     */
    @Override
    protected boolean isUseOutStroke() {
        return false;
    }

    @Override
    protected boolean isAllHeaderMode() {
        return false;
    }

    /**
     * The base implementation runs first so the view holder is set up before it is used. The
     * limits are applied only in portrait mode and only when the picker exists. Each limit gets
     * its own new Date, so neither the start nor the end date can be later than the moment the
     * view became ready.
     */
    @Override
    protected void onViewHolderReady(@NonNull final AkdBusinessViewHolderImp viewHolder) {
        super.onViewHolderReady(viewHolder);
        if (getPresenter().getPortraitMode())
            if (getViewHolder().getVDoubleDatePicker() != null) {
                getViewHolder().getVDoubleDatePicker().setMaxEndDate(new Date());
                getViewHolder().getVDoubleDatePicker().setMaxStartDate(new Date());
            }
    }

    /**
     * Adapter caches, each null until its getter is first called.
     */
    private AkdPortraitAdapterImp portraitAdapter;
    private AkdLandscapeAdapterImp landscapeBuyAdapter;
    private AkdLandscapeAdapterImp landscapeSellAdapter;

}
