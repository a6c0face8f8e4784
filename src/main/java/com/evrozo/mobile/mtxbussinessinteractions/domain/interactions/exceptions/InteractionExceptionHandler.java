/*
 * Maps any Throwable coming from bridge requests or interactions to an InteractionException
 * subclass whose message is read from Android string resources, then logs it at ERROR level and
 * returns it. Interactions call handle from their error callbacks and pass the result to their
 * listener inside an InteractionResult. The handler holds only the injected Context and Logger, so
 * calls share no mutable state.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions;

import android.content.Context;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.R;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetCompanyBitmapInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetUserAgreementInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.InitConfigurationsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.belmenex.bridgemodule.exceptions.NoNetworkError;
import com.belmenex.bridgemodule.exceptions.NullResponseError;
import com.belmenex.bridgemodule.exceptions.PasswordChangeError;
import com.belmenex.bridgemodule.exceptions.ServiceMessageError;
import com.belmenex.bridgemodule.exceptions._404NotFoundError;
import com.belmenex.bridgemodule.exceptions._500ServerError;
import com.belmenex.dumrul.rest.models.exception.InitializationException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InteractionExceptionHandler {
    /**
     * Used only to look up localized message strings from resources.
     */
    private final Context context;
    private final Logger logger;

    @Inject
    public InteractionExceptionHandler(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Branches are tested top to bottom and the first instanceof match wins, so a new error type
     * that subclasses one already listed must go above it. A null error matches no branch and ends
     * in the unknown case.
     */
    public InteractionException handle(Throwable error) {
        InteractionException interactionException;

        if (error instanceof _404NotFoundError) {
            interactionException = new NotFoundInteractionException(context.getString(R.string.bi_404_error), error);
        } else if (error instanceof _500ServerError) {
            interactionException = new ServerErrorInteractionException(context.getString(R.string.bi_500_error), error);
        } else if (error instanceof NoNetworkError) {
            interactionException = new NoNetworkInteractionException(context.getString(R.string.bi_no_network_error), error);
        } else if (error instanceof NullResponseError) {
            interactionException = new NullResponseInteractionException(context.getString(R.string.bi_null_response_error), error);
        } else if (error instanceof ServiceMessageError) {
            // Keeps the message text carried by the error instead of a resource string, so the
            // user sees what the service reported.
            interactionException = new ServiceMessageInteractionException(error.getMessage(), error);
        } else if (error instanceof GetCompanyBitmapInteraction.GetCompanyBitmapInteractionError) {
            // Errors raised by specific interactions all become
            // ServiceMessageInteractionException, each with its own fixed resource message.
            interactionException = new ServiceMessageInteractionException(context.getString(R.string.bi_company_logo_download_error), error);
        } else if (error instanceof GetUserAgreementInteraction.GetUserAgreementInteractionError) {
            interactionException = new ServiceMessageInteractionException(context.getString(R.string.bi_agreement_download_error), error);
        } else if (error instanceof InitConfigurationsInteraction.OlderVersionException) {
            interactionException = new ServiceMessageInteractionException(context.getString(R.string.bi_old_version_error), error);
        } else if(error instanceof InitConfigurationsInteraction.AppConfigLoadInteractionException) {
            interactionException = new ServiceMessageInteractionException(context.getString(R.string.bi_app_config_error), error);
        } else if (error instanceof OrderManager.OrderTimeoutInteractionException) {
            interactionException = new ServiceMessageInteractionException(context.getString(R.string.bi_app_order_error), error);
        } else if (error instanceof  InitializationException) {
            interactionException = new ServiceMessageInteractionException(context.getString(R.string.bi_initialization_exception_error), error);
        } else if (error instanceof PasswordChangeError) {
            // Like ServiceMessageError, this passes the error's own message through unchanged.
            interactionException = new ServiceMessageInteractionException(error.getMessage(), error);
        } else {
            // Fallback for everything else. For example, IngCustomerApplyInteraction passes a
            // plain new Throwable() when its credentials are missing, and that lands here with the
            // unknown-error text.
            interactionException = new UnknownInteractionException(context.getString(R.string.bi_unknown_error), error);
        }

        // Every branch reaches this log call, which records the translated message with the
        // original error as the cause before the result is returned.
        logger.log(LogType.ERROR, "Hata", interactionException.getMessage(), error);
        return interactionException;

    }
}
