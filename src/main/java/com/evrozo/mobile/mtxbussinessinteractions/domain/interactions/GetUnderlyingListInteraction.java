/*
 * Builds a de-duplicated list of underlying names for the symbol codes that GetVarantsInteraction
 * returns. execute runs that interaction first and, in its callback, starts a background task with
 * the codes it returned. The task looks for a stored array under one key, first in the memory
 * cache and then in a JSON file in the documents directory. Only when neither gives a non-empty
 * array does it resolve each code through the symbol cache and write the new array to both stores.
 * The caller's listener receives the result on the main thread as a List, which is empty when
 * nothing was found.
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

public class GetUnderlyingListInteraction extends Interaction<InteractionResult.Empty, List<String>> {

    private GetVarantsInteraction variantsInteraction;
    private StorageManager storageManager;
    private SymbolCacheManager symbolCacheManager;

    @Inject
    public GetUnderlyingListInteraction(GetVarantsInteraction variantsInteraction, StorageManager storageManager, SymbolCacheManager symbolCacheManager) {
        this.variantsInteraction = variantsInteraction;
        this.storageManager = storageManager;
        this.symbolCacheManager = symbolCacheManager;
    }

    /**
     * The codes are turned into a String array because AsyncTask.execute takes varargs. A new task
     * is built on every call because an AsyncTask instance can be executed only once.
     */
    private void startUnderlyingTask(InteractionResultListener<List<String>> resultListener, InteractionResult<List<String>> interactionResult) {
        new UnderlyingListTask(storageManager, symbolCacheManager, resultListener).execute(interactionResult.getOut().toArray(new String[interactionResult.getOut().size()]));
    }

    @Override
    public void execute(final InteractionResultListener<List<String>> resultListener) {
        // The variants lookup is asynchronous, so the underlying task can start only inside its
        // callback, once the symbol codes exist.
        variantsInteraction.execute(new InteractionResultListener<List<String>>() {
            @Override
            public void onResult(InteractionResult<List<String>> interactionResult) {
                startUnderlyingTask(resultListener, interactionResult);
            }
        });
    }

    static class UnderlyingListTask extends AsyncTask<String, Void, String[]> {

        SymbolCacheManager symbolCacheManager;
        StorageManager storageManager;
        FileStorage fileStorage;
        KeyValueStorage memoryCache;
        InteractionResultListener<List<String>> resultListener;

        /**
         * The memory-cache entry and the stored file share this key, so both stores hold the same
         * list.
         */
        private final String cacheKey = "UNDERLYING_LIST";
        private final String fileExtension = "json";

        UnderlyingListTask(StorageManager storageManager, SymbolCacheManager symbolCacheManager, InteractionResultListener<List<String>> resultListener) {
            this.symbolCacheManager = symbolCacheManager;
            this.storageManager = storageManager;
            this.fileStorage = storageManager.getFileStorage();
            this.memoryCache = storageManager.getMemoryCache();
            this.resultListener = resultListener;
        }

        @Override
        protected String[] doInBackground(String... symbolCodes) {

            String[] result = null;

            // The memory cache wins, and the file is read only when memory lacks the key. Once
            // either store holds a non-empty array, it is returned as-is and the incoming symbol
            // codes are not consulted.
            if (memoryCache != null && memoryCache.hasKey(cacheKey)) {
                result = memoryCache.get(String[].class, cacheKey, new JsonObjectSerializer());
            } else if (fileStorage != null && fileStorage.isFileExists(storageManager.getDocumentsDir(), cacheKey, fileExtension)) {
                result = fileStorage.loadFile(String[].class, new JsonObjectSerializer(), storageManager.getDocumentsDir(), cacheKey, fileExtension);
            }

            // A missing, null or zero-length stored array triggers a rebuild from the symbol
            // codes.
            if (result == null || result.length == 0) {
                List<String> underlyingKeyList = new ArrayList<>();
                for (String whatsConstant :
                        symbolCodes) {

                    MAKSymbol makSymbol = symbolCacheManager.getSymbol(whatsConstant);
                    // A code is skipped if the symbol cache has no entry for it, if it has no
                    // underlying, if its underlying is already listed, or if its upper-cased
                    // market code is "J". For example, with codes A and B sharing underlying X and
                    // code C having market code "j", the result is [X].
                    if (makSymbol != null && makSymbol.getUnderlying() != null && !underlyingKeyList.contains(makSymbol.getUnderlying()) &&
                            !makSymbol.getMarketCode().toUpperCase().equals("J")) {
                        underlyingKeyList.add(makSymbol.getUnderlying());
                    }
                }

                // When no code qualifies, nothing is stored and result keeps its earlier null or
                // empty value, so the next run tries the rebuild again.
                if (underlyingKeyList.size() > 0) {
                    result = new String[underlyingKeyList.size()];
                    underlyingKeyList.toArray(result);

                    if (memoryCache != null) {
                        memoryCache.setObject(cacheKey, result, new JsonObjectSerializer());
                    }
                    if (fileStorage != null) {
                        fileStorage.saveFile(result, new JsonObjectSerializer(), storageManager.getDocumentsDir(), cacheKey, fileExtension);
                    }
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(String[] underlyingList) {

            // A null array becomes an empty list, so the listener never receives null.
            // Arrays.asList returns a fixed-size list backed by the array.
            List<String> result = new ArrayList<>();
            if (underlyingList != null) {
                result = Arrays.asList(underlyingList);
            }
            resultListener.onResult(new InteractionResult<>(result));
        }
    }

}
