/*
 * Feeds push intents to NotificationHandler. checkNotification turns an intent's extras into a
 * NotificationModel, or null, and findSpecialMethod then calls one listener method chosen by the
 * model's action. A dynamic proxy stands in for the listener and logs each call's name and
 * arguments, so a single list checks both which screen was opened and with what values.
 */
package com.evrozo.notificationlibrary.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.belmenex.bridgemodule.models.response.notification.NotificationModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerTest {
    private final List<String> opened = new ArrayList<>();
    private final NotificationHandler handler = new NotificationHandler();
    /**
     * Each listener call of any method is appended to opened as its name followed by
     * Arrays.toString of its arguments.
     */
    private final NotificationHandlerListener listener = (NotificationHandlerListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{NotificationHandlerListener.class},
            (proxy, method, args) -> opened.add(method.getName() + Arrays.toString(args)));

    private void open(Intent push) {
        NotificationModel model = handler.checkNotification(push);
        // The handler is asked to dispatch only when a model was built.
        if (model != null) handler.findSpecialMethod(model, listener);
    }

    @Test
    public void pushExtrasOpenTheScreenTheirActionNames() {
        open(new Intent().putExtra("messageId", "m1").putExtra("action", "STOCK_ORDER")
                .putExtra("symbol", "GARAN").putExtra("orderSide", "1"));
        open(new Intent().putExtra("messageId", "m2").putExtra("action", "VIOP_ORDER").putExtra("orderSide", "9"));
        // The model is read from the JSON in pr1, and the expected call shows that JSON's
        // messageId m4 used instead of the intent's m3.
        open(new Intent().putExtra("messageId", "m3").putExtra("pr1", "{\"messageId\":\"m4\",\"action\":\"SYMBOL_DETAIL\",\"symbol\":\"THYAO\"}"));
        open(new Intent().putExtra("messageId", "m5").putExtra("action", "SOMETHING_NEW").putExtra("symbol", "X"));
        // An intent with an action but no messageId adds nothing to opened.
        open(new Intent().putExtra("action", "ORDER_LIST"));

        // The expected calls map orderSide "1" to BUY and "9" to SELL. A missing symbol arrives as
        // null, and an unknown action reaches noAction with only the message id.
        assertEquals(Arrays.asList("openStockOrder[m1, GARAN, BUY]", "openViopOrder[m2, null, SELL]",
                "openSymbolDetail[m4, THYAO]", "noAction[m5]"), opened);
        // An intent with no extras yields no model.
        assertNull(handler.checkNotification(new Intent()));
    }
}
