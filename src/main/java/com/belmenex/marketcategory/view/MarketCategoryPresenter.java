/*
 * Loads market categories for an attached view, either at once from DumrulManager's stored list or
 * through an asynchronous interaction. While the interaction runs, the view shows its loader. The
 * result callback hides it and passes on either the list or the exception, logging each case.
 */
package com.belmenex.marketcategory.view;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.models.MarketCategory;
import com.belmenex.marketcategory.domain.MarketCategoriesInteraction;

import java.util.List;

import javax.inject.Inject;

public class MarketCategoryPresenter extends BasePresenter<MarketCategoryContract.MarketCategoryViewContract> implements MarketCategoryContract.MarketCategoryPresenterContract {
    private Logger logger;
    private MarketCategoriesInteraction categoriesInteraction;
    private DumrulManager dumrulManager;


    @Inject
    public MarketCategoryPresenter(Logger logger, MarketCategoriesInteraction categoriesInteraction, DumrulManager dumrulManager) {

        this.logger = logger;
        this.categoriesInteraction = categoriesInteraction;
        this.dumrulManager = dumrulManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void getMarketCategories() {
        // A non-null stored list is used without a loader, so the view gets its data within this
        // call.
        if (dumrulManager.getMarketCategories()!=null) {
            getView().setMarketCategories(dumrulManager.getMarketCategories());
        }
        else {
            getView().showLoader();
            categoriesInteraction.execute(this::onInteractionResult);
        }
    }

    private void onInteractionResult(InteractionResult interactionResult) {
        // A result that comes back after the view is gone is dropped, including the loader hiding.
        if (getView()!=null) {
            getView().hideLoader();
            if (interactionResult.isSuccess()) {
                List<MarketCategory> categories = (List<MarketCategory>) interactionResult.getOut();
                // An empty list is still passed to the view; only the log line is skipped.
                if (!categories.isEmpty()) {
                    logger.log(LogType.INFO, "MaketCategory", categories.get(0).getDesc());
                }
                getView().setMarketCategories(categories);
            } else {
                // The failure is both logged and handed to the view, which forwards its message to
                // the listener.
                logger.log(LogType.ERROR, "MaketCategory", interactionResult.getException().getMessage());
                getView().setProcessInteractionException(interactionResult.getException());
            }
        }
    }
}
