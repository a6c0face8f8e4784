/*
 * Turns the action carried by a tapped notification into navigation to the matching screen, then
 * closes itself. Most handlers first require a login type and a CONFIG_READY app status; otherwise
 * startSplashActivity saves the notification extras in notificationIntentProperty and opens the
 * splash screen. Trading handlers also need a trade-ready user. If the user is not ready, they
 * show an update message or launch company login for a result, keeping symbolCode, orderSide and
 * accountId in fields so onActivityResult can replay the request. Child screens are started
 * through helpers that choose the host activity and pass the fragment class name and its bundle as
 * extras.
 */
package com.evrozo.mobileiq.view.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.properties.NotificationIntentProperty;
import com.evrozo.mobileiq.infrastructure.app.ActivityStarter;
import com.evrozo.mobileiq.managers.SetDeviceManager;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.ChildActivity;
import com.evrozo.mobileiq.view.LandscapeChildActivity;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator;
import com.evrozo.mobileiq.view.license.LicenseFragment;
import com.evrozo.mobileiq.view.notification.enums.MatriksIqOperationMenu;
import com.evrozo.mobileiq.view.order.MatriksIqOperationNavigatorFragment;
import com.evrozo.mobileiq.view.security.SecurityChildActivity;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.evrozo.mobileiq.view.splash.SplashActivity;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragmentPage;
import com.evrozo.mobileiq.view.symboldetail.relatedNews.NewsDetailFragment;
import com.evrozo.mobileiq.view.tradingView.TradingViewFragment;
import com.evrozo.notificationlibrary.managers.NotificationHandler;
import com.evrozo.notificationlibrary.ui.BaseNotificationActivity;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.models.response.notification.OrderSide;

import java.util.Arrays;

import javax.inject.Inject;

