/*
 * Runs the app's main screen: a tab bar whose tabs depend on the stored login type, a navigation
 * drawer menu of nested items, a banner strip, and a floating microphone button for voice
 * commands. The injected presenter is attached at the end of initView and detached in onDestroy.
 * In between it drives navigation by calling the open* view methods, most of which post a launch*
 * call onto the drawer so the child screen starts after the current click handling finishes.
 * Recognized speech goes to the presenter, and the isListening and isResumed flags keep the
 * recognizer in step with the activity lifecycle. onResume compares the current login type with
 * the one the tabs were built from and restarts the activity when they differ, unless a RESULT_OK
 * result has just arrived.
 */
package com.evrozo.mobileiq.view.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.Retain;
import com.evrozo.mobile.framework.util.TintUtil;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K003;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BannerManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PrivateMessageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.customerrepresentative.CustomerRepresentativeFragment;
import com.evrozo.mobileiq.data.TipsDialogEvents;
import com.evrozo.mobileiq.data.enums.EnumLoginType;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.data.properties.NotificationIntentProperty;
import com.evrozo.mobileiq.data.speechrecognizer.OrderParameters;
import com.evrozo.mobileiq.helpers.AdjustHelper;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseActivity;
import com.evrozo.mobileiq.infrastructure.widgets.BannerView;
import com.evrozo.mobileiq.infrastructure.widgets.MovableFloatingActionButton;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.IntentManager;
import com.evrozo.mobileiq.managers.UnhandledEventsManager;
import com.evrozo.mobileiq.view.about.AboutFragment;
import com.evrozo.mobileiq.view.alarm.AlertFragment;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountFragment;
import com.evrozo.mobileiq.view.companies.menu.TradeMenuNavigatorFragment;
import com.evrozo.mobileiq.view.currencyconverter.CurrencyConverterFragment;
import com.evrozo.mobileiq.view.datatable.markets.MarketAnalysisControlFragment;
import com.evrozo.mobileiq.view.datatable.markets.MarketCategoryFragment;
import com.evrozo.mobileiq.view.datatable.mypage.MyPageControlFragment;
import com.evrozo.mobileiq.view.datatable.mypage.quick.TabQuickBuySellFragment;
import com.evrozo.mobileiq.view.eft.EftListNavigatorFragment;
import com.evrozo.mobileiq.view.eft.EftNavigatorFragment;
import com.evrozo.mobileiq.view.license.LicenseFragment;
import com.evrozo.mobileiq.view.log.LogSendFragment;
import com.evrozo.mobileiq.view.ndchart.NdChartFragment;
import com.evrozo.mobileiq.view.news.NewsMainFragment;
import com.evrozo.mobileiq.view.notification.IQNotificationActivity;
import com.evrozo.mobileiq.view.notification.list.NotificationListFragment;
import com.evrozo.mobileiq.view.notificationcenter.NotificationCenterFragment;
import com.evrozo.mobileiq.view.order.StockOrderNavigatorFragment;
import com.evrozo.mobileiq.view.order.ViopOrderNavigatorFragment;
import com.evrozo.mobileiq.view.returncomparison.ReturnComparisonFragment;
import com.evrozo.mobileiq.view.settings.SettingsNavigatorFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragmentPage;
import com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks.BewareTheseStocksFragment;
import com.evrozo.mobileiq.view.symboldetail.buysellsignals.BuySellSignalsFragment;
import com.evrozo.mobileiq.view.symboldetail.companyNewsletter.CompanyNewsletterFragment;
import com.evrozo.mobileiq.view.symboldetail.foreigntransactions.ForeignTransactionsFragment;
import com.evrozo.mobileiq.view.symboldetail.marketbulletin.MarketBulletinFragment;
import com.evrozo.mobileiq.view.symboldetail.pairtrade.PairTradeFragment;
import com.evrozo.mobileiq.view.symboldetail.stocklab.StockLabFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.TechnicalAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.twitter.SymbolTwitterFragment;
import com.evrozo.mobileiq.view.tabOrder.MainOrderFragment;
import com.evrozo.mobileiq.view.tradingView.TradingViewFragment;
import com.evrozo.mobileiq.view.webView.IQWebViewFragment;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the drawer menu's click listener, so drawer taps and
 * presenter callbacks both end up in this class.
 */
public class MainActivity extends BaseActivity implements MainContract.BaseMainView, MenuAdapter.MenuItemClickListener
{
    /**
     * Request code for the login screen started by navigateToLogin; onActivityResult maps its
     * result to presenter.loginOk or presenter.loginCanceled.
     */
    private static final int REQUEST_LOGIN = 101;
    /**
     * Request code for the EFT transaction screen started by launchEftTransaction; a RESULT_OK for
     * it opens the EFT request list.
     */
    private static final int REQUEST_EFT = 201;
    @Inject
    UnhandledEventsManager unhandledEventsManager;
    @Inject
    IntentManager intentManager;
    @Inject
    SettingsManager settingsManager;
    @Inject
    PrivateMessageManager privateMessageManager;
    /**
     * Attached to this view at the end of initView and detached in onDestroy, so presenter
     * callbacks are only expected between those two points.
     */
    @Inject
    MainContract.BaseMainPresenterContract presenter;
    /**
     * Read in initView to choose the tabs, in onResume to detect a login type change, and in
     * openNews to decide whether the news tab exists.
     */
    @Inject
    LoginTypePropertyNew loginTypePropertyNew;
    @Inject
    WatchlistManager watchlistManager;
    /**
     * Checked together with userManager.isReadyForTrade when the drawer menu is built, to leave
     * out the customer representative entry for demo sessions.
     */
    @Inject
    DemoLoginStatusProperty demoLoginStatusProperty;
    @Inject
    UserManager userManager;
    protected BannerView bannerView;
    private MtxLoaderView loaderView;
    private LinearLayout introTourContainer;
    private MtxTextView matriksIdView;
    private MtxTextView applicationVersionView;
    private MovableFloatingActionButton speechFab;
    /**
     * Created once in setupSpeechRecognizer and released in onDestroy; every start and stop of
     * listening goes through this one instance.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * Set in onReadyForSpeech from the blinking mic drawable; it stays null until the first
     * listening session starts, which is why resetMicButton checks it.
     */
    private AnimationDrawable micAnimation;
    private FragmentTabHost tabHost;
    private DrawerLayout drawerLayout;
    private MenuAdapter menuAdapter;
    private ViewGroup navigationDrawerMenu;
    private MtxTextView badgeView;
    private MtxTextView drawerTitleView;
    /**
     * Filled as a side effect of createTabIndicator for position 0, so it holds the title view of
     * the first tab after addTabs has run.
     */
    private MtxTextView myPageTabTitle;
    private ImageView drawerMenuIcon;
    /**
     * Login type the current tabs were built for; onResume restarts the activity when the stored
     * login type no longer matches it.
     */
    private int initialLoginType;

