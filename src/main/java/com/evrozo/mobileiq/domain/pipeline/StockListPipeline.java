/*
 * Supplies the stock list through ServicePipeline, keeping an in-memory TTL cache beside the
 * Finnet service call. The pipeline has no input (Void), so a single fixed key serves every
 * request. The load task reads that key and the save task writes a fresh response to it.
 * executeService() asks the repository for the list using the Finnet setting from the app
 * configuration and converts the ServiceResult into a PipelineResult. The ServicePipeline base
 * class decides the order in which loading, the service call and saving run.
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
import com.evrozo.mobileiq.data.stock.StockListResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import javax.inject.Inject;

public class StockListPipeline extends ServicePipeline<FinnetServiceRepository, Void, StockListResponse> {
    /**
     * This key differs from the one in BistIndexListPipeline, so the two lists never overwrite
     * each other even when they share one storage.
     */
    private static final String storageKey = "GetStockListPipelinePipeline_StorageKey";
    private final StorageManager storageManager;
    private final AppManager appManager;

    @Inject
    public StockListPipeline(FinnetServiceRepository repository, StorageManager storageManager, AppManager appManager) {
        super(repository);
        this.storageManager = storageManager;
        this.appManager = appManager;
    }

    /**
     * Success forwards the payload and failure forwards the raw error. Unlike the interactions, no
     * exception handler is applied here.
     */
    private static void notifyResult(PipelineResultListener<StockListResponse> listener, ServiceResult<StockListResponse> result) {
        if (result.isSucceeded()) {
            listener.onPipelineResult(new PipelineResult<StockListResponse>(result.getResult()));
        } else {
            listener.onPipelineResult(new PipelineResult<StockListResponse>(result.getError()));
        }
    }

    @Override
    protected void executeService(Void in, final PipelineResultListener<StockListResponse> pipelineCallback) {
        // The Void input plays no part; only the Finnet value from the app configuration and the
        // callback reach the repository.
        getRepository().getStockList(appManager.getAppConfig().getK002().getFinnet(),result -> notifyResult(pipelineCallback, result));
    }

    @Override
    protected TaskStack<Void, StockListResponse> getLoadTasks() {
        return new TaskStack<>(
                new LoadTaskImp<Void, StockListResponse, TtlKeyValueStorage>(storageManager.getMemoryCacheTtl()) {
                    @Override
                    public StockListResponse load(Void in) {
                        // Whatever getCacheObject returns for this key becomes the load result.
                        // How a miss is reported is left to that storage.
                        return getStorage().getCacheObject(storageKey, StockListResponse.class, null);
                    }
                }
        );
    }

    @Override
    protected TaskStack<Void, StockListResponse> getSaveTasks() {
        return new TaskStack<>(
                new SaveTaskImp<Void, StockListResponse, TtlKeyValueStorage>(storageManager.getMemoryCacheTtl()) {
                    @Override
                    public void save(Void in, StockListResponse response) {
                        // 60 * 60L gives the long 3600, passed to setObject as the entry's
                        // lifetime argument. Each save replaces the previous entry under the
                        // shared key.
                        getStorage().setObject(storageKey, 60 * 60L, response);
                    }
                }
        );
    }
}
