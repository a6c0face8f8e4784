/*
 * Supplies the BIST index list through the framework's ServicePipeline, with an in-memory TTL
 * cache in front of the Finnet service. The pipeline takes no input (Void). getLoadTasks() returns
 * a task that reads a cached response under one fixed key, and getSaveTasks() returns a task that
 * stores a response under that same key. executeService() calls the repository with the Finnet
 * setting from the app configuration and reports the outcome as a PipelineResult. The
 * ServicePipeline base class decides how these tasks are ordered around the service call.
 */
package com.evrozo.mobileiq.domain.pipeline;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.storage.TtlKeyValueStorage;
import com.evrozo.mobile.framework.service.LoadTaskImp;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.SaveTaskImp;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.bistindex.BistIndexListResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import javax.inject.Inject;

public class BistIndexListPipeline extends ServicePipeline<FinnetServiceRepository, Void, BistIndexListResponse> {
    /**
     * There is one key for every caller because the input is Void. The load and save tasks below
     * both use this constant, so they always address the same entry.
     */
    private static final String storageKey = "GetBistIndexListPipeline_StorageKey";
    private final StorageManager storageManager;
    private final AppManager appManager;

    @Inject
    public BistIndexListPipeline(FinnetServiceRepository repository, StorageManager storageManager, AppManager appManager) {
        super(repository);
        this.storageManager = storageManager;
        this.appManager = appManager;
    }

    /**
     * Static because it uses only its arguments. Success wraps the payload; failure wraps the raw
     * error with no further mapping.
     */
    private static void notifyResult(PipelineResultListener<BistIndexListResponse> listener, ServiceResult<BistIndexListResponse> result) {
        if (result.isSucceeded()) {
            listener.onPipelineResult(new PipelineResult<BistIndexListResponse>(result.getResult()));
        } else {
            listener.onPipelineResult(new PipelineResult<BistIndexListResponse>(result.getError()));
        }
    }

    @Override
    protected void executeService(Void in, final PipelineResultListener<BistIndexListResponse> pipelineCallback) {
        // The Void input is ignored, so the request depends only on the Finnet setting in the app
        // configuration.
        getRepository().getBistIndexList(appManager.getAppConfig().getK002().getFinnet(), result -> notifyResult(pipelineCallback, result));
    }

    @Override
    protected TaskStack<Void, BistIndexListResponse> getLoadTasks() {
        return new TaskStack<>(
                new LoadTaskImp<Void, BistIndexListResponse, TtlKeyValueStorage>(storageManager.getMemoryCacheTtl()) {
                    @Override
                    public BistIndexListResponse load(Void in) {
                        // Returns whatever getCacheObject yields for this key. How a miss or an
                        // expired entry shows up is decided by that storage.
                        return getStorage().getCacheObject(storageKey, BistIndexListResponse.class, null);
                    }
                }
        );
    }

    @Override
    protected TaskStack<Void, BistIndexListResponse> getSaveTasks() {
        return new TaskStack<>(
                new SaveTaskImp<Void, BistIndexListResponse, TtlKeyValueStorage>(storageManager.getMemoryCacheTtl()) {
                    @Override
                    public void save(Void in, BistIndexListResponse response) {
                        // 60 * 60L evaluates to the long 3600 and is passed as the lifetime
                        // argument of setObject. The L makes the product a long.
                        getStorage().setObject(storageKey, 60 * 60L, response);
                    }
                }
        );
    }
}