    /**
     * Index -1 is the sentinel that initView receives when the launching intent carries no
     * "navigate" extra; any other value is passed to the tab host unchecked.
     */
    private void selectTab(int index)
    {
        if (index != -1)
        {
            tabHost.setCurrentTab(index);
        }
    }

    // TODO do not use hardcoded indexs
    private void addTabs(int loginType)
    {

        if (loginType == EnumLoginType.CUSTOMER.getValue())
        {
            tabHost.addTab(tabHost.newTabSpec("MyPageTag").setIndicator(createTabIndicator(0, loginType)), MyPageControlFragment.class, null);
            tabHost.addTab(tabHost.newTabSpec("FasBuySellTag").setIndicator(createTabIndicator(1, loginType)), TabQuickBuySellFragment.class, null);
            tabHost.addTab(tabHost.newTabSpec("MyOrdersTag").setIndicator(createTabIndicator(2, loginType)), MainOrderFragment.class, null);
            tabHost.addTab(tabHost.newTabSpec("MyAccountTag").setIndicator(createTabIndicator(4, loginType)), TradeMenuNavigatorFragment.class, null);
        }
        else
        {
            tabHost.addTab(tabHost.newTabSpec("MyPageTag").setIndicator(createTabIndicator(0, loginType)), MyPageControlFragment.class, null);
            tabHost.addTab(tabHost.newTabSpec("MarketTag").setIndicator(createTabIndicator(1, loginType)), MarketCategoryFragment.class, null);
            tabHost.addTab(tabHost.newTabSpec("NewsTag").setIndicator(createTabIndicator(2, loginType)), NewsMainFragment.class, null);
            // The tab instance of the alert screen is opened with TRUE, while the drawer's
            // launchAlarm opens the same fragment with FALSE.
            tabHost.addTab(tabHost.newTabSpec("AlarmTag").setIndicator(createTabIndicator(3, loginType)), AlertFragment.class, AlertFragment.getOpeningBundle(Boolean.TRUE));

            // The fifth tab depends on the login type: demo users get the open-account screen, and
            // any other non-customer login type gets the trade menu under the "Login" tag.
            if (loginType == EnumLoginType.DEMO.getValue())
            {
                tabHost.addTab(tabHost.newTabSpec("OpenAccountTag").setIndicator(createTabIndicator(4, loginType)), OpenCustomerAccountFragment.class, OpenCustomerAccountFragment.getOpeningBundle(true));

            }
            else
            {
                tabHost.addTab(tabHost.newTabSpec("Login").setIndicator(createTabIndicator(4, loginType)), TradeMenuNavigatorFragment.class, null);
            }
        }
    }

    /**
     * Starts an asynchronous recognition session when intentManager reports that speech
     * recognition is available; results and errors come back through the listener installed by
     * setupSpeechRecognizer. Otherwise it shows an error dialog whose button opens a help page in
     * the in-app web view through launchWebView. Any exception is logged and swallowed, so the mic
     * button stays in its idle state.
     */
    private void startVoiceRecognition()
    {
        try
        {
            if (this.intentManager.isSpeechRecognition(this))
            {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                // Free-form model with the "tr-TR" language tag, so the recognizer expects
                // unconstrained Turkish speech rather than short search phrases.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr-TR");
                speechRecognizer.startListening(intent);
            }
            else
            {
                DialogHelpers.showErrorDialog(this,
                        this.getString(R.string.str_speech_recognition_message), (dialog, which) -> launchWebView("https://support.google.com/websearch/answer/2940021?co=GENIE.Platform%3DAndroid&hl=tr", dialog, which)
                );
            }
        }
        catch (Exception ex)
        {
            this.getLogger().log(LogType.ERROR, "BaseMainActivity", ex.getMessage(),
                    ex);
        }
    }

    /**
     * Stops the blinking animation if one has run and puts back the static mic icon; shared by the
     * results path and showSpeechCommandError.
     */
    private void resetMicButton()
    {
        if (micAnimation != null) micAnimation.stop();
        speechFab.setImageDrawable(getDrawable(R.drawable.ic_mic));
    }

    /**
     * Called once from initView. The listener sets isListening to true when the recognizer is
     * ready and back to false on error or results, and onFloatingButtonClicked uses that flag to
     * choose between starting and stopping.
     */
    private void setupSpeechRecognizer()
    {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        RecognitionListener listener = new RecognitionListener()
        {
            @Override
            public void onReadyForSpeech(Bundle params)
            {
                // From here on a tap on the button stops the session instead of starting a new
                // one.
                isListening = true;

                speechFab.setImageDrawable(getDrawable(R.drawable.mic_blink));
                // The cast needs mic_blink to be an animation drawable; any other drawable type
                // would throw ClassCastException here.
                micAnimation = (AnimationDrawable) speechFab.getDrawable();
                micAnimation.start();
                getLogger().log(LogType.VERBOSE, "SESLI KOMUT", "onReadyForSpeech");
            }

            @Override
            public void onBeginningOfSpeech()
            {
                getLogger().log(LogType.VERBOSE, "SESLI KOMUT", "onBeginningOfSpeech");
            }

            // Input level and raw audio callbacks are not used; the blinking animation runs on its
            // own timing.
            @Override
            public void onRmsChanged(float rmsdB)
            {
            }

            @Override
            public void onBufferReceived(byte[] buffer)
            {
            }

            @Override
            public void onEndOfSpeech()
            {
                getLogger().log(LogType.VERBOSE, "SESLI KOMUT", "onEndOfSpeech");
            }

            @Override
            public void onError(int error)
            {
                // The flag and icon are reset here before the error is handed on, because
                // showSpeechCommandError returns early while the activity is paused and would
                // leave them unchanged.
                isListening = false;
                speechFab.setImageDrawable(getDrawable(R.drawable.ic_mic));

                getLogger().log(LogType.ERROR, "SESLI KOMUT", "Error listening for speech: " + error);
                showSpeechCommandError(error);

            }

            @Override
            public void onResults(Bundle results)
            {
                //handle the case where we receive speech results after onPause
                if (!isResumed)
                {
                    // Only the flag and the button are reset, and the presenter is not called, so
                    // a late result cannot trigger navigation from a screen that is not showing.
                    isListening = false;
                    resetMicButton();
                    return;
                }
                resetMicButton();

                // Only the first candidate of the returned list is used; any further alternatives
                // are ignored.
                ArrayList<String> matches = results
                        .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

                if (matches == null)
                {
                    getLogger().log(LogType.ERROR, "SESLI KOMUT", "No voice results");
                }
                else
                {
                    String spokenText = matches.get(0);
                    getLogger().log(LogType.INFO, "SESLI KOMUT", "MET\u0130N - " + spokenText);
                    // The presenter interprets the phrase and decides which view callback, if any,
                    // to invoke.
                    presenter.analyzeSpeechText(spokenText);

                }
                // Cleared only after the text is handed over, so a tap made while the presenter is
                // being called still counts as a tap during an active session.
                isListening = false;

            }

            @Override
            public void onPartialResults(Bundle partialResults)
            {
            }

            @Override
            public void onEvent(int eventType, Bundle params)
            {
                getLogger().log(LogType.VERBOSE, "SESLI KOMUT", "onEvent");
            }
        };

        speechRecognizer.setRecognitionListener(listener);
    }

