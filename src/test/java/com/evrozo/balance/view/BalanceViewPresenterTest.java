/*
 * Drives BalanceViewPresenter through three interactions that are overridden to answer at once
 * with fixed data. The view is a Recorder proxy, so the tests can check the exact order of view
 * calls. open wires the presenter, attaches the view, sets the symbol and statement type, then
 * calls getParameters, which starts the whole chain. The tests check three cases: a balance sheet
 * loads categories, other statements load the analysis, and a statement type with no years ends in
 * an error.
 */
package com.evrozo.balance.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.belmenex.dumrul.rest.models.balance.BalanceParameters;
import com.belmenex.dumrul.rest.models.balance.BalanceResponseItem;
import com.belmenex.dumrul.rest.services.BalanceService.ServiceServiceType;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.balance.BalanceCategory;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance.GetBalanceAnalysisInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance.GetBalanceAnalysisParametersInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance.GetBalanceCategoryInteraction;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import testutil.Recorder;

public class BalanceViewPresenterTest {

    /**
     * view.calls keeps one "name[args]" entry per view call, in order, and last(name) gives the
     * arguments of the latest call with that name.
     */
    private final Recorder view = new Recorder();
    /**
     * Single-element lists, so assertSame can tell which interaction fed showData.
     */
    private final List<BalanceCategory> categories = Collections.singletonList(new BalanceCategory());
    private final List<BalanceResponseItem> analysis = Collections.singletonList(new BalanceResponseItem());
    /**
     * The two request fields stay null unless their interaction runs, which assertNull relies on.
     */
    private Object categoryRequest;
    private Object analysisRequest;

    private void open(ServiceServiceType type, String parametersJson) {
        // Gson reads the unquoted keys and single-quoted values of PARAMETERS.
        BalanceParameters parameters = new Gson().fromJson(parametersJson, BalanceParameters.class);
        BalanceViewPresenter presenter = new BalanceViewPresenter(
                new GetBalanceAnalysisInteraction(null) {
                    @Override
                    public void execute(InteractionResultListener<List<BalanceResponseItem>> listener) {
                        // Saves the request the presenter built on the interaction before
                        // answering.
                        analysisRequest = getIn();
                        // Answering inside execute keeps everything synchronous, so all view calls
                        // are recorded before open returns.
                        listener.onResult(new InteractionResult<>(analysis));
                    }
                },
                new GetBalanceAnalysisParametersInteraction(null, null) {
                    @Override
                    public void execute(InteractionResultListener<BalanceParameters> listener) {
                        listener.onResult(new InteractionResult<>(parameters));
                    }
                },
                new GetBalanceCategoryInteraction(null) {
                    @Override
                    public void execute(InteractionResultListener<List<BalanceCategory>> listener) {
                        categoryRequest = getIn();
                        listener.onResult(new InteractionResult<>(categories));
                    }
                },
                new DateFormatHelper());
        // The view is attached and the symbol and type are set before getParameters, because the
        // loaded parameters drive view calls and the follow-up request.
        presenter.attach(view.as(BalanceViewContract.View.class));
        presenter.setSymbols("THYAO");
        presenter.setSelectedType(type);
        presenter.getParameters();
    }

    /**
     * The balance sheet has one year with months 12 and 09, and month 12 offers SOLO first. Income
     * has 2022/06. Cash flow has no years, which is the error case.
     */
    private static final String PARAMETERS = "{BSYear:[{year:'2023',months:[{month:'12',type:['SOLO','KOSOLIDE']},{month:'09',type:['KOSOLIDE']}]}],"
            + "INCYear:[{year:'2022',months:[{month:'06',type:['KOSOLIDE']}]}],CFYear:[]}";

    @Test
    public void balanceSheetOpensOnTheFirstPeriodAndLoadsItsCategories() {
        open(ServiceServiceType.BALANCE, PARAMETERS);

        // The loader shows around the parameter load. Then the first year, month and type are
        // picked, and the loader shows again around the category load.
        assertEquals("[showLoader[], hideLoader[], showYear[2023], showPeriod[12], showType[SOLO], showLoader[], hideLoader[]]",
                view.calls.subList(0, 7).toString());
        assertNull(view.last("showData")[0]);
        assertSame(categories, view.last("showData")[1]);
        // Turns the request into a JSON tree, so its fields are read by their serialized names.
        JsonObject request = new Gson().toJsonTree(categoryRequest).getAsJsonObject();
        assertEquals("[\"THYAO\"]", request.get("items").toString());
        assertEquals(1, request.getAsJsonArray("dates").size());
        assertEquals(false, request.get("detailed").getAsBoolean());
        assertNull(analysisRequest);
    }

    @Test
    public void otherStatementsUseTheAnalysisAndAPeriodlessStatementIsAnError() {
        // Income goes through the analysis interaction with detailed set to true, and no category
        // request is made.
        open(ServiceServiceType.INCOME, PARAMETERS);
        assertSame(analysis, view.last("showData")[0]);
        assertEquals(true, new Gson().toJsonTree(analysisRequest).getAsJsonObject().get("detailed").getAsBoolean());
        assertNull(categoryRequest);

        // Clears the recorded calls so the indexes below count from the CASH run.
        view.clear();
        open(ServiceServiceType.CASH, PARAMETERS);
        // With an empty CFYear, the run stops after showLoader, hideLoader and showError.
        assertEquals("showError", view.calls.get(2).substring(0, 9));
        assertEquals(3, view.calls.size());
    }
}
