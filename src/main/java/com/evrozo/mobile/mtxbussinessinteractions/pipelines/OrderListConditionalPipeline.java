/*
 * Fetches the 40-day order list through the bridge repository and hands the outcome to a pipeline
 * listener, with an in-memory TTL cache around the call. The load and save tasks re-read the
 * selected company on every call. That company's order-list cache period is both the switch for
 * caching and the source of the expiry. A request with no cache type, or a company without an
 * order-list cache period, is neither served from nor written to the cache. Entries are keyed by
 * the request's own key.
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
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderListInteractionResponse;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderList40DaysInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepository;

import javax.inject.Inject;

public class OrderListConditionalPipeline extends ServicePipeline<BridgeServiceRepository, OrderList40DaysInteraction.OrderList40DaysItem, OrderListInteractionResponse> {

    private final StorageManager storageManager;
    private final CompanyManager companyManager;

    @Inject
    public OrderListConditionalPipeline(BridgeServiceRepository bridgeServiceRepository,
                                        CompanyManager companyManager,
                                        StorageManager storageManager) {
        super(bridgeServiceRepository);
        this.storageManager = storageManager;
        this.companyManager = companyManager;
    }

    /**
     * Turns a repository ServiceResult into a PipelineResult. A success carries the result cast to
     * OrderListInteractionResponse, and a failure carries the service error. The cast is
     * unchecked, so a succeeded result of any other type throws ClassCastException here.
     */
    private static void deliverResult(final PipelineResultListener pipelineResultListener,
                                      final ServiceResult serviceResult) {
        if (serviceResult.isSucceeded()) {
            pipelineResultListener.onPipelineResult(new PipelineResult<>((OrderListInteractionResponse) serviceResult.getResult()));
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult<>(serviceResult.getError()));
        }
    }

    @Override
    protected void executeService(OrderList40DaysInteraction.OrderList40DaysItem request,
                                  PipelineResultListener<OrderListInteractionResponse> pipelineResultListener) {
        // The listener is informed from within the repository's callback, not by a return value of
        // this method.
        getRepository().orderList40Days(request, serviceResult -> deliverResult(pipelineResultListener, serviceResult));
    }

    @Override
    protected TaskStack getLoadTasks() {
        // Load task over the memory TTL storage obtained from the storage manager. The save task
        // below writes to the same kind of storage under the same key.
        return new TaskStack<>(new LoadTaskImp<OrderList40DaysInteraction.OrderList40DaysItem, OrderListInteractionResponse, TtlKeyValueStorage>(this.storageManager.getMemoryCacheTtl()) {
            @Override
            public OrderListInteractionResponse load(OrderList40DaysInteraction.OrderList40DaysItem request) {
                // Looked up per load rather than held from construction, so a change of selected
                // company takes effect on the next request.
                Company defaultCompany = companyManager.getSelectedCompany();
                if (request.getCacheType() != null &&
                        defaultCompany.getCachePeriod() != null &&
                        defaultCompany.getCachePeriod().getOrderList() != null) {
                    return getStorage().getCacheObject(request.getKey(), OrderListInteractionResponse.class, null);
                }
                // Null means no cached response is offered for this request.
                return null;
            }
        });
    }

    @Override
    protected TaskStack getSaveTasks() {
        return new TaskStack<>(new SaveTaskImp<OrderList40DaysInteraction.OrderList40DaysItem, OrderListInteractionResponse, TtlKeyValueStorage>(this.storageManager.getMemoryCacheTtl()) {

            @Override
            public void save(OrderList40DaysInteraction.OrderList40DaysItem request, OrderListInteractionResponse saveObject) {
                // Checks the same three conditions as the load task, so only responses that could
                // later be loaded are ever stored.
                Company defaultCompany = companyManager.getSelectedCompany();
                if (request.getCacheType() != null &&
                        defaultCompany.getCachePeriod() != null &&
                        defaultCompany.getCachePeriod().getOrderList() != null) {

                    // A request marked APPPEAR uses the appear period, and any other cache type
                    // uses the refresh period. For example, with appear 300 and refresh 60, an
                    // APPPEAR request is stored with ttl 300 and any other request with 60.
                    final int ttl = request.getCacheType().equals(CacheType.APPPEAR) ?
                            defaultCompany.getCachePeriod().getOrderList().getAppear()
                            : defaultCompany.getCachePeriod().getOrderList().getRefresh();
                    getStorage().setObject(request.getKey(), ttl, saveObject);
                }
            }
        });
    }
}
