/*
 * Returns money transfer records, reading them from a KeyValueStorage before asking the
 * MTXBridgeRequestHelper singleton. execute looks up a MoneyTransferResponse under a fixed key. If
 * one is stored, its items go straight to the listener. Otherwise the bridge is queried, and a
 * successful reply is stored under that key before its items are delivered. Errors are mapped by
 * the InteractionExceptionHandler, and nothing is stored for them.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferResponse;
import com.belmenex.bridgemodule.exceptions.RequestError;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class EftRecordsInteraction extends Interaction<InteractionResult.Empty, List<MoneyTransferItem>> {

	/**
	 * Shared key for the stored response. Every instance using the same storage reads and writes
	 * this one entry.
	 */
	private static final String storageKey = "EFT_RECORDS_STORAGE_KEY";

	private final KeyValueStorage storage;
	private final InteractionExceptionHandler exceptionHandler;

	@Inject
	public EftRecordsInteraction(@Named("MemoryStorage") KeyValueStorage storage, InteractionExceptionHandler deliveryExceptionHandler) {
		this.storage = storage;
		this.exceptionHandler = deliveryExceptionHandler;
	}

	@Override
	public void execute(final InteractionResultListener<List<MoneyTransferItem>> listener) {
		// A null result, meaning nothing is stored yet, is what triggers the bridge request.
		MoneyTransferResponse response = storage.get(MoneyTransferResponse.class, storageKey, null);
		if (response != null) {
			listener.onResult(new InteractionResult<>(response.getMoneyTransferItem()));
		} else {
			MTXBridgeRequestHelper.getInstance().requestMoneyTransferRecords(new MTXBridgeListener<MoneyTransferResponse>() {
				@Override
				public void onSuccess(final MoneyTransferResponse moneyTransferResponse) {
					// The reply is stored before the listener is called, so a later execute
					// returns these records without a request. This class never clears the entry.
					storage.setObject(storageKey, moneyTransferResponse, null);
					listener.onResult(new InteractionResult<>(moneyTransferResponse.getMoneyTransferItem()));
				}

				@Override
				public void onError(final RequestError requestError) {
					listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
				}
			});
		}
	}
}
