/*
 * Drives MLABusinessPresenter with canned price distributions and checks the totals, averages and
 * formatted figures it pushes to a recorded view. presenter() wires three things: a symbol cache
 * that returns one symbol with fraction 2 for any code, an MLAInteraction answering with the given
 * list, and a number formatter. It then attaches the Recorder's view and clears what attaching
 * recorded, so each test sees only the calls changeSymbol causes.
 */
package com.evrozo.mobile.levelanalysislibrary.view.defaults;

import static org.junit.Assert.assertEquals;

import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.PriceDistribution;
import com.belmenex.dumrul.rest.services.AnsweringServices;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.levelanalysislibrary.domain.MLAInteraction;
import com.evrozo.mobile.levelanalysislibrary.view.MLAResourceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import testutil.Fakes;
import testutil.Recorder;

public class MLABusinessPresenterTest {

    private final Recorder view = new Recorder();

    private MLABusinessPresenter<MLABusinessViewContract, MLAResourceManager> presenter(String distributionsJson) {
        // A null JSON string yields a null list, not an empty one.
        List<PriceDistribution> distributions = distributionsJson == null ? null
                : Arrays.asList(new Gson().fromJson(distributionsJson, PriceDistribution[].class));
        MAKSymbol symbol = new MAKSymbol();
        symbol.setFraction(2);
        SymbolCacheManager cache = new SymbolCacheManager(null, null) {
            @Override
            public MAKSymbol getSymbol(String code) { return symbol; }
        };
        MLABusinessPresenter<MLABusinessViewContract, MLAResourceManager> presenter =
                new MLABusinessPresenter<MLABusinessViewContract, MLAResourceManager>() { };
        presenter.setMlaInteraction(new MLAInteraction(AnsweringServices.priceDistribution(distributions)));
        presenter.setNumberFormatHelper(new NumberFormatHelper(new SystemSettings(null)));
        presenter.setSymbolManager(Fakes.build(SymbolManager.class, cache));
        PresenterHarness.attach(presenter, view.as(MLABusinessViewContract.class), null);
        // Forgets calls made while attaching, so the assertions start from changeSymbol.
        view.clear();
        return presenter;
    }

    @Test
    public void sumsTheLotsAndShowsVolumeWeightedAveragesHighestPriceFirst() {
        // Bid 100+300=400, ask 0+2000=2000, undirected 0+100=100, total lot 2500 shown as 2,50 B.
        // Diff is 400−2000=−1600 (−1,60 B). Buy average is (10.0×100+10.4×300)/400=10.3, sell and
        // undirected averages are 10.4, and the total average is (10.0×100+10.4×2400)/2500=10.384.
        // Output uses a comma decimal separator and a B suffix for amounts of a thousand or more.
        presenter("[{price:10.0,bidQuantity:100,askQuantity:0,undirectedQuantity:0},"
                + "{price:10.4,bidQuantity:300,askQuantity:2000,undirectedQuantity:100}]")
                .changeSymbol("GARAN", null, null);

        assertEquals("[showLoader[], setTotalLot[2,50 B], setUndirectTotal[100], setUndirectAort[10,400], setBuyTotal[400], "
                + "setSellTotal[2,00 B], setDiff[-1,60 B], setBuyAort[10,300], setSellAort[10,400], setTotalAort[10,384]]",
                view.calls.subList(0, 10).toString());
        // setMLAData receives the rows highest price first, with the total lot 2500.0 as its third
        // argument.
        List<?> rows = (List<?>) view.last("setMLAData")[0];
        assertEquals(10.4, ((PriceDistribution) rows.get(0)).getPrice(), 0);
        assertEquals(2500.0, view.last("setMLAData")[2]);
        // hideLoader closes the sequence.
        assertEquals("hideLoader[]", view.calls.get(view.calls.size() - 1));
    }

    @Test
    public void noSymbolIsReportedAndAnEmptyResultLeavesTheFiguresAlone() {
        MLABusinessPresenter<MLABusinessViewContract, MLAResourceManager> presenter = presenter("[]");
        // An empty code reports notFoundSymbol without the loader. An empty distribution list
        // shows and hides the loader but sets no figures.
        presenter.changeSymbol("", null, null);
        presenter.changeSymbol("GARAN", null, null);
        assertEquals("[notFoundSymbol[], showLoader[], hideLoader[]]", view.calls.toString());
    }
}
