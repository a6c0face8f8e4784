/*
 * Loads market bulletin items for a date range through the interaction and relays loading state,
 * items or errors to the attached view. It also formats dates as dd/MM/yyyy strings for those
 * requests.
 */
package com.evrozo.mobileiq.view.symboldetail.marketbulletin;

import android.util.Log;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobileiq.data.bulletin.MarketBulletinResponse;
import com.evrozo.mobileiq.domain.interactions.MarketBulletinInteraction;

import java.util.Date;

import javax.inject.Inject;

public class MarketBulletinPresenter extends BasePresenter<MarketBulletinContract.View> implements MarketBulletinContract.Presenter {

    private static final String TAG = "MarketBulletinPresenter";
    private final MarketBulletinInteraction interaction;
    private final DateFormatHelper dateFormatHelper;

    @Inject
    public MarketBulletinPresenter(DateFormatHelper dateFormatHelper,
                                   MarketBulletinInteraction interaction) {
        this.dateFormatHelper = dateFormatHelper;
        this.interaction = interaction;
    }

    @Override
    protected void onViewAttached() {
        Log.i(TAG, "onAttached: ");
    }

    @Override
    protected void onViewDetached() {
        Log.i(TAG, "onDetached: ");
    }

    /**
     * Sets the request on the shared interaction before executing it, so each call replaces the
     * previous input. The loader shows before the request starts. On success the items are set
     * before the loader is hidden. On failure the loader is hidden and the exception message is
     * passed on. Results are dropped when no view is attached.
     */
    @Override
    public void getDataFromService(String startDate, String endDate) {
        getView().showLoader();
        MarketBulletinInteraction.Request request = new MarketBulletinInteraction.Request(startDate, endDate);
        interaction.setIn(request);

        interaction.execute(result -> {
            if (result.isSuccess()) {
                if (getView()!=null) {
                    getView().setDataToAdapter(result.getOut().getMarketBulletinItemList());
                    getView().hideLoader();
                }
            } else {
                if (getView()!=null) {
                    getView().hideLoader();
                    getView().showErrorMessage(result.getException().getMessage());
                }
            }
        });
    }

    @Override
    public String getDateToString(Date date) {
        return dateFormatHelper.toDateString(date, "dd/MM/yyyy");
    }
}
