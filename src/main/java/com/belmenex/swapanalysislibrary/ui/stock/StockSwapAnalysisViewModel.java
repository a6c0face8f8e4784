/*
 * Serves the stock swap analysis screen with holiday dates and per-symbol swap data as LiveData
 * wrapped in Response, and converts member codes into display names. Every request returns a new
 * MutableLiveData that is set to loading at once and updated by postValue from the repo listener.
 * Holidays are cached after the first success. The member list is read from the database once, on
 * the first symbol request, into a map keyed by code that convertCodeToDisplayName then reads.
 */
package com.belmenex.swapanalysislibrary.ui.stock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrozo.mobile.framework.data.Response;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.Member;
import com.belmenex.dumrul.rest.models.swap.SwapResponseItem;
import com.belmenex.swapanalysislibrary.data.SwapAnalysisRepo;
import com.belmenex.swapanalysislibrary.ui.viewInterface.MemberCodeConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StockSwapAnalysisViewModel extends ViewModel implements MemberCodeConverter {

    private final SwapAnalysisRepo repo;
    private DumrulDatabaseManager dbManager;
    /**
     * Stays null until a holiday fetch succeeds, so a failed fetch is tried again on the next
     * call.
     */
    private ArrayList<Date> cachedHolidays;
    /**
     * Built lazily in loadMembersAndFetch and null until the first symbol request. Until then
     * every name lookup falls back to a placeholder.
     */
    private Map<String, Member> memberMap;

    @Inject
    StockSwapAnalysisViewModel(SwapAnalysisRepo repo, DumrulDatabaseManager dbManager) {
        this.repo = repo;
        this.dbManager = dbManager;
    }

    public LiveData<Response<ArrayList<Date>>> getDateList(Date startDate, Date endDate) {

        MutableLiveData<Response<ArrayList<Date>>> result = new MutableLiveData<>();

        if (cachedHolidays == null) {

            repo.requestHolidays(startDate, endDate, new ResponseListener<ArrayList<Date>>() {

                @Override
                public void onSuccess(ArrayList<Date> data) {
                    cachedHolidays = new ArrayList<>(data);
                    result.postValue(Response.success(data));
                }

                @Override
                public void onFail(String errorMessage, Throwable throwable) {
                    result.postValue(Response.error(errorMessage, throwable));
                }
            });

            result.setValue(Response.loading(null));
        } else {
            // Cached dates are returned for any requested range; startDate and endDate are ignored
            // here.
            result.setValue(Response.success(cachedHolidays));
        }
        return result;
    }

    public LiveData<Response<ArrayList<SwapResponseItem>>> getSymbolMSAData(String symbol, List<Calendar> calendarList) {
        MutableLiveData<Response<ArrayList<SwapResponseItem>>> result = new MutableLiveData<>();
        loadMembersAndFetch(result, symbol, calendarList);
        // Loading is set after the request starts, and a value posted from the listener arrives
        // after it, so the fetched state is the last one seen. Because setValue is used, this
        // method must be called on the main thread.
        result.setValue(Response.loading(null));
        return result;
    }

    private void loadMembersAndFetch(MutableLiveData<Response<ArrayList<SwapResponseItem>>> result,
                                     String symbol, List<Calendar> calendarList) {
        // The database is read synchronously on the caller's thread, and only on the first call.
        // If two members share a code, the later one replaces the earlier in the map.
        if (memberMap == null) {
            List<Member> memberList = dbManager.getMemberList();
            memberMap = new HashMap<>();
            for (Member member : memberList) {
                memberMap.put(member.getMemberCode(), member);
            }
        }
        // The fetch starts whether or not the member list was empty, so swap data arrives even
        // when no names can be resolved.
        postSymbolMSAData(symbol, calendarList, result);
    }


    private void postSymbolMSAData(String symbol, List<Calendar> calendarList,
                                   MutableLiveData<Response<ArrayList<SwapResponseItem>>> result) {
        repo.requestSymbolMSAData(new ResponseListener<ArrayList<SwapResponseItem>>() {
            @Override
            public void onSuccess(ArrayList<SwapResponseItem> data) {
                result.postValue(Response.success(data));
            }

            @Override
            public void onFail(String errorMessage, Throwable throwable) {
                result.postValue(Response.error(errorMessage, throwable));
            }
        }, symbol, calendarList);
    }

    /**
     * Returns the member's display name. A code that is missing from the map, or any code while
     * the map is null or empty, gets the display name of a placeholder Member built from that
     * code.
     */
    @Override
    public String convertCodeToDisplayName(String code) {
        if (memberMap == null || memberMap.isEmpty()) {
            return createPlaceholderMember(code).getDisplayName();
        }
        Member member = memberMap.get(code);
        return (member == null) ? createPlaceholderMember(code).getDisplayName() : member.getDisplayName();
    }

    /**
     * Sets only the short name and description, both to the code; all other Member fields keep
     * their defaults.
     */
    private Member createPlaceholderMember(String code) {
        Member newMember = new Member();
        newMember.setShortName(code);
        newMember.setDescription(code);
        return newMember;
    }
}
