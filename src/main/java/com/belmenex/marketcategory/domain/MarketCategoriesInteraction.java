/*
 * Loads market categories through SymbolService and hands them to an InteractionResultListener.
 * The service answers through a ResponseListener, and each outcome is posted to the main looper
 * and wrapped in an InteractionResult. That result holds either the category list or a
 * MarketLoadedInteractionException carrying the service's message and cause.
 */
package com.belmenex.marketcategory.domain;

import android.os.Handler;
import android.os.Looper;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.MarketCategory;
import com.belmenex.dumrul.rest.services.SymbolService;

import java.util.List;

import javax.inject.Inject;

public class MarketCategoriesInteraction extends Interaction<Void, List<MarketCategory>> {

    private SymbolService symbolService;


    @Inject
    public MarketCategoriesInteraction(SymbolService symbolService) {
        this.symbolService = symbolService;
    }

    @Override
    public void execute(InteractionResultListener<List<MarketCategory>> listener) {

        // Results are delivered on the main thread
        Handler handler = new Handler(Looper.getMainLooper());

        symbolService.requestMarketSymbolTitleList(new ResponseListener<List<MarketCategory>>() {
            @Override
            public void onSuccess(List<MarketCategory> response) {
                // Posting rather than calling directly keeps onResult off whatever thread the
                // service uses for its callback.
                handler.post(() -> notifySuccess(listener, response));
            }

            @Override
            public void onFail(String errorMessage, Throwable throwable) {
                handler.post(() -> notifyFailure(listener, errorMessage, throwable));
            }
        });
    }

    private static void notifyFailure(InteractionResultListener<List<MarketCategory>> resultListener, String errorMessage, Throwable throwable) {
        // The failure is not thrown; it travels inside the result, so the listener handles both
        // outcomes in onResult.
        resultListener.onResult(new InteractionResult<>(new MarketLoadedInteractionException(errorMessage, throwable)));
    }
    private static void notifySuccess(InteractionResultListener<List<MarketCategory>> resultListener, List<MarketCategory> data) {
        resultListener.onResult(new InteractionResult<>(data));
    }


    /**
     * Lets callers tell a category load failure apart from other InteractionException types.
     */
    public static class MarketLoadedInteractionException extends InteractionException {
        public MarketLoadedInteractionException(String errorMessage, Throwable throwable) {
            super(errorMessage, throwable);
        }
    }
}
