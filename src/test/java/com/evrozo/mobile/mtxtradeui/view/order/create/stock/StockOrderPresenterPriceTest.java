/*
 * Drives the stock order presenter's price handling and checks the exact sequence of calls it
 * makes on a recording view. Its collaborators are set through reflection on private fields of
 * BasePresenter and OrderPresenter. An OrderManager subclass makes every price step 0.05. Quantity
 * is never set in the limit test, so each total there stays 0,00.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.stock;

import static org.junit.Assert.assertEquals;

import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import testutil.Recorder;

/** Price rules of the stock order form: BIST price steps, the daily limit band and the order total. */
@RunWith(RobolectricTestRunner.class)
public class StockOrderPresenterPriceTest {

    /**
     * Records each view call as "name[args]"; the assertions compare the whole list as one string.
     */
    private final Recorder view = new Recorder();

    /**
     * getDeclaredField only finds fields declared on that exact class, so the owner must be the
     * class that declares the field, not a subclass.
     */
    private static void set(Object target, Class<?> owner, String field, Object value) throws Exception {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** A stock form with a symbol chosen, BIST steps of 0.05 and the given daily limits (null: none). */
    private StockOrderPresenter form(Double limitDown, Double limitUp) throws Exception {
        // All twenty collaborators are null; only getStepPrice is overridden, returning 0.05 for
        // any price, symbol type and side.
        OrderManager steps = new OrderManager(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null) {
            @Override
            public double getStepPrice(double price, String symbolType, boolean isBuy) { return 0.05; }
        };
        // SystemSettings over null preferences gives formatting with a comma decimal and a dot
        // grouping, as in "1.003,00".
        StockOrderPresenter presenter = new StockOrderPresenter(null, null, null, null, null, null, steps,
                null, null, null, null, new NumberFormatHelper(new SystemSettings(null)));
        set(presenter, BasePresenter.class, "view", view.as(StockOrderContract.StockOrderViewContract.class));
        set(presenter, OrderPresenter.class, "symbol", new MAKSymbol());
        set(presenter, OrderPresenter.class, "limitDown", limitDown);
        set(presenter, OrderPresenter.class, "limitUp", limitUp);
        // The limit check is switched on only when an upper limit is given; form(null, null) runs
        // without the daily band.
        presenter.setLimitUpOrDownActive(limitUp != null);
        return presenter;
    }

    @Test
    public void priceOffTheStepIsRefusedAndTheTotalFollowsPriceTimesQuantity() throws Exception {
        StockOrderPresenter presenter = form(null, null);
        presenter.setPrice("10,03", true);
        presenter.setQuantity("100");
        presenter.setPrice("10,07", true);
        presenter.setPrice("10,10", true);

        // 10,03 is shown with a total of 0,00 because there is no quantity yet. Quantity 100 gives
        // 10.03 × 100 = 1.003,00. 10,07 is refused, with the 0.05 step shown, and 10,03 is
        // restored. 10,10 is accepted, giving 1.010,00.
        assertEquals("[setPrice[10,03], setTotal[0,00], setQuantity[100], setTotal[1.003,00], "
                + "showError[WRONG_PRICE_ERROR, 0.05], setPrice[10,03], setPrice[10,10], setTotal[1.010,00]]", view.calls.toString());
    }

    @Test
    public void pricesOutsideTheDailyLimitsAreClampedAndStepsStopAtTheLimit() throws Exception {
        StockOrderPresenter presenter = form(9.0, 11.0);
        presenter.setPrice("12", false);
        presenter.priceUp();
        presenter.setPrice("8,5", false);
        presenter.setPrice("10,95", false);
        presenter.priceUp();

        // 12 is over the 11.0 limit, so it is shown as an error and set to 11,00. priceUp at 11
        // errors again and sets nothing. 8,5 is raised to 9,00. 10,95 is kept, and priceUp adds
        // 0.05 to reach exactly 11,00.
        assertEquals("[showError[WRONG_PRICE_UP, 11.0], setPrice[11,00], setTotal[0,00], showError[WRONG_PRICE_UP, 11.0], "
                + "showError[WRONG_PRICE_DOWN, 9.0], setPrice[9,00], setTotal[0,00], setPrice[10,95], setTotal[0,00], "
                + "setPrice[11,00], setTotal[0,00]]", view.calls.toString());
    }
}
