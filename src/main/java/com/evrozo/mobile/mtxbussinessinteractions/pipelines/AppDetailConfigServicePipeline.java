/*
 * Loads the detail app config using the input string, which is also kept as the config's URL, and
 * keeps the last good result in DetailCongfigProperty. On success the parsed AppConfig is stamped
 * with the injected version code and the URL, stored in the property, and delivered from there. On
 * any failure (service error, null parse result, or an exception while handling),
 * reportDetailFailure delivers the stored config if one exists. Only when nothing is stored does
 * it log and report an error.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.DetailCongfigProperty;
import com.evrozo.mobile.mtxbussinessinteractions.di.VersionCode;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepoImp;

import java.nio.charset.Charset;

import javax.inject.Inject;

public class AppDetailConfigServicePipeline extends ServicePipeline<BusinessServiceRepoImp, String, AppConfig> {

    private static final String TAG = "AppDetailConfigServicePipeline";
    private Logger logger;
    /**
     * Injected through the VersionCode qualifier and written into every config this pipeline
     * accepts.
     */
    private int versionCode;
    private Gson gson;
    private DetailCongfigProperty detailConfigProperty;


    @Inject
    public AppDetailConfigServicePipeline(BusinessServiceRepoImp repository, DetailCongfigProperty detailConfigProperty, Logger logger, @VersionCode int versionCode) {
        super(repository);
        this.logger = logger;
        this.versionCode = versionCode;
        gson = new Gson();
        this.detailConfigProperty = detailConfigProperty;
    }

    private void handleDetailResult(String url, PipelineResultListener listener, ServiceResult result) {
        try {
            if (result.isSucceeded()) {
                String jsonStr = new String((byte[]) result.getResult(), Charset.forName("UTF-8"));
                AppConfig appConfig = gson.fromJson(jsonStr, AppConfig.class);
                // A null parse result is handled the same way as a failed call.
                if (appConfig != null) {
                    appConfig.setVersionCode(versionCode);
                    appConfig.setDetailConfig(url);
                    detailConfigProperty.setValue(appConfig);
                    // The listener receives the property's value read right after setValue, not
                    // the local object directly.
                    listener.onPipelineResult(new PipelineResult(detailConfigProperty.getValue()));
                } else {
                    reportDetailFailure(listener, url, new Exception("App Detail Config not read"));
                }
            }else{
                reportDetailFailure(listener, url, new Exception("App Detail Config not read"));
            }
        } catch (Exception ex) {
            // Anything thrown while decoding, parsing or storing, including a payload that is not
            // a byte[], goes to the same fallback.
            reportDetailFailure(listener, url, ex);
        }
    }

    /**
     * A previously stored config wins over an error: if one exists, the listener gets it and the
     * failure is neither logged nor passed on. Only with nothing stored are the URL and exception
     * logged, and the exception wrapped in a Throwable for the listener.
     */
    private void reportDetailFailure(PipelineResultListener<AppConfig> listener, String url, Exception ex) {
        if (detailConfigProperty.getValue() != null) {
            listener.onPipelineResult(new PipelineResult(detailConfigProperty.getValue()));
        } else {
            logger.log(LogType.ERROR, TAG, "URL = " + url);
            logger.log(LogType.ERROR, TAG, ex.getMessage(), ex);
            listener.onPipelineResult(new PipelineResult(new Throwable(ex)));
        }
    }

    @Override
    protected void executeService(String sInput, PipelineResultListener<AppConfig> listener) {
        this.getRepository().getAppDetailConfig(sInput, srvResult -> handleDetailResult(sInput, listener, srvResult));
    }

    @Override
    protected TaskStack<String, AppConfig> getLoadTasks() {
        return null;
    }

    @Override
    protected TaskStack<String, AppConfig> getSaveTasks() {
        return null;
    }
}
