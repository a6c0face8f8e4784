/*
 * Wraps four asynchronous money operations, each backed by its own injected interaction: transfer
 * confirm, transfer execute, transfer receipt and withdrawal. Every public method builds a
 * request, sets it as its interaction's input, executes it, and routes the result to a static
 * notifier that calls the listener's success or failure method. The string handed to the confirm
 * listener as a transaction code and the one handed to the execute listener as a message code are
 * both read from the response's reserved field, and they match the two inputs that transferReceipt
 * takes.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngMoneyTransferConfirmInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngMoneyTransferExecuteInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngMoneyTransferReceiptInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngMoneyWithdrawalInteraction;
import com.belmenex.bridgemodule.data.models.login.account.Account;
import com.belmenex.bridgemodule.enums.IngMoneyTransferType;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IngMoneyTransferManager {

    private IngMoneyTransferConfirmInteraction confirmInteraction;
    private IngMoneyTransferExecuteInteraction executeInteraction;
    private IngMoneyWithdrawalInteraction withdrawalInteraction;
    private IngMoneyTransferReceiptInteraction receiptInteraction;

    @Inject
    public IngMoneyTransferManager(IngMoneyTransferConfirmInteraction confirmInteraction,
                                   IngMoneyTransferExecuteInteraction executeInteraction,
                                   IngMoneyWithdrawalInteraction withdrawalInteraction,
                                   IngMoneyTransferReceiptInteraction receiptInteraction) {
        this.confirmInteraction = confirmInteraction;
        this.executeInteraction = executeInteraction;
        this.withdrawalInteraction = withdrawalInteraction;
        this.receiptInteraction = receiptInteraction;
    }

    /**
     * The listener must not be null, because the notifier calls it without a check.
     */
    public void transferConfirm(double amount, Account from, Account to, IngMoneyTransferType transferType, String description, MoneyTransferConfirmListener listener){
        IngMoneyTransferConfirmInteraction.Request request = new IngMoneyTransferConfirmInteraction.Request(amount, from, to, transferType, description);
        confirmInteraction.setIn(request);
        confirmInteraction.execute(interactionResult -> notifyTransferConfirmResult(listener, interactionResult));
    }

    /**
     * On success the output is cast to BaseResponse, and its reserved field is passed on as the
     * transaction code; an output of any other type would fail the cast.
     */
    private static void notifyTransferConfirmResult(MoneyTransferConfirmListener listener, InteractionResult interactionResult) {
        if(interactionResult.isSuccess()){
            BaseResponse out = (BaseResponse) interactionResult.getOut();
            listener.onSuccess(out.getReserved());
        } else {
            listener.onFail(interactionResult.getException());
        }
    }

    /**
     * The transaction code itself is the interaction's input, with no request wrapper.
     */
    public void transferExecute(String transactionCode, MoneyTransferExecuteListener listener){
        executeInteraction.setIn(transactionCode);
        executeInteraction.execute(interactionResult -> notifyTransferExecuteResult(listener, interactionResult));
    }

    /**
     * Same shape as the confirm notifier, except that the reserved field is reported as the
     * message code.
     */
    private static void notifyTransferExecuteResult(MoneyTransferExecuteListener listener, InteractionResult interactionResult) {
        if(interactionResult.isSuccess()){
            BaseResponse out = (BaseResponse) interactionResult.getOut();
            listener.onSuccess(out.getReserved());
        } else {
            listener.onFail(interactionResult.getException());
        }
    }

    public void transferReceipt(String transactionCode, String messageCode, MoneyTransferReceiptListener listener){
        IngMoneyTransferReceiptInteraction.Request request = new IngMoneyTransferReceiptInteraction.Request(transactionCode, messageCode);
        receiptInteraction.setIn(request);
        receiptInteraction.execute(interactionResult -> notifyTransferReceiptResult(listener, interactionResult));
    }

    /**
     * Success carries no data; only the outcome is reported.
     */
    private static void notifyTransferReceiptResult(MoneyTransferReceiptListener listener, InteractionResult interactionResult) {
        if(interactionResult.isSuccess()){
            listener.onSuccess();
        } else {
            listener.onFail(interactionResult.getException());
        }
    }


    /**
     * The fee travels in the request next to the amount and is not subtracted here.
     */
    public void withdrawMoney(double amount, double fee, MoneyWithdrawalListener listener){
        IngMoneyWithdrawalInteraction.Request request = new IngMoneyWithdrawalInteraction.Request(amount, fee);
        withdrawalInteraction.setIn(request);
        withdrawalInteraction.execute(interactionResult -> notifyWithdrawalResult(listener, interactionResult));
    }

    private static void notifyWithdrawalResult(MoneyWithdrawalListener listener, InteractionResult interactionResult) {
        if(interactionResult.isSuccess()){
            listener.onSuccess();
        } else {
            listener.onFail(interactionResult.getException());
        }
    }

    /**
     * onSuccess receives the reserved field of the confirm response.
     */
    public interface MoneyTransferConfirmListener {
        void onSuccess(String transactionCode);
        void onFail(InteractionException e);
    }

    public interface MoneyTransferExecuteListener {
        void onSuccess(String messageCode);
        void onFail(InteractionException e);
    }

    public interface MoneyTransferReceiptListener {
        void onSuccess();
        void onFail(InteractionException e);
    }

    public interface MoneyWithdrawalListener{
        void onSuccess();
        void onFail(InteractionException e);
    }
}
