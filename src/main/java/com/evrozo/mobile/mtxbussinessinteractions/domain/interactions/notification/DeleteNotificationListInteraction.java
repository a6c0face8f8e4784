/*
 * Asks the bridge module's notification center to delete the notifications named by an ids string
 * for one login type, then reports the outcome to the caller's listener. `execute` reads both
 * input fields, passes them to `sendDeletedInfo` together with an anonymous bridge listener, and
 * turns each bridge callback into one `InteractionResult`. Success carries only the empty value. A
 * `RequestError` goes through the injected exception handler, so failures reach callers in the
 * shared interaction-exception form.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class DeleteNotificationListInteraction extends Interaction<DeleteNotificationListInteraction.In, InteractionResult.Empty> {

    /**
     * Input for one run. The ids string may be null and is passed to the bridge as it is, with no
     * splitting or checks here.
     */
    public static class In {
        private final LoginType loginType;
        private final String notificationIds;

        public In(LoginType loginType, @Nullable String notificationIds) {
            this.loginType = loginType;
            this.notificationIds = notificationIds;
        }
    }

    private final InteractionExceptionHandler exceptionHandler;

    /**
     * The constructor is package-private, so outside this package instances come from injection or
     * the factory rather than from `new`.
     */
    @Inject
    DeleteNotificationListInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<InteractionResult.Empty> listener) {
        // The input is read at call time, so it must be set on the interaction before `execute`
        // runs.
        MTXBridgeRequestHelper.getInstance().getNotificationCenterRequests().sendDeletedInfo(
                getIn().loginType,
                getIn().notificationIds,
                new MTXBridgeListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The `BaseResponse` from the bridge is dropped, so callers learn only
                        // that the delete succeeded.
                        listener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
                    }

                    @Override
                    public void onError(RequestError requestError) {
                        // The exception handler maps the bridge error into the failure carried by
                        // the result.
                        listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
                    }
                }
        );
    }
}
