/*
 * Requests economic-calendar data. Each call wraps the RequestData input in a RequestMain with a
 * random request id, the method name "ValueList" and a fixed "1" argument. It sends that to the
 * economic-calendar address taken from the app config's K002 section. The callback forwards either
 * the successful result, cast to EcoCalendarMain, or the service error to the listener. The app
 * config must be loaded through AppManager before the pipeline runs.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.EcoCalendarMain;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.Params;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.RequestData;
import com.evrozo.mobile.mtxbussinessinteractions.data.calendar.RequestMain;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import java.util.Random;

import javax.inject.Inject;

public class GetCalendarDataPipeline extends ServicePipeline<BusinessServiceRepository, RequestData, EcoCalendarMain> {

    private AppManager appManager;

    @Inject
    public GetCalendarDataPipeline(BusinessServiceRepository repository, AppManager appManager) {
        super(repository);
        this.appManager = appManager;
    }

    /**
     * Returns origin plus a value from 0 to bound - 1. With (1, 10000), nextInt gives 0 to 9999,
     * so the result lies between 1 and 10000 inclusive. A new Random is created on each call.
     */
    private int randomInRange(int origin, int bound) {
        Random random = new Random();
        return random.nextInt(bound) + origin;
    }

    private static void deliverCalendarResult(PipelineResultListener listener, ServiceResult result) {
        if (result.isSucceeded()) {
            // A successful result must already be an EcoCalendarMain object; unlike the config
            // pipelines, no JSON parsing happens here.
            listener.onPipelineResult(new PipelineResult((EcoCalendarMain) result.getResult()));
        } else {
            listener.onPipelineResult(new PipelineResult(result.getError()));
        }
    }

    @Override
    protected void executeService(RequestData sInput, PipelineResultListener<EcoCalendarMain> listener) {
        // A fresh id is drawn for every request, even repeated ones with the same input.
        int requestId = randomInRange(1, 10000);
        RequestMain requestData = new RequestMain(requestId, "ValueList", new Params(sInput), "1");
        AppConfig appConfig = this.appManager.getAppConfig();
        // With no app config or no K002 section, no request is sent and the listener gets an
        // error.
        if (appConfig != null && appConfig.getK002() != null) {
            this.getRepository().getCalendarData(appConfig.getK002().getEconomicCalendar(), requestData,
                    response -> deliverCalendarResult(listener, response));
        } else {
            listener.onPipelineResult(new PipelineResult(new Exception("App config not loaded")));
        }
    }

    @Override
    protected TaskStack<RequestData, EcoCalendarMain> getLoadTasks() {
        return null;
    }

    @Override
    protected TaskStack<RequestData, EcoCalendarMain> getSaveTasks() {
        return null;
    }
}
