/*
 * Refreshes the logged-in user's rights list in MTXBridgeManager with the token list fetched
 * through MTXBridgeRequestHelper. On success, each right whose code matches a returned token is
 * removed and all returned tokens are appended, so matching entries are replaced. The caller then
 * gets TRUE. A null response or token list gives a TokenListInteractionException, and a request
 * error goes through the injected exception handler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.tokenList.MTXBridgeTokenListResponse;
import com.belmenex.bridgemodule.exceptions.RequestError;

import java.util.Iterator;

import javax.inject.Inject;

/**
 * Takes no input (InteractionResult.Empty) and reports a Boolean.
 */
public class TokenListInteraction extends Interaction<InteractionResult.Empty, Boolean> {

    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public TokenListInteraction(InteractionExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<Boolean> listener) {

        // The listener is reached only from one of the two callbacks below, never directly by
        // execute.
        MTXBridgeRequestHelper.getInstance().requestTokenList(new MTXBridgeListener<MTXBridgeTokenListResponse>() {
            @Override
            public void onSuccess(MTXBridgeTokenListResponse mtxBridgeTokenListResponse) {
                if (mtxBridgeTokenListResponse != null && mtxBridgeTokenListResponse.getMtxBridgeTokenList() != null ) {
                    // The walk goes through the Iterator so that i.remove() can drop entries
                    // mid-iteration without a ConcurrentModificationException; the inner break
                    // stops after the first matching token.
                    Iterator<MTXBridgeItem> i = MTXBridgeManager.getInstance().getLoginData().getUserRights().iterator();
                    MTXBridgeItem userRightItem;

                    while (i.hasNext()){
                        userRightItem = i.next();

                        for(MTXBridgeItem item: mtxBridgeTokenListResponse.getMtxBridgeTokenList()){
                            if(userRightItem.getCode().equals(item.getCode())){
                                i.remove();
                                break;
                            }
                        }
                    }

                    // Appending after the removals turns a code match into a replacement that
                    // moves to the end. For example, rights [A, B] and tokens [B, C] become [A, B,
                    // C], where B is now the token's item.
                    MTXBridgeManager.getInstance().getLoginData().getUserRights().addAll(mtxBridgeTokenListResponse.getMtxBridgeTokenList());
                    listener.onResult(new InteractionResult<>(Boolean.TRUE)); // success
                } else {
                    // In this branch the rights list is left untouched.
                    listener.onResult(new InteractionResult<>(new TokenListInteractionException("mtxBridgeTokenListResponse null"))); // error
                }

            }

            @Override
            public void onError(RequestError error) {
                // The handler turns the RequestError into the InteractionException carried by the
                // failed result.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        });

    }

    /**
     * Signals a null token-list response; it has no cause, only the message.
     */
    public static class TokenListInteractionException extends InteractionException {

        public TokenListInteractionException(String message) {
            super(message);
        }
    }
}
