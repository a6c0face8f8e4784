/*
 * Fetches a technical comment for one stock symbol and delivers it to a listener as a plain
 * String. The symbol comes from the nested Request input when execute runs. It is sent with the
 * config's getK002().getFinnet() value to getStockTechnicalComment. The callback is routed into
 * handleResult. handleResult wraps the string on success, or on failure wraps the error after it
 * passes through the exception handler.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.FinnetServiceRepository;

import javax.inject.Inject;

public class StockTechnicalCommentInteraction extends Interaction<StockTechnicalCommentInteraction.Request, String> {

        private final FinnetServiceRepository repository;
        private final AppManager appManager;
        private final InteractionExceptionHandler exceptionHandler;

        @Inject
        public StockTechnicalCommentInteraction(FinnetServiceRepository repository,
                                        AppManager appManager,
                                        InteractionExceptionHandler exceptionHandler) {
            this.repository = repository;
            this.appManager = appManager;
            this.exceptionHandler = exceptionHandler;
        }

        /**
         * The repository already returns a String, so success passes it straight through with no
         * response object to unwrap. A failure yields the handled error.
         */
        private void handleResult(InteractionResultListener<String> resultListener,
                                  ServiceResult<String> result) {

            if (result.isSucceeded()) {
                resultListener.onResult(new InteractionResult<>(result.getResult()));
            } else {
                resultListener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
            }

        }

        @Override
        public void execute(InteractionResultListener<String> resultListener) {
            // Requires a non-null manager and config. Otherwise execute returns without a request,
            // and the listener receives no callback.
            if (appManager != null && appManager.getAppConfig() != null) {
                repository.getStockTechnicalComment(appManager.getAppConfig().getK002().getFinnet(),
                                             getIn().symbolCode,
                                            result -> handleResult(resultListener,result));

            }
        }

        /**
         * Input carrying the symbol to comment on; same shape as the other stock requests, but a
         * separate type.
         */
        public static class Request {
            /**
             * Read directly by execute, so the symbol used is whatever the field holds when
             * execute runs, including changes made through the setter.
             */
            String symbolCode;

            public Request(String symbolCode) {
                this.symbolCode = symbolCode;
            }

            public String getSymbolCode() {
                return symbolCode;
            }

            public void setSymbolCode(String symbolCode) {
                this.symbolCode = symbolCode;
            }
        }


    }
