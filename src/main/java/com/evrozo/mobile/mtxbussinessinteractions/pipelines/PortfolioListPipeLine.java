/*
 * Fetches a portfolio position list through the concrete bridge repository and hands the outcome
 * to a pipeline listener. The response is cached in the memory TTL store under the request key.
 * Both tasks re-read the selected company. They cache only when the request has a cache type and
 * the company has a portfolio cache period, and the expiry is taken from that same period.
 * Requests that fail either check are neither loaded from nor saved to the cache.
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
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPortfolioListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BridgeServiceRepoImp;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;

import javax.inject.Inject;

public class PortfolioListPipeLine extends ServicePipeline<BridgeServiceRepoImp,
        GetPortfolioListInteraction.PortfolioListRequest, MTXBridgePositionList> {

    /**
     * Not final, but in this class both fields are assigned only in the constructor.
     */
    private CompanyManager companyManager;
    private StorageManager storageManager;

    @Inject
    public PortfolioListPipeLine(BridgeServiceRepoImp bridgeServiceRepository,
                                 StorageManager storageManager,
                                 CompanyManager companyManager) {
        super(bridgeServiceRepository);
        this.companyManager = companyManager;
        this.storageManager = storageManager;
    }

    /**
     * A success carries the result cast to MTXBridgePositionList, and a failure carries the
     * service error. The unchecked cast throws ClassCastException if the repository succeeds with
     * another type.
     */
    private static void deliverResult(final PipelineResultListener pipelineResultListener,
                                      final ServiceResult serviceResult) {
        if (serviceResult.isSucceeded()) {
            pipelineResultListener.onPipelineResult(new PipelineResult<>((MTXBridgePositionList) serviceResult.getResult()));
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult<>(serviceResult.getError()));
        }
    }

    @Override
    protected void executeService(GetPortfolioListInteraction.PortfolioListRequest request,
                                  PipelineResultListener<MTXBridgePositionList> pipelineResultListener) {
        // The listener receives the outcome from inside the repository callback.
        getRepository().portfolioList(request, serviceResult -> deliverResult(pipelineResultListener, serviceResult));
    }

    @Override
    protected TaskStack<GetPortfolioListInteraction.PortfolioListRequest, MTXBridgePositionList> getLoadTasks() {
        return new TaskStack<>(new LoadTaskImp<GetPortfolioListInteraction.PortfolioListRequest, MTXBridgePositionList, TtlKeyValueStorage>(this.storageManager.getMemoryCacheTtl()) {
            @Override
            public MTXBridgePositionList load(GetPortfolioListInteraction.PortfolioListRequest request) {
                // Fetched on every load, so the portfolio cache period always reflects the
                // currently selected company.
                Company defaultCompany = companyManager.getSelectedCompany();
                if (request.getCacheType() != null &&
                        defaultCompany.getCachePeriod() != null &&
                        defaultCompany.getCachePeriod().getPortfolio() != null) {
                    return getStorage().getCacheObject(request.getKey(), MTXBridgePositionList.class, null);
                }
                // Null means no cached position list is offered for this request.
                return null;
            }
        });
    }

    @Override
    protected TaskStack<GetPortfolioListInteraction.PortfolioListRequest, MTXBridgePositionList> getSaveTasks() {
        return new TaskStack<>(new SaveTaskImp<GetPortfolioListInteraction.PortfolioListRequest, MTXBridgePositionList, TtlKeyValueStorage>(this.storageManager.getMemoryCacheTtl()) {

            @Override
            public void save(GetPortfolioListInteraction.PortfolioListRequest request, MTXBridgePositionList saveObject) {
                // Uses the same conditions as the load task, keeping stored and readable entries
                // in step.
                Company defaultCompany = companyManager.getSelectedCompany();
                if (request.getCacheType() != null &&
                        defaultCompany.getCachePeriod() != null &&
                        defaultCompany.getCachePeriod().getPortfolio() != null) {

                    // APPPEAR selects the portfolio appear period, and any other cache type
                    // selects the refresh period. For example, with appear 600 and refresh 90, an
                    // APPPEAR request is stored for 600 and any other request for 90.
                    final int ttl = request.getCacheType().equals(CacheType.APPPEAR) ?
                            defaultCompany.getCachePeriod().getPortfolio().getAppear()
                            : defaultCompany.getCachePeriod().getPortfolio().getRefresh();
                    getStorage().setObject(request.getKey(), ttl, saveObject);
                }
            }
        });
    }
}
