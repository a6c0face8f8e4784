/*
 * Fetches the EFT limit parameters for ISE_Shares through the MTXBridgeRequestHelper singleton and
 * reports only the item whose code is N02. On success the callback scans the returned items. On
 * error the RequestError is converted by the InteractionExceptionHandler. The listener therefore
 * receives a single MTXBridgeItem rather than the whole parameter list.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTLimitParams;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;

import javax.inject.Inject;

public class EftLimitInteraction extends Interaction<InteractionResult.Empty, MTXBridgeItem> {
	private final InteractionExceptionHandler exceptionHandler;

	@Inject
	public EftLimitInteraction(InteractionExceptionHandler deliveryExceptionHandler) {
		this.exceptionHandler = deliveryExceptionHandler;
	}

	@Override
	public void execute(final InteractionResultListener<MTXBridgeItem> listener) {
		MTXBridgeRequestHelper.getInstance().requestEFTLimitParams(EnumExchangeID.ISE_Shares, new MTXBridgeListener<MTXBridgeEFTLimitParams>() {
			@Override
			public void onSuccess(final MTXBridgeEFTLimitParams mtxBridgeEFTLimitParams) {
				// Fallback for when no item has code N02: a new item with value 0.00, so the
				// listener still gets a value.
				MTXBridgeItem n02Item = new MTXBridgeItem();
				n02Item.setValue("0.00");
				// The first match wins. For items with codes A, N02, N02, the scan stops at the
				// second element.
				for (MTXBridgeItem item : mtxBridgeEFTLimitParams.getItems()) {
					if (item.getCode().equals("N02")) {
						n02Item = item;
						break;
					}
				}
				listener.onResult(new InteractionResult<>(n02Item));
			}

			@Override
			public void onError(final RequestError requestError) {
				listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
			}
		});
	}
}
