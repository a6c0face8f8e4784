/*
 * Shows the user's news alarms in a RecyclerView and lets them add one or delete them all.
 * getNewsAlarmList observes the view model's list, and handleAlarmsResponse switches between the
 * list and an empty-state view while keeping a private copy in alarms. Delete-all asks for
 * confirmation, then sends one delete per alarm and counts replies in pendingDeletes. When the
 * count reaches zero, onAllDeletesFinished either redraws the remaining alarms or clears the list
 * and shows a result alert. The adapter calls back through AdapterInterface for row clicks and
 * when it becomes empty.
 */
package com.solrera.mtx_alarm.ui.newsAlarm.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrera.mtx_alarm.R;
import com.solrera.mtx_alarm.data.adapters.NewsAlarmRecyclerViewAdapter;
import com.solrera.mtx_alarm.data.models.AlarmProgressModel;
import com.solrera.mtx_alarm.di.interfaces.AdapterInterface;
import com.solrera.mtx_alarm.di.interfaces.GeneralAlarmListInterface;
import com.solrera.mtx_alarm.ui.newsAlarm.viewmodel.NewsAlarmListViewModel;
import com.evrozo.mobile.framework.data.Response;
import com.evrozo.mobile.framework.data.Status;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.dumrul.rest.models.alarm.Alarm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsAlarmListView extends CustomView<NewsAlarmListViewModel, GeneralAlarmListInterface> implements AdapterInterface {
    private static final String logTag = "news_alarm_LIST";
    /**
     * Must be injected before onCreate, because bindViews passes it to the adapter.
     */
    @Inject
    SymbolManager symbolManager;
    private RecyclerView recyclerView;
    private RelativeLayout noAlarmView;
    private MtxTextView addAlarmTextView;
    private MtxTextView deleteAlarmTextView;
    /**
     * Copy of the last non-empty list; successful delete replies remove entries from it. Stays
     * null until a non-empty list arrives.
     */
    private ArrayList<Alarm> alarms;
    private NewsAlarmRecyclerViewAdapter adapter;
    /**
     * Delete replies still awaited in the current delete-all round.
     */
    private int pendingDeletes;
    /**
     * Set by any null or error reply in the round; decides what onAllDeletesFinished does.
     */
    private boolean deleteFailed;

    public NewsAlarmListView(Context context) {
        super(context);
    }

    public NewsAlarmListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsAlarmListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the owner this view uses for its own observers.
     */
    public LifecycleOwner getLifeCycleOwner() {
        return lifecycleOwner;
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        View newsAlarmList = LayoutInflater.from(context).inflate(R.layout.view_news_alarm_list, this, true);
        bindViews(newsAlarmList);
        setClickListeners();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    private void bindViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.news_alarm_list_recyclerview);
        // Tells RecyclerView its size does not depend on adapter contents, so item changes skip a
        // full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passes this view and symbolManager to the adapter, so injection must be done before
        // onCreate.
        adapter = new NewsAlarmRecyclerViewAdapter(this, this, symbolManager);
        recyclerView.setAdapter(adapter);

        noAlarmView = rootView.findViewById(R.id.news_alarm_list_linearlayout_no_alarm_view);
        addAlarmTextView = rootView.findViewById(R.id.news_alarm_list_textview_add_alarm);
        deleteAlarmTextView = rootView.findViewById(R.id.news_alarm_list_textview_delete_alarm);
        // Stays disabled until a non-empty list arrives in handleAlarmsResponse.
        deleteAlarmTextView.setEnabled(false);
    }

    private void setClickListeners() {
        addAlarmTextView.setOnClickListener(this::onAddAlarmClick);
        deleteAlarmTextView.setOnClickListener(this::onDeleteAlarmClick);
    }

    @Override
    public void onItemClick(Alarm alarm) {
        getViewInterface().onItemClick(alarm);
    }

    @Override
    public void AdapterSizeZero() {
        deleteAlarmTextView.setEnabled(false);
        deleteAlarmTextView.setVisibility(GONE);
        recyclerView.setVisibility(GONE);
        noAlarmView.setVisibility(VISIBLE);
        getViewInterface().deleteAllAlarm();
    }

    @Override
    @NonNull
    protected Class<NewsAlarmListViewModel> getViewModelClass() {
        return NewsAlarmListViewModel.class;
    }

    public void getNewsAlarmList() {
        // Each call adds another observer; every emission goes to handleAlarmsResponse.
        viewModel.getAllAlarms().observe(this.lifecycleOwner, this::handleAlarmsResponse);
    }

    private void handleAlarmsResponse(Response response) {
        if (response == null) {
            Log.e(logTag, "get all new alarm response null");
            viewInterface.hideLoadingView();
            viewInterface.onAlarmsCanNotBeGot(new Throwable("RESPONSE IS NULL"));
        } else {
            if (response.status == Status.LOADING) {
                Log.i(logTag, " get all new alarm response loading");
                viewInterface.showLoadingView(AlarmProgressModel.getAlarmProgressModel(this.getContext()));
            } else if (response.status == Status.ERROR) {
                Log.e(logTag, "get all new alarm response error");
                viewInterface.hideLoadingView();
                viewInterface.onAlarmsCanNotBeGot(response.exception);
            } else {
                Log.e(logTag, "get all new alarm response success");
                viewInterface.hideLoadingView();
                // The host is told before this view updates its rows. data must be an ArrayList of
                // Alarm, or the cast throws.
                viewInterface.onAlarmsGot((ArrayList<Alarm>) response.data);
                // On an empty list, alarms is left as it was and only the visibility changes.
                if (((ArrayList<Alarm>) response.data).size() == 0) {
                    deleteAlarmTextView.setEnabled(false);
                    deleteAlarmTextView.setVisibility(GONE);
                    recyclerView.setVisibility(GONE);
                    noAlarmView.setVisibility(VISIBLE);
                } else {
                    // A new list on each load, so removals during deletes never touch
                    // response.data.
                    alarms = new ArrayList<>();
                    alarms.addAll(((ArrayList<Alarm>) response.data));
                    deleteAlarmTextView.setVisibility(VISIBLE);
                    deleteAlarmTextView.setEnabled(true);
                    recyclerView.setVisibility(VISIBLE);
                    noAlarmView.setVisibility(GONE);
                    adapter.onChangeItem(alarms);
                }
                Log.i(logTag, "success" + ((ArrayList<Alarm>) response.data).size());
            }
        }
    }

    private void onAddAlarmClick(View v) {
        getViewInterface().onClickedAddNewAlarm();
    }

    private void onDeleteAlarmClick(View v) {

        showMessage();
    }

    /**
     * Confirmation dialog with Cancel and OK; only OK (Confirm) leads on to deleteAllLocalAlarms.
     */
    private void showMessage() {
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
        alertModel.setMessage(getString(R.string.delete_alarm_list_delete_question));
        alertModel.setAlertType(AlertType.AlertTypeInfo);
        alertModel.setAlertButtons(alertButtons);
        alertModel.setAlertListener(this::onDeleteConfirmed);

        viewInterface.showAlert(alertModel);

    }

    private void onDeleteConfirmed(AlertButtonType alertButtonType) {
        if (alertButtonType.equals(AlertButtonType.ButtonTypeConfirm))
            deleteAllLocalAlarms();
    }

    /**
     * Listener of the success alert: it runs for whichever button closes it, hides the delete
     * button and tells the host the list is gone.
     */
    private void onDeleteAllConfirmed(AlertButtonType alertButtonType) {
        deleteAlarmTextView.setEnabled(false);
        deleteAlarmTextView.setVisibility(GONE);
        recyclerView.setVisibility(GONE);
        noAlarmView.setVisibility(VISIBLE);
        getViewInterface().deleteAllAlarm();
    }

    /**
     * Sends one delete request per alarm. Once every reply has arrived, the result alert is shown
     * only if all deletes succeeded; otherwise the remaining alarms stay listed.
     */
    private void deleteAllLocalAlarms() {
        // The counter is set before any request goes out, so a reply that arrives during the loop
        // cannot bring it to zero early.
        pendingDeletes = alarms.size();
        deleteFailed = false;
        // Iterates over a copy because handleDeleteResponse removes from alarms; a reply delivered
        // during the loop would otherwise disturb the iteration.
        for (Alarm alarm : new ArrayList<>(alarms))
            deleteAlarm(alarm);
    }

    private void onAllDeletesFinished() {
        // Example: with 3 alarms and one error, replies take the count 3, 2, 1, 0. deleteFailed is
        // then true and alarms holds only the failed alarm, which the adapter redraws.
        if (deleteFailed) {
            adapter.onChangeItem(alarms);
            return;
        }
        // All deletes succeeded: empty the list, switch to the empty-state view, then report with
        // a single-button alert.
        alarms.clear();
        List<AlertButtonModel> alertButtons = new ArrayList<>();
        AlertButtonModel okButtonModel = new AlertButtonModel();
        AlertModel alertModel = new AlertModel();

        recyclerView.setVisibility(GONE);
        noAlarmView.setVisibility(VISIBLE);
        adapter.onChangeItem(alarms);


        alertModel.setTitle(getResources().getString(R.string.price_alarm_add_success_title));
        alertModel.setMessage(getString(R.string.delete_all_news_alarm));
        alertModel.setAlertType(AlertType.AlertTypeInfo);
        okButtonModel.setTitle(getResources().getString(R.string.price_alarm_ok));
        okButtonModel.setType(AlertButtonType.ButtonTypeCancel);
        alertButtons.add(okButtonModel);
        alertModel.setAlertButtons(alertButtons);
        alertModel.setAlertListener(this::onDeleteAllConfirmed);
        getViewInterface().showAlert(alertModel);
    }

    private void deleteAlarm(Alarm alarm) {
        // The alarm is captured per request so each reply knows which entry to remove.
        viewModel.deleteAlarm(alarm).observe(lifecycleOwner, response -> handleDeleteResponse(alarm, response));
    }

    private void handleDeleteResponse(Alarm alarm, Response response) {
        if (response == null) {
            Log.e(logTag, "delete response null");
            deleteFailed = true;
        } else {
            // LOADING returns before the decrement, so each request is counted once, on its final
            // reply.
            if (response.status == Status.LOADING) {
                Log.i(logTag, "delete loading");
                return;
            } else if (response.status == Status.ERROR) {
                Log.e(logTag, "delete error");
                deleteFailed = true;
            } else {
                // Removes by equality, so the list shrinks only for alarms confirmed deleted.
                alarms.remove(alarm);
                Log.i(logTag, "delete success");
            }
        }
        // The last reply of the round, whatever its outcome, triggers onAllDeletesFinished exactly
        // once.
        if (--pendingDeletes == 0)
            onAllDeletesFinished();
    }


    /**
     * Exposes the list widget so the host can reach it directly.
     */
    public RecyclerView getNewsAlarmRecyclerView() {
        return recyclerView;
    }
}
