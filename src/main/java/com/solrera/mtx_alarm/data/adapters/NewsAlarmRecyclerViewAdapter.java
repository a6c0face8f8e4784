/*
 * Shows news alarms as rows, each with a symbol name, a delete icon and an active switch, and
 * sends deletes and toggles through the screen's view model. The list arrives through
 * onChangeItem, and each row's listeners capture that row's Alarm, so later callbacks act on that
 * object rather than on a position. A delete goes from the alert to the confirm button and then to
 * deleteAlarm, while a toggle goes straight to updateAlarm. Both observe the returned LiveData on
 * the view's lifecycle owner and pass each Response to a handler, which shows progress while
 * LOADING, reports the outcome to the view interface and patches the local list on success.
 */
package com.solrera.mtx_alarm.data.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrera.mtx_alarm.R;
import com.solrera.mtx_alarm.data.models.AlarmProgressModel;
import com.solrera.mtx_alarm.di.interfaces.AdapterInterface;
import com.solrera.mtx_alarm.ui.newsAlarm.view.NewsAlarmListView;
import com.solrera.mtx_alarm.ui.newsAlarm.viewmodel.NewsAlarmListViewModel;
import com.evrozo.mobile.framework.data.Response;
import com.evrozo.mobile.framework.data.Status;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.alarm.Alarm;

import java.util.ArrayList;

public class NewsAlarmRecyclerViewAdapter extends RecyclerView.Adapter<NewsAlarmRecyclerViewAdapter.AlarmViewHolder> {
    private static final String LOG_TAG = "NewsAlarmRecycler";
    /**
     * Supplies the view interface for alerts and loading views, the view model, the lifecycle
     * owner used for observing, and a context.
     */
    private final NewsAlarmListView view;
    /**
     * This is null until onChangeItem runs. After that it is the caller's own list, not a copy, so
     * removals and updates made here change that list too.
     */
    private ArrayList<Alarm> alarms;
    /**
     * Receives AdapterSizeZero once a delete leaves the list empty.
     */
    private final AdapterInterface adapterInterface;
    private final SymbolManager symbolManager;

    /**
     * Looks up the row's label, delete icon and switch once for each inflated row, so binding does
     * not search the view tree again.
     */
    static class AlarmViewHolder extends RecyclerView.ViewHolder {

        TextView symbolNameView;
        ImageView deleteButton;
        Switch activeSwitch;

        AlarmViewHolder(View itemView) {
            super(itemView);
            symbolNameView = itemView.findViewById(R.id.item_news_alarm_textview_symbol_name);
            deleteButton = itemView.findViewById(R.id.item_news_alarm_imageview_delete);
            activeSwitch = itemView.findViewById(R.id.item_news_alarm_switch_active);
        }
    }

    public NewsAlarmRecyclerViewAdapter(NewsAlarmListView view, AdapterInterface adapterInterface , SymbolManager symbolManager) {
        this.view = view;
        this.adapterInterface = adapterInterface;
        this.symbolManager =symbolManager;
    }

