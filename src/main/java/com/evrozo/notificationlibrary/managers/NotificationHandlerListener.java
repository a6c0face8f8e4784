/*
 * Callback contract through which NotificationHandler.findSpecialMethod reports the destination
 * chosen for a notification, with one method per action and the message id always first.
 * Implementations carry out the navigation. The nullability annotations state what callers
 * promise, while NotificationHandler passes model fields that are set only when the matching key
 * was present in the extras.
 */
package com.evrozo.notificationlibrary.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenex.bridgemodule.models.response.notification.OrderSide;

public interface NotificationHandlerListener {
    void openSymbolDetail(String messageId,@NonNull String symbol);
    void openOrderList(String messageId,String exchangeId);
    void openPortfolio(String messageId,String exchangeId);
    void openStockOrder(String messageId,@Nullable String symbol,@Nullable OrderSide orderSide);
    void openViopOrder(String messageId,@Nullable String symbol,@Nullable OrderSide orderSide);
    void openTradeIdea(String messageId,@NonNull String symbol,@NonNull String frameId, @NonNull OrderSide orderSide);
    void openSymbolGraphic(String messageId,@NonNull String symbol);
    void openDepth(String messageId,@NonNull String symbol);
    void openAKD(String messageId,@NonNull String symbol);
    void openNewsDetail(String messageId,String frameId);
    void openUrl(String messageId, String url);
    void openContent(String messageId,@NonNull String symbol);
    void noAction(String messageId);
    void openLicenseInformation(String messageId);
    void openModelPortfolıo(String messageId);
    void openOfferList(String messageId);
    void openSymbolList(String messageId);
    void openWatchList(String messageId);
}
