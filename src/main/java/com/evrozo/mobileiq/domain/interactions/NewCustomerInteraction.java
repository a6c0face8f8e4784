/*
 * Requests new-customer data through RPCServiceRepository, using the interaction's MainRequest
 * input. It reports the unwrapped NewCustomerResponse, or a handled error, to the listener.
 * execute reads the mobile service entry from AppManager's config and routes the ServiceResult to
 * handleResult.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.service.RPCServiceRepository;
import com.evrozo.mobileiq.service.request.MainRequest;
import com.evrozo.mobileiq.service.response.MainResponse;
import com.evrozo.mobileiq.service.response.NewCustomerResponse;

import javax.inject.Inject;

public class NewCustomerInteraction extends Interaction<MainRequest, NewCustomerResponse> {

    private final RPCServiceRepository repository;
    private final AppManager appManager;

    private final InteractionExceptionHandler exceptionHandler;

    @Inject
    public NewCustomerInteraction(RPCServiceRepository repository, AppManager appManager, InteractionExceptionHandler exceptionHandler) {
        this.repository = repository;
        this.appManager = appManager;
        this.exceptionHandler = exceptionHandler;
    }

    private void handleResult(InteractionResultListener listener, ServiceResult result) {
        if (result.isSucceeded()) {
            // A successful result must be a MainResponse whose inner result is a
            // NewCustomerResponse. Both casts are unchecked at compile time, so any other type
            // throws ClassCastException here instead of reaching the listener.
            NewCustomerResponse newCustomerResponse = (NewCustomerResponse) ((MainResponse) result.getResult()).getResult();
            listener.onResult(new InteractionResult<>(newCustomerResponse));
        } else {
            // Failures reach the same listener after exceptionHandler converts the error.
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(result.getError())));
        }
    }


    @Override
    public void execute(InteractionResultListener<NewCustomerResponse> interactionResultListener) {
        // AppManager, its config and K002 are read without null checks, so the config must be
        // loaded before execute runs. getIn() supplies the MainRequest unchanged.
        repository.getNewCustomer(appManager.getAppConfig().getK002().getMobileService(),getIn(), result -> handleResult(interactionResultListener, result));
    }
}
