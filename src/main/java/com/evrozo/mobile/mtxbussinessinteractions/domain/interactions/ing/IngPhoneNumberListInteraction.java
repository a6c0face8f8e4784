/*
 * Fetches the user's phone list from the bridge, decrypts the phone numbers of the first entry
 * coded PHN, masks part of each number and returns them as PhoneNumberData with their position.
 * Decryption goes through the security manager, and a GeneralSecurityException from it becomes a
 * failed result through the exception handler. Bridge errors take the same route through onError.
 * The index and key stored in each PhoneNumberData are what the OTP send step later joins into its
 * login key.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.PhoneNumberData;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.PhoneListResponse;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IngPhoneNumberListInteraction extends Interaction<InteractionResult.Empty, List<PhoneNumberData>> {

    private IngSecurityManager securityManager;
    private InteractionExceptionHandler exceptionHandler;


    @Inject
    public IngPhoneNumberListInteraction(InteractionExceptionHandler exceptionHandler, IngSecurityManager securityManager) {
        this.exceptionHandler = exceptionHandler;
        this.securityManager = securityManager;
    }

    @Override
    public void execute(final InteractionResultListener<List<PhoneNumberData>> listener) {
        MTXBridgeRequestHelper.getInstance().getLoginRequests().requestPhoneList(new MTXBridgeListener<PhoneListResponse>() {
            @Override
            public void onSuccess(PhoneListResponse phoneListResponse) {

                try {
                    List<PhoneNumberData> phoneNumberList = new ArrayList<>();
                    for (MTXBridgeItem phone : phoneListResponse.getPhoneList()) {

                        // Only the first PHN entry is used, because of the break; entries with
                        // other codes are skipped. If no entry matches, an empty list is returned
                        // as a success.
                        if(phone.getCode().equals("PHN")){
                            addPhoneNumbers(phoneNumberList, phone);
                            break;
                        }
                    }
                    listener.onResult(new InteractionResult<List<PhoneNumberData>>(phoneNumberList));
                } catch (GeneralSecurityException e) {
                    listener.onResult(new InteractionResult<List<PhoneNumberData>>(exceptionHandler.handle(e)));

                }
            }

            @Override
            public void onError(RequestError error) {
                listener.onResult(new InteractionResult<List<PhoneNumberData>>(exceptionHandler.handle(error)));
            }

            // The entry's value is decrypted to a JSON array of strings. Each string is masked and
            // added with its position in that array and the entry's key.
            private void addPhoneNumbers(List<PhoneNumberData> phoneNumberList, MTXBridgeItem phone) throws GeneralSecurityException {
                String phoneBase64 = phone.getValue();
                String phoneJson = securityManager.decryptPrivate(phoneBase64);
                // The decrypted text must be a JSON string array; Gson parse errors are not
                // GeneralSecurityException, so the catch above does not turn them into a result.
                String[] numbers = new Gson().fromJson(phoneJson, String[].class);
                int index = 0;
                for (String number : numbers) {
                    // Characters 5 to 9 are replaced with five asterisks, so each number must have
                    // at least 10 characters. For example, "01234567890" becomes "01234*****0",
                    // keeping its length of 11.
                    number = number.substring(0, 5) + "*****" + number.substring(10);
                    // The index counts from 0 in array order and goes up for each number, so a
                    // later step can use it to pick that number.
                    phoneNumberList.add(new PhoneNumberData(index, phone.getKey(), number));
                    index++;
                }
            }
        });
    }
}
