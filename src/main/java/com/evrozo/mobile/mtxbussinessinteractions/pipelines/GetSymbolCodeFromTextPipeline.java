/*
 * Turns a piece of text into a symbol code string through the business repository. It uses an
 * in-memory key-value cache keyed by the text itself. The load task returns the cached string for
 * the request text, or null. The save task stores a result under that same text. executeService
 * passes the K002 symbolInText value from the app config together with the text, and
 * handleSymbolCodeResult decodes the returned bytes as UTF-8.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.service.LoadTaskImp;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.SaveTaskImp;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetSymbolCodeFromTextRequest;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class GetSymbolCodeFromTextPipeline extends ServicePipeline<BusinessServiceRepository, GetSymbolCodeFromTextRequest, String> {
    public static final String CHARSET_NAME = "UTF-8";
    private static final String TAG = "GetSymbolCodeFromTextPipeline";
    private StorageManager storageManager;
    private AppManager appManager;

    @Inject
    public GetSymbolCodeFromTextPipeline(BusinessServiceRepository repository, StorageManager storageManager, AppManager appManager) {
        super(repository);
        this.storageManager = storageManager;
        this.appManager = appManager;
    }

    /**
     * Decodes a successful, non-empty byte result as UTF-8 and reports the string; an empty body
     * becomes a "Symbol not found" error, and a failed result forwards its own error.
     */
    private static void handleSymbolCodeResult(PipelineResultListener pipelineResultListener, ServiceResult result) {
        if (result.isSucceeded()) {
            byte[] resultBytes = (byte[]) result.getResult();
            if (resultBytes.length > 0) {
                try {
                    String symbol = new String(resultBytes, CHARSET_NAME);
                    pipelineResultListener.onPipelineResult(new PipelineResult(symbol));
                } catch (UnsupportedEncodingException e) {
                    pipelineResultListener.onPipelineResult(new PipelineResult(e));
                }
            } else {
                pipelineResultListener.onPipelineResult(new PipelineResult(new Exception("Symbol not found")));
            }
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult(result.getError()));
        }
    }

    /**
     * Reads symbolInText from the K002 section of the current app config on each call, so a config
     * change applies to the next request.
     */
    @Override
    protected void executeService(GetSymbolCodeFromTextRequest request, PipelineResultListener<String> pipelineResultListener) {
        (getRepository()).getSymbolCodeFromText(appManager.getAppConfig().getK002().getSymbolInText(), request.getText(),
                (result) -> {
                    handleSymbolCodeResult(pipelineResultListener, result);
                }
        );
    }

    @Override
    protected TaskStack<GetSymbolCodeFromTextRequest, String> getLoadTasks() {
        return new TaskStack<GetSymbolCodeFromTextRequest, String>(
                new LoadTaskImp<GetSymbolCodeFromTextRequest, String, KeyValueStorage>(storageManager.getMemoryCache()) {
                    @Override
                    public String load(GetSymbolCodeFromTextRequest request) {
                        // The memory cache is keyed by the raw request text, and the null default
                        // makes an unseen text load as null.
                        return getStorage().getString(request.getText(), null);
                    }
                }
        );
    }

    @Override
    protected TaskStack<GetSymbolCodeFromTextRequest, String> getSaveTasks() {
        return new TaskStack<GetSymbolCodeFromTextRequest, String>(
                new SaveTaskImp<GetSymbolCodeFromTextRequest, String, KeyValueStorage>(storageManager.getMemoryCache()) {
                    @Override
                    public void save(GetSymbolCodeFromTextRequest request, String item) {
                        // Stores the result under the same text key the load task reads, so
                        // identical text can then be found in memory.
                        getStorage().setString(request.getText(), item);
                    }
                }
        );
    }
}
