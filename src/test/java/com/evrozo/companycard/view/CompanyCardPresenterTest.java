/*
 * Wires CompanyCardPresenter to an interaction built on AnsweringServices.companyCard, which
 * answers with one fixed card and records each requested code in the static
 * AnsweringServices.asked list. A SymbolManager fake is built over a cache that knows only GARAN.
 * The test checks that changing the symbol reads its fraction count and loads the card once.
 * Switching sections must redraw from the card already held, and a new symbol must make a new
 * request.
 */
package com.evrozo.companycard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardResponseItem;
import com.belmenex.dumrul.rest.services.AnsweringServices;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.companycard.data.CompanyCardInteraction;
import com.evrozo.companycard.enums.CompanyCardSection;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import org.junit.Test;

import java.util.Arrays;

import testutil.Fakes;
import testutil.Recorder;

public class CompanyCardPresenterTest {

    @Test
    public void aSymbolLoadsItsCardOnceAndSectionsRedrawFromIt() {
        // asked is static, so it is cleared before the test.
        AnsweringServices.asked.clear();
        CompanyCardResponseItem card = new CompanyCardResponseItem();
        MAKSymbol garan = new MAKSymbol();
        // Fraction 3 gives a value that can be told apart from the count expected for an unknown
        // symbol.
        garan.setFraction(3);
        Recorder view = new Recorder();
        CompanyCardPresenter<CompanyCardViewContract, CompanyCardResourceManager> presenter =
                new CompanyCardPresenter<CompanyCardViewContract, CompanyCardResourceManager>() { };
        presenter.setCompanyCardInteraction(new CompanyCardInteraction(new Recorder().as(Logger.class), AnsweringServices.companyCard(card)));
        presenter.setSymbolManager(Fakes.build(SymbolManager.class, new SymbolCacheManager(null, null) {
            @Override
            public MAKSymbol getSymbol(String code) { return "GARAN".equals(code) ? garan : null; }
        }));
        PresenterHarness.attach(presenter, view.as(CompanyCardViewContract.class), null);

        presenter.changeSymbol("GARAN");
        assertEquals(3, presenter.getFractionCount());
        // Attaching reports two false flags, and the loader shows before the card arrives.
        assertEquals("[onViewAttached[false, false], showLoader[]]", view.calls.subList(0, 2).toString());
        assertSame(card, view.last("setCompanyCardUI")[0]);
        // The card first opens on the PARTNER section.
        assertEquals(Arrays.asList(card, CompanyCardSection.PARTNER), Arrays.asList(view.last("setCompanyCard")));

        presenter.setCompanyCardSection(CompanyCardSection.POSITION);
        assertEquals(Arrays.asList(card, CompanyCardSection.POSITION), Arrays.asList(view.last("setCompanyCard")));
        // The section change reused the held card, so only one request was made.
        assertEquals(Arrays.asList("GARAN"), AnsweringServices.asked);

        presenter.changeSymbol("THYAO");
        // The cache returns null for THYAO, and the test expects a fraction count of 2 in that
        // case.
        assertEquals(2, presenter.getFractionCount());
        assertEquals(Arrays.asList("GARAN", "THYAO"), AnsweringServices.asked);
    }
}