    @Override
    public int getItemCount() {
        if (this.alarms != null) {
            return this.alarms.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diff.
     */
    public void onChangeItem(ArrayList<Alarm> alarms) {
        this.alarms = alarms;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmViewHolder holder, int position) {
        Alarm alarm = this.alarms.get(position);


        // The label falls back to the raw symbol code when the manager has no symbol or its
        // description is null or empty. For example, a known symbol whose description is "" shows
        // its code.
        MAKSymbol symbol = symbolManager.getSymbol(alarm.getSymbol());

        if (symbol != null && symbol.getDescription() != null && !symbol.getDescription().isEmpty()){
            holder.symbolNameView.setText(symbol.getDescription());
        }
        else {
            holder.symbolNameView.setText(alarm.getSymbol());
        }

        // Listeners are set on every bind because holders are recycled. Each lambda captures this
        // position's alarm and replaces the listener left by the previous row.
        holder.deleteButton.setOnClickListener((view) -> onDeleteClick(holder, alarm, view));
        holder.activeSwitch.setChecked(alarm.isActive());
        holder.activeSwitch.setOnClickListener((view) -> onActiveToggle(holder, alarm, view));
    }

    private void onDeleteClick(AlarmViewHolder holder, Alarm alarm, View view) {
        Context context = holder.itemView.getContext();
        this.showDeleteAlert(context, alarm);
    }

    /**
     * The switch is set from the stored state, not from the click. An alarm whose isActive is true
     * shows as off and requests false. The Alarm itself changes only when the update succeeds.
     */
    private void onActiveToggle(AlarmViewHolder holder, Alarm alarm, View view) {
        holder.activeSwitch.setChecked(!alarm.isActive());
        this.requestUpdate(alarm, holder.activeSwitch.isChecked());
    }

    @NonNull
    @Override
    public AlarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlarmViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_alarm, parent, false));
    }

    private void showDeleteAlert(Context context, Alarm alarm) {
        AlertModel alertModel = this.view.getViewInterface().setDeleteAlarmAlertModel(alarm);
        alertModel.setAlertType(AlertType.AlertTypeNotice);
        // The alert can be dismissed. The only path to a delete is the listener below receiving
        // the confirm button.
        alertModel.setCancelable(true);
        alertModel.setAlertListener((alertButtonType) ->{
            this.onDeleteConfirmed(context, alarm, alertButtonType);
        });
        this.view.getViewInterface().showAlert(alertModel);
    }

    private void onDeleteConfirmed(Context context, Alarm alarm, AlertButtonType alertButtonType) {
        // Any button type other than confirm leaves the alarm in place.
        if (alertButtonType.equals(AlertButtonType.ButtonTypeConfirm)) {
            this.requestDelete(context, alarm);
        }
    }

    private void requestDelete(Context context, Alarm alarm) {
        NewsAlarmListViewModel viewModel = this.view.getViewModel();
        // Each value the returned LiveData emits while the owner is active goes to
        // handleDeleteResponse, so one delete can pass through LOADING before its final state.
        viewModel.deleteAlarm(alarm).observe(this.view.getLifeCycleOwner(), (response) -> this.handleDeleteResponse(alarm, context, response));
    }

    private void handleDeleteResponse(Alarm alarm, Context context, Response response) {
        // A null response is reported as a failure with a synthetic Throwable, so the view still
        // gets an outcome.
        if (response == null) {
            this.view.getViewInterface().hideLoadingView();
            Log.e(LOG_TAG, "delete response null");
            this.view.getViewInterface().onAlarmCanNotBeDeleted(alarm, new Throwable("RESPONSE IS NULL"));
        } else if (response.status == Status.LOADING) {
            AlarmProgressModel model = AlarmProgressModel.getAlarmProgressModel(context);
            this.view.getViewInterface().showLoadingView(model);
            Log.i(LOG_TAG, "delete loading");
        } else if (response.status == Status.ERROR) {
            this.view.getViewInterface().hideLoadingView();
            this.view.getViewInterface().onAlarmCanNotBeDeleted(alarm, response.exception);
            Log.e(LOG_TAG, "delete error");
        } else {
            // Every status other than LOADING and ERROR is handled as success.
            this.view.getViewInterface().hideLoadingView();
            this.view.getViewInterface().onAlarmDeleted(alarm);
            // Removal uses equals on the captured Alarm, which is the object held in the list.
            // When the list becomes empty, the adapter skips the redraw and leaves the empty state
            // to AdapterSizeZero.
            alarms.remove(alarm);
            if (!alarms.isEmpty())
                this.notifyDataSetChanged();
            else
                adapterInterface.AdapterSizeZero();
            Log.i(LOG_TAG, "delete success");
        }
    }

    private void requestUpdate(Alarm alarm, boolean isActive) {
        NewsAlarmListViewModel viewModel = this.view.getViewModel();
        viewModel.updateAlarm(alarm, isActive).observe(this.view.getLifeCycleOwner(), (response) -> this.handleUpdateResponse(alarm, isActive, response));
    }

    private void handleUpdateResponse(Alarm alarm, boolean isActive, Response response) {
        if (response == null) {
            this.view.getViewInterface().hideLoadingView();
            Log.e(LOG_TAG, "update news response null");
            this.view.getViewInterface().onAlarmCanNotBeUpdated(alarm, new Throwable("RESPONSE IS NULL"));
            // Rebinding resets the switch to the unchanged isActive, which undoes the state set in
            // onActiveToggle.
            this.notifyDataSetChanged();
        } else if (response.status == Status.LOADING) {
            AlarmProgressModel model = AlarmProgressModel.getAlarmProgressModel(this.view.getContext());
            this.view.getViewInterface().showLoadingView(model);
            Log.i(LOG_TAG, "update news response loading");
        } else if (response.status == Status.ERROR) {
            this.view.getViewInterface().hideLoadingView();
            this.view.getViewInterface().onAlarmCanNotBeUpdated(alarm, response.exception);
            this.notifyDataSetChanged();
            Log.e(LOG_TAG, "update news response error");
        } else {
            this.view.getViewInterface().hideLoadingView();
            this.view.getViewInterface().onAlarmUpdated(alarm);
            // On success the switch already shows the new state, so the stored alarm is only
            // updated at its own index, found by ID, and no redraw follows.
            if (getItemCount() > 0){
                int index = this.findAlarmIndex(alarm);
                if (index > -1) {
                    alarms.remove(index);
                    alarm.setActive(isActive);
                    alarms.add(index, alarm);
                }
            }
            Log.i(LOG_TAG, "update news response success");
        }
    }

    private int findAlarmIndex(Alarm alarm) {
        int i = 0;
        // getItemCount is 0 for a null list, so in that case the loop ends at once and -1 is
        // returned.
        for (i = 0; i < getItemCount(); i++){
            // A row matches when its ID equals the given alarm's ID. The first match
            // wins; -1 means none.
            if (alarm.getAlarmID().equals(this.alarms.get(i).getAlarmID())){
                return i;
            }
        }
        return -1;
    }
}
