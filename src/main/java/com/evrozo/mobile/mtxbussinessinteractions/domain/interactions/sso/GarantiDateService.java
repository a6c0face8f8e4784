/*
 * Fetches a date string from a server's UTCDate.aspx page. executeService appends the page name to
 * the given base URL and sends a GET through the repository. The callback passes the raw bytes to
 * handleResponse, which decodes them as UTF-8 and gives the listener the text as is, with no
 * parsing or trimming.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.sso;

import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class GarantiDateService extends ServicePipeline<BusinessServiceRepository, String, String> {

    @Inject
    public GarantiDateService(BusinessServiceRepository repository) {
        super(repository);
    }

    @Override
    protected TaskStack<String, String> getLoadTasks() {
        return null;
    }

    @Override
    protected TaskStack<String, String> getSaveTasks() {
        return null;
    }

    @Override
    public void executeService(String url, PipelineResultListener<String> listener) {
        String finalUrl;
        // Adds the slash only when it is missing, so "base" and "base/" both become
        // "base/UTCDate.aspx"; url must not be null because endsWith is called on it.
        if (url.endsWith("/"))
            finalUrl = url + "UTCDate.aspx";
        else
            finalUrl = url + "/UTCDate.aspx";

        getRepository().get(finalUrl,
                serviceResult -> {
                    handleResponse(listener, serviceResult);
                });
    }

    private static void handleResponse(PipelineResultListener listener, ServiceResult serviceResult) {
        if (serviceResult.isSucceeded()) {
            if (((byte[]) serviceResult.getResult()).length > 0) {
                try {
                    String date = new String((byte[]) serviceResult.getResult(), "UTF-8");
                    listener.onPipelineResult(new PipelineResult<>(date));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                listener.onPipelineResult(new PipelineResult<>(new Exception("No data!")));
            }
        } else {
            // Unlike the empty-body case, a failed request forwards the repository's own error
            // instead of a new exception.
            listener.onPipelineResult(new PipelineResult<>(serviceResult.getError()));
        }
    }
}
