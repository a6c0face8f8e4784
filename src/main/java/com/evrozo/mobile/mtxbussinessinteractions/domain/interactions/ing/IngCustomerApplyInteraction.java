/*
 * Submits a customer application for a tckn and tel and signs it with credentials taken from the
 * selected company's login buttons. It finds the CUSTOMER_APPLY button and stops with an unknown
 * error if that button's type, user or pass is empty. Otherwise it sends the user name and a
 * SHA-256 digest, not the pass. Results and RequestErrors reach the listener wrapped in
 * InteractionResult, with errors translated by InteractionExceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.util.AesGcmEncryption;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.requests.CustomerApplyRequests;

import javax.inject.Inject;

public class IngCustomerApplyInteraction extends Interaction<IngCustomerApplyInteraction.Request, BaseResponse> {

    private InteractionExceptionHandler exceptionHandler;
    private CompanyManager companyManager;

    @Inject
    public IngCustomerApplyInteraction(InteractionExceptionHandler exceptionHandler, CompanyManager companyManager) {
        this.exceptionHandler = exceptionHandler;
        this.companyManager = companyManager;
    }

    @Override
    public void execute(final InteractionResultListener<BaseResponse> listener) {
        Company.LoginAdditionalButton[] buttons = companyManager.getSelectedCompany().getLoginAdditionalButtons();


        // These empty defaults mean that an empty button array, or one with no CUSTOMER_APPLY
        // button, leads to the error path below.
        String user = "";
        String pass = "";
        String type = "";

        for (Company.LoginAdditionalButton button: buttons) {
            if (button.getAction().equals(Company.LoginAdditionalButton.Action.CUSTOMER_APPLY)) {
                user = button.getU();
                pass = button.getP();
                type = button.getType();
                // Only the first matching button is used; any later duplicates are ignored.
                break;
            }
        }

        // Also fails when the matching button has any empty field; handle receives a bare
        // Throwable and returns an UnknownInteractionException.
        if (type.isEmpty() || user.isEmpty() || pass.isEmpty()) {
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(new Throwable())));
            return;
        }


        // For type "T", tckn "1", tel "2" and pass "p", the hashed text is "TTCKN:1", a newline,
        // then "TEL:2p". Reordering the parts or changing the separators changes the digest, and a
        // null tckn or tel is concatenated as the word null.
        String text = type
                        + "TCKN:"
                        + getIn().tckn + "\nTEL:" + getIn().tel
                        + pass;
        String sign = AesGcmEncryption.sha256(text);
        // pass is not passed to the request; it only affects the request through sign.
        CustomerApplyRequests.getInstance().customerApply(getIn().tckn, getIn().tel, user, sign,  new MTXBridgeListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                listener.onResult(new InteractionResult<>(response));
            }

            @Override
            public void onError(RequestError error) {
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
            }
        });

    }

    /**
     * Input read by execute through getIn(); both values are hashed and sent exactly as given,
     * with no validation here.
     */
    public static class Request {

        private String tckn;
        private String tel;

        public Request(String tckn, String tel) {

            this.tckn = tckn;
            this.tel = tel;
        }
    }
}
