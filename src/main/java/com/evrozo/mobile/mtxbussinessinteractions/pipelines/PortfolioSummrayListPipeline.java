/*
 * Fetches a portfolio summary as a list of bridge items and caches it in the memory TTL store as a
 * JSON string rather than as the list itself. Save serializes the list with Gson using a TypeToken
 * for List<MTXBridgeItem>. Load parses the stored string back with the same type, so the element
 * type survives generic erasure. Both tasks are gated on a request cache type and on the selected
 * company's portfolio-summary cache period. The expiry comes from that same period.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPortfolioSummaryInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepoImp;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepository;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

/**
 * The declared repository type is the BridgeServiceRepository interface, while the injected
 * constructor asks for BridgeServiceRepoImp. The concrete class is therefore what gets wired in.
 */
public class PortfolioSummrayListPipeline extends ServicePipeline<BridgeServiceRepository,
        GetPortfolioSummaryInteraction.PortfolioSummaryRequest, List<MTXBridgeItem>> {

    /**
     * Shared Gson instance used by the load task. Gson can be reused across calls.
     */
    private final Gson gson = new Gson();
    private final CompanyManager companyManager;
    private final StorageManager storageManager;

    @Inject
    public PortfolioSummrayListPipeline(BridgeServiceRepoImp bridgeServiceRepository,
                                        CompanyManager companyManager,
                                        StorageManager storageManager) {
        super(bridgeServiceRepository);
        this.companyManager = companyManager;
        this.storageManager = storageManager;
    }

    /**
     * The success result is cast to a raw List, so element types are not checked here. A list
     * holding other element types would only fail where items are read.
     */
    private static void deliverResult(final PipelineResultListener pipelineResultListener,
                                      final ServiceResult serviceResult) {
        if (serviceResult.isSucceeded()) {
            pipelineResultListener.onPipelineResult(new PipelineResult<>((List) serviceResult.getResult()));
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult<>(serviceResult.getError()));
        }
    }

    @Override
    protected void executeService(GetPortfolioSummaryInteraction.PortfolioSummaryRequest request,
                                  PipelineResultListener<List<MTXBridgeItem>> pipelineResultListener) {
        // The listener is notified from inside the repository callback.
        getRepository().portfolioSummary(request, serviceResult -> deliverResult(pipelineResultListener, serviceResult));
    }

    @Override
    protected TaskStack<GetPortfolioSummaryInteraction.PortfolioSummaryRequest, List<MTXBridgeItem>> getLoadTasks() {
        return new TaskStack<>(new LoadTaskImp<GetPortfolioSummaryInteraction.PortfolioSummaryRequest, List<MTXBridgeItem>, TtlKeyValueStorage>(this.storageManager.getMemoryCacheTtl()) {
            @Override
            public List<MTXBridgeItem> load(GetPortfolioSummaryInteraction.PortfolioSummaryRequest request) {
                Company defaultCompany = companyManager.getSelectedCompany();
                if (request.getCacheType() != null &&
                        defaultCompany.getCachePeriod() != null &&
                        defaultCompany.getCachePeriod().getPortfolioSummary() != null) {

                    // The anonymous TypeToken subclass captures List<MTXBridgeItem> as a runtime
                    // Type. Parsing against plain List.class would make Gson produce generic maps
                    // instead of MTXBridgeItem objects.
                    Type itemListType = new TypeToken<List<MTXBridgeItem>>() {
                    }.getType();
                    // The list is read back as a String because save stores JSON text. If this
                    // yields null, Gson's fromJson returns null, and load offers no cached value.
                    String response = getStorage().getCacheObject(request.getKey(), String.class, null);
                    return gson.fromJson(response, itemListType);
                }
                // Null means no cached summary is offered for this request.
                return null;
            }
        });
    }

    @Override
    protected TaskStack<GetPortfolioSummaryInteraction.PortfolioSummaryRequest, List<MTXBridgeItem>> getSaveTasks() {
        return new TaskStack<>(new SaveTaskImp<GetPortfolioSummaryInteraction.PortfolioSummaryRequest, List<MTXBridgeItem>, TtlKeyValueStorage>(storageManager.getMemoryCacheTtl()) {

            @Override
            public void save(GetPortfolioSummaryInteraction.PortfolioSummaryRequest request, List<MTXBridgeItem> saveObject) {
                Company defaultCompany = companyManager.getSelectedCompany();
                if (request.getCacheType() != null &&
                        defaultCompany.getCachePeriod() != null &&
                        defaultCompany.getCachePeriod().getPortfolioSummary() != null) {
                    // Builds the same list type as the load task, so the written JSON and the
                    // later parse agree.
                    Type itemListType = new TypeToken<List<MTXBridgeItem>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // Serializing with the explicit type uses List<MTXBridgeItem> as the declared
                    // type rather than the list's runtime class.
                    String jsonList = gson.toJson(saveObject, itemListType);

                    // APPPEAR selects the portfolio-summary appear period, and any other cache
                    // type selects its refresh period. For example, with appear 240 and refresh
                    // 45, an APPPEAR request is stored for 240 and any other request for 45.
                    final int ttl = request.getCacheType().equals(CacheType.APPPEAR) ?
                            defaultCompany.getCachePeriod().getPortfolioSummary().getAppear()
                            : defaultCompany.getCachePeriod().getPortfolioSummary().getRefresh();
                    // Stores the JSON text, not the list object, under the request key. This is
                    // why the load task reads a String.
                    getStorage().setObject(request.getKey(), ttl, jsonList);
                }
            }
        });
    }
}
