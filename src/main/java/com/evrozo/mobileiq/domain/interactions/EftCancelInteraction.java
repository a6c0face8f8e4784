/*
 * Cancels one money transfer, identified by the transfer id in the Request input, through the
 * MTXBridgeRequestHelper singleton. The caller must set a Request before execute, since execute
 * reads its transferId via getIn(). On success the bridge's BaseResponse is passed on as is. On
 * error the RequestError is mapped by the InteractionExceptionHandler.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

public class EftCancelInteraction extends Interaction<EftCancelInteraction.Request, BaseResponse> {
	private final InteractionExceptionHandler exceptionHandler;

	@Inject
	public EftCancelInteraction(InteractionExceptionHandler deliveryExceptionHandler) {
		this.exceptionHandler = deliveryExceptionHandler;
	}

	@Override
	public void execute(final InteractionResultListener<BaseResponse> listener) {
		// The id is forwarded as given; the interaction itself does not check it for null or
		// empty.
		MTXBridgeRequestHelper.getInstance().requestMoneyTransferCancel(getIn().transferId, new MTXBridgeListener<BaseResponse>() {
			@Override
			public void onSuccess(final BaseResponse baseResponse) {
				listener.onResult(new InteractionResult<>(baseResponse));
			}

			@Override
			public void onError(final RequestError requestError) {
				listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
			}
		});
	}

	/**
	 * Immutable holder of the transfer id. The outer class reads the private field directly, since
	 * there is no getter.
	 */
	public static class Request {
		private final String transferId;

		public Request(final String transferId) {
			this.transferId = transferId;
		}
	}
}
