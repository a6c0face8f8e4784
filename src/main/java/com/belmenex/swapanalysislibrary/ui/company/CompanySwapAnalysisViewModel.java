/*
 * Serves the company swap analysis screen with holiday dates and agent swap data as LiveData
 * wrapped in Response, using SwapAnalysisRepo callbacks. Each call returns a new MutableLiveData
 * that is set to loading straight away and later updated through postValue from the listener.
 * Holidays are cached after the first successful fetch, so later requests skip the repo whatever
 * dates are passed.
 */
package com.belmenex.swapanalysislibrary.ui.company;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrozo.mobile.framework.data.Response;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.swap.SwapResponseItem;
import com.belmenex.swapanalysislibrary.data.SwapAnalysisRepo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CompanySwapAnalysisViewModel extends ViewModel {

    private final SwapAnalysisRepo repo;
    /**
     * Stays null until a holiday fetch succeeds, so after a failure the next call asks the repo
     * again.
     */
    private ArrayList<Date> cachedHolidays;

    @Inject
    CompanySwapAnalysisViewModel(SwapAnalysisRepo repo) {
        this.repo = repo;
    }

    public LiveData<Response<ArrayList<Date>>> getDateList(Date startDate, Date endDate) {

        MutableLiveData<Response<ArrayList<Date>>> result = new MutableLiveData<>();

        if (cachedHolidays == null) {

            repo.requestHolidays(startDate, endDate, new ResponseListener<ArrayList<Date>>() {
                @Override
                public void onSuccess(ArrayList<Date> data) {
                    // Stores a copy, so later changes to the list the repo handed over do not
                    // alter the cache.
                    cachedHolidays = new ArrayList<>(data);
                    result.postValue(Response.success(data));
                }

                @Override
                public void onFail(String errorMessage, Throwable throwable) {
                    result.postValue(Response.error(errorMessage, throwable));
                }
            });

            // This loading value is set after the request starts. A value posted by the listener,
            // even synchronously, is delivered afterwards on the main thread, so the final state
            // still wins. Because setValue is used, this method must run on the main thread.
            result.setValue(Response.loading(null));
        } else {
            // On a cache hit the stored dates are returned at once, even when startDate and
            // endDate differ from the range that filled the cache.
            result.setValue(Response.success(cachedHolidays));
        }
        return result;
    }

    /**
     * Passes agent and calendarList straight to the repo's agent request. Nothing is cached, so
     * each call starts a new request and returns a new LiveData.
     */
    public LiveData<Response<ArrayList<SwapResponseItem>>> getSymbolMFAData(String agent, List<Calendar> calendarList) {

        MutableLiveData<Response<ArrayList<SwapResponseItem>>> result = new MutableLiveData<>();

        repo.requestAgentMSAData(new ResponseListener<ArrayList<SwapResponseItem>>() {
            @Override
            public void onSuccess(ArrayList<SwapResponseItem> data) {
                result.postValue(Response.success(data));
            }

            @Override
            public void onFail(String errorMessage, Throwable throwable) {
                result.postValue(Response.error(errorMessage, throwable));
            }
        }, agent, calendarList);
        result.setValue(Response.loading(null));

        return result;
    }
}
