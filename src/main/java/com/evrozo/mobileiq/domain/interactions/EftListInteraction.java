/*
 * Loads the EFT list for ISE_Shares through the MTXBridgeRequestHelper singleton and passes the
 * caller only its items. execute registers an anonymous MTXBridgeListener. Its onSuccess unwraps
 * the MTXBridgeEFTList into its item list, and onError maps the RequestError through the
 * InteractionExceptionHandler, giving one result per bridge callback.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTItem;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;

import java.util.List;

import javax.inject.Inject;

public class EftListInteraction extends Interaction<InteractionResult.Empty, List<MTXBridgeEFTItem>> {
	private final InteractionExceptionHandler exceptionHandler;

	@Inject
	public EftListInteraction(InteractionExceptionHandler deliveryExceptionHandler) {
		this.exceptionHandler = deliveryExceptionHandler;
	}

	@Override
	public void execute(final InteractionResultListener<List<MTXBridgeEFTItem>> listener) {
		MTXBridgeRequestHelper.getInstance().requestEFTList(EnumExchangeID.ISE_Shares, new MTXBridgeListener<MTXBridgeEFTList>() {
			@Override
			public void onSuccess(final MTXBridgeEFTList mtxBridgeEFTList) {
				// The listener gets the list returned by getItems, not the response wrapper, which
				// is why the output type is a List of MTXBridgeEFTItem.
				listener.onResult(new InteractionResult<>(mtxBridgeEFTList.getItems()));
			}

			@Override
			public void onError(final RequestError requestError) {
				listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
			}
		});
	}
}
