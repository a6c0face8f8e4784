/*
 * Runs GetVarantsInteraction first, then passes the symbol codes it returns to an AsyncTask. The
 * task resolves each code through SymbolCacheManager in doInBackground, off the main thread, and
 * keeps the underlyings that match the issuer. It writes the matches to the memory cache and to a
 * JSON file, then reports them in onPostExecute, which AsyncTask runs on the main thread. The
 * issuer is read from getIn() when the variants callback fires, not when execute is called.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * For the issuer given as input, lists the distinct underlyings of the variant symbols and caches
 * them under a per-issuer key in memory and on file.
 */
public class GetUnderlyingListByIssuerInteraction extends Interaction<String, List<String>> {

    private StorageManager storageManager;
    private SymbolCacheManager symbolCacheManager;
    private GetVarantsInteraction variantsInteraction;

    @Inject
    public GetUnderlyingListByIssuerInteraction(GetVarantsInteraction variantsInteraction, StorageManager storageManager, SymbolCacheManager symbolCacheManager) {
        this.variantsInteraction = variantsInteraction;
        this.storageManager = storageManager;
        this.symbolCacheManager = symbolCacheManager;
    }

    /**
     * The variants output is copied into a String[] because AsyncTask.execute takes its inputs as
     * varargs. The cast assumes the variants result holds a List of symbol codes.
     */
    private void onVariantsLoaded(InteractionResultListener listener, InteractionResult result) {
        new UnderlyingListTask(storageManager, symbolCacheManager, listener, getIn()).execute(((List<String>) result.getOut()).toArray(new String[((List<String>) result.getOut()).size()]));
    }

    @Override
    public void execute(final InteractionResultListener<List<String>> listener) {
        variantsInteraction.execute(result -> onVariantsLoaded(listener, result));
    }

    /**
     * The class is static, so the task keeps no implicit reference to the interaction; everything
     * it needs comes in through the constructor.
     */
    static class UnderlyingListTask extends AsyncTask<String, Void, String[]> {
        KeyValueStorage memoryCache;
        FileStorage fileStorage;
        StorageManager storageManager;
        SymbolCacheManager symbolCacheManager;
        final String fileExtension = "json";
        final String cacheKey = "UNDERLYING_LIST";
        InteractionResultListener<List<String>> resultListener;
        private String issuer;

        UnderlyingListTask(StorageManager storageManager, SymbolCacheManager symbolCacheManager, InteractionResultListener<List<String>> resultListener, String issuer) {
            this.symbolCacheManager = symbolCacheManager;
            this.storageManager = storageManager;
            // Both storages are fetched once here. Either one may be null, and in that case that
            // store is simply not written.
            this.fileStorage = storageManager.getFileStorage();
            this.memoryCache = storageManager.getMemoryCache();
            this.resultListener = resultListener;
            this.issuer = issuer;
        }

        @Override
        protected String[] doInBackground(String... codes) {
            List<String> currencyList = new ArrayList<>();

            for (String symbolCode : codes) {
                MAKSymbol symbol = symbolCacheManager.getSymbol(symbolCode);
                if (symbol != null && symbol.getUnderlying() != null) {
                    // Duplicates are removed with a contains check, which keeps first-seen order.
                    // Symbols whose market code uppercases to "J" are skipped. Example: codes A, B
                    // and C with underlyings X, X and Y, all from the matching issuer, give [X,
                    // Y]. getMarketCode and getIssuer are called without null checks, so any
                    // symbol with an underlying needs both set.
                    if (!currencyList.contains(symbol.getUnderlying()) && !symbol.getMarketCode().toUpperCase().equals("J") && symbol.getIssuer().equals(issuer))
                        currencyList.add(symbol.getUnderlying());
                }
            }

            // Null means nothing matched; the cache is then left untouched, so earlier entries
            // stay. Each issuer's result is kept under its own key.
            String[] symbolCodes = null;
            if(currencyList.size() > 0) {
                // Example: issuer "ABC" gives the key UNDERLYING_LIST_ABC. The same key is the
                // memory-cache key and the file name, saved with the json extension in the
                // documents directory.
                String issuerKey = cacheKey + "_" + issuer;
                symbolCodes = currencyList.toArray(new String[currencyList.size()]);
                if(memoryCache != null)
                    memoryCache.setObject(issuerKey, symbolCodes, new JsonObjectSerializer());
                if(fileStorage != null)
                    fileStorage.saveFile(symbolCodes, new JsonObjectSerializer(), storageManager.getDocumentsDir(), issuerKey, fileExtension);
            }
            return symbolCodes;
        }

        @Override
        protected void onPostExecute(String[] strings) {
            // No matching underlying yields null; report it as an empty list
            List<String> underlyingList = strings != null ? Arrays.asList(strings) : new ArrayList<String>();
            resultListener.onResult(new InteractionResult<List<String>>(underlyingList));
        }
    }
}
