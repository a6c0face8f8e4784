/*
 * Drives a BaseMenuFragment subclass inside a Robolectric FragmentActivity and checks which
 * activity and fragment each navigation callback starts, and how the logout question and presenter
 * errors appear as dialogs. Menu stubs the abstract hooks and supplies a presenter from
 * AppFakes.view whose calls land in its asked list. setUp commits the fragment capped at CREATED,
 * and the tests then call the callbacks directly. opened() pops the next started Intent from the
 * activity's shadow and reduces it to one comparable string, and shown() idles the main looper
 * before fetching the latest dialog.
 */
package com.evrozo.mobileiq.view.basemenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.AppFakes;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.TestApplication;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The account menu screen: each presenter callback opens the screen it names, as a child screen with its menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class BaseMenuFragmentTest {
    /**
     * Returns a null loader view and container and a zero layout id, so nothing here can build a
     * real menu view; the tests only use callbacks that start activities or show dialogs.
     */
    public static class Menu extends BaseMenuFragment {
        final List<String> asked = new ArrayList<>();
        /**
         * The logout test reads asked as "[logout()]", so each presenter call is recorded by name
         * with its arguments in parentheses.
         */
        final BaseMenuContract.BaseMenuPresenterContract presenter = AppFakes.view(BaseMenuContract.BaseMenuPresenterContract.class, asked);

        @Override protected MtxLoaderView getMenuLoaderView() { return null; }
        @Override protected void onSessionTimeout() { }
        @Override protected BaseMenuContract.BaseMenuPresenterContract getPresenter() { return presenter; }
        @Override protected LinearLayout getMenuContainer() { return null; }
        /**
         * Sub-menus open another Menu, which is why the last check in the first test expects the
         * fragment name Menu.
         */
        @Override protected BaseFragment getSubMenuFragment() { return new Menu(); }
        @Override protected int getLayoutId() { return 0; }
    }

    private FragmentActivity host;
    private Menu menu;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its fragment manager
        // accepts the transaction below.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        menu = new Menu();
        // commitNow applies the add synchronously, so menu is attached before any test body runs,
        // and the max lifecycle holds it at the created state.
        host.getSupportFragmentManager().beginTransaction().add(menu, "menu").setMaxLifecycle(menu, Lifecycle.State.CREATED).commitNow();
    }

    /**
     * Only exchangeId differs between the items a test builds; the action is fixed at PORTFOLIO,
     * so what varies in the expected strings comes from exchangeId and the callback called.
     */
    private static ActionMenu item(String exchangeId) {
        return new Gson().fromJson("{\"action\":\"PORTFOLIO\",\"exchangeId\":\"" + exchangeId + "\"}", ActionMenu.class);
    }

    /** "Activity Fragment [values of the screen's arguments that name a market]" of the screen last opened. */
    private String opened() {
        // Each call consumes the oldest intent not yet read, so calling opened() right after each
        // callback pairs them; if nothing was started, the null intent makes the next line throw.
        Intent intent = shadowOf(host).getNextStartedActivity();
        Bundle data = intent.getBundleExtra("Data");
        // Both names are cut after their last separator: a component like
        // ".view.SecurityChildActivity" gives "SecurityChildActivity", and a fragment class
        // "…BaseMenuFragmentTest$Menu" gives "Menu" because '$' is cut too.
        StringBuilder out = new StringBuilder(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""))
                .append(' ').append(intent.getStringExtra("Fragment").replaceAll(".*[.$]", ""));
        // A TreeSet sorts and drops duplicates, so bundle key order does not matter; uppercase
        // sorts before lowercase, giving "SHARE menu" rather than "menu SHARE".
        Set<String> args = new TreeSet<>();
        if (data != null) for (String key : data.keySet()) {
            Object value = data.get(key);
            // Only RequestSymbolType values, by their toString, and ActionMenu values, as the word
            // "menu", are kept; titles, URLs and other extras are left out of the result.
            if (value instanceof RequestSymbolType || value instanceof ActionMenu) args.add(value instanceof ActionMenu ? "menu" : value.toString());
        }
        for (String arg : args) out.append(' ').append(arg);
        return out.toString();
    }

    @Test
    public void eachMenuCallbackOpensTheScreenItNames() {
        // The assertions below expect "4" to give SHARE, "9" to give VIOP and the empty id to give
        // WARRANTS where a screen takes a RequestSymbolType.
        ActionMenu shares = item("4"), futures = item("9"), warrants = item("");
        menu.openStockNewOrder(shares);
        assertEquals("SecurityChildActivity StockOrderNavigatorFragment", opened());
        menu.openViopNewOrder(futures);
        assertEquals("SecurityChildActivity ViopOrderNavigatorFragment", opened());
        menu.openOrderList(shares);
        assertEquals("SecurityChildActivity MainOrderListFragment SHARE menu", opened());
        menu.openOrderList(futures);
        assertEquals("SecurityChildActivity MainOrderListFragment VIOP menu", opened());
        menu.openPortfolio(futures);
        assertEquals("SecurityChildActivity PortfolioListNavigatorFragment VIOP menu", opened());
        menu.openPortfolio(warrants);
        assertEquals("SecurityChildActivity PortfolioListNavigatorFragment WARRANTS menu", opened());
        menu.openParkOrderList(shares);
        assertEquals("SecurityChildActivity ParkOrderNavigatorFragment menu", opened());
        menu.openEmptyPortfolio(shares);
        assertEquals("ChildActivity EmptyPortfolioFragment menu", opened());
        menu.openPortfolioSummary(shares);
        assertEquals("SecurityChildActivity PortfolioSummaryContainerFragment menu", opened());
        // Callbacks that take plain strings put no ActionMenu in the arguments, so their expected
        // strings end at the fragment name.
        menu.openMoneyTransfer("Para transferi");
        assertEquals("ChildActivity EftNavigatorFragment", opened());
        menu.openChangePassword(shares);
        assertEquals("ChildActivity ChangePasswordFragment", opened());
        menu.openUrlInWebView("https://example.org/page", "Page");
        assertEquals("ChildActivity IQWebViewFragment", opened());
        menu.openSubMenu(shares);
        assertEquals("ChildActivity Menu menu", opened());
    }

    /**
     * Idling first runs tasks posted to the main looper, so a dialog shown through a post is
     * already created when getLatestDialog is read.
     */
    private static AlertDialog shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void logoutIsAskedFirstAndAPresenterErrorIsShown() {
        menu.showLogOutDialog();
        // The first question is declined; asked stays empty at this point, as the single logout()
        // asserted below shows.
        shown().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        menu.showLogOutDialog();
        AlertDialog question = shown();
        assertEquals(host.getString(R.string.are_you_sure_to_log_out), ((android.widget.TextView) question.findViewById(android.R.id.message)).getText().toString());
        // Idling after the positive click lets any posted work reach the presenter before asked is
        // checked.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[logout()]", menu.asked.toString());

        // The exception's message is expected verbatim as the dialog's message text.
        menu.presenterError(new InteractionException("Oturum zaman aşımına uğradı"));
        assertEquals("Oturum zaman aşımına uğradı", ((android.widget.TextView) shown().findViewById(android.R.id.message)).getText().toString());
    }
}
