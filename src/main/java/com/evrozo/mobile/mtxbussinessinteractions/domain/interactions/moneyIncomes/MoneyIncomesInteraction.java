/*
 * Fetches money-income analysis from MoneyIncomesAnalysisService for either a date range or a
 * seconds range and delivers MoneyIncomes to a listener. The instance field requestType, DATE by
 * default, picks which service call execute makes, so callers switch modes with
 * setMoneyIncomesRequestType before calling execute. Both branches handle results the same way. A
 * success is passed on unchanged, and a failure is logged at ERROR level under the class's log tag
 * and then converted by InteractionExceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomes;
import com.belmenex.dumrul.rest.services.MoneyIncomesAnalysisService;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MoneyIncomesInteraction extends Interaction<MoneyIncomesInteraction.Request, MoneyIncomes> {
    private final MoneyIncomesAnalysisService analysisService;
    private final InteractionExceptionHandler exceptionHandler;
    private final Logger logger;
    private final String logTag = "MoneyIncomesInteraction";
    /**
     * Mutable per-instance state that persists across execute calls until set again, so a reused
     * instance keeps the last mode chosen.
     */
    private MoneyIncomesRequestType requestType = MoneyIncomesRequestType.DATE;

    @Inject
    public MoneyIncomesInteraction(MoneyIncomesAnalysisService analysisService, InteractionExceptionHandler exceptionHandler
            , Logger logger) {
        this.logger = logger;
        this.exceptionHandler = exceptionHandler;
        this.analysisService = analysisService;
    }

    @Override
    public void execute(InteractionResultListener<MoneyIncomes> listener) {
        // equals is called on requestType, so it must not be null. Any value other than DATE,
        // which in this enum means HOUR, takes the seconds branch. In DATE mode only the two Date
        // fields, top and symbolTypes are read.
        if (requestType.equals(MoneyIncomesRequestType.DATE)){
            analysisService.getMonetIncomeAnalysisDate(getIn().getStartDate(), getIn().getEndDate(), getIn().getTop(), getIn().getSymbolTypes(), new ResponseListener<MoneyIncomes>() {
                @Override
                public void onSuccess(MoneyIncomes moneyIncomes) {
                    listener.onResult(new InteractionResult<>(moneyIncomes));
                }

                @Override
                public void onFail(String message, Throwable ex) {
                    // The message and cause are logged before the listener is told, so the log
                    // entry is written regardless of what the listener does with the error.
                    logger.log(LogType.ERROR, logTag, message, ex);
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(ex)));
                }
            });
        } else {
            // In HOUR mode the Date fields are ignored, and both seconds values are read through
            // getters that unbox them.
            analysisService.getMonetIncomeAnalysisHour(getIn().getStartSeconds(), getIn().getEndSeconds(), getIn().getTop(), getIn().getSymbolTypes(), new ResponseListener<MoneyIncomes>() {
                @Override
                public void onSuccess(MoneyIncomes moneyIncomes) {
                    listener.onResult(new InteractionResult<>(moneyIncomes));
                }

                @Override
                public void onFail(String message, Throwable ex) {
                    logger.log(LogType.ERROR, logTag, message, ex);
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(ex)));
                }
            });
        }
    }

    public enum MoneyIncomesRequestType {
        DATE, HOUR
    }

    public MoneyIncomesRequestType getMoneyIncomesRequestType() {
        return requestType;
    }

    /**
     * Affects only later execute calls on this instance. A call already in flight keeps the branch
     * it took.
     */
    public void setMoneyIncomesRequestType(MoneyIncomesRequestType moneyIncomesRequestType) {
        this.requestType = moneyIncomesRequestType;
    }

    /**
     * One request type serves both modes: fill the Date pair for DATE or the seconds pair for
     * HOUR. Fields for the other mode are never read, so they may be null. top and symbolTypes are
     * passed to the service in both modes.
     */
    public static class Request {
        private final Date startDate;
        private final Date endDate;
        private final Long startSeconds;
        private final Long endSeconds;
        private final Integer top;
        private final List<String> symbolTypes;

        public Request(Date startDate, Date endDate, Long startSeconds, Long endSeconds, Integer top, List<String> symbolTypes) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.startSeconds = startSeconds;
            this.endSeconds = endSeconds;
            this.top = top;
            this.symbolTypes = symbolTypes;
        }

        public Date getEndDate() {
            return endDate;
        }

        /**
         * Unboxes the Long field to long, so calling this while endSeconds is null throws
         * NullPointerException. getStartSeconds behaves the same way.
         */
        public long getEndSeconds() {
            return endSeconds;
        }

        public Date getStartDate() {
            return startDate;
        }

        public long getStartSeconds() {
            return startSeconds;
        }

        public List<String> getSymbolTypes() {
            return symbolTypes;
        }

        public Integer getTop() {
            return top;
        }
    }
}
