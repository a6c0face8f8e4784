/*
 * Shows price alarms as rows sorted by symbol and then limit. Each row has a symbol name, an info
 * line, a delete icon and an active switch, and sends deletes and toggles through the screen's
 * view model. Binding attaches the looked-up MAKSymbol to each Alarm before the view interface
 * fills the info line, and a row tap hands the alarm to adapterInterface. A delete goes from the
 * alert to the confirm button and then to deleteAlarm, while a toggle goes to updateAlarm. Both
 * observe the returned LiveData on the view's lifecycle owner, and their handlers show progress
 * while LOADING, report the outcome and patch the local list on success.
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
import com.solrera.mtx_alarm.ui.priceAlarm.view.PriceAlarmListView;
import com.solrera.mtx_alarm.ui.priceAlarm.viewmodel.PriceAlarmListViewModel;
import com.evrozo.mobile.framework.data.Response;
import com.evrozo.mobile.framework.data.Status;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.alarm.Alarm;

import java.util.ArrayList;
import java.util.Collections;

public class PriceAlarmRecyclerViewAdapter extends RecyclerView.Adapter<PriceAlarmRecyclerViewAdapter.AlarmViewHolder> {
    private static final String LOG_TAG = "PriceAlarmRecycler";
    /**
     * Supplies the view interface for alerts, info text and loading views, the view model, the
     * lifecycle owner used for observing, and a context.
     */
    private final PriceAlarmListView view;
    /**
     * This is null until onChangeItem runs. After that it is the caller's list itself, sorted in
     * place, so later removals and updates change that list too.
     */
    private ArrayList<Alarm> alarms;
    /**
     * Receives row taps, and AdapterSizeZero once a delete leaves the list empty.
     */
    private final AdapterInterface adapterInterface;
    private final SymbolManager symbolManager;

    /**
     * Looks up the four row widgets once for each inflated row.
     */
    class AlarmViewHolder extends RecyclerView.ViewHolder {

        TextView symbolNameView;
        TextView infoView;
        ImageView deleteButton;
        Switch activeSwitch;

        AlarmViewHolder(View itemView) {
            super(itemView);
            symbolNameView = itemView.findViewById(R.id.item_price_alarm_textview_symbol_name);
            infoView = itemView.findViewById(R.id.item_price_alarm_textview_info);
            deleteButton = itemView.findViewById(R.id.item_price_alarm_imageview_delete);
            activeSwitch = itemView.findViewById(R.id.item_price_alarm_switch_active);
        }
    }

    public PriceAlarmRecyclerViewAdapter(PriceAlarmListView view, AdapterInterface adapterInterface, SymbolManager symbolManager) {
        this.view = view;
        this.adapterInterface = adapterInterface;
        this.symbolManager = symbolManager;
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
     * The order of the two sorts matters because Collections.sort is stable. For example,
     * [(B,5),(A,9),(A,2)] sorted by limit gives [(A,2),(B,5),(A,9)], and sorting that by symbol
     * gives [(A,2),(A,9),(B,5)]. The caller's list is reordered as well.
     */
    public void onChangeItem(ArrayList<Alarm> alarms) {
        // Stable sorts: symbol is the primary key, limit the secondary one
        Collections.sort(alarms, (alarm1,alarm2) -> compareByLimit(alarm1,alarm2));
        Collections.sort(alarms,(alarm1,alarm2) ->  compareBySymbol(alarm1,alarm2));
        this.alarms = alarms;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmViewHolder holder, int position) {
        Alarm alarm = this.alarms.get(position);

        MAKSymbol symbol = symbolManager.getSymbol(alarm.getSymbol());
        // The symbol is stored on the alarm first, so setInfoTextToRow can read it. The stored
        // value may be null when the manager does not know the code.
        alarm.setMakSymbol(symbol);

        // When the manager has no symbol or its description is null or empty, the label shows the
        // raw symbol code instead.
        if (symbol != null && symbol.getDescription() != null && !symbol.getDescription().isEmpty()){
            holder.symbolNameView.setText(symbol.getDescription());
        }
        else {
            holder.symbolNameView.setText(alarm.getSymbol());
        }


        // The view interface decides what the info line shows for this alarm.
        this.view.getViewInterface().setInfoTextToRow(holder.infoView, alarm);
        // Listeners are set on every bind because holders are recycled. Each lambda captures this
        // position's alarm.
        holder.deleteButton.setOnClickListener((view) -> onDeleteClicked(holder, alarm, view));
        holder.activeSwitch.setChecked(alarm.isActive());
        holder.activeSwitch.setOnClickListener((view) -> onActiveToggle(holder, alarm, view));
        holder.itemView.setOnClickListener((view) -> onRowClick(alarm, view));
    }

    private void onDeleteClicked(AlarmViewHolder holder, Alarm alarm, View view) {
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

    private void onRowClick(Alarm alarm, View view) {
        this.adapterInterface.onItemClick(alarm);
    }

    @NonNull
    @Override
    public AlarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlarmViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_alarm, parent, false));
    }


    /**
     * Double.compare gives a total order: -0.0 sorts before 0.0, and NaN sorts after every other
     * value.
     */
    private static int compareByLimit(Alarm alarm1, Alarm alarm2){
        return Double.compare(alarm1.getLimit(), alarm2.getLimit());
    }

    /**
     * Uses the natural ordering of the symbol codes.
     */
    private static int compareBySymbol(Alarm alarm1, Alarm alarm2){
        return alarm1.getSymbol().compareTo(alarm2.getSymbol());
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
        PriceAlarmListViewModel viewModel = this.view.getViewModel();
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
        } else {
            // Every status other than LOADING and ERROR is handled as success.
            this.view.getViewInterface().hideLoadingView();
            this.view.getViewInterface().onAlarmDeleted(alarm);
            // Removal uses equals on the captured Alarm, which is the object held in the list.
            // Removing it keeps the remaining rows in sorted order. When the list becomes empty,
            // the redraw is skipped and AdapterSizeZero handles the empty state.
            alarms.remove(alarm);
            if (!alarms.isEmpty())
                this.notifyDataSetChanged();
            else
                adapterInterface.AdapterSizeZero();
            Log.i(LOG_TAG, "delete success");
        }
    }

    private void requestUpdate(Alarm alarm, boolean isActive) {
        PriceAlarmListViewModel viewModel = this.view.getViewModel();
        viewModel.updateAlarm(alarm, isActive).observe(this.view.getLifeCycleOwner(), (response) -> this.handleUpdateResponse(alarm, isActive, response));
    }

    private void handleUpdateResponse(Alarm alarm, boolean isActive, Response response) {
        if (response == null) {
            this.view.getViewInterface().hideLoadingView();
            Log.e(LOG_TAG, "update price response null");
            this.view.getViewInterface().onAlarmCanNotBeUpdated(alarm, new Throwable("RESPONSE IS NULL"));
            // Rebinding resets the switch to the unchanged isActive, which undoes the state set in
            // onActiveToggle.
            this.notifyDataSetChanged();
        } else if (response.status == Status.LOADING) {
            AlarmProgressModel model = AlarmProgressModel.getAlarmProgressModel(this.view.getContext());
            this.view.getViewInterface().showLoadingView(model);
            Log.i(LOG_TAG, "update price response loading");
        } else if (response.status == Status.ERROR) {
            this.view.getViewInterface().hideLoadingView();
            this.view.getViewInterface().onAlarmCanNotBeUpdated(alarm, response.exception);
            // The redraw also reverts the switch here, because the alarm's isActive was never
            // changed.
            this.notifyDataSetChanged();
            Log.e(LOG_TAG, "update price response error");
        } else {
            this.view.getViewInterface().hideLoadingView();
            this.view.getViewInterface().onAlarmUpdated(alarm);
            // On success the switch already shows the new state, so the stored alarm is only
            // updated at its own index, found by ID. This keeps the sorted position, and no redraw
            // follows.
            if (getItemCount() > 0){
                int index = this.findAlarmIndex(alarm);
                if (index > -1) {
                    alarms.remove(index);
                    alarm.setActive(isActive);
                    alarms.add(index, alarm);
                }
            }
            Log.i(LOG_TAG, "update price response success");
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