    /**
     * Inflates the indicator for one tab slot, choosing the layout by position and, for positions
     * 1, 2 and 4, by login type. Known positions inflate with a null parent, which the lint
     * suppression covers; the root's own layout params are then dropped and the tab widget applies
     * its own. Position 0 also stores its title view in myPageTabTitle for onResume and
     * setTvNawDrawerTitle.
     */
    @SuppressLint("InflateParams")
    private View createTabIndicator(int pos, int userType)
    {
        View tabIndicatorView;
        switch (pos)
        {
            case 0:
                tabIndicatorView
                        = LayoutInflater.from(this).inflate(R.layout.tab_view_my_page, null, false);
                myPageTabTitle = tabIndicatorView.findViewById(R.id.tv_tab);
                break;
            case 1:
                if (userType == EnumLoginType.CUSTOMER.getValue())
                {
                    tabIndicatorView
                            = LayoutInflater.from(this).inflate(R.layout.tab_view_fast_buy_sell, null, false);
                }
                else
                {
                    tabIndicatorView
                            = LayoutInflater.from(this).inflate(R.layout.tab_view_markets, null, false);
                }
                break;
            case 2:
                if (userType == EnumLoginType.CUSTOMER.getValue())
                {
                    tabIndicatorView
                            = LayoutInflater.from(this).inflate(R.layout.tab_view_my_orders, null, false);
                }
                else
                {
                    tabIndicatorView
                            = LayoutInflater.from(this).inflate(R.layout.tab_view_news, null, false);
                }
                break;
            case 3:
                tabIndicatorView
                        = LayoutInflater.from(this).inflate(R.layout.tab_view_alarms, null, false);
                break;
            // Slot 4 has three variants: account for customers, open-account for demo users, and
            // login for any other type, matching the fragments addTabs puts behind it.
            case 4:
                if (userType == EnumLoginType.CUSTOMER.getValue())
                {
                    tabIndicatorView
                            = LayoutInflater.from(this).inflate(R.layout.tab_view_my_account, null, false);
                }
                else if (userType == EnumLoginType.DEMO.getValue())
                {
                    tabIndicatorView
                            = LayoutInflater.from(this).inflate(R.layout.tab_view_open_account, null, false);
                }
                else
                {
                    tabIndicatorView
                            = LayoutInflater.from(this).inflate(R.layout.tab_view_login, null, false);
                }
                break;
            // Not reached by addTabs, which only passes 0 to 4; this branch inflates against the
            // tab widget but still does not attach the view.
            default:
                tabIndicatorView
                        = LayoutInflater.from(this).inflate(R.layout.tab_view_my_page, tabHost.getTabWidget(), false);
                break;
        }
        return tabIndicatorView;
    }

    /**
     * Pushes one count to three places: the launcher icon badge through ShortcutBadger, the drawer
     * badge view, and the notification center row of the menu. Example: 3 shows "3" on the icon
     * and the badge view; 0 or a negative value removes the icon badge and hides the view, while
     * the menu row receives the raw value.
     */
    private void updateNotificationBadge(int unreadMessageCount)
    {
        if (unreadMessageCount > 0)
        {
            ShortcutBadger.applyCount(getApplicationContext(), unreadMessageCount);
        }
        else
        {
            ShortcutBadger.removeCount(getApplicationContext());
        }
        if (unreadMessageCount > 0)
        {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(String.valueOf(unreadMessageCount));
        }
        else
        {
            badgeView.setVisibility(View.GONE);
        }
        menuAdapter.onChangeItemNotification(MenuAdapter.MenuItem.Type.NOTIFICATION_CENTER, unreadMessageCount);
    }

    @Inject
    FireBaseEventManager firebaseEventManager;
    @Inject
    NotificationIntentProperty notificationIntentProperty;

    private ViewGroup layoutRootView;
    private boolean layoutListenerAdded = false;
    @Inject
    BannerManager bannerManager;

    /**
     * Registers the keyboard listener on the loader view's tree at most once; the flag also tells
     * onDestroy whether there is anything to remove.
     */
    protected void setupLoaderLayoutListener()
    {
        if (layoutListenerAdded)
        {
            return;
        }

        layoutRootView = this.findViewById(R.id.mainActivity_loaderView);
        layoutRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        layoutListenerAdded = true;
    }

    private boolean isListening = false;
    /**
     * Holds the private message dialog shown most recently, so closePrivateMessage can dismiss it.
     */
    private AlertDialog privateMessageDialog = null;
    /**
     * Set by any RESULT_OK in onActivityResult and consumed by the next onResume, which then skips
     * the login-type restart check once.
     */
    private boolean returnedFromLogin = false;
    /**
     * Read by setNavigationDrawerIcon during initView to set the first badge visibility; updated
     * from the unread message event and from onResume.
     */
    @Retain
    private int unreadMessageCount = 0;

    // Hides the tab bar while the soft keyboard takes up the screen
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
    {
        @Override
        public void onGlobalLayout()
        {
            Rect r = new Rect();
            View contentView = getWindow().findViewById(Window.ID_ANDROID_CONTENT);

            contentView.getWindowVisibleDisplayFrame(r);
            int heightDiff = layoutRootView.getHeight() - r.bottom;
            float dp = 50f;
            // 50dp is converted with the current display metrics, so the threshold scales with
            // screen density instead of being a fixed pixel count.
            float pixelValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
            if (heightDiff > pixelValue)
            {
                hideTabWidget();
            }
            else
            {
                showTabWidget();
            }
        }
    };

    /**
     * GONE rather than INVISIBLE, so hiding the tab bar also releases its height to the content
     * above it.
     */
    protected void showTabWidget()
    {
        this.tabHost.getTabWidget().setVisibility(View.VISIBLE);
    }

