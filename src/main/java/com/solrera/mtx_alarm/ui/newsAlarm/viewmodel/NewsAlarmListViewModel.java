/*
 * Wraps three NewsAlarmRepository calls: list all alarms, delete one, and switch one on or off.
 * Each call returns a new LiveData that first holds a loading response and later the success or
 * error delivered by the repository listener. Nothing is cached between calls, so observers must
 * subscribe to the LiveData each call returns.
 */
package com.solrera.mtx_alarm.ui.newsAlarm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solrera.mtx_alarm.data.repositories.NewsAlarmRepository;
import com.evrozo.mobile.framework.data.Response;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.alarm.Alarm;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewsAlarmListViewModel extends ViewModel {

    private final NewsAlarmRepository repository;

    @Inject
    NewsAlarmListViewModel(NewsAlarmRepository repository) {
        this.repository = repository;
    }

    public LiveData<Response<ArrayList<Alarm>>> getAllAlarms() {
        MutableLiveData<Response<ArrayList<Alarm>>> mutableLiveData = new MutableLiveData<>();

        repository.getAllAlarms(new ResponseListener<ArrayList<Alarm>>() {
            @Override
            public void onSuccess(ArrayList<Alarm> result) {
                mutableLiveData.postValue(Response.success(result));
            }

            @Override
            public void onFail(String errorMessage, Throwable error) {
                mutableLiveData.postValue(Response.error(errorMessage, error));
            }
        });

        // setValue must run on the main thread. A result from the listener goes through postValue,
        // so it is applied after this loading value.
        mutableLiveData.setValue(Response.loading(null));
        return mutableLiveData;
    }

    public LiveData<Response<Void>> deleteAlarm(Alarm alarm) {
        MutableLiveData<Response<Void>> mutableLiveData = new MutableLiveData<>();

        // Only the alarm's id reaches the repository; a null alarm throws here before any request
        // is made.
        repository.deleteAlarm(alarm.getAlarmID(), new ResponseListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // The repository's result is dropped; success carries null because Void has no
                // value.
                mutableLiveData.postValue(Response.success(null));
            }

            @Override
            public void onFail(String errorMessage, Throwable error) {
                mutableLiveData.postValue(Response.error(errorMessage, error));
            }
        });

        mutableLiveData.setValue(Response.loading(null));
        return mutableLiveData;
    }

    public LiveData<Response<Boolean>> updateAlarm(Alarm alarm, boolean isActive) {
        MutableLiveData<Response<Boolean>> mutableLiveData = new MutableLiveData<>();

        repository.updateAlarm(isActive, alarm.getAlarmID(), new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // A false result counts as failure, so the caller sees success only when the
                // repository reports true. A null Boolean would throw while unboxing.
                if (result)
                    mutableLiveData.postValue(Response.success(result));
                else
                    mutableLiveData.postValue(Response.error("Coming value is False", new Throwable("Coming value is False")));
            }

            @Override
            public void onFail(String errorMessage, Throwable error) {
                mutableLiveData.postValue(Response.error(errorMessage, error));
            }
        });

        mutableLiveData.setValue(Response.loading(null));
        return mutableLiveData;
    }
}
