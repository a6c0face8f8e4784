/*
 * Checks the order-quantity settings against a fake user whose config is parsed from JSON, storage
 * in a temporary folder, and a save interaction stubbed to succeed or fail depending on saveFails.
 * A number formatter uses a comma as the decimal separator and a dot for grouping. One test drives
 * the real fragment: it loads formatted values, types edits, presses OK, checks the raw stored
 * values, then re-reads them through a fresh presenter. The other calls saveSettings directly to
 * cover blank, non-numeric and decimal input and a refused save. Calls on the fake view are
 * recorded as text in shown.
 */
package com.evrozo.mobileiq.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.TradingSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OrderQuantitytBarProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.SaveSettingInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobileiq.AppFakes;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.TestApplication;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/** The order screens' predefined quantities and amounts: shown from the user's settings, edited, saved and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class OrderQuantitySettingsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final AppFakes.User user = new AppFakes.User();
    /**
     * Holds view calls as "method(args)" strings in the order received, which lets assertions
     * compare whole sequences.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * While null, the stubbed save reports success. Once set, the save reports this exception
     * instead.
     */
    private InteractionException saveFails;
    private StorageManager storage;
    private SettingsManager settings;
    private NumberFormatHelper numbers;

    @Before
    public void setUp() throws Exception {
        // Nine string values are seeded: three order quantities, three total amounts and three
        // quantities under the v-prefixed keys. stored() reads back through this same user.config,
        // so the assertions see whatever the settings manager writes into it.
        user.config = new Gson().fromJson("{\"k002\":{\"data\":{\"orderQuantity1\":\"100\",\"orderQuantity2\":\"250\","
                + "\"orderQuantity3\":\"1000\",\"orderTotalPrice1\":\"5000\",\"orderTotalPrice2\":\"10000\",\"orderTotalPrice3\":\"25000\","
                + "\"vorderQuantity1\":\"1\",\"vorderQuantity2\":\"5\",\"vorderQuantity3\":\"10\"}}}", UserConfig.class);
        storage = AppFakes.storage(tmp.newFolder());
        // Overriding execute means the null constructor arguments are never reached. The listener
        // is called synchronously, so the save's outcome is settled before saveSettings returns.
        SaveSettingInteraction save = new SaveSettingInteraction(null, user, null, null) {
            @Override
            public void execute(InteractionResultListener<Response> listener) {
                // The cast to Response selects the value constructor of InteractionResult rather
                // than the exception one.
                listener.onResult(saveFails == null ? new InteractionResult<>((Response) null) : new InteractionResult<>(saveFails));
            }
        };
        settings = new SettingsManager(new AppManager(storage, null, 1), user, save, null);
        SystemSettings system = new SystemSettings(RuntimeEnvironment.getApplication().getSharedPreferences("s", Context.MODE_PRIVATE));
        // With a comma decimal and dot grouping, 1000 displays as "1.000" and "12,6" parses as
        // 12.6.
        system.setDecimalSeperator(",");
        system.setGroupingSepertor(".");
        numbers = new NumberFormatHelper(system);
    }

    /**
     * Each call builds a new presenter and a new bar property over the same storage, so values
     * come only from what was persisted. shown is cleared after attach so it holds only what
     * fillScreen produced.
     */
    private OrderQuantitySettingsPresenter open() {
        OrderQuantitySettingsPresenter presenter = new OrderQuantitySettingsPresenter(settings, new OrderQuantitytBarProperty(storage), numbers);
        presenter.attach(AppFakes.view(OrderQuantitySettingsContract.OrderQuantitySettingsViewContract.class, shown));
        shown.clear();
        presenter.fillScreen();
        return presenter;
    }

    private TradingSettings stored() {
        return user.config.getK002().getData();
    }

    private static String text(AppCompatActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void editedQuantitiesAndAmountsAreStoredInTheirSlotsAndShownAgain() {
        // The presenter is injected before the fragment is committed, so the fragment uses the
        // shared settings and storage.
        TestApplication.inject = screen -> {
            if (screen instanceof OrderQuantitySettingsFragment) ((OrderQuantitySettingsFragment) screen).presenter =
                    new OrderQuantitySettingsPresenter(settings, new OrderQuantitytBarProperty(storage), numbers);
        };
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderQuantitySettingsFragment()).commitNow();
        // 1000 gains a grouping dot, while 10 is too short to be grouped.
        assertEquals("1.000", text(screen, R.id.et_order_quantity_3));
        assertEquals("25.000", text(screen, R.id.et_order_amount_3));
        assertEquals("10", text(screen, R.id.et_viop_quantity_3));

        int[] fields = {R.id.et_order_quantity_1, R.id.et_order_quantity_2, R.id.et_order_quantity_3, R.id.et_order_amount_1,
                R.id.et_order_amount_2, R.id.et_order_amount_3, R.id.et_viop_quantity_1, R.id.et_viop_quantity_2, R.id.et_viop_quantity_3};
        // Grouped input ("1.500") is mixed with plain input ("3000"), and both are expected to be
        // stored as bare digits.
        String[] typed = {"200", "1.500", "3000", "7.500", "12000", "50.000", "2", "4", "8"};
        for (int i = 0; i < fields.length; i++) ((TextView) screen.findViewById(fields[i])).setText(typed[i]);
        ((CheckBox) screen.findViewById(R.id.cb_quantity_bar)).setChecked(false);
        // Lets work posted to the main looper by the edits, including anything delayed up to two
        // seconds, run before OK is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.tvOkBtn).performClick();

        // Grouping is stripped on save: "1.500" becomes 1500 and "50.000" becomes 50000.
        assertEquals("200 1500 3000", stored().getOrderQuantity1() + " " + stored().getOrderQuantity2() + " " + stored().getOrderQuantity3());
        assertEquals("7500 12000 50000", stored().getOrderTotalPrice1() + " " + stored().getOrderTotalPrice2() + " " + stored().getOrderTotalPrice3());
        assertEquals("2 4 8", stored().getvOrderQuantity1() + " " + stored().getvOrderQuantity2() + " " + stored().getvOrderQuantity3());

        open();
        // The fresh presenter reapplies grouping (1500 becomes "1.500", 3000 becomes "3.000"). The
        // unchecked box comes back as setQuantityBar(false), read from the bar property in
        // storage.
        assertEquals("[setOrderQuantity1(200), setOrderQuantity2(1.500), setOrderQuantity3(3.000), setOrderAmount1(7.500), "
                + "setOrderAmount2(12.000), setOrderAmount3(50.000), setViopQuantity1(2), setViopQuantity2(4), setViopQuantity3(8), "
                + "setQuantityBar(false)]", shown.toString());
    }

    @Test
    public void blankOrUnreadableEntriesKeepTheirValueAndARefusedSaveShowsWhatIsStored() {
        OrderQuantitySettingsPresenter presenter = open();
        saveFails = new InteractionException("refused");
        shown.clear();
        // The blank entry keeps 100 and "abc" keeps 250. "12,6" is read as 12.6 and stored as 13.
        presenter.saveSettings("", "abc", "12,6", "", "", "", "", "", "");
        assertEquals("100 250 13", stored().getOrderQuantity1() + " " + stored().getOrderQuantity2() + " " + stored().getOrderQuantity3());
        // The loader is shown and hidden before anything else reaches the view.
        assertEquals("showLoader()", shown.get(0));
        assertEquals("hideLoader()", shown.get(1));
        // Even though the save is refused, the config already holds 13, and the screen is refilled
        // from it. Amount 3 still shows its loaded 25000 as "25.000".
        assertTrue(shown.toString(), shown.contains("setOrderQuantity3(13)") && shown.contains("setOrderAmount3(25.000)"));
    }
}
