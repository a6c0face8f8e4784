/*
 * Fetches the app config through the repository and turns the response bytes into an AppConfig.
 * executeService passes the input string to the repository's getAppConfig. The callback decodes
 * the byte array as UTF-8 JSON with Gson on success, or forwards the service error otherwise. No
 * load or save task stacks are provided.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import java.nio.charset.Charset;

import javax.inject.Inject;

public class AppConfigServicePipeline extends ServicePipeline<BusinessServiceRepository, String, AppConfig> {

    /**
     * One Gson instance is created per pipeline and reused for every response.
     */
    private Gson gson;

    @Inject
    public AppConfigServicePipeline(BusinessServiceRepository repository) {
        super(repository);
        gson = new Gson();
    }

    private void handleServiceResult(PipelineResultListener listener, ServiceResult result) {
        if (result.isSucceeded()) {
            // Expects the success payload to be a byte[] holding UTF-8 JSON; exceptions from the
            // cast or from Gson are not caught here.
            String jsonStr = new String((byte[]) result.getResult(), Charset.forName("UTF-8"));
            AppConfig appConfig = gson.fromJson(jsonStr, AppConfig.class);
            listener.onPipelineResult(new PipelineResult(appConfig));
        } else {
            listener.onPipelineResult(new PipelineResult(result.getError()));
        }
    }

    @Override
    protected void executeService(String sInput, PipelineResultListener<AppConfig> listener) {
        this.getRepository().getAppConfig(sInput, srvResult -> handleServiceResult(listener, srvResult));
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