    protected void hideTabWidget()
    {
        this.tabHost.getTabWidget().setVisibility(View.GONE);
    }

    /**
     * The order matters: views are looked up first because setNavigationDrawerIcon and the menu
     * adapter use them, the tab host is set up before tabs are added, tabs exist before selectTab
     * runs, and the presenter is attached only after the private message flow and the recognizer
     * are wired.
     */
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);
        // Tab index to open on launch; -1 when the intent has no such extra, which selectTab
        // ignores.
        int navigateTab = this.getIntent().getIntExtra("navigate", -1);
        this.drawerTitleView = findViewById(R.id.tv_naw_drawer_title);
        this.navigationDrawerMenu = findViewById(R.id.rl_naw_drawer_menu);
        this.badgeView = findViewById(R.id.tv_naw_drawer_badge);
        this.drawerMenuIcon = findViewById(R.id.iv_naw_drawer_menu);
        this.loaderView = findViewById(R.id.mainActivity_loaderView);
        this.drawerLayout = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        tabHost = findViewById(android.R.id.tabhost);
        RecyclerView rv = findViewById(R.id.rv_menu);
        speechFab = findViewById(R.id.fabPressToSpeak);
        matriksIdView = findViewById(R.id.mainMenuView_textView_matriksId);
        applicationVersionView = findViewById(R.id.mainMenuView_textView_applicationVersion);
        speechFab.setOnClickListener(this::onSpeechFabClicked);
        introTourContainer = findViewById(R.id.ll_intro_tour_container);
        this.bannerView = findViewById(R.id.banner_view);
        // The menu list is built once here; entries that depend on trade readiness or demo status
        // do not change until the activity is recreated.
        this.menuAdapter = new MenuAdapter(this, this,
                this.buildMenuItems(), this.settingsManager);
        toolbar.setTitle("");
        bannerView.setClickListener(this::onBannerClicked);
        setSupportActionBar(toolbar);
        this.setNavigationDrawerIcon();
        // Replaces the click listener that setNavigationDrawerIcon installed just above; both open
        // the drawer from the start edge.
        navigationDrawerMenu.setOnClickListener(this::openLeftMenu);
        // FragmentTabHost must be set up with the fragment manager and content container before
        // any addTab call.
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // Recorded from the same stored value that addTabs uses, so onResume can tell whether the
        // tabs still match the login type.
        initialLoginType = loginTypePropertyNew.getValue();
        addTabs(loginTypePropertyNew.getValue());
        tabHost.setOnTabChangedListener(this::onTabChanged);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(menuAdapter);
        setupSpeechRecognizer();
        // A pending notification payload opens the notification screen once and is then deleted,
        // so a restart or recreation does not open it again.
        if (notificationIntentProperty.getValue() != null)
        {
            Intent intent = new Intent(this, IQNotificationActivity.class);
            intent.putExtras(notificationIntentProperty.getValue());
            startActivity(intent);
            notificationIntentProperty.delete();
        }

        // The listener is set before preLoginInitPrivateMessage starts the flow, so the manager's
        // first callback already has a dialog host.
        privateMessageManager.setClickListener(new PrivateMessageManager.PrivateMessageListener()
        {
            @Override
            public void closePrivateMessage()
            {
                if (privateMessageDialog != null)
                {
                    privateMessageDialog.dismiss();
                }
                // The tips dialog flag is released only when no login messages remain; the
                // TipsDialogEvents post happens on every close.
                if (privateMessageManager.getLoginMessageListSize() == 0)
                {
                    unhandledEventsManager.setTipsDialogOpen(false);
                }
                EventBus.getDefault().post(new TipsDialogEvents());
            }

            @Override
            public void nextShowPrivateMessage(String title, String message, String buttonName)
            {
                // Each message replaces the stored dialog reference; its button asks the manager
                // for the next message, and the manager decides whether another dialog or a close
                // follows.
                privateMessageDialog = DialogHelpers.showDialog(MainActivity.this, title,
                        message,
                        false, buttonName, (dialog, which) -> showNextMessage(dialog, which),
                        null, null, null, null);

            }

            private void showNextMessage(DialogInterface dialog, int which)
            {
                privateMessageManager.nextPrivateMessage();
            }
        });
        privateMessageManager.preLoginInitPrivateMessage();

        // Attached only after the views, tabs and recognizer exist, because presenter callbacks
        // touch them.
        presenter.attach(this);
        selectTab(navigateTab);
        // Runs last so the keyboard listener does not fire before the tab host is set up.
        this.setupLoaderLayoutListener();
    }

    /**
     * While idle, asks for RECORD_AUDIO through Dexter and starts recognition once it is granted;
     * while listening, the same tap stops the session and the recognizer then reports through
     * onResults or onError. A denial that is not permanent does nothing, so a later tap simply
     * asks again.
     */
    public void onFloatingButtonClicked()
    {
        if (!this.isListening)
        {
            Dexter.withContext(this).withPermission(Manifest.permission.RECORD_AUDIO).withListener(new PermissionListener()
            {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response)
                {
                    startVoiceRecognition();
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response)
                {
                    // Only a permanent denial offers the system settings, because the runtime
                    // prompt will no longer appear in that case.
                    if (response.isPermanentlyDenied())
                    {
                        DialogHelpers.showDialog(MainActivity.this, getString(R.string.dialog_title_warn), getString(R.string.str_mic_permission_denied), false, getString(R.string.str_ok), (dialog, which) -> openAppSettings(dialog, which), getString(R.string.str_cancel), (dialog, which) -> closeDialog(dialog, which), null, null);
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token)
                {
                    // Both buttons settle the pending token, continuing or cancelling the request,
                    // so Dexter is not left waiting for an answer.
                    DialogHelpers.showDialog(MainActivity.this, getString(R.string.dialog_title_warn), getString(R.string.str_mic_permission_denied), false, getString(R.string.str_ok), (dialog, which) -> continuePermission(token, dialog, which), getString(R.string.str_cancel), (dialog, which) -> cancelPermission(token, dialog, which), null, null);
                }

                // Opens this package's app details page in system settings, where the user can
                // grant the microphone permission by hand.
                private void openAppSettings(DialogInterface dialog, int which)
                {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }

                private void closeDialog(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }

                private void continuePermission(PermissionToken token, DialogInterface dialog, int which)
                {
                    token.continuePermissionRequest();
                }

                private void cancelPermission(PermissionToken token, DialogInterface dialog, int which)
                {
                    token.cancelPermissionRequest();
                }
            }).check();
        }
        else
        {
            speechRecognizer.stopListening();
        }
    }

    /**
     * The drawer is closed before the presenter is told, and the presenter's open* calls post
     * their launches, so the child screen starts after the close has been requested.
     */
    @Override
    public void onMenuItemClicked(MenuAdapter.MenuItem.Type itemType)
    {
        drawerLayout.closeDrawer(GravityCompat.START);
        this.presenter.clickedMenu(itemType);
    }

    @Override
    public void onAppUpdateCompanyRequired()
    {

    }

    /**
     * Disabling the tab widget blocks tab taps while paused; clearing isResumed makes late
     * recognition results and errors be ignored; an active session is stopped.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        if (this.tabHost.getTabWidget() != null)
        {
            this.tabHost.getTabWidget().setEnabled(false);
        }
        this.isResumed = false;
        if (this.isListening)
        {
            speechRecognizer.stopListening();
        }
    }

    /**
     * Starts as true so recognition callbacks that arrive before the first onPause are handled
     * normally.
     */
    private boolean isResumed = true;

    /**
     * When the login type changed since the tabs were built (for example built as DEMO and now
     * CUSTOMER) and no RESULT_OK has just arrived, the activity restarts to rebuild its tabs.
     * Otherwise it refreshes the tab title, the menu, the voice button, the unread badge, the ID
     * line and the banner, and clears the one-shot returnedFromLogin flag.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        this.isResumed = true;
        if (this.initialLoginType != loginTypePropertyNew.getValue() && !this.returnedFromLogin)
        {
            this.restartActivity();
        }
        else
        {
            this.returnedFromLogin = false;
            if (watchlistManager.getSelectedWatchList() != null)
            {
                myPageTabTitle.setText(watchlistManager.getSelectedWatchList().getTitle());
            }
            menuAdapter.notifyDataSetChanged();
            presenter.checkVoiceCommandButtonVisibility();
            // Pending unread counts are applied to the badge and then cleared from the manager, so
            // the same count is not applied again on the next resume.
            if (unhandledEventsManager.hasUnreadMessage())
            {
                unreadMessageCount = unhandledEventsManager.getUnreadMessageCount();
                updateNotificationBadge(unreadMessageCount);

                unhandledEventsManager.clearNotificationInfo();
            }
            // Undoes the disable done in onPause.
            if (this.tabHost.getTabWidget() != null)
            {
                this.tabHost.getTabWidget().setEnabled(true);
            }
            this.presenter.showMatriksId();
            this.showBanner();
        }
    }

    /**
     * Delivered on the main thread, so the badge views can be updated directly from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadMessageEvent(NotificationManager.NotificationUnReadMessage unReadMessageCount)
    {
        unreadMessageCount = unReadMessageCount.getUnReadMessageCount();
        updateNotificationBadge(unreadMessageCount);
    }

    /**
     * Any RESULT_OK, not only the login's, sets returnedFromLogin, so the next onResume skips the
     * restart check once. The two request codes are handled here and any other code goes to the
     * base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode == Activity.RESULT_OK)
        {
            this.returnedFromLogin = true;
        }
        if (requestCode == REQUEST_LOGIN)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                this.presenter.loginOk();
            }
            else
            {
                this.presenter.loginCanceled();
            }
        }
        else if (requestCode == REQUEST_EFT)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                startChildActivity(EftListNavigatorFragment.class, null);
            }
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * An open drawer takes the back press and is closed; only a closed drawer lets the base class
     * handle it.
     */
    @Override
    public void onBackPressed()
    {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            this.closeLeftMenu();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Builds a two-level menu: each group item is created first so its children can take it as
     * their parent, and the group's own list is filled afterwards. The customer representative
     * entry is added only when the user is ready for trade and not in a demo session; every other
     * entry is always present.
     */
    protected ArrayList<MenuAdapter.MenuItem> buildMenuItems()
    {
        ArrayList<MenuAdapter.MenuItem> menuItems = new ArrayList<>();
        ArrayList<MenuAdapter.MenuItem> itemsEft = new ArrayList<>();
        MenuAdapter.MenuItem eftRequestMenuItem = new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.EFT, itemsEft, null);
        itemsEft.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.EFT_TRANSACTION, eftRequestMenuItem));
        itemsEft.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.EFT_REQUEST_LIST, eftRequestMenuItem));
        menuItems.add(eftRequestMenuItem);
        menuItems.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.MARKETS));
        ArrayList<MenuAdapter.MenuItem> analisis = new ArrayList<>();
        MenuAdapter.MenuItem analisysMenuItem = new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.ANALYSYS, analisis, null);
        analisis.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.RAISING_FALLING_VOLUME_BIST, analisysMenuItem));
        analisis.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.RAISING_FALLING_VOLUME_FUTURE, analisysMenuItem));
        analisis.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.RAISING_FALLING_VOLUME_OPTION, analisysMenuItem));
        analisis.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.RETURN_COMPARISON, analisysMenuItem));
        analisis.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.CHART_VIEW, analisysMenuItem));
        analisis.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.TWITTER, analisysMenuItem));
        menuItems.add(analisysMenuItem);
        ArrayList<MenuAdapter.MenuItem> arastirma = new ArrayList<>();
        MenuAdapter.MenuItem arastirmaMenuItem = new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.RESEARCH, arastirma, null);
        arastirma.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.FUNDAMENTAL_ANALYSIS, arastirmaMenuItem));
        arastirma.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.BUY_SELL_SIGNALS, arastirmaMenuItem));
        arastirma.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.BEWARE_THESE_STOCKS, arastirmaMenuItem));
        arastirma.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.COMPANY_NEWSLETTER, arastirmaMenuItem));
        arastirma.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.MARKET_BULLETIN, arastirmaMenuItem));
        arastirma.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.FOREIGN_TRANSACTIONS, arastirmaMenuItem));
        arastirma.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.PAIR_TRADE, arastirmaMenuItem));
        menuItems.add(arastirmaMenuItem);
        menuItems.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.TECHNICAL_ANALYSIS));
        if (this.userManager.isReadyForTrade() && !this.demoLoginStatusProperty.getValue())
        {
            menuItems.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.CUSTOMER_REPRESENTATIVE));
        }
        menuItems.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.ALARMS));
        menuItems.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.NEWS));
        // The notification center row starts with a "0" value; updateNotificationBadge later
        // changes it through onChangeItemNotification.
        menuItems.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.NOTIFICATION_CENTER, null, null, "0", true));
        ArrayList<MenuAdapter.MenuItem> diger = new ArrayList<>();
        MenuAdapter.MenuItem digerMenuItem = new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.OTHER, diger, null);
        diger.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.SETTINGS, digerMenuItem));
        diger.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.LICENCE, digerMenuItem));
        diger.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.SENDLOG, digerMenuItem));
        diger.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.REFRESHCONFIG, digerMenuItem));
        diger.add(new MenuAdapter.MenuItem(MenuAdapter.MenuItem.Type.ABOUT, digerMenuItem));
        menuItems.add(digerMenuItem);
        return menuItems;
    }

    /**
     * The warning's button opens the given link in whatever app handles ACTION_VIEW and then
     * finishes this activity, so the user cannot continue past the update notice through this
     * dialog.
     */
    @Override
    public void appVersionError(String releaseZipLink)
    {
        DialogHelpers.showWarnDialog(this, this.getString(R.string.updateNeeded), (dialog, which) -> this.openUrl(releaseZipLink, dialog, which)
        );
    }

    private void openUrl(String link, DialogInterface dialog, int which)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        finish();
    }

    @Override
    public void closeApplication()
    {
        this.finish();
    }

    @Override
    public void closeLeftMenu()
    {
        this.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void configRefreshError()
    {
        Toast.makeText(this, this.getString(R.string.str_config_save_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void configRefreshPartiallySuccess()
    {
        Toast.makeText(this, this.getString(R.string.str_config_save_partially_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void configRefreshSuccess()
    {
        Toast.makeText(this, this.getString(R.string.str_config_save_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Always consumes the back press and asks for logout confirmation; confirming passes control
     * to presenter.onBackPressed, and cancelling only dismisses the dialog.
     */
    @Override
    protected boolean consumeBackPressed()
    {
        DialogHelpers.showDialog(this, this.getString(R.string.dialog_title_warn), this.getString(R.string.are_you_sure_to_log_out), true, this.getString(R.string.logout_dialog_yes), (dialog, which) -> this.onLogoutConfirmed(dialog, which), this.getString(R.string.logout_dialog_cancel), (dialog, which) -> dismissDialog(dialog, which), null, null);
        return true;
    }

    /**
     * Exposes the full-screen loader view to callers outside this class.
     */
    public MtxLoaderView getFullScreenLoaderView()
    {
        return this.loaderView;
    }

    @Override
    public void hideIntroTour()
    {
        if (this.introTourContainer != null)
        {
            this.introTourContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoader()
    {
        loaderView.hideLoader();
    }

    @Override
    public void hideMatriksId()
    {
        this.matriksIdView.setVisibility(View.GONE);
    }

    @Override
    public void navigateToLogin()
    {
        this.startChildActivityForResult(CompanyLoginNavigator.class, null, REQUEST_LOGIN);
    }

    /**
     * The recognizer and presenter are released and the layout listener removed before the base
     * class's onDestroy runs; the listener is removed only when setupLoaderLayoutListener actually
     * added it.
     */
    @Override
    protected void onDestroy()
    {
        speechRecognizer.destroy();
        presenter.detach();
        if (this.layoutListenerAdded)
        {
            layoutRootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }

        super.onDestroy();
    }

    private static void dismissDialog(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    @Override
    public void openAbout()
    {
        this.startChildActivity(AboutFragment.class, null);
    }

    /**
     * Posting onto the drawer's queue defers the launch until the current click handling,
     * including the closeDrawer call in onMenuItemClicked, has returned; the other post-based
     * open* methods below work the same way.
     */
    @Override
    public void openAlarm()
    {
        drawerLayout.post(this::launchAlarm);
    }

    @Override
    public void openBewareTheseStocks()
    {
        drawerLayout.post(this::launchBewareTheseStocks);
    }

    @Override
    public void openBistAll()
    {
        drawerLayout.post(this::launchBistAll);


    }

    @Override
    public void openBuySellSignals()
    {
        drawerLayout.post(this::launchBuySellSignals);
    }

    /**
     * Unlike the posted launches, some screens such as this one start immediately inside the
     * presenter's call.
     */
    @Override
    public void openCurrencyConverter()
    {
        startChildActivity(CurrencyConverterFragment.class, null);
    }

    @Override
    public void openCustomerRepresentative()
    {
        drawerLayout.post(this::launchCustomerRepresentative);
    }

    @Override
    public void openEftRequestList()
    {
        drawerLayout.post(this::launchEftRequestList);
    }

    @Override
    public void openEftTransaction()
    {
        drawerLayout.post(this::launchEftTransaction);
    }

    @Override
    public void openForeignTransactions()
    {
        drawerLayout.post(this::launchForeignTransactions);
    }

    @Override
    public void openLicenses()
    {
        drawerLayout.post(this::launchLicenses);
    }

    @Override
    public void openMarketBulletin()
    {
        drawerLayout.post(this::launchMarketBulletin);
    }

    @Override
    public void openMarkets()
    {
        drawerLayout.post(this::launchMarkets);
    }

    @Override
    public void openNdChartView()
    {
        drawerLayout.post(this::launchNdChart);
    }

    /**
     * Switches to tab index 2 only when it is not already selected and the login type is DEMO or
     * the value 0; in the customer tab layout index 2 is the orders tab, so customers stay where
     * they are.
     */
    @Override
    public void openNews()
    {
        if (this.tabHost.getCurrentTab() != 2 && (this.loginTypePropertyNew.getValue() == EnumLoginType.DEMO.getValue() || this.loginTypePropertyNew.getValue() == 0))
        {
            this.tabHost.setCurrentTab(2);
        }
    }

    @Override
    public void openNewsOnMenu()
    {
        drawerLayout.post(this::launchNews);
    }

    @Override
    public void openNotificationCmsList()
    {
        startChildActivity(NotificationCenterFragment.class, null);
    }

    @Override
    public void openNotificationList()
    {
        startChildActivity(NotificationListFragment.class, null);
    }

    /**
     * Converts the presenter's parameters into an order screen bundle: isBuy picks the transaction
     * side, and a price or quantity that is zero or negative is passed as null. Example: price 0
     * and quantity 100 become a null price and 100.0, and isStock chooses the stock order screen
     * over the other order navigator.
     */
    @Override
    public void openOrderFragment(boolean isStock, OrderParameters params)
    {
        EnumTransactionSide mtaTradeType;
        mtaTradeType = params.isBuy() ? EnumTransactionSide.Buy : EnumTransactionSide.Sell;
        double price = params.getPrice();
        String symbol = params.getSelectedSymbol();
        double qty = params.getQty();
        if (isStock)
        {

            startChildActivity(StockOrderNavigatorFragment.class, StockOrderNavigatorFragment.getBundle(symbol, mtaTradeType, price > 0 ? price : null, qty > 0 ? qty : null));
        }
        else
        {

            startChildActivity(ViopOrderNavigatorFragment.class, ViopOrderNavigatorFragment.getBundle(symbol, mtaTradeType, price > 0 ? price : null, qty > 0 ? qty : null));
        }
    }

    @Override
    public void openPairTrade()
    {
        drawerLayout.post(this::launchPairTrade);
    }

    @Override
    public void openReturnComparison()
    {
        startChildActivity(ReturnComparisonFragment.class, null);
    }

    @Override
    public void openRisingFallingVolumeFuture()
    {
        drawerLayout.post(this::launchRisingFallingVolumeFuture);
    }

    @Override
    public void openRisingFallingVolumeOption()
    {
        drawerLayout.post(this::launchRisingFallingVolumeOption);
    }

    @Override
    public void openSendLog()
    {
        startChildActivity(LogSendFragment.class, null);
    }

    @Override
    public void openSettings()
    {
        this.startChildActivity(SettingsNavigatorFragment.class, null);
    }

    @Override
    public void openStockLab()
    {
        drawerLayout.post(this::launchStockLab);
    }

    @Override
    public void openSymbolCompanyNewsLetter()
    {
        drawerLayout.post(this::launchCompanyNewsletter);
    }

    @Override
    public void openSymbolFragment(SymbolFragmentPage page, String symbol)
    {
        this.startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbol, page));
    }

    @Override
    public void openTechnicalAnalysis()
    {
        drawerLayout.post(this::launchTechnicalAnalysis);
    }

    @Override
    public void openTradingView()
    {
        drawerLayout.post(this::launchTradingView);
    }

    @Override
    public void openTwitter()
    {
        startChildActivity(SymbolTwitterFragment.class, SymbolTwitterFragment.getOpeningBundle());
    }

    /**
     * Method-reference adapter so the button's click listener can call onFloatingButtonClicked,
     * which takes no view argument.
     */
    private void onSpeechFabClicked(View v)
    {
        this.onFloatingButtonClicked();
    }

    /**
     * A banner tap is only recorded with two event logs here; this method does no navigation.
     */
    private void onBannerClicked(K003.Banner banner)
    {
        AdjustHelper.logAdjustEvent("4fflc4");
        firebaseEventManager.logBannerClickEvent(banner.getId());
    }

    private void openLeftMenu(View v)
    {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Every tab change logs the tab and rotates the banner, so each switch asks the banner manager
     * for its next small banner.
     */
    private void onTabChanged(String tabId)
    {
        this.logTabAdjustEvent(tabId);
        this.showBanner();
    }

    /**
     * Logs the shutdown, dismisses the confirmation and hands the exit to the presenter.
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which)
    {
        this.getLogger().log(LogType.INFO, "UYGULAMA", "KAPATILDI");
        dialog.dismiss();
        presenter.onBackPressed();
    }

    /**
     * Opened with FALSE, unlike the tab instance built in addTabs, which uses TRUE.
     */
    private void launchAlarm()
    {
        this.startChildActivity(AlertFragment.class, AlertFragment.getOpeningBundle(Boolean.FALSE));
    }

    private void launchBewareTheseStocks()
    {
        this.startChildActivity(BewareTheseStocksFragment.class, null);
    }

    /**
     * The three volume screens share one fragment and differ only in the title resource and the
     * key string passed in the bundle.
     */
    private void launchBistAll()
    {
        this.startChildActivity(MarketAnalysisControlFragment.class, MarketAnalysisControlFragment.getBundle(this.getString(R.string.str_bist_all_title), "RAISING_FALLING_VOLUME_BIST"));
    }

    private void launchBuySellSignals()
    {
        this.startChildActivity(BuySellSignalsFragment.class, null);
    }

    private void launchCustomerRepresentative()
    {
        this.startChildActivity(CustomerRepresentativeFragment.class, null);
    }

    private void launchEftRequestList()
    {
        this.startChildActivity(EftListNavigatorFragment.class, null);
    }

    /**
     * Started for a result so a RESULT_OK can go on to the EFT request list in onActivityResult.
     */
    private void launchEftTransaction()
    {
        this.startChildActivityForResult(EftNavigatorFragment.class, null, REQUEST_EFT);
    }

    private void launchForeignTransactions()
    {
        this.startChildActivity(ForeignTransactionsFragment.class, null);
    }

    private void launchLicenses()
    {
        this.startChildActivity(LicenseFragment.class, null);
    }

    private void launchMarketBulletin()
    {
        this.startChildActivity(MarketBulletinFragment.class, null);
    }

    private void launchMarkets()
    {
        this.startChildActivity(MarketCategoryFragment.class, null);
    }

    /**
     * Started through the landscape variant of the child launcher, as is launchTradingView.
     */
    private void launchNdChart()
    {
        this.startLandscapeChildActivity(NdChartFragment.class, null);
    }

    private void launchNews()
    {
        this.startChildActivity(NewsMainFragment.class, null);
    }

    private void launchPairTrade()
    {
        this.startChildActivity(PairTradeFragment.class, null);
    }

    private void launchRisingFallingVolumeFuture()
    {
        this.startChildActivity(MarketAnalysisControlFragment.class, MarketAnalysisControlFragment.getBundle(this.getString(R.string.str_bist_future_all_title), "RAISING_FALLING_VOLUME_FUTURE"));
    }

    private void launchRisingFallingVolumeOption()
    {
        this.startChildActivity(MarketAnalysisControlFragment.class, MarketAnalysisControlFragment.getBundle(this.getString(R.string.str_bist_option_all_title), "RAISING_FALLING_VOLUME_OPTION"));
    }

    private void launchStockLab()
    {
        this.startChildActivity(StockLabFragment.class, null);
    }

    private void launchCompanyNewsletter()
    {
        this.startChildActivity(CompanyNewsletterFragment.class, CompanyNewsletterFragment.getOpeningBundle(""));
    }

    private void launchTechnicalAnalysis()
    {
        this.startChildActivity(TechnicalAnalysisFragment.class, null);
    }

    private void launchTradingView()
    {
        this.startLandscapeChildActivity(TradingViewFragment.class, null);
    }

    /**
     * Both buttons of the demo license dialog tell the presenter it has been seen; only this one
     * also opens the account screen.
     */
    private void onDemoOpenAccountClicked(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        presenter.demoUserLicenseEndDialogSeen();
        this.startChildActivity(OpenCustomerAccountFragment.class, OpenCustomerAccountFragment.getOpeningBundle(false));
    }

    private void onDemoLicenseDismissed(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        presenter.demoUserLicenseEndDialogSeen();
    }

    private void onBuySellOpenAccountClicked(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        this.startChildActivity(OpenCustomerAccountFragment.class, OpenCustomerAccountFragment.getOpeningBundle(false));
    }

    /**
     * Cancelling restarts the activity unless the license has expired, in which case the dialog is
     * only dismissed.
     */
    private void onNotAllowedCancelClicked(boolean licenseExpired, DialogInterface dialog, int which)
    {
        dialog.dismiss();
        if (!licenseExpired)
        {
            restartActivity();
        }
    }

    /**
     * Dismisses the speech error dialog and opens the given link inside the app's web view
     * fragment.
     */
    private void launchWebView(String link, DialogInterface dialog, int which)
    {
        dialog.dismiss();
        this.startChildActivity(IQWebViewFragment.class, IQWebViewFragment.getOpeningBundle(link, "", "Google"));
    }

    /**
     * Guarded against a missing view, as are showIntroTour and hideIntroTour, while showMatriksId
     * and hideMatriksId are not.
     */
    @Override
    public void setApplicationVersion(String applicationVersion)
    {
        if (this.applicationVersionView != null)
        {
            this.applicationVersionView.setText(this.getString(R.string.menu_version, applicationVersion));
        }
    }

    @Override
    public void showIntroTour()
    {
        if (this.introTourContainer != null)
        {
            this.introTourContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoader()
    {
        this.loaderView.showLoader();
    }

    @Override
    public void showMatriksId(String matriksId)
    {
        this.matriksIdView.setVisibility(View.VISIBLE);
        this.matriksIdView.setText(this.getString(R.string.menu_matriks_id, matriksId));
    }

    /**
     * The open-account button always navigates; the cancel button's outcome depends on
     * licenseExpired as handled in onNotAllowedCancelClicked.
     */
    @Override
    public void showNotAllowedTransactionDialog(boolean licenseExpired)
    {
        DialogHelpers.showTwoButtonsDialog(this, this.getString(R.string.dialog_title_info), this.getString(R.string.str_buy_sell_dialog), this.getString(R.string.str_open_customer_account), (dialog, which) ->
        {
            onBuySellOpenAccountClicked(dialog, which);
        }, this.getString(R.string.str_forgot_password_cancel), (dialog, which) ->
        {
            onNotAllowedCancelClicked(licenseExpired, dialog, which);
        });
    }

    @Override
    public void showError(InteractionException exception)
    {
        Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Ignored while paused. Otherwise the button is reset, and only ERROR_NO_MATCH shows a toast;
     * every other code has already been logged by the listener and is not shown to the user.
     */
    @Override
    public void showSpeechCommandError(int errorCode)
    {
        if (!isResumed) return;
        resetMicButton();

        if (errorCode == SpeechRecognizer.ERROR_NO_MATCH)
        {
            Toast.makeText(getApplicationContext(), R.string.speech_error, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Inserts the symbol into a fixed message string and shows it as a short toast.
     */
    @Override
    public void showSymbolIsNotTradableError(String symbol)
    {
        Toast.makeText(this, String.format("%s sembolu ile al\u0131m/sat\u0131m i\u015flemi yap\u0131lamaz", symbol), Toast.LENGTH_SHORT).show();
    }

    /**
     * The remaining day count is formatted into the message resource; both buttons mark the dialog
     * as seen through the presenter.
     */
    @Override
    public void showDemoUserLicenseEndDialog(int remainingDays)
    {
        DialogHelpers.showTwoButtonsDialog(this, this.getString(R.string.dialog_title_info), this.getString(R.string.str_demo_user_license_end_dialog_message, remainingDays), this.getString(R.string.str_open_customer_account), (dialog, which) ->
        {
            onDemoOpenAccountClicked(dialog, which);
        }, this.getString(R.string.ok), (dialog, which) ->
        {
            onDemoLicenseDismissed(dialog, which);
        });


    }

    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the current task and starts a fresh
     * MainActivity, which rebuilds its tabs and records the login type again in initView.
     */
    private void restartActivity()
    {

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    /**
     * Badge visibility comes from the retained unread count, so a count that survives recreation
     * shows the badge again before any new event arrives.
     */
    public void setNavigationDrawerIcon()
    {
        boolean hasNotification = this.unreadMessageCount > 0;
        this.setNavigationIcon(hasNotification, this.getString(R.string.my_page_tip_3_title), R.drawable.hamburger_icon, new MtxOnClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

    }

    /**
     * Tints the icon with the navigation_font theme attribute and replaces the drawer button's
     * click listener with the one given.
     */
    public void setNavigationIcon(boolean hasNotification, String imageDescription, @DrawableRes int icon, View.OnClickListener listener)
    {
        this.badgeView.setVisibility(hasNotification ? View.VISIBLE : View.GONE);
        this.drawerMenuIcon.setContentDescription(imageDescription);
        this.drawerMenuIcon.setImageDrawable(TintUtil.getTintedIcon(this.drawerMenuIcon.getContext(), icon, R.attr.navigation_font));
        this.navigationDrawerMenu.setOnClickListener(listener);
    }

    /**
     * The drawer title always changes; the first tab's title changes only while MyPageTag is the
     * current tab, compared without regard to case.
     */
    public void setTvNawDrawerTitle(String groupName)
    {
        drawerTitleView.setText(groupName);
        if (tabHost.getCurrentTabTag().equalsIgnoreCase("MyPageTag"))
        {
            myPageTabTitle.setText(groupName);
        }
    }

    /**
     * Showing calls hide first, so a button that is already visible goes through a hide and show
     * cycle again.
     */
    @Override
    public void setVoiceCommandButtonVisibility(boolean visibility)
    {
        if (visibility)
        {
            speechFab.hide();
            speechFab.show();
        }
        else
        {
            speechFab.hide();
        }
    }

    /**
     * Asks the manager for the next small banner each time; a null result hides the banner view,
     * and every banner shown is logged with its ID.
     */
    public void showBanner()
    {
        K003.Banner b = this.bannerManager.getNextSmallBanner();
        if (b != null)
        {
            bannerView.showBanner(b);
            this.firebaseEventManager.logBannerDisplayEvent(b.getId());
        }
        else
        {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Tags are matched exactly; a tag with no case here, such as AlarmTag or FasBuySellTag, logs
     * nothing.
     */
    private void logTabAdjustEvent(String tag)
    {
        switch (tag)
        {
            case "MarketTag":
                AdjustHelper.logAdjustEvent("yrq6wz");
                break;

            case "MyPageTag":
                AdjustHelper.logAdjustEvent("8z9dtc");
                break;

            case "NewsTag":
                AdjustHelper.logAdjustEvent("w0oyn9");
                break;


            case "CompanyTag":
                AdjustHelper.logAdjustEvent("zg1zju");
                break;

            case "WarrantTag":
                AdjustHelper.logAdjustEvent("fm1cz6");
                break;
        }
    }

    /**
     * Layout inflated by the base activity; it must contain every view ID that initView looks up.
     */
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_main;
    }
}
