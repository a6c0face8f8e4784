package com.evrozo.mobile.returncomparisonlib.view;

import static org.junit.Assert.assertEquals;

import com.belmenex.dumrul.rest.models.wealth.Wealth;
import com.belmenex.dumrul.rest.models.wealth.WealthEnum;
import com.belmenex.dumrul.rest.services.AnsweringServices;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.returncomparisonlib.data.WealthInteraction;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import testutil.Recorder;

public class RCPresenterTest {

    @Test
    public void returnsAreAskedByPeriodOrByDatesAndEachAnswerReplacesTheList() {
        AnsweringServices.asked.clear();
        List<Wealth> answer = Collections.singletonList(new Wealth());
        Recorder view = new Recorder();
        RCPresenter<RCViewContract, RCResourceManager> presenter = new RCPresenter<RCViewContract, RCResourceManager>() { };
        presenter.setWealthInteraction(new WealthInteraction(AnsweringServices.wealth(answer)));
        PresenterHarness.attach(presenter, view.as(RCViewContract.class), null);

        presenter.getWealthData("GARAN", "1000", null, null, WealthEnum.SEVENDAYS);
        presenter.getWealthData("GARAN", "1000", new Date(1000), new Date(2000), null);

        assertEquals(Arrays.asList("GARAN 1000 SEVENDAYS", "GARAN 1000 1000-2000"), AnsweringServices.asked);
        assertEquals("[showLoader[], hideLoader[]]", view.calls.subList(1, 3).toString());
        assertEquals(answer, view.last("setWealthList")[0]);
    }
}
