/*
 * Fetches economic calendar data for a date range by running GetCalendarDataPipeline with a
 * RequestData built from the start and end strings. The pipeline's outcome is handed to the
 * caller's listener as either the EcoCalendarMain result or the error.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.EcoCalendarMain;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.RequestData;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.GetCalendarDataPipeline;

import javax.inject.Inject;

public class CalendarManager {

    private GetCalendarDataPipeline calendarDataPipeline;

    @Inject
    public CalendarManager(GetCalendarDataPipeline calendarDataPipeline) {
        this.calendarDataPipeline = calendarDataPipeline;
    }

    /**
     * A null listener is allowed and simply receives nothing. On success the pipeline result is
     * cast to EcoCalendarMain.
     */
    private static void notifyCalendarResult(CalendarDataListener calendarDataListener, PipelineResult pipelineResult) {
        if (pipelineResult.isSucceeded()) {
            if (calendarDataListener != null) {
                calendarDataListener.onSuccess((EcoCalendarMain) pipelineResult.getResult());
            }
        } else {
            if (calendarDataListener != null) {
                calendarDataListener.onError(pipelineResult.getError());
            }
        }
    }

    /**
     * The date strings are passed through as given, with no parsing or checks in this class.
     */
    public void getCalendarData(String startDate, String endDate, CalendarDataListener calendarDataListener) {
        RequestData requestData = new RequestData(startDate, endDate);
        calendarDataPipeline.executePipeline(requestData, (resultInCalendarData) -> {
            notifyCalendarResult(calendarDataListener, resultInCalendarData);
        });
    }

    public interface CalendarDataListener {
        void onSuccess(EcoCalendarMain ecoCalendarMain);

        void onError(Throwable throwable);
    }
}
