package com.belmenex.mtxcurrencyconverterlibrary.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyData;
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyResult;
import com.belmenex.mtxcurrencyconverterlibrary.services.CurrencyServiceRepository;
import com.belmenex.mtxcurrencyconverterlibrary.services.pipeline.CurrencyDataServicePipeline;
import com.belmenex.mtxcurrencyconverterlibrary.services.pipeline.CurrencyDateServicePipeline;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import testutil.Recorder;

public class CurrencyManagerTest {

    private final CurrencyServiceRepository repository = new Recorder().as(CurrencyServiceRepository.class);
    private final CurrencyManager manager = new CurrencyManager(new Recorder().as(Logger.class),
            new CurrencyDateServicePipeline(repository), new CurrencyDataServicePipeline(repository));

    private final List<CurrencyData> rates = Arrays.asList(
            new CurrencyData("USDTRY", 30.0, 31.0, 30.5, "Lira", "", 0.5),
            new CurrencyData("USDEUR", 0.90, 0.92, 0.91, "Euro", "", 1.2),
            new CurrencyData("USDUSD", 1.0, 1.0, 1.0, "Dolar", "", 0.0));

    @Test
    public void convertsTheAmountAtTheCrossRateOfTheBase() {
        List<CurrencyResult> results = manager.calculateCurrencyConverter(rates, Collections.singletonList("EUR"), "TRY", 100.0);

        assertEquals(1, results.size());
        CurrencyResult euro = results.get(0);
        assertEquals("EUR", euro.getCurrencyCode());
        assertEquals(0.91 / 31.0, euro.getPriceBuy(), 1e-12);
        assertEquals(0.91 / 30.0, euro.getPriceSell(), 1e-12);
        assertEquals(0.91 / 31.0 * 100, euro.getCalculateBuy(), 1e-9);
        assertEquals(0.91 / 30.0 * 100, euro.getCalculateSell(), 1e-9);
        assertEquals(0.7, euro.getPercentDiff(), 1e-12);
    }

    @Test
    public void dollarBaseUsesTheQuotesAndAnUnknownBaseGivesNothing() {
        CurrencyResult lira = manager.calculateCurrencyConverter(rates, Collections.singletonList("TRY"), "USD", 2.0).get(0);
        assertEquals(60.0, lira.getCalculateBuy(), 0);
        assertEquals(62.0, lira.getCalculateSell(), 0);

        assertTrue(manager.calculateCurrencyConverter(rates, Collections.singletonList("EUR"), "GBP", 1.0).isEmpty());
        assertTrue(manager.calculateCurrencyConverter(rates, Collections.<String>emptyList(), "TRY", 1.0).isEmpty());
    }
}
