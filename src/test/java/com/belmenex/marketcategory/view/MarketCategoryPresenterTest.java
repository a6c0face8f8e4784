/*
 * Tests MarketCategoryPresenter with a Recorder as its view, which logs each call by name and
 * arguments. An interaction stub counts its calls and answers with whatever result the test placed
 * in served. Each call to load builds a fresh presenter around a faked DumrulManager holding the
 * given cached categories, attaches the shared view and requests categories. A cached list reaches
 * the view without a request. Otherwise the interaction runs and its result or exception reaches
 * the view.
 */
package com.belmenex.marketcategory.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.models.MarketCategory;
import com.belmenex.marketcategory.domain.MarketCategoriesInteraction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import testutil.Fakes;
import testutil.Recorder;

public class MarketCategoryPresenterTest {

    /**
     * Shared across load calls, so a test clears it between them to see only the second
     * presenter's calls.
     */
    private final Recorder view = new Recorder();
    /**
     * Set before load. The stub passes it to the listener unchanged, and it is null if never set.
     */
    private InteractionResult<List<MarketCategory>> served;
    /**
     * Counts execute calls over the whole test, not per load.
     */
    private int requests;

    private void load(List<MarketCategory> cached) {
        DumrulManager dumrul = Fakes.build(DumrulManager.class);
        dumrul.setMarketCategories(cached);
        MarketCategoriesInteraction interaction = new MarketCategoriesInteraction(null) {
            @Override
            public void execute(InteractionResultListener<List<MarketCategory>> listener) {
                requests++;
                listener.onResult(served);
            }
        };
        MarketCategoryPresenter presenter = new MarketCategoryPresenter(new Recorder().as(Logger.class), interaction, dumrul);
        presenter.attach(view.as(MarketCategoryContract.MarketCategoryViewContract.class));
        // The stub calls back inside execute, so the result is delivered within this call.
        presenter.getMarketCategories();
    }

    @Test
    public void cachedCategoriesAreShownWithoutARequestOtherwiseTheyAreFetched() {
        List<MarketCategory> cached = Collections.singletonList(new MarketCategory("XU100", "BIST 100", null));
        load(cached);
        assertEquals(0, requests);
        // Only setMarketCategories is recorded, so no loader is shown for a cached list.
        assertEquals(1, view.calls.size());
        assertSame(cached, view.last("setMarketCategories")[0]);

        view.clear();
        // Two equal entries. assertSame expects this very list to reach the view, with no
        // filtering.
        List<MarketCategory> fetched = Arrays.asList(new MarketCategory("XU100", "BIST 100", null), new MarketCategory("XU100", "BIST 100", null));
        served = new InteractionResult<>(fetched);
        load(null);
        assertEquals(1, requests);
        assertEquals("showLoader[]", view.calls.get(0));
        assertEquals("hideLoader[]", view.calls.get(1));
        assertSame(fetched, view.last("setMarketCategories")[0]);
    }

    @Test
    public void aFailedFetchReachesTheViewAsItsException() {
        MarketCategoriesInteraction.MarketLoadedInteractionException failure =
                new MarketCategoriesInteraction.MarketLoadedInteractionException("down", null);
        served = new InteractionResult<>(failure);
        load(null);
        // Three calls in all, the last being setProcessInteractionException with the same
        // exception object.
        assertEquals(3, view.calls.size());
        assertSame(failure, view.last("setProcessInteractionException")[0]);
    }
}
