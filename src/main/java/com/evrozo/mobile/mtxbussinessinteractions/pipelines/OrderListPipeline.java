/*
 * Fetches an order list through the concrete bridge repository and hands the outcome to a pipeline
 * listener. Responses are cached in the memory TTL store under the request key. Caching applies
 * only when the request has a cache type, the selected company has an order-list cache period, and
 * the request has neither a start nor an end date. Any date-bounded query is therefore neither
 * read from nor written to this cache. Load and save test the same conditions, so whatever is
 * saved is eligible to be loaded later.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.storage.TtlKeyValueStorage;
import com.evrozo.mobile.framework.service.LoadTaskImp;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.framework.service.PipelineResultListener;
import com.evrozo.mobile.framework.service.SaveTaskImp;
import com.evrozo.mobile.framework.service.ServicePipeline;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.TaskStack;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.OrderListInteractionItem;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepoImp;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderList;

import javax.inject.Inject;

public class OrderListPipeline extends ServicePipeline<BridgeServiceRepoImp, OrderListInteractionItem, MTXBridgeOrderList> {

    private final StorageManager storageManager;
    private final CompanyManager companyManager;

    /**
     * The storage manager comes before the company manager here, unlike the conditional order-list
     * pipeline. The factory passes its arguments in this order.
     */
    @Inject
    public OrderListPipeline(
            BridgeServiceRepoImp serviceRepo,
            StorageManager storageManager,
            CompanyManager companyManager) {
        super(serviceRepo);
        this.storageManager = storageManager;
        this.companyManager = companyManager;

    }

    /**
     * A success carries the result cast to MTXBridgeOrderList, and a failure carries the service
     * error. The cast is unchecked, so a differently typed success result throws
     * ClassCastException.
     */
    private static void deliverResult(final PipelineResultListener pipelineResultListener,
                                      final ServiceResult serviceResult) {
        if (serviceResult.isSucceeded()) {
            pipelineResultListener.onPipelineResult(new PipelineResult<>((MTXBridgeOrderList) serviceResult.getResult()));
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult<>(serviceResult.getError()));
        }
    }

    @Override
    protected void executeService(final OrderListInteractionItem request,
                                  final PipelineResultListener<MTXBridgeOrderList> pipelineResultListener) {
        // The listener is notified only from inside the repository callback.
        getRepository().orderList(request, serviceResult -> {
            deliverResult(pipelineResultListener, serviceResult);
        });
    }

    @Override
    protected TaskStack<OrderListInteractionItem, MTXBridgeOrderList> getLoadTasks() {
        return new TaskStack<>(new LoadTaskImp<OrderListInteractionItem, MTXBridgeOrderList, TtlKeyValueStorage>(this.storageManager.getMemoryCacheTtl()) {
            @Override
            public MTXBridgeOrderList load(OrderListInteractionItem request) {
                // The selected company is fetched on every load, so switching companies changes
                // caching behaviour without rebuilding the pipeline.
                Company defaultCompany = companyManager.getSelectedCompany();
                // Requests with either date bound set skip the cache and fall through to return
                // null. This keeps cache entries limited to undated requests.
                if (request.getCacheType() != null &&
                        defaultCompany.getCachePeriod() != null &&
                        defaultCompany.getCachePeriod().getOrderList() != null &&
                        request.getStartDate() == null &&
                        request.getEndDate() == null) {
                    return getStorage().getCacheObject(request.getKey(), MTXBridgeOrderList.class, null);
                }
                return null;
            }
        });
    }

    @Override
    protected TaskStack<OrderListInteractionItem, MTXBridgeOrderList> getSaveTasks() {
        return new TaskStack<>(new SaveTaskImp<OrderListInteractionItem, MTXBridgeOrderList, TtlKeyValueStorage>(this.storageManager.getMemoryCacheTtl()) {

            @Override
            public void save(OrderListInteractionItem request, MTXBridgeOrderList saveObject) {
                Company defaultCompany = companyManager.getSelectedCompany();
                // Mirrors the load conditions exactly. Widening one check without the other would
                // store entries that are never read, or read entries that are never written.
                if (request.getCacheType() != null &&
                        defaultCompany.getCachePeriod() != null &&
                        defaultCompany.getCachePeriod().getOrderList() != null &&
                        request.getStartDate() == null &&
                        request.getEndDate() == null) {

                    // An APPPEAR request takes the appear period, and any other cache type takes
                    // the refresh period. For example, with appear 120 and refresh 30, an APPPEAR
                    // request is cached for 120 and any other request for 30.
                    final int ttl = request.getCacheType().equals(CacheType.APPPEAR) ?
                            defaultCompany.getCachePeriod().getOrderList().getAppear()
                            : defaultCompany.getCachePeriod().getOrderList().getRefresh();
                    getStorage().setObject(request.getKey(), ttl, saveObject);
                }
            }
        });
    }
}
