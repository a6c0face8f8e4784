package com.evrozo.mobile.mtxtradeui.view.customerapply;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;

/**
 * @param <VC> V Current View Contract
 * @param <RM> Current BusinessResource
 * @apiNote Business presenter for customer apply screen
 */
public abstract class CustomerApplyPresenter<VC extends CustomerApplyViewContract, RM extends CustomerApplyResourceManager> extends BusinessPresenter<VC, RM> {

    private String tcNumber;
    private String phoneNumber;

    @Inject
    UserManager userManager;

    /**
     * Both values start empty so validateInput can call isEmpty before the user has typed
     * anything.
     */
    public CustomerApplyPresenter() {
        super();
        this.tcNumber = "";
        this.phoneNumber = "";
    }

    /**
     * REGEX: Regular expression to match a Turkish tc national ID number
     *
     * @param tcNumber: tcNumber entered at the entry field.
     */
    private boolean isValidTcNumber(String tcNumber) {
        // Any exception, such as one from a null argument, counts as invalid.
        try {
            // The pattern already requires eleven digits with a non-zero first digit.
            if (tcNumber.length() != 11 || !tcNumber.matches("^([1-9]{1}[0-9]{10})$")) {
                return false;
            }
            int oddSum = 0;
            int evenSum = 0;
            // Sums the first nine digits by position: indices 0, 2, 4, 6 and 8 go to oddSum, and
            // indices 1, 3, 5 and 7 go to evenSum.
            for (int i = 0; i < 9; i++) {
                int charValue = Integer.valueOf(tcNumber.substring(i, i + 1));
                if (i % 2 == 0)
                    oddSum += charValue;
                else
                    evenSum += charValue;
            }

            int tenDigit = (oddSum + evenSum + Integer.valueOf(tcNumber.substring(9, 10))) % 10;
            // floorMod keeps this value between 0 and 9 even when evenSum exceeds seven times
            // oddSum.
            int elevenDigit = Math.floorMod((oddSum * 7) - evenSum, 10);

            // Digit 11 must equal tenDigit and digit 10 must equal elevenDigit. For 12345678950:
            // oddSum 25, evenSum 20, elevenDigit 155 % 10 = 5, tenDigit (25 + 20 + 5) % 10 = 0, so
            // it passes.
            if (tcNumber.substring(10).equals(String.valueOf(tenDigit)) && tcNumber.substring(9, 10).equals(String.valueOf(elevenDigit))) {
                return true;
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    protected void onRecreatedHook(boolean isRecreated) {
        super.onRecreatedHook(isRecreated);
    }

    /**
     * @param alertType Success or Error
     * @param message   which related with the given params.
     * @apiNote This method will return AlertModel
     */
    protected AlertModel getAlertModel(AlertType alertType, String message) {
        AlertModel alertModel = new AlertModel();
        alertModel.setMessage(message);
        alertModel.setAlertType(alertType);
        // The title is the error alert title for every alert type, including success.
        alertModel.setTitle(getResourceManager().getErrorAlertTitle());
        return alertModel;
    }

    @Override
    protected void onPresenterDestroyed() {
        super.onPresenterDestroyed();
    }

    @Override
    protected void onViewAttachedHook(boolean isRecreated, boolean isReattached) {
        super.onViewAttachedHook(isRecreated, isReattached);
    }

    @Override
    protected void onViewDetachedHook() {
        super.onViewDetachedHook();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * @apiNote This method sends the customer apply request with the entered values.
     */
    protected void requestCustomerApply() {
        // Both callbacks hide the loader before reporting, so it does not stay up after a reply.
        this.getView().showLodaer();
        // userManager must already be injected. The values sent are the last ones the text
        // watchers set.
        userManager.ingCustomerApply(tcNumber, phoneNumber, new UserManager.CustomerApplyListener() {
            @Override
            public void onCustomerApplySuccess(BaseResponse baseResponse) {
                getView().hideLodaer();
                getView().onCustomerApplySuccess(getAlertModel(AlertType.AlertTypeSuccess, getResourceManager().getSuccessMessage()));
            }

            @Override
            public void onCustomerApplyrError(InteractionException interactionException) {
                getView().hideLodaer();
                getView().showBusinessAlert(getAlertModel(AlertType.AlertTypeError, interactionException.getMessage()));
            }
        });
    }

    /**
     * @param phoneNumber; set the phone-number from the view fields.
     */
    protected void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * @param tcNumber; set the tc-number from the view fields.
     */
    protected void setTcNumber(String tcNumber) {
        this.tcNumber = tcNumber;
    }

    /**
     * @apiNote this method will validate the entered params by the user.
     */
    protected boolean validateInput() {
        // Checks run in order and stop at the first failure, so only one alert is shown. The phone
        // must be ten characters starting with 5, e.g. 5321234567.
        if (phoneNumber.isEmpty() || tcNumber.isEmpty()) {
            getView().showBusinessAlert(getAlertModel(AlertType.AlertTypeError, getResourceManager().getEmpty()));
            return false;
        } else if (!phoneNumber.startsWith("5") || phoneNumber.length() != 10) {
            getView().showBusinessAlert(getAlertModel(AlertType.AlertTypeError, getResourceManager().getPhoneNumberMissing()));
            return false;
        }
        if (!isValidTcNumber(tcNumber)) {
            getView().showBusinessAlert(getAlertModel(AlertType.AlertTypeError, getResourceManager().getTcNumberMissing()));
            return false;
        }

        return true;
    }
}
