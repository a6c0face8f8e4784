package com.evrozo.mobileiq.view.datatable.markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.AppFakes;
import com.evrozo.mobileiq.constants.ApplicationConstants;
import com.evrozo.mobileiq.infrastructure.app.BaseActivity;
import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;
import com.evrozo.mobileiq.start.LocalSdkShadows;
import com.evrozo.mobileiq.view.ChildActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import standin.MarketFeed;
import standin.StandInServer;

/**
 * A market category's list, opened as the app opens it (ChildActivity with MarketControlFragment) after the splash's
 * config and pool login against the stand-in: its rows follow the stand-in feed's prices through the app's MQTT manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class MarketListStandInTest {
    private StandInServer server;
    private MarketFeed feed;
    private ActivityController<ChildActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        feed = MarketFeed.start(server, 200);
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        feed.stop();
        server.stop();
    }

    @Test
    public void theListShowsTheFeedsMovingPrices() throws Exception {
        openCategory();

        // The row shows 0,00 until the feed's symbol update arrives; then it follows the feed's moves.
        List<String> priced = until(() -> { List<String> r = row("Akbank"); return r != null && !r.get(1).equals("0,00") ? r : null; }, 30_000);
        assertNotNull("no feed price on the Akbank row: " + row("Akbank"), priced);
        assertTrue(priced.get(1), priced.get(1).matches("[0-9.]+,[0-9]{2}"));
        List<String> moved = until(() -> { List<String> r = row("Akbank"); return r != null && !r.get(1).equals(priced.get(1)) ? r : null; }, 30_000);
        assertNotNull("the price stayed at " + priced, moved);
    }

    @Test
    public void theListKeepsMovingAfterTheLoginOfABuyThatOpensNoOrder() throws Exception {
        openCategory();
        assertNotNull(until(() -> { List<String> r = row("Akbank"); return r != null && !r.get(1).equals("0,00") ? r : null; }, 30_000));

        // The row's AL sends the anonymous user to the login screen, over this one; the login's OK comes back before
        // the list resumes, and its trade check opens no order screen here (the login again, as for a demo user's dialog).
        MarketListFragment list = fragment(screen.get().getSupportFragmentManager().getFragments(), MarketListFragment.class);
        list.onOptionItemClicked("AKBNK", "buy", 0);
        screen.pause().stop();
        list.onActivityResult(100, Activity.RESULT_OK, null);
        screen.restart().resume();
        List<String> resumed = row("Akbank");
        List<String> moved = until(() -> { List<String> r = row("Akbank"); return r != null && !r.get(1).equals(resumed.get(1)) ? r : null; }, 30_000);
        assertNotNull("the price stayed at " + resumed + " after the login", moved);
    }

    /** Opens the category's list after the splash's config and pool login against the stand-in. */
    private void openCategory() throws Exception {
        Bundle category = new Bundle();
        category.putStringArrayList(MarketControlFragment.BundleParameters.MARKET_SYMBOL_LIST, new ArrayList<>(List.of("AKBNK", "THYAO")));
        category.putString(MarketControlFragment.BundleParameters.MARKET_CATEGORY_NAME, "Pay Piyasası");
        Context app = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(ChildActivity.class, new Intent(app, ChildActivity.class)
                .putExtra("Fragment", MarketControlFragment.class.getName()).putExtra("Data", category)).create();

        // The splash's start through the app's own managers: the config, then the pool login (which loads market data).
        AppManager appManager = injected("appManager");
        CompletableFuture<String> config = new CompletableFuture<>();
        appManager.setAppManagerListener(new AppManager.AppManagerListener() {
            @Override public void onAppUpdateRequired(String url) { config.complete("update " + url); }
            @Override public void onConfigurationFailed(InteractionException e) { config.complete("failed " + e); }
            @Override public void onConfigurationReady() { config.complete("ready"); }
        });
        appManager.setConfigUrl(server.configUrl());
        appManager.setSourceId(ApplicationConstants.SOURCE_ID);
        appManager.initApplication(ApplicationConstants.LOGIN_TYPE);
        assertEquals("ready", until(() -> config.getNow(null), 30_000));
        MTXBridgeManager.getInstance().setServiceUrl(appManager.getAppConfig().getK011()[0].getBridgeServer());
        MTXBridgeManager.getInstance().setHavuzServiceURL(appManager.getAppConfig().getK011()[0].getBridgeServer());
        CompletableFuture<String> login = new CompletableFuture<>();
        this.<UserManager>injected("userManager").companyInitialLogin(new UserManager.UserManagerLoginListener() {
            @Override public void onLoginFailed(InteractionException e) { login.complete("failed " + e); }
            @Override public void onLoginSuccess() { login.complete("ready"); }
        });
        assertEquals("ready", until(() -> login.getNow(null), 60_000));
        screen.start().postCreate(null).resume().visible();
    }

    /** The first fragment of the type among these and their children. */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.getHost() != null ? fragment(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T> T injected(String name) throws ReflectiveOperationException {
        Field field = BaseActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(screen.get());
    }

    /** Runs the main looper until the supplier gives a value (null on timeout). */
    private static <T> T until(Supplier<T> value, long timeoutMs) {
        return AppFakes.runUntil(() -> value.get() != null, timeoutMs) ? value.get() : null;
    }

    /** The shown texts of the list row that starts with the given name. */
    private List<String> row(String name) {
        List<RecyclerView> lists = new ArrayList<>();
        views(screen.get().getWindow().getDecorView(), RecyclerView.class, lists);
        for (RecyclerView list : lists)
            for (int i = 0; i < list.getChildCount(); i++) {
                List<TextView> texts = new ArrayList<>();
                views(list.getChildAt(i), TextView.class, texts);
                List<String> out = new ArrayList<>();
                for (TextView t : texts) if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString().trim());
                // The row's back buttons (AL / SAT / Diğer, uncovered by a swipe) come before its front columns.
                int at = out.indexOf(name);
                if (at >= 0 && out.size() > at + 1) return out.subList(at, out.size());
            }
        return null;
    }

    private static <T extends View> void views(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, out);
    }
}
