/*
 * Connects the app to the notification service around login and navigation. When the app config
 * carries a non-empty K002 notification setting (isPushCms), it registers the device, marks
 * notifications as read and fetches unread counts through NotificationManager. Without that
 * setting, setDevice sends nothing, and unread counting goes through a login-type call. Every
 * listener-taking path calls onNavigationToPage on success, on error and when CMS push is off, so
 * the caller's navigation never waits on a failed request. A null listener is skipped.
 */
package com.evrozo.mobileiq.managers;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BaseApplication;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.evrozo.mobile.mtxbussinessinteractions.util.TokenParser;
import com.evrozo.notificationlibrary.ui.notificationcms.NotificationActionStatus;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.cmsconnection.vo.response.GetUnreadCountResponse;
import com.belmenex.cmsconnection.vo.response.SetDeviceResponse;
import com.belmenex.cmsconnection.vo.response.SetNotificationResponse;

import java.util.Calendar;

import javax.inject.Inject;

public class SetDeviceManager {

    private final MarketLoginDataProperty marketLoginDataProperty;
    private final NotificationManager notificationManager;
    private final AppManager appManager;
    private final Context context;

    private final Logger logger;

    private final CustomerIdProperty customerIdProperty;


    @Inject
    public SetDeviceManager(MarketLoginDataProperty marketLoginDataProperty,
                            NotificationManager notificationManager,
                            AppManager appManager,
                            Context context,
                            Logger logger,
                            CustomerIdProperty customerIdProperty) {
        this.marketLoginDataProperty = marketLoginDataProperty;
        this.notificationManager = notificationManager;
        this.appManager = appManager;
        this.context = context;
        this.logger = logger;
        this.customerIdProperty = customerIdProperty;
    }

    public MarketLoginDataProperty getMarketLoginDataProperty() {
        return marketLoginDataProperty;
    }

    public boolean isAppActive() {
        // Only a null appManager or the CONFIG_NOT_READY status counts as inactive; every other
        // status counts as active.
        return appManager != null && !appManager.getStatus().equals(AppManager.Status.CONFIG_NOT_READY);
    }

    public boolean isPushCms() {
        // Each step of the config chain is null-checked, and the result is true only for a
        // non-empty notification value. Unlike isAppActive, this assumes appManager is non-null.
        return appManager.getAppConfig() != null && appManager.getAppConfig().getK002() != null && appManager.getAppConfig().getK002().getNotification() != null && !appManager.getAppConfig().getK002().getNotification().isEmpty();
    }


    public void setDevice(SetDeviceManagerListener listener) {
        if (isPushCms()) {
            // The package name serves as the device id sent to the service.
            String deviceId = context.getPackageName();
            String versionName = BaseApplication.getAppVersionName();
            String subject = "";
            MTXBridgeLoginData mtxBridgeLoginData = marketLoginDataProperty.getValue();
            // Without login data or a MatriksID, subject stays the empty string.
            if (mtxBridgeLoginData != null && mtxBridgeLoginData.getMatriksID() != null) {
                subject = mtxBridgeLoginData.getMatriksID();
                // The market data token's expiry is compared with the current time to decide
                // whether the token can still supply a subject.
                Calendar expireCal = TokenParser.getExpireDate(mtxBridgeLoginData.getMarketDataToken());
                Calendar calendar = Calendar.getInstance();
                boolean isTokenValid = expireCal.getTimeInMillis() > calendar.getTimeInMillis() ? true : false;
                // The token's sub value replaces the ID only while the token is unexpired. For
                // example, a MatriksID of "0" with a valid token sends the token's sub, but with
                // an expired token "0" itself is sent.
                if (isTokenValid && (subject == null || subject.equals("0") || subject.isEmpty()) && marketLoginDataProperty.getValue() != null) {
                    subject = TokenParser.getSub(marketLoginDataProperty.getValue().getMarketDataToken());
                }
            }

            String cusId = "";
            if (customerIdProperty.getValue() != null) {
                cusId = customerIdProperty.getValue();
            }

            // The service gets 1 when the user allows notifications and -1 when they don't, never
            // 0.
            int pushNotification = NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : -1;

            notificationManager.setDevice(deviceId, versionName, pushNotification, subject, cusId, new NotificationManager.SetDeviceInfoListener() {

                @Override
                public void onSuccess(SetDeviceResponse response) {
                    // Navigation continues before logging, on both success and error.
                    if (listener != null) {
                        listener.onNavigationToPage();
                    }
                    logger.log(LogType.INFO, "SetDeviceManager", "set device success");
                }

                @Override
                public void onError(InteractionException exception) {
                    if (listener != null) {
                        listener.onNavigationToPage();
                    }
                    logger.log(LogType.ERROR, "SetDeviceManager", exception.getMessage(), exception);
                }
            });
        } else {
            // No request is made without CMS push, so navigation happens immediately.
            if (listener != null) {
                listener.onNavigationToPage();
            }
        }
    }

    public void setNotification(String headerId) {
        if (isPushCms()) {
            String appName = context.getPackageName();
            String versionName = BaseApplication.getAppVersionName();
            // Marks the notification with headerId as READ. There is no callback to the caller;
            // the outcome is only logged.
            notificationManager.setNotification(appName, versionName, headerId, null, null, NotificationActionStatus.READ.getValue(), null, new NotificationManager.SetNotificationListener() {
                @Override
                public void onSuccess(SetNotificationResponse response) {
                    logger.log(LogType.INFO, "SetDeviceManager", "Notification read success");
                }

                @Override
                public void onError(InteractionException exception) {
                    logger.log(LogType.ERROR, "SetDeviceManager", "Notification read error");
                }
            });
        }
    }


    public void unReadMessageCount(LoginType loginType, SetDeviceManagerListener listener) {
        if (isPushCms()) {
            unReadMessageCountCms(listener);
        } else {
            // Without CMS push the count request is started and the listener is called right away,
            // without waiting for its result.
            notificationManager.unReadMessageCount(loginType);
            if (listener != null) {
                listener.onNavigationToPage();
            }
        }

    }

    /**
     * Calls the service directly, without the isPushCms check. The returned count is only logged
     * and is not stored anywhere.
     */
    public void unReadMessageCountCms(SetDeviceManagerListener listener) {
        String appName = context.getPackageName();
        String versionName = BaseApplication.getAppVersionName();
        notificationManager.getUnreadCount(appName, versionName, new NotificationManager.GetUnreadCountListener() {
            @Override
            public void onSuccess(GetUnreadCountResponse response) {
                logger.log(LogType.INFO, "SetDeviceManager", "Unread message count = " + response.getNumber());
                if (listener != null) {
                    listener.onNavigationToPage();
                }
            }

            @Override
            public void onError(InteractionException exception) {
                logger.log(LogType.ERROR, "SetDeviceManager", exception.getMessage(), exception);
                if (listener != null) {
                    listener.onNavigationToPage();
                }
            }
        });
    }

    public interface SetDeviceManagerListener {
        void onNavigationToPage();
    }


}