public class   IQNotificationActivity extends BaseNotificationActivity implements
        ActivityStarter {
    @Inject
    AppManager appManager;
    @Inject
    NotificationHandler notificationHandler;
    @Inject
    NotificationIntentProperty notificationIntentProperty;
    @Inject
    UserManager userManager;
    @Inject
    VersionManager versionManager;
    @Inject
    SetDeviceManager setDeviceManager;
    /**
     * Request details kept across the company-login round trip; the trading handlers set them
     * before startChildActivityForResult, and onActivityResult reads them back.
     */
    private String symbolCode;
    private OrderSide orderSide;
    private String accountId;
    /**
     * Request codes that tie a company-login result to the action to replay; onActivityResult
     * matches each value and reuses it when relaunching the navigator.
     */
    private final static int REQUEST_CODE_PORTFOLIO = 2062;
    private final static int REQUEST_CODE_ORDER_LIST = 2063;
    private static final int REQUEST_CODE_STOCK_ORDER = 2064;
    private static final int REQUEST_CODE_VIOP_ORDER = 2065;

    /**
     * Handles a notification with no target by dropping the cached notification and closing
     * without opening anything.
     */
    @Override
    public void noAction(String notificationId) {
        notificationHandler.clearNotificationFromCache();
        finish();
    }

    @Override
    protected void onContentReady() {

    }

    /**
     * Runs when a child launched for a result returns. Only RESULT_OK with one of the four known
     * codes reopens the operation navigator, using the fields stored before login. For example,
     * after openPortfolio stored account "A1" and login returned OK under REQUEST_CODE_PORTFOLIO,
     * the portfolio page opens for "A1". Any other result or code just closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ORDER_LIST) {
                startChildActivityForResult(MatriksIqOperationNavigatorFragment.class,
                        MatriksIqOperationNavigatorFragment.getBundle(
                                null,
                                accountId,
                                null, MatriksIqOperationMenu.ORDERLIST),
                        REQUEST_CODE_ORDER_LIST);
            } else if (requestCode == REQUEST_CODE_PORTFOLIO) {
                startChildActivityForResult(MatriksIqOperationNavigatorFragment.class,
                        MatriksIqOperationNavigatorFragment.getBundle(
                                null,
                                accountId,
                                null, MatriksIqOperationMenu.PORTFOLIO),
                        REQUEST_CODE_PORTFOLIO);
            } else if (requestCode == REQUEST_CODE_STOCK_ORDER) {
                startChildActivityForResult(MatriksIqOperationNavigatorFragment.class,
                        MatriksIqOperationNavigatorFragment.getBundle(symbolCode,
                                null,
                                orderSide, MatriksIqOperationMenu.ORDERPAGE),
                        REQUEST_CODE_STOCK_ORDER);
            } else if (requestCode == REQUEST_CODE_VIOP_ORDER) {
                // The futures replay passes the ISE_Futures exchange value, matching what
                // openViopOrder sends.
                startChildActivityForResult(MatriksIqOperationNavigatorFragment.class,
                        MatriksIqOperationNavigatorFragment.getBundle(symbolCode,
                                EnumExchangeID.ISE_Futures.getStringValue(),
                                orderSide, MatriksIqOperationMenu.ORDERPAGE),
                        REQUEST_CODE_VIOP_ORDER);
            }
        }
        // Closes in every case, including after relaunching the navigator, so this activity is not
        // left behind the opened screen.
        finish();
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.notification_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports the current message id to the device manager on each resume when it is
        // non-empty; unlike applyNotificationId, this check does not skip "-1".
        if (notificationHandler.getMessageId() != null && !notificationHandler.getMessageId().isEmpty()) {
            setDeviceManager.setNotification(notificationHandler.getMessageId());
        }

    }

    /**
     * Uses the same gate as the other screen handlers. With no login type, the splash opens
     * without clearing the task. With a login type but config not ready, the splash opens with the
     * task cleared. Only when both hold is the cached notification cleared and the symbol's
     * brokerage distribution page shown. The splash paths leave the cached notification in place.
     */
    @Override
    public void openAKD(String id, @NonNull String symbolCode) {
        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {

                notificationHandler.clearNotificationFromCache();
                startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbolCode, SymbolFragmentPage.BROKERAGE_HOUSE_DISTRIBUTION));

                finish();
            } else {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }


    }

    /**
     * Opens no screen of its own: it sends the user to the splash screen when the login or config
     * gate fails, then clears the cached notification and closes in every branch.
     */
    @Override
    public void openContent(String id, @NonNull String content) {

        if (appManager.getLoginType() != null) {
            if (!isConfigReady()) {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }
        notificationHandler.clearNotificationFromCache();
        finish();

    }

    @Override
    public void openDepth(String id, @NonNull String symbolCode) {
        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {
                notificationHandler.clearNotificationFromCache();
                // A null or empty symbol code skips the depth page, but the cached notification is
                // already cleared and the activity still closes.
                if (symbolCode != null && !symbolCode.isEmpty()) {
                    startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbolCode, SymbolFragmentPage.DEPTH));
                }
                finish();
            } else {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }

    }

    @Override
    public void openLicenseInformation(String id) {
        // Reports the notification id before the usual login and config gate, so it is sent even
        // when the splash screen takes over.
        applyNotificationId();


        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {

                notificationHandler.clearNotificationFromCache();
                startChildActivity(LicenseFragment.class, null);
                finish();
            } else {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }
    }

    /**
     * True only when the app manager's status equals CONFIG_READY; false when the manager has not
     * been injected.
     */
    private boolean isConfigReady() {
        if (appManager != null) {
            return appManager.getStatus().equals(AppManager.Status.CONFIG_READY);
        }
        return false;
    }

    @Override
    public void openSymbolList(String id) {

    }

    @Override
    public void openWatchList(String id) {

    }

    @Override
    public void openModelPortfolıo(String id) {
        // Skips the login gate entirely and opens nothing; it only drops the cached notification
        // and closes, as openOfferList does.
        notificationHandler.clearNotificationFromCache();
        finish();
    }

    @Override
    public void openNewsDetail(String id, String newsId) {
        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {

                notificationHandler.clearNotificationFromCache();
                // A null or empty news id opens nothing, yet the activity still closes.
                if (newsId != null && !newsId.isEmpty()) {
                    startChildActivity(NewsDetailFragment.class, NewsDetailFragment.getBundle(newsId, null, null));
                }
                finish();
            } else {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }

    }

    @Override
    public void openOfferList(String id) {

        notificationHandler.clearNotificationFromCache();
        finish();
    }

    @Override
    public void openOrderList(String id, String accountId) {
        // The account id is stored before any check, so onActivityResult can reopen the order list
        // for it after company login.
        this.accountId = accountId;
        if (accountId == null) {
            finish();
        }
        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {
                notificationHandler.clearNotificationFromCache();
                // Trading screens need a trade-ready user session. Without one, version control
                // shows the update-company message and this branch does not call finish; otherwise
                // company login is launched for REQUEST_CODE_ORDER_LIST, and onActivityResult
                // continues the flow.
                if (userManager.isReadyForTrade()) {
                    startChildActivity(MatriksIqOperationNavigatorFragment.class,
                            MatriksIqOperationNavigatorFragment.getBundle(
                                    null,
                                    accountId,
                                    null, MatriksIqOperationMenu.ORDERLIST));
                    finish();
                } else {
                    if (versionManager.isVersionControl()) {
                        versionManager.showUpdateCompanyRequiredMessage(this);
                    } else {
                        startChildActivityForResult(CompanyLoginNavigator.class, null, REQUEST_CODE_ORDER_LIST);
                    }
                }
            } else {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }
    }

    /**
     * Follows the same flow as openOrderList, using the portfolio page and REQUEST_CODE_PORTFOLIO.
     */
    @Override
    public void openPortfolio(String id, String accountId) {
        this.accountId = accountId;
        if (accountId == null) {
            finish();
        }
        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {
                notificationHandler.clearNotificationFromCache();

                if (userManager.isReadyForTrade()) {
                    startChildActivity(MatriksIqOperationNavigatorFragment.class,
                            MatriksIqOperationNavigatorFragment.getBundle(
                                    null,
                                    accountId,
                                    null, MatriksIqOperationMenu.PORTFOLIO));
                    finish();
                } else {
                    if (versionManager.isVersionControl()) {
                        versionManager.showUpdateCompanyRequiredMessage(this);
                    } else {
                        startChildActivityForResult(CompanyLoginNavigator.class, null, REQUEST_CODE_PORTFOLIO);
                    }
                }
            } else {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }

    }

    @Override
    public void openStockOrder(String id, @Nullable String symbolCode, @Nullable OrderSide orderSide) {
        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {
                // Stores the symbol and side only after the gate passes, then opens the order page
                // on the ISE_Shares exchange. A null side becomes BUY on the trade-ready path, so
                // ("X", null) opens a BUY order page for "X".
                this.symbolCode = symbolCode;
                this.orderSide = orderSide;
                if (userManager.isReadyForTrade()) {
                    notificationHandler.clearNotificationFromCache();
                    if (this.orderSide == null)
                        this.orderSide = OrderSide.BUY;
                    startChildActivity(MatriksIqOperationNavigatorFragment.class,
                            MatriksIqOperationNavigatorFragment.getBundle(symbolCode,
                                    EnumExchangeID.ISE_Shares.getStringValue(),
                                    this.orderSide, MatriksIqOperationMenu.ORDERPAGE));
                    finish();
                } else {
                    if (versionManager.isVersionControl()) {
                        versionManager.showUpdateCompanyRequiredMessage(this);
                    } else {
                        startChildActivityForResult(CompanyLoginNavigator.class, null, REQUEST_CODE_STOCK_ORDER);
                    }
                }


            } else {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }
    }

    @Override
    public void openSymbolDetail(String id, @NonNull String symbolCode) {
        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {
                notificationHandler.clearNotificationFromCache();
                startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbolCode, SymbolFragmentPage.DETAIL));
                finish();
            } else {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }
    }

    @Override
    public void openSymbolGraphic(String id, @NonNull String symbolCode) {
        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {
                notificationHandler.clearNotificationFromCache();
                // Unlike openSymbolDetail, an empty symbol code here skips the chart page while
                // still clearing the notification and closing.
                if (symbolCode != null && !symbolCode.isEmpty()) {
                    startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbolCode, SymbolFragmentPage.CHART));
                }
                finish();
            } else {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }
    }

    @Override
    public void openTradeIdea(String id, @NonNull String title, @NonNull String symbolCode, @NonNull OrderSide orderSide) {
        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {

                notificationHandler.clearNotificationFromCache();
                startChildActivity(TradingViewFragment.class, TradingViewFragment.getOpeningBundle(symbolCode));
                finish();
            }else{
                startSplashActivity(false);
            }
        } else {

            startSplashActivity(false);
        }
    }

    @Override
    public void openUrl(String id, String url) {
        // Checks only the login type, not config readiness, before launching the link in a Custom
        // Tab.
        if (appManager.getLoginType() != null) {
            notificationHandler.clearNotificationFromCache();
            String webUrl = "";
            if (!url.isEmpty()) {
                if (url.contains("https://")) {
                    webUrl = "https://" + url.substring(8);
                } else if (url.startsWith("http://"))
                    webUrl = url;
                else
                    webUrl = "http://" + url;
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // Colors the Custom Tab toolbar with the theme's status_bg color and adds the
                // default share item.
                builder.setToolbarColor(ViewUtil.getAttributeColor(this, R.attr.status_bg));
                builder.addDefaultShareMenuItem();
                CustomTabsIntent customTabsIntent = builder.build();
                // Starts the tab as a new task, so it is not tied to this activity, which finishes
                // right after the launch.
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(this, Uri.parse(webUrl));
            }
            finish();
        } else {
            startSplashActivity(false);
        }
    }

    @Override
    public void openViopOrder(String id, @Nullable String symbolCode, @Nullable OrderSide orderSide) {
        if (appManager.getLoginType() != null) {
            if (isConfigReady()) {
                // Defaults a null side to BUY before storing it, so the replay in onActivityResult
                // also receives a side. Orders open on the ISE_Futures exchange, with
                // REQUEST_CODE_VIOP_ORDER used for the login round trip.
                orderSide = (orderSide == null) ? OrderSide.BUY : orderSide;
                this.symbolCode = symbolCode;
                this.orderSide = orderSide;
                if (userManager.isReadyForTrade()) {
                    notificationHandler.clearNotificationFromCache();
                    startChildActivity(MatriksIqOperationNavigatorFragment.class,
                            MatriksIqOperationNavigatorFragment.getBundle(symbolCode,
                                    EnumExchangeID.ISE_Futures.getStringValue(),
                                    orderSide, MatriksIqOperationMenu.ORDERPAGE));
                    finish();
                } else {
                    if (versionManager.isVersionControl()) {
                        versionManager.showUpdateCompanyRequiredMessage(this);
                    } else {
                        startChildActivityForResult(CompanyLoginNavigator.class, null, REQUEST_CODE_VIOP_ORDER);
                    }
                }
            } else {
                startSplashActivity(true);
            }
        } else {
            startSplashActivity(false);
        }


    }


    /**
     * Fragments whose own class lists SecurityInterface among its directly declared interfaces are
     * hosted in SecurityChildActivity, and all others in ChildActivity; getInterfaces does not
     * report interfaces inherited from superclasses. The fragment class name goes in the
     * "Fragment" extra and the bundle, when present, in "Data".
     */
    @Override
    public void startChildActivity(Class<? extends BaseFragment> fragmentClass, Bundle data) {
        Class targetActivityClass;
        if (Arrays.asList(fragmentClass.getInterfaces()).contains(SecurityInterface.class)) {
            targetActivityClass = SecurityChildActivity.class;
        } else {
            targetActivityClass = ChildActivity.class;
        }
        Intent intent = new Intent(this, targetActivityClass);

        intent.putExtra("Fragment", fragmentClass.getName());

        if (data != null) {
            intent.putExtra("Data", data);
        }

        startActivity(intent);
    }

    /**
     * Hands the notification over to the splash screen. Any intent extras are stored in
     * notificationIntentProperty, clearFlag adds FLAG_ACTIVITY_CLEAR_TASK to the splash intent,
     * and this activity finishes.
     */
    public void startSplashActivity(boolean clearFlag) {
        Intent intent = new Intent(this, SplashActivity.class);
        if (clearFlag)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (getIntent().getExtras() != null)
            notificationIntentProperty.setValue(getIntent().getExtras());
        startActivity(intent);
        finish();
    }


    /**
     * Uses the same host choice and extras as startChildActivity, but starts for a result, so
     * onActivityResult receives the child's outcome under requestCode.
     */
    @Override
    public void startChildActivityForResult(Class<? extends BaseFragment> fragmentClass, Bundle data, int requestCode) {
        Class targetActivityClass;
        if (Arrays.asList(fragmentClass.getInterfaces()).contains(SecurityInterface.class)) {
            targetActivityClass = SecurityChildActivity.class;
        } else {
            targetActivityClass = ChildActivity.class;
        }
        Intent intent = new Intent(this, targetActivityClass);
        intent.putExtra("Fragment", fragmentClass.getName());

        if (data != null) {
            intent.putExtra("Data", data);
        }
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void startChildActivityWithClearCacheIntent(Class<? extends BaseFragment> fragmentClass, Bundle data) {
        Class targetActivityClass;
        if (Arrays.asList(fragmentClass.getInterfaces()).contains(SecurityInterface.class)) {
            targetActivityClass = SecurityChildActivity.class;
        } else {
            targetActivityClass = ChildActivity.class;
        }
        Intent intent = new Intent(this, targetActivityClass);
        // setFlags replaces any earlier flags with NEW_TASK and CLEAR_TASK, so the child starts in
        // a fresh task with the task's earlier activities removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("Fragment", fragmentClass.getName());

        if (data != null) {
            intent.putExtra("Data", data);
        }

        startActivity(intent);
    }

    public void startLandscapeChildActivity(Class<? extends BaseFragment> fragmentClass, Bundle data) {
        // Defaults lockScreen to true.
        this.startLandscapeChildActivity(true, fragmentClass, data);
    }

    /**
     * Always hosts the fragment in LandscapeChildActivity, with no SecurityInterface check, and
     * passes lockScreen in the "LockScreen" extra.
     */
    public void startLandscapeChildActivity(boolean lockScreen, Class<? extends BaseFragment> fragmentClass, Bundle data) {
        Intent intent = new Intent(this, LandscapeChildActivity.class);

        intent.putExtra("LockScreen", lockScreen);
        intent.putExtra("Fragment", fragmentClass.getName());

        if (data != null) {
            intent.putExtra("Data", data);
        }

        startActivity(intent);
    }

    /**
     * Passes the current notification message id to the device manager, skipping the "-1" placeholder.
     */
    private void applyNotificationId() {
        if (notificationHandler.getMessageId() != null && !notificationHandler.getMessageId().isEmpty() && !notificationHandler.getMessageId().equals("-1"))
            setDeviceManager.setNotification(notificationHandler.getMessageId());
    }
}
