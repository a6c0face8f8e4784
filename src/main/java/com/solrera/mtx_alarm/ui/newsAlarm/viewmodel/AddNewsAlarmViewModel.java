/*
 * Starts creating a news alarm through NewsAlarmRepository and exposes the outcome as LiveData.
 * That LiveData moves from loading to either success with the new alarm id or an error.
 */
package com.solrera.mtx_alarm.ui.newsAlarm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solrera.mtx_alarm.data.repositories.NewsAlarmRepository;
import com.evrozo.mobile.framework.data.Response;
import com.belmenex.dumrul.rest.listener.ResponseListener;

import javax.inject.Inject;

public class AddNewsAlarmViewModel extends ViewModel {

    private final NewsAlarmRepository repository;

    @Inject
    AddNewsAlarmViewModel(NewsAlarmRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<Response<String>> createAlarm(String symbolCode, boolean isBist, Long createTime) {
        MutableLiveData<Response<String>> mutableLiveData = new MutableLiveData<>();

        // The three flags before isBist are always false, true, false here; only symbolCode,
        // isBist and createTime vary per call.
        repository.addAlarm(symbolCode, false, true, false, isBist, createTime, new ResponseListener<String>() {
            @Override
            public void onSuccess(String alarmId) {
                mutableLiveData.postValue(Response.success(alarmId));
            }

            @Override
            public void onFail(String message, Throwable error) {
                mutableLiveData.postValue(Response.error(message, error));
            }
        });

        // Results arrive through postValue, which is applied later on the main thread. So this
        // loading value is still replaced by the result even if the repository answers before this
        // line. setValue itself requires the caller to be on the main thread.
        mutableLiveData.setValue(Response.loading(null));

        return mutableLiveData;
    }
}
