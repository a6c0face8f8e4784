/*
 * Shows market bulletin items for a start and end date chosen in a double date picker. Setting up
 * the view wires the list adapter, attaches the injected presenter and requests data for the
 * picker's current range. Each new start or end date repeats that request. The presenter sends
 * results back through the view methods, and tapping an item opens a detail screen.
 */
package com.evrozo.mobileiq.view.symboldetail.marketbulletin;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxDoubleDatePicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.bulletin.MarketBulletinItem;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symboldetail.marketbulletin.adapter.MarketBulletinAdapter;
import com.evrozo.mobileiq.view.symboldetail.marketbulletin.detail.MarketBulletinDetailFragment;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MarketBulletinFragment extends BaseFragment implements MarketBulletinContract.View, MarketBulletinListener {

    private MtxLoaderView loaderView;
    private MtxDoubleDatePicker datePicker;
    private MarketBulletinAdapter adapter;

    @Inject
    MarketBulletinContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.market_bulletin_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Finds the views and creates a fresh adapter each time it runs. The presenter must be
     * attached before the first getDataFromService call, because that call at once asks the view
     * to show the loader.
     */
    @Override
    protected void refreshChildActivityState(android.view.View v) {
        super.refreshChildActivityState(v);
        RecyclerView rvMarketBulletinList = v.findViewById(R.id.rvMarketBulletinList);
        loaderView = v.findViewById(R.id.loaderView);
        datePicker = v.findViewById(R.id.v_double_date_picker);
        datePicker.setVisibility(android.view.View.VISIBLE);

        // Caps both ends of the range at the moment of setup, so neither date can be later than
        // now.
        datePicker.setMaxStartDate(new Date());
        datePicker.setMaxEndDate(new Date());

        adapter = new MarketBulletinAdapter();
        adapter.setMarketBulletinListener(this);
        rvMarketBulletinList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMarketBulletinList.setAdapter(adapter);

        // Attaches before the listener is set and before the first load, so no request can reach a
        // presenter that has no view.
        presenter.attach(this);

        // Both selection callbacks ignore the date they are given and read the whole range back
        // from the picker. One change therefore reloads with both current dates.
        datePicker.setEventListener(new MtxDoubleDatePicker.EventListener() {
            @Override
            public void onStartDateSelected(Date date) {
                presenter.getDataFromService(getStartDate(),getEndDate());
            }

            @Override
            public void onEndDateSelected(Date date) {
                presenter.getDataFromService(getStartDate(),getEndDate());
            }

            @Override
            public void onRefreshClicked(Date startDate, Date endDate) {

            }

            // Range validation errors from the picker show a dialog whose button only dismisses
            // it; any other error code is ignored.
            @Override
            public void onError(MtxDoubleDatePicker.ErrorCode errorCode) {
                switch (errorCode){
                    case StartDateMustBeSmallerThenEndDate:
                        DialogHelpers.showErrorDialog(getContext(), getString(R.string.strCompareToDateError), (dialog, which) -> dialog.dismiss());
                        break;
                    case EndDateMustBeBiggerThenStartDate:
                        DialogHelpers.showErrorDialog(getContext(), getString(R.string.strCompareToDateError2), (dialog, which) -> dialog.dismiss());
                        break;
                    default:
                        break;
                }
            }
        });
        // Loads the picker's initial range without waiting for the user to pick a date.
        presenter.getDataFromService(getStartDate(),getEndDate());
    }

    /**
     * Converts the picker's current start date, through the presenter, into the dd/MM/yyyy string
     * the request uses.
     */
    private String getStartDate() {
        return presenter.getDateToString(datePicker.getStartDate());
    }

    private String getEndDate() {
        return presenter.getDateToString(datePicker.getEndDate());
    }

    @Override
    public String getTitle() {
        return getString(R.string.strMarketBulletin);
    }

    /**
     * Replaces the adapter's contents with the list the presenter passes on a successful load.
     */
    @Override
    public void setDataToAdapter(List<MarketBulletinItem> marketBulletinItems) {
        adapter.setAdapter(marketBulletinItems);
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }

    @Override
    public void showErrorMessage(String message) {
    }

    /**
     * Opens the detail screen with the item's getBaslik and getUrl values and its getRaporId
     * turned into text by String.valueOf.
     */
    @Override
    public void onClickListener(MarketBulletinItem marketBulletinItem) {
        startChildActivity(MarketBulletinDetailFragment.class,
                MarketBulletinDetailFragment.getOpeningBundle(
                marketBulletinItem.getBaslik(),
                marketBulletinItem.getUrl(),
                String.valueOf(marketBulletinItem.getRaporId())));
    }


    /**
     * Pairs with the attach in refreshChildActivityState; the presenter's result callback checks
     * for a null view before it touches it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

}
