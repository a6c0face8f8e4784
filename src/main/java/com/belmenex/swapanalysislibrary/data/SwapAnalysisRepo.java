/*
 * Passes swap and holiday requests on to SwapService and HolidaysService, and results come back
 * only through the given ResponseListener. Nothing is returned or kept here. The class is marked
 * @Singleton for injection, and both services are set once in the injected constructor.
 */
package com.belmenex.swapanalysislibrary.data;

import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.swap.SwapResponseItem;
import com.belmenex.dumrul.rest.services.HolidaysService;
import com.belmenex.dumrul.rest.services.SwapService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SwapAnalysisRepo {
    private SwapService swapService;
    private HolidaysService holidaysService;

    @Inject
    SwapAnalysisRepo(SwapService swapService, HolidaysService holidaysService){
        this.swapService = swapService;
        this.holidaysService = holidaysService;
    }

    /**
     * Asks for the swap data of one agent over the given dates; the listener moves from the first
     * argument here to the last one in the service call.
     */
    public void requestAgentMSAData(ResponseListener<ArrayList<SwapResponseItem>> listener, String agentID, List<Calendar> dates) {
        swapService.swapWithAgent(agentID,dates,listener);
    }

    public void requestHolidays(Date startDate, Date endDate, ResponseListener<ArrayList<Date>> listener){
        holidaysService.getHolidays(startDate,endDate,listener);
    }

    /**
     * Same request as the agent one, keyed by symbol instead.
     */
    public void requestSymbolMSAData(ResponseListener<ArrayList<SwapResponseItem>> listener, String symbol, List<Calendar> dates) {
        swapService.swapWithSymbol(symbol,dates,listener);
    }
}
