/*
 * Shows price alarms in a RecyclerView, switches to an empty-state layout when there are none, and
 * runs a bulk delete. onCreate inflates the layout and wires the clicks. getPriceAlarmList then
 * observes the view model's load and fills alarms, the adapter and the button states. Tapping
 * delete shows a confirm alert; confirming sends one delete per alarm, and pendingDeleteCount and
 * deleteAllFailed track the answers until the last one decides the outcome. Results and navigation
 * go out through the view interface.
 */
package com.solrera.mtx_alarm.ui.priceAlarm.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrera.mtx_alarm.R;
import com.solrera.mtx_alarm.data.adapters.PriceAlarmRecyclerViewAdapter;
import com.solrera.mtx_alarm.data.models.AlarmProgressModel;
import com.solrera.mtx_alarm.di.interfaces.AdapterInterface;
import com.solrera.mtx_alarm.di.interfaces.PriceAlarmListInterface;
import com.solrera.mtx_alarm.ui.priceAlarm.viewmodel.PriceAlarmListViewModel;
import com.evrozo.mobile.framework.data.Response;
import com.evrozo.mobile.framework.data.Status;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.rest.models.alarm.Alarm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class PriceAlarmListView extends CustomView<PriceAlarmListViewModel, PriceAlarmListInterface> implements AdapterInterface {

    private static final String logTag = "PRICE_ALARM_LIST";

    private PriceAlarmRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;
    private RelativeLayout noAlarmView;
    private TextView addAlarmTextView;
    private TextView deleteAlarmTextView;
    /**
     * Working copy of the loaded alarms. It is assigned only when a load returns at least one
     * alarm, and successful deletes remove entries from it.
     */
    private ArrayList<Alarm> alarms;
    /**
     * Delete-all responses still awaited. LOADING responses do not count, and once this reaches
     * zero it stays there until the next delete-all.
     */
    private int pendingDeleteCount;
    /**
     * Set when any delete in the current delete-all reports ERROR, and reset at the start of each
     * delete-all.
     */
    private boolean deleteAllFailed;
    /**
     * Filled by field injection and handed to the adapter in initViews, so it must be set before
     * onCreate.
     */
    @Inject
    SymbolManager symbolManager;

    public PriceAlarmListView(final Context context) {
        super(context);
    }

    public PriceAlarmListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceAlarmListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sends one delete request per alarm. Once every request has answered, onDeleteAllFinished
     * either clears the list and shows the empty view, or shows the alarms that remain.
     */
    private void deleteAllPriceAlarms() {
        // The total is fixed before any request is sent, so a response that arrives during the
        // loop is still counted against the full number.
        pendingDeleteCount = alarms.size();
        deleteAllFailed = false;
        // Loops over a copy because successful responses remove entries from alarms, which would
        // otherwise change the list being walked.
        for (Alarm alarm : new ArrayList<>(alarms)) {
            deletePriceAlarm(alarm);
        }
    }

    /**
     * Decrements once per final delete response. For three alarms the count goes 3, 2, 1, 0, and
     * the third answer triggers onDeleteAllFinished. The > 0 guard ignores responses that arrive
     * while no delete-all is pending, such as from a direct deletePriceAlarm call, so the count
     * never goes negative.
     */
    private void countDeleteAllResponse() {
        if (pendingDeleteCount > 0 && --pendingDeleteCount == 0) {
            onDeleteAllFinished();
        }
    }

    private void onDeleteAllFinished() {
        // On any failure the adapter shows only the alarms whose deletes did not succeed, and no
        // alert is shown.
        if (deleteAllFailed) {
            adapter.onChangeItem(alarms);
            return;
        }

        // Every removal in onDeleteResponse has arrived by now; this clear leaves the list empty.
        alarms.clear();

        List<AlertButtonModel> alertButtons = new ArrayList<>();

        AlertButtonModel alertButton = new AlertButtonModel();
        alertButton.setTitle(getResources().getString(R.string.price_alarm_ok));
        alertButton.setType(AlertButtonType.ButtonTypeCancel);
        alertButtons.add(alertButton);

        AlertModel deleteSuccessAlertModel = new AlertModel();

        recyclerView.setVisibility(GONE);
        noAlarmView.setVisibility(VISIBLE);
        adapter.onChangeItem(alarms);

        deleteSuccessAlertModel.setTitle(getResources().getString(R.string.price_alarm_add_success_title));
        deleteSuccessAlertModel.setMessage(getString(R.string.delete_all_price_alarm));
        deleteSuccessAlertModel.setAlertType(AlertType.AlertTypeInfo);
        deleteSuccessAlertModel.setAlertButtons(alertButtons);

        // The button type is passed through but not checked, so closing the single OK button runs
        // onDeleteAllConfirmed.
        deleteSuccessAlertModel.setAlertListener((type) -> {
            onDeleteAllConfirmed(type);
        });

        getViewInterface().showAlert(deleteSuccessAlertModel);
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.price_alarm_list_recyclerview);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so content
        // changes need no re-measure.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PriceAlarmRecyclerViewAdapter(this, this, symbolManager);
        recyclerView.setAdapter(adapter);
        noAlarmView = view.findViewById(R.id.price_alarm_list_linearlayout_no_alarm_view);
        addAlarmTextView = view.findViewById(R.id.price_alarm_list_textview_add_alarm);
        deleteAlarmTextView = view.findViewById(R.id.price_alarm_list_textview_delete_alarm);
        // Stays disabled until a load returns at least one alarm.
        deleteAlarmTextView.setEnabled(false);
    }

    /**
     * Handles each state from one delete request's LiveData. LOADING is only logged. ERROR and
     * success each count toward the pending delete-all total, and only success removes the alarm
     * from alarms.
     */
    private void onDeleteResponse(Alarm alarm, Response response) {
        // A null response is logged and is not counted.
        if (response == null) {
            Log.e(logTag, "delete response null");
            return;
        }

        if (response.status == Status.LOADING) {
            Log.i(logTag, "delete loading");
        } else if (response.status == Status.ERROR) {
            Log.e(logTag, "delete error");
            deleteAllFailed = true;
            countDeleteAllResponse();
        } else {
            alarms.remove(alarm);
            Log.i(logTag, "delete success");
            countDeleteAllResponse();
        }
    }

    /**
     * Runs after the delete-all success alert closes: it hides and disables delete, keeps the
     * empty state, and tells the view interface that all alarms are gone.
     */
    private void onDeleteAllConfirmed(AlertButtonType type) {
        deleteAlarmTextView.setEnabled(false);
        deleteAlarmTextView.setVisibility(GONE);
        recyclerView.setVisibility(GONE);
        noAlarmView.setVisibility(VISIBLE);
        getViewInterface().deleteAllAlarm();
    }

    /**
     * LOADING shows the progress view, while null, ERROR and success each hide it before
     * reporting.
     */
    private void onAllAlarmsResponse(Response response) {
        if (response == null) {
            Log.e(logTag, "get all price alarm response null");
            viewInterface.hideLoadingView();
            viewInterface.onAlarmsCanNotBeGot(new Throwable("RESPONSE IS NULL"));
            return;
        }

        if (response.status == Status.LOADING) {
            Log.i(logTag, " get all price alarm response loading");
            viewInterface.showLoadingView(AlarmProgressModel.getAlarmProgressModel(getContext()));
        } else if (response.status == Status.ERROR) {
            Log.e(logTag, "get all price alarm response error");
            viewInterface.hideLoadingView();
            viewInterface.onAlarmsCanNotBeGot(response.exception);
        } else {
            Log.e(logTag, "get all price alarm response success");

            viewInterface.hideLoadingView();
            viewInterface.onAlarmsGot((ArrayList<Alarm>) response.data);
            // An empty result only switches to the empty state and leaves alarms as it was.
            if(((ArrayList<Alarm>) response.data).size() == 0)
            {
                deleteAlarmTextView.setEnabled(false);
                deleteAlarmTextView.setVisibility(GONE);
                recyclerView.setVisibility(GONE);
                noAlarmView.setVisibility(VISIBLE);
            }
            else
            {
                // A fresh list is built, so removals during deletes do not alter response.data.
                this.alarms = new ArrayList<>();
                alarms.addAll((Collection<Alarm>) response.data);
                deleteAlarmTextView.setVisibility(VISIBLE);
                deleteAlarmTextView.setEnabled(true);
                recyclerView.setVisibility(VISIBLE);
                noAlarmView.setVisibility(GONE);
                adapter.onChangeItem(alarms);
            }

            Log.i(logTag, "success" + ((ArrayList<Alarm>) response.data).size());
        }
    }

    private void onAddAlarmClicked(View view) {
        viewInterface.onClickedAddNewAlarm();
    }

    private void onDeleteAlarmClicked(View view) {
        showMessage();
    }

    private void onDeleteAlertResult(AlertButtonType alertButtonType) {
        // Only the confirm button starts the bulk delete; cancel does nothing.
        if (alertButtonType.equals(AlertButtonType.ButtonTypeConfirm)) {
            deleteAllPriceAlarms();
        }
    }

    public LifecycleOwner getLifeCycleOwner() {
        return lifecycleOwner;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    @NonNull
    protected Class<PriceAlarmListViewModel> getViewModelClass() {

        return PriceAlarmListViewModel.class;
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState)
    {
        // With attachToRoot true, inflate returns this view itself, so the lookups in initViews
        // search this view's children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_price_alarm_list, this, true);
        // initViews must run before setClickListeners, which uses the text views it finds.
        initViews(view);
        setClickListeners();
    }

    private void setClickListeners() {
        addAlarmTextView.setOnClickListener((view) -> {
            onAddAlarmClicked(view);
        });

        deleteAlarmTextView.setOnClickListener((view) -> {
            onDeleteAlarmClicked(view);
        });
    }

    @Override
    public void onItemClick(Alarm alarm) {
        getViewInterface().onItemClick(alarm);
    }


    /**
     * Builds the confirmation alert with Cancel, then OK. Its listener passes the chosen button
     * type to onDeleteAlertResult.
     */
    public void showMessage() {
        List<AlertButtonModel> alertButtons = new ArrayList<>();

        AlertButtonModel cancelButtonModel = new AlertButtonModel();
        cancelButtonModel.setTitle(getResources().getString(R.string.alarm_cancel));
        cancelButtonModel.setType(AlertButtonType.ButtonTypeCancel);
        alertButtons.add(cancelButtonModel);

        AlertButtonModel confirmButtonModel = new AlertButtonModel();
        confirmButtonModel.setTitle(getResources().getString(R.string.price_alarm_ok));
        confirmButtonModel.setType(AlertButtonType.ButtonTypeConfirm);
        alertButtons.add(confirmButtonModel);

        AlertModel alertModel = new AlertModel();
        alertModel.setTitle(getResources().getString(R.string.price_alarm_warn_title));

        String deleteMessage = getString(R.string.delete_alarm_list_delete_question);

        alertModel.setMessage(deleteMessage);
        alertModel.setAlertType(AlertType.AlertTypeInfo);
        alertModel.setAlertButtons(alertButtons);

        alertModel.setAlertListener((type) -> {

            onDeleteAlertResult(type);

        });

        viewInterface.showAlert(alertModel);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Each call starts a new request and adds a new observer bound to the inherited
     * lifecycleOwner. It must follow onCreate, because the responses update the views.
     */
    public void getPriceAlarmList() {
        viewModel.getAllAlarms().observe(lifecycleOwner, (response) -> {
            onAllAlarmsResponse(response);
        });
    }

    /**
     * AdapterInterface callback. It shows the same empty state as an empty load and also tells the
     * view interface that all alarms are gone.
     */
    @Override
    public void AdapterSizeZero() {
        deleteAlarmTextView.setEnabled(false);
        deleteAlarmTextView.setVisibility(GONE);
        recyclerView.setVisibility(GONE);
        noAlarmView.setVisibility(VISIBLE);
        getViewInterface().deleteAllAlarm();
    }

    /**
     * Routes every state to onDeleteResponse. Outside a delete-all, success still removes the
     * alarm from alarms but does not refresh the adapter or change the count.
     */
    public void deletePriceAlarm(Alarm alarm) {
        viewModel.deleteAlarm(alarm).observe(lifecycleOwner, (response) -> {
            onDeleteResponse(alarm, response);
        });
    }

    public RecyclerView getPriceAlarmRecyclerView() {
        return recyclerView;
    }
}
