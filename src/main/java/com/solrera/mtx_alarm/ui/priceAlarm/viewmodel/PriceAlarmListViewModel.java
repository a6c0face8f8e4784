/*
 * Wraps PriceAlarmRepository's callback API for the alarm list. Each method starts one request and
 * returns a new LiveData that holds a loading Response first, then the success or error that the
 * callback posts. Every call creates its own LiveData, so callers must observe the object that is
 * returned and not a shared one.
 */
package com.solrera.mtx_alarm.ui.priceAlarm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solrera.mtx_alarm.data.repositories.PriceAlarmRepository;
import com.evrozo.mobile.framework.data.Response;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.alarm.Alarm;

import java.util.ArrayList;

import javax.inject.Inject;

public class PriceAlarmListViewModel extends ViewModel {

    private final PriceAlarmRepository repository;

    @Inject
    PriceAlarmListViewModel(PriceAlarmRepository repository) {
        this.repository = repository;
    }

    public LiveData<Response<Void>> deleteAlarm(Alarm alarm) {
        MutableLiveData<Response<Void>> result = new MutableLiveData<>();
        repository.deletePriceAlarm(alarm.getAlarmID(), new ResponseListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                result.postValue(Response.success(null));
            }

            @Override
            public void onFail(String message, Throwable throwable) {
                result.postValue(Response.error(message, throwable));
            }
        });
        // setValue runs after the request starts, but the callback's postValue is delivered later
        // on the main thread, so the outcome replaces loading and not the reverse.
        result.setValue(Response.loading(null));
        return result;
    }

    /**
     * The list is passed through as the repository gives it; PriceAlarmListView copies it before
     * editing.
     */
    public LiveData<Response<ArrayList<Alarm>>> getAllAlarms() {
        MutableLiveData<Response<ArrayList<Alarm>>> result = new MutableLiveData<>();
        repository.getAllPriceAlarm(new ResponseListener<ArrayList<Alarm>>() {
            @Override
            public void onSuccess(ArrayList<Alarm> data) {
                result.postValue(Response.success(data));
            }

            @Override
            public void onFail(String message, Throwable throwable) {
                result.postValue(Response.error(message, throwable));
            }
        });
        result.setValue(Response.loading(null));
        return result;
    }

    public LiveData<Response<Boolean>> updateAlarm(Alarm alarm, boolean activate) {
        MutableLiveData<Response<Boolean>> result = new MutableLiveData<>();
        repository.updatePriceAlarm(activate, alarm.getAlarmID(), new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {

                // A false result becomes an error, so observers see success only when the
                // repository returns true.
                if (data)
                    result.postValue(Response.success(data));
                else
                    result.postValue(Response.error("Coming value is False", new Throwable("Coming value is False")));
            }

            @Override
            public void onFail(String message, Throwable throwable) {
                result.postValue(Response.error(message, throwable));
            }
        });
        result.setValue(Response.loading(null));
        return result;
    }
}
