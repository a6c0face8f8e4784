package com.belmenex.mtxcapitalincreaselibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.belmenex.dumrul.rest.models.dividend.Dividend;
import com.belmenex.dumrul.rest.services.AnsweringServices;
import com.belmenex.mtxcapitalincreaselibrary.data.DividendInteraction;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import testutil.Recorder;

public class MCIPresenterTest {

    @Test
    public void capitalIncreasesAreListedForTheSymbolWithinTheDatesWhenBothAreGiven() {
        AnsweringServices.asked.clear();
        List<Dividend> dividends = Collections.singletonList(new Dividend());
        Recorder view = new Recorder();
        MCIPresenter<MCIBusinessViewContract, MCIResourceManager> presenter =
                new MCIPresenter<MCIBusinessViewContract, MCIResourceManager>() { };
        presenter.setDividendInteraction(new DividendInteraction(new Recorder().as(Logger.class), AnsweringServices.dividends(dividends)));
        PresenterHarness.attach(presenter, view.as(MCIBusinessViewContract.class), null);

        presenter.setSymbolCapitalIncreaseData("GARAN", new Date(1000), new Date(2000));
        presenter.setSymbolCapitalIncreaseData("GARAN", new Date(1000), null);

        assertEquals(Arrays.asList("GARAN 1000-2000", "GARAN"), AnsweringServices.asked);
        assertEquals("showLoader[]", view.calls.get(1));
        assertEquals("hideLoader[]", view.calls.get(2));
        assertSame(dividends, view.last("setDividendList")[0]);
    }
}
