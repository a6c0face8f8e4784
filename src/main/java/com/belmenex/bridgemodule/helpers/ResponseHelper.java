/*
 * Turns Retrofit responses and thrown failures into calls on an MTXBridgeListener. handleResponse
 * runs checkError for HTTP-level faults, then reads the body's MTXBridgeResult and either passes
 * the body to the inner listener for conversion or maps the result code to an error, an EventBus
 * event or a session reset. Code 3401 with a token-aware listener goes to a background executor,
 * where recoverSession, serialised on a shared lock and throttled by lastReauthTime, rechecks the
 * equity and futures accounts and then resends the request or ends the session.
 */
package com.belmenex.bridgemodule.helpers;

import android.util.Log;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.BridgeInnerListener;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeResult;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.AccountExpiredError;
import com.belmenex.bridgemodule.exceptions.NoNetworkError;
import com.belmenex.bridgemodule.exceptions.NullResponseError;
import com.belmenex.bridgemodule.exceptions.PasswordChangeError;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.exceptions.ServiceMessageError;
import com.belmenex.bridgemodule.exceptions.UnknownError;
import com.belmenex.bridgemodule.exceptions._404NotFoundError;
import com.belmenex.bridgemodule.exceptions._500ServerError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.InvalidAccountNoEvent;
import com.belmenex.bridgemodule.models.response.MissingParameterEvent;
import com.belmenex.bridgemodule.models.response.SessionTerminatedEvent;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ResponseHelper {
    private static final String TAG = "ResponseHelper";

    /**
     * Throttle window of 10,000 ms: a second recovery attempt inside it ends the session instead
     * of rechecking the accounts.
     */
    private static final int TIMEOUT_MS = 10_000;
    /**
     * recoverSession runs on this cached pool, so its blocking hash key calls stay off the thread
     * that delivered the response.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Lets only one recovery run at a time, so concurrent 3401 failures wait and then see the
     * previous attempt's outcome.
     */
    private static final Object lock = new Object();
    /**
     * Time in ms of the last recovery attempt, 0 before any; read and written only while holding
     * lock.
     */
    private static long lastReauthTime = 0;


    /**
     * A RequestError (a service message, no settings found, ...) passes through unchanged and an
     * unknown host becomes NoNetworkError.
     * Everything else is wrapped as UnknownError.
     */
    private static RequestError toRequestError(Throwable throwable) {
        if (throwable instanceof RequestError) {
            return (RequestError) throwable;
        }
        if (throwable instanceof UnknownHostException) {
            return new NoNetworkError(throwable);
        }
        return new UnknownError(throwable);
    }

    private static void recoverSession(MTXBridgeManager bridgeManager, BridgeTokenAwareInnerListener listener,
                                       MTXBridgeResult bridgeResult) {
        // Read before waiting on lock: if another thread's recovery changed the session key in the
        // meantime, the request is simply resent with the new key instead of checking again.
        String bridgeSessionKey = bridgeManager.getSessionKey();

        synchronized (lock) {
            if (!bridgeSessionKey.equals(bridgeManager.getSessionKey())) {
                listener.resend();
            } else if (lastReauthTime + TIMEOUT_MS > Calendar.getInstance().getTimeInMillis()) {
                // A recovery ran less than 10 s ago and the session still fails. Example:
                // lastReauthTime 50,000 and now 55,000 gives 60,000 > 55,000, so the session ends
                // here.
                bridgeManager.reset(LoginType.KURUM);
                EventBus.getDefault().post(new SessionTerminatedEvent(bridgeResult.getDescription()));
            } else {
                String equityAccountId = EnumExchangeID.ISE_Shares.getStringValue();
                // "0" means the futures account is skipped; it is only looked up when the
                // condition below holds.
                String derivativeAccountId = "0";

                String AccountID = bridgeManager.findExchangeAccountId(equityAccountId);

                // The futures account is checked when isTokenRefreshViop is true or when there is
                // no equity account ("0").
                if (bridgeManager.isTokenRefreshViop() || "0".equals(AccountID)) {
                    derivativeAccountId = bridgeManager.findExchangeAccountId(EnumExchangeID.ISE_Futures.getStringValue());
                }

                // Starts true so that an account skipped as "0" cannot fail the check; with both
                // skipped, the request is just resent.
                boolean isSessionValid = true;
                MTXBridgeRequestHelper requestHelper = MTXBridgeRequestHelper.getInstance();

                if (!"0".equals(AccountID)) {
                    try {
                        // An IOException counts as an invalid session, not as a reason to retry.
                        isSessionValid = requestHelper.requestHashKeySync(EnumExchangeID.ISE_Shares, AccountID).getState();
                    } catch (IOException ex) {
                        Log.e(TAG, ex.getMessage(), ex);
                        isSessionValid = false;
                    }
                }

                if (!"0".equals(derivativeAccountId)) {
                    try {
                        // &= so the session counts as valid only if both checked accounts report a
                        // true state.
                        isSessionValid &= requestHelper.requestHashKeySync(EnumExchangeID.ISE_Futures, derivativeAccountId).getState();
                    } catch (IOException ex) {
                        Log.e(TAG, ex.getMessage(), ex);
                        isSessionValid = false;
                    }
                }

                // Set after every check, passed or failed, so another 3401 within TIMEOUT_MS ends
                // the session.
                lastReauthTime = Calendar.getInstance().getTimeInMillis();

                if (isSessionValid) {
                    listener.resend();
                } else {
                    bridgeManager.reset(LoginType.KURUM);
                    EventBus.getDefault().post(new SessionTerminatedEvent(bridgeResult.getDescription()));
                }
            }
        }
    }

    /**
     * Returns null only when the HTTP status is successful and the body is non-null. 404 and 500
     * get their own error types, and every other failing code becomes UnknownError.
     */
    public static <R> RequestError checkError(Response<R> response) {
        if (!response.isSuccessful()) {
            int code = response.code();
            switch (code) {
                case HttpURLConnection.HTTP_NOT_FOUND:
                    return new _404NotFoundError(response);
                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                    return new _500ServerError(response);
                default:
                    return new UnknownError(response);
            }
        } else if (response.body() == null) {
            return new NullResponseError(response);
        }

        return null;
    }

    /**
     * Gets the manager on the calling thread, then queues recoverSession on the executor, so
     * handleResponse returns without waiting for the outcome.
     */
    private static <SR extends BaseResponse, LR> void recoverSessionAsync(MTXBridgeResult bridgeResult,
                                                                          BridgeTokenAwareInnerListener<SR, LR> listener) {
        MTXBridgeManager bridgeManager = MTXBridgeManager.getInstance();
        executor.execute(() -> {
            recoverSession(bridgeManager, listener, bridgeResult);
        });
    }

    /**
     * Thrown failures go through toRequestError, so the listener always gets a RequestError
     * subtype.
     */
    public static <R> void handleError(Throwable throwable, MTXBridgeListener<R> listener) {
        listener.onError(toRequestError(throwable));
    }

    /**
     * Delivers at most one callback to listener, and none at all for codes 2007, 1900, 3042 and
     * 3401, or when the inner listener returns null.
     */
    public static <SR extends BaseResponse, LR> void handleResponse(Response<SR> response, MTXBridgeListener<LR> listener, BridgeInnerListener<SR, LR> innerListener) {
        RequestError error = checkError(response);

        if (error != null) {
            listener.onError(error);
            return;
        }

        SR result = response.body();

        // With no inner listener the body is passed on as is, with an unchecked cast to LR, and
        // its result state is never inspected.
        if (innerListener == null) {
            listener.onSuccess((LR) result);
            return;
        }

        MTXBridgeResult bridgeResult = result.getResult();

        // A body without a nested result is treated as the MTXBridgeResult itself and stored back,
        // so later getResult calls find it; this relies on the body's class being an
        // MTXBridgeResult.
        if (bridgeResult == null) {
            bridgeResult = (MTXBridgeResult) result;
            result.setResult(bridgeResult);
        }

        MTXBridgeManager bridgeManager = MTXBridgeManager.getInstance();
        // Called before the state check, so failed results also pass their message type to
        // setRequestTime.
        bridgeManager.setRequestTime(bridgeResult.getMsgType());

        if (!bridgeResult.getState()) {
            // Only 3002, 10120 and unlisted codes reach listener.onError; the other listed codes
            // report through EventBus events or a session reset.
            if (bridgeResult.getCode() == 2007) {
                bridgeManager.reset(LoginType.KURUM);
                EventBus.getDefault().post(new SessionTerminatedEvent(bridgeResult.getDescription()));
            } else if (bridgeResult.getCode() == 1900) {
                EventBus.getDefault().post(new MissingParameterEvent());
            } else if (bridgeResult.getCode() == 3002) {
                listener.onError(new PasswordChangeError(bridgeResult.getDescription(), response));
            } else if (bridgeResult.getCode() == 3042) {
                EventBus.getDefault().post(new InvalidAccountNoEvent());
            } else if (bridgeResult.getCode() == 10120) {
                listener.onError(new AccountExpiredError(bridgeResult.getDescription(), response));
            } else if (bridgeResult.getCode() == 3401) {
                // Recovery needs a token-aware inner listener, which can resend, and
                // isTokenRefreshAvailable; without both, the session ends as it does for 2007.
                if (innerListener instanceof BridgeTokenAwareInnerListener && bridgeManager.isTokenRefreshAvailable()) {
                    recoverSessionAsync(bridgeResult, (BridgeTokenAwareInnerListener<SR, LR>) innerListener);
                } else {
                    bridgeManager.reset(LoginType.KURUM);
                    EventBus.getDefault().post(new SessionTerminatedEvent(bridgeResult.getDescription()));
                }
            } else {
                listener.onError(new ServiceMessageError(bridgeResult.getDescription(), response));
            }
        } else {
            // A null from onServiceResponseArrived means neither onSuccess nor onError fires for
            // this response.
            LR resultData = innerListener.onServiceResponseArrived(result);

            if (resultData != null) {
                listener.onSuccess(resultData);
            }
        }
    }
}
