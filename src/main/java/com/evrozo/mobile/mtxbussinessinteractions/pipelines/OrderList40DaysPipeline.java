/*
 * Loads the order list for an OrderList40DaysItem request from the bridge repository, with a
 * time-limited memory cache keyed by the request item's key. Caching is gated twice: the request
 * must carry a cache type, and the currently selected company must define an order list cache
 * period. The save task picks the lifetime from that period: the appear value for
 * CacheType.APPPEAR and the refresh value for any other type. The load task reads whatever is
 * stored under the key. Results from the repository pass straight through handleOrderListResult.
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
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderList40DaysInteraction.OrderList40DaysItem;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepository;

import javax.inject.Inject;

public class OrderList40DaysPipeline extends ServicePipeline<BridgeServiceRepository, OrderList40DaysItem, OrderListInteractionResponse> {

    private final StorageManager storageManager;
    /**
     * Queried on each load and save, so a change of selected company changes the cache rules for
     * the next request.
     */
    private final CompanyManager companyManager;

    @Inject
    public OrderList40DaysPipeline(BridgeServiceRepository repository, CompanyManager companyManager, StorageManager storageManager) {
        super(repository);
        this.storageManager = storageManager;
        this.companyManager = companyManager;
    }

    /**
     * Forwards a successful result cast to OrderListInteractionResponse, or else the result's
     * error; unlike the other pipelines, it does no empty-result check here.
     */
    private static void handleOrderListResult(PipelineResultListener pipelineResultListener, ServiceResult result) {
        if (result.isSucceeded()) {
            pipelineResultListener.onPipelineResult(new PipelineResult((OrderListInteractionResponse) result.getResult()));
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult(result.getError()));
        }
    }

    @Override
    protected void executeService(OrderList40DaysItem orderList40DaysItem, PipelineResultListener<OrderListInteractionResponse> pipelineResultListener) {
        // The whole request item goes to the repository unchanged; the callback only adapts the
        // result for the listener.
        getRepository().orderList40Days(orderList40DaysItem, result -> handleOrderListResult(pipelineResultListener, result));
    }

    @Override
    protected TaskStack getLoadTasks() {
        return new TaskStack<OrderList40DaysItem, OrderListInteractionResponse>(
                new LoadTaskImp<OrderList40DaysItem, OrderListInteractionResponse, TtlKeyValueStorage>(storageManager.getMemoryCacheTtl()) {
                    @Override
                    public OrderListInteractionResponse load(OrderList40DaysItem orderList40DaysItem) {
                        Company company = companyManager.getSelectedCompany();
                        // A request with no cache type never reads the cache and returns null.
                        if (orderList40DaysItem.getCacheType() != null) {
                            if (company.getCachePeriod() != null && company.getCachePeriod().getOrderList() != null) {
                                // Reads by the item's key with a null default, so an absent entry
                                // comes back as null.
                                return getStorage().getCacheObject(orderList40DaysItem.getKey(), OrderListInteractionResponse.class, null);
                            }
                        }
                        return null;
                    }
                }
        );
    }

    @Override
    protected TaskStack getSaveTasks() {
        return new TaskStack<OrderList40DaysItem, OrderListInteractionResponse>(
                new SaveTaskImp<OrderList40DaysItem, OrderListInteractionResponse, TtlKeyValueStorage>(storageManager.getMemoryCacheTtl()) {
                    @Override
                    public void save(OrderList40DaysItem orderList40DaysItem, OrderListInteractionResponse response) {
                        Company company = companyManager.getSelectedCompany();
                        if (orderList40DaysItem.getCacheType() != null) {
                            if (company.getCachePeriod() != null && company.getCachePeriod().getOrderList() != null) {
                                // Worked example: with an appear value of 60 and a refresh value
                                // of 300, a CacheType.APPPEAR request stores the response with 60
                                // and any other cache type stores it with 300, in whatever unit
                                // the TTL storage uses.
                                int time = orderList40DaysItem.getCacheType().equals(CacheType.APPPEAR) ? company.getCachePeriod().getOrderList().getAppear() : company.getCachePeriod().getOrderList().getRefresh();
                                // Uses the same key the load task reads; when either gate fails
                                // nothing is stored, so that response is not cached.
                                getStorage().setObject(orderList40DaysItem.getKey(), time, response);
                            }
                        }
                    }
                }
        );
    }

}
