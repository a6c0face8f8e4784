/*
 * Brings the app's reference data up to date in three layered steps: a discovery document, then a
 * "topach" document, then, when the local symbol table has no live rows, a batch of reference
 * lists fetched in parallel and written to the database. Each JSON document is cached in a file,
 * and failed or empty network responses fall back to that cache. The init variants go to different
 * depths: discovery only, discovery plus topach, or the full chain. During a full init,
 * `processTopachResult` blocks on a latch until every reference request counts down or one aborts,
 * and only then notifies the listener that the caller registered. `reAuthenticate` serialises
 * token refreshes, limits them to one per 30 seconds, and reloads topach with each new token.
 */
package com.belmenex.dumrul;

import com.google.gson.JsonObject;
import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.converter.MAKSymbolModifier;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.Exchange;
import com.belmenex.dumrul.rest.models.InitialMargin;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.Market;
import com.belmenex.dumrul.rest.models.MarketCategory;
import com.belmenex.dumrul.rest.models.MarketViop;
import com.belmenex.dumrul.rest.models.Member;
import com.belmenex.dumrul.rest.models.Sector;
import com.belmenex.dumrul.rest.models.exception.InitializationException;
import com.belmenex.dumrul.rest.models.exception.InitializationStep;

import dagger.Lazy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shared as a single instance, so the cached documents, the token and the init listener are common
 * to every caller.
 */
@Singleton
public class DumrulManager {

    /**
     * Resolved lazily with `get()` on each request, so the service objects are built only on first
     * use.
     */
    private final Lazy<DumrulInitializer> dumrulInitializer;
    private final DumrulDatabaseManager dbManager;
    private final Logger logger;
    private final MAKSymbolModifier symbolModifier;
    private final TokenRefresher tokenRefresher;

    /**
     * Logging tag for errors raised by the latch, the discovery call and token refresh.
     */
    private final static String TAG = "DumrulManager";
    // Minimum time between two token refresh attempts
    private final static long CONSECUTIVE_REQUEST_INTERVAL = 1000 * 30;

    /**
     * Six worker threads run database inserts off the callback thread, the background refresh
     * tasks and the synchronous discovery call.
     */
    private final ExecutorService executorService;

    /**
     * In-memory topach document, filled from the network or, through `getTopach`, from the cached
     * file.
     */
    private JsonObject topach;
    /**
     * When non-null, the full init waits on 8 reference requests instead of 7, and the background
     * refresh also fetches initial margins.
     */
    private String initialMarginUrl;
    /**
     * A new latch is created for each full reference download; request failures abort it, and
     * successes count it down.
     */
    private AbortableCountDownLatch countDownLatch;
    /**
     * Holds only the most recently started call, because each request overwrites it;
     * `cancelHtppCalls` can therefore cancel only that one.
     */
    private Call activeCall;
    /**
     * Cleared after the full init reports its result, and the callbacks check it for null before
     * notifying, so one init reports only once.
     */
    private DumrulInitListener listener;
    private List<MarketCategory> marketCategories;
    /**
     * Measured in `System.nanoTime()` units and compared only as a difference, because nanoTime
     * has no fixed origin.
     */
    private long lastTokenRefreshTime = 0;

    private JsonObject discovery;
    /**
     * Guards the lazy cache load in `getDiscovery` and the whole synchronous discovery fetch, so a
     * reader waits for a fetch in progress.
     */
    private final Object discoLock = new Object();
    private String token;
    /**
     * Set to the current time when the manager is constructed.
     */
    private Calendar serverTime;

    private StorageManager storageManager = null;
    private FileStorage fileStorage = null;
    /**
     * Base names of the cache files, stored with the "json" extension in the storage manager's
     * documents directory.
     */
    private String discoFile, topachFile;

    @Inject
    DumrulManager(StorageManager storageManager, Lazy<DumrulInitializer> dumrulInitializer, DumrulDatabaseManager dbManager, Logger logger,
                  MAKSymbolModifier symbolModifier, TokenRefresher tokenRefresher) {
        // Every constructor argument is kept, but file caching is enabled only when a storage
        // manager is supplied.
        this.executorService = Executors.newFixedThreadPool(6);
        this.token = "";
        this.discoFile = "disco";
        this.topachFile = "topach";
        this.serverTime = Calendar.getInstance();
        this.dumrulInitializer = dumrulInitializer;
        this.dbManager = dbManager;
        this.logger = logger;
        this.symbolModifier = symbolModifier;
        this.storageManager = storageManager;
        this.tokenRefresher = tokenRefresher;

        // If `storageManager` is null, `fileStorage` stays null, and every load, save or delete of
        // a cache file becomes a no-op that returns null.
        if (storageManager != null) {
            this.fileStorage = storageManager.getFileStorage();
        }
    }

    /**
     * Splits a symbol response by its deleted flag and applies the split to the database. For
     * example, 5 symbols with 2 flagged give 3 symbols that are modified and inserted, and 2 that
     * are passed to `removeDeletedSymbols`.
     */
    private void handleSymbolList(List<MAKSymbol> symbols) {
        List<MAKSymbol> nonDeletedSymbols = new ArrayList<>();
        List<MAKSymbol> deletedSymbols = new ArrayList<>();
        for (MAKSymbol symbol : symbols) {
            if (!symbol.getDeleted()) {
                // Only live symbols go through the modifier before storage; deleted ones are used
                // only to remove rows.
                symbolModifier.modify(symbol);
                nonDeletedSymbols.add(symbol);
            } else {
                deletedSymbols.add(symbol);
            }
        }
        logger.log(LogType.INFO, "MAKSymbolsConnection", "SEMBOL ADET: " + nonDeletedSymbols.size());

        // Removes any rows whose "deleted" column is "1", whatever this response contains.
        dbManager.deleteObjectsBy("deleted", "1", MAKSymbol.class);

        if (!deletedSymbols.isEmpty()) {
            dbManager.removeDeletedSymbols(deletedSymbols);
        }

        if (nonDeletedSymbols.size() > 0) {
            dbManager.insertSymbols(nonDeletedSymbols);
        }

        // Runs even for an empty response, so the next request sends a newer last-modified date.
        dbManager.updateSymbolListLastModifiedDate();
    }

    /**
     * Logs that the cache was used before loading it, so the log line appears even if the file is
     * absent and the load returns null.
     */
    private JsonObject loadDiscoveryResult() {
        if (fileStorage != null) {
            logger.log(LogType.INFO, "loadDiscoveryResult", "Cached Discovery result used.");
            return fileStorage.loadFile(JsonObject.class,
                    new JsonObjectSerializer(), storageManager.getDocumentsDir(), discoFile, "json");
        }
        return null;
    }

    private JsonObject loadTopachResult() {
        if (fileStorage != null) {
            logger.log(LogType.INFO, "loadTopachResult", "Cached Topach result used.");
            return fileStorage.loadFile(JsonObject.class,
                    new JsonObjectSerializer(), storageManager.getDocumentsDir(), topachFile, "json");
        }
        return null;
    }

    /**
     * Stores topach first, then decides whether the reference data must be downloaded; at least
     * one symbol row with deleted = "0" counts as an already populated database.
     */
    private void processTopachResult(JsonObject response) {
        setTopach(response);

        if (dbManager.hasEntity(new String[]{"deleted"},
                new String[]{"0"}, "mak_symbol")) {

            // When the database is populated, background refresh tasks start only if a listener
            // was still waiting for this init.
            if (listener != null) {
                listener.onInitComplete();
                listener = null;
                startExtraTasks();
            }
        } else {

            // The count must equal the number of requests that count down: 7 fixed ones, plus
            // initial margin when a URL is set. For example, with a null URL, 7 successes release
            // `await`.
            countDownLatch = new AbortableCountDownLatch(this.initialMarginUrl == null ? 7 : 8);

            requestMarkets();
            requestMembers();
            requestSymbolList();
            requestMarketCategories();
            requestExchanges();
            requestViopMarkets();
            requestSectors();
            if (initialMarginUrl != null) {
                requestInitialMargin();
            }
            InitializationException initializationException = null;
            try {
                // Blocks the thread that delivered the topach response until all requests count
                // down or one of them aborts.
                countDownLatch.await();
            } catch (AbortableCountDownLatch.AbortedException e) {
                logger.log(LogType.ERROR, TAG, e.getMessage(), e);
                // An abort carries the exception built by the failing request, so the listener
                // learns which step failed.
                initializationException = e.getReason();
            } catch (InterruptedException e) {
                logger.log(LogType.ERROR, TAG, e.getMessage(), e);
                // An interrupt has no step of its own, so it is reported as the topach step.
                initializationException = new InitializationException(InitializationStep.GET_TOPACH,
                        new Exception("Operation interrupted"));
            }
            // The listener is cleared after a single notification; a later callback from a request
            // that is still running therefore cannot report again.
            if (listener != null) {
                if (initializationException != null) {
                    listener.onInitFail(initializationException);
                } else {
                    listener.onInitComplete();
                }
                listener = null;
            }

        }
    }

    /**
     * Each reference request follows the same pattern: a failure aborts the whole latch with its
     * own step, and a success logs the count, queues the insert and counts down.
     */
    private void requestExchanges() {
        activeCall = dumrulInitializer.get().getSymbolService().requestExchanges(new ResponseListener<List<Exchange>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                countDownLatch.abort(new InitializationException(InitializationStep.GET_EXCHANGES, throwable));
            }

            @Override
            public void onSuccess(List<Exchange> result) {
                logger.log(LogType.INFO, "MAKExchangesConnection", "EXCHANGE ADET: " + result.size());
                // The insert runs on the pool and the latch counts down at once, so `await` may
                // return before these rows are written.
                executorService.execute(() -> dbManager.insertExchanges(result));
                countDownLatch.countDown();
            }
        });
    }

    private void requestInitialMargin() {
        activeCall = dumrulInitializer.get().getInitialMarginService().requestViopInitialMargin(new ResponseListener<List<InitialMargin>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                countDownLatch.abort(new InitializationException(InitializationStep.GET_INITIAL_MARGIN,
                        throwable));
            }

            @Override
            public void onSuccess(List<InitialMargin> result) {
                logger.log(LogType.INFO, "InitialMarginRequest", "InitialMargin ADET: " + result.size());
                executorService.execute(() -> dbManager.insertInitialMarginList(result));
                countDownLatch.countDown();
            }
        });
    }

    private void requestMarketCategories() {
        // Only the count is logged; the categories are neither stored in the database nor assigned
        // to `marketCategories`.
        activeCall = dumrulInitializer.get().getSymbolService().requestMarketSymbolTitleList(new ResponseListener<List<MarketCategory>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                countDownLatch.abort(new InitializationException(InitializationStep.GET_MARKET_CATEGORIES, throwable));
            }

            @Override
            public void onSuccess(List<MarketCategory> result) {
                logger.log(LogType.INFO, "MAKMarket-symbol-listConnection", "MARKET KATEGORI ADET: " + result.size());
                countDownLatch.countDown();
            }
        });
    }

    private void requestMarkets() {

        activeCall = dumrulInitializer.get().getSymbolService().requestMarkets(new ResponseListener<List<Market>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                countDownLatch.abort(new InitializationException(InitializationStep.GET_MARKETS, throwable));
            }

            @Override
            public void onSuccess(List<Market> result) {
                logger.log(LogType.INFO, "MAKMarketsConnection", "MARKET ADET: " + result.size());

                executorService.execute(() -> dbManager.insertMarkets(result));
                countDownLatch.countDown();
            }
        });
    }

    private void requestMembers() {

        activeCall = dumrulInitializer.get().getMemberService().requestAkdMemberList(new ResponseListener<List<Member>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                countDownLatch.abort(new InitializationException(InitializationStep.GET_MEMBERS, throwable));
            }

            @Override
            public void onSuccess(List<Member> result) {
                logger.log(LogType.INFO, "MAKMembersConnection", "KURUM ADET: " + result.size());
                // Unlike the other reference lists, members are inserted on the callback thread
                // before the countdown.
                dbManager.insertMembers(result);
                countDownLatch.countDown();
            }
        });
    }

    private void requestSectors() {
        activeCall = dumrulInitializer.get().getSectorService().requestSectors(new ResponseListener<List<Sector>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                countDownLatch.abort(new InitializationException(InitializationStep.GET_SECTORS, throwable));
            }

            @Override
            public void onSuccess(List<Sector> result) {
                logger.log(LogType.INFO, "MAKSectorsConnection", "SEKTOR ADET: " + result.size());
                executorService.execute(() -> dbManager.insertSectors(result));
                countDownLatch.countDown();
            }
        });
    }

    private void requestSymbolList() {
        // The stored last-modified date is sent with the request, and `handleSymbolList` advances
        // it after each successful response.
        String lastUpdatedDate = dbManager.getSymbolListLastModifiedDate();

        activeCall = dumrulInitializer.get().getSymbolService().requestAllSymbols(lastUpdatedDate, new ResponseListener<List<MAKSymbol>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                countDownLatch.abort(new InitializationException(InitializationStep.GET_SYMBOL_LIST, throwable));
            }

            @Override
            public void onSuccess(List<MAKSymbol> result) {
                // Results that arrive after the init listener has been cleared are ignored here.
                if (listener == null) {
                    return;
                }
                handleSymbolList(result);

                countDownLatch.countDown();
            }
        });
    }

    /**
     * Fetches topach for the full init, saving a fresh response to the cache before processing it;
     * a failure or a null body is replaced by the cached file when one exists.
     */
    private void requestTopach() {

        activeCall = dumrulInitializer.get().getTopachService().requestTopach(new ResponseListener<JsonObject>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                JsonObject cachedTopach = loadTopachResult();
                if (cachedTopach != null) {
                    processTopachResult(cachedTopach);
                } else {
                    /*If the request fail and there is no cached result then we require Topach successfully to let the app continue*/
                    if (listener == null) {
                        return;
                    }
                    listener.onInitFail(new InitializationException(InitializationStep.GET_TOPACH,
                            throwable));
                }
            }

            @Override
            public void onSuccess(JsonObject response) {
                // A successful call with an empty body is handled like a failure: first the cache,
                // and only without a cache an init failure.
                if (response == null) {
                    JsonObject cachedTopach = loadTopachResult();
                    if (cachedTopach != null) {
                        processTopachResult(cachedTopach);
                    } else {
                        listener.onInitFail(new InitializationException(InitializationStep.GET_TOPACH,
                                new Exception("Topach is null")));
                    }
                    return;
                }
                // Saving comes before processing, because processing can block on the latch for
                // the whole reference download.
                saveTopachResult(response);
                processTopachResult(response);
            }
        });
    }

    private void requestViopMarkets() {
        activeCall = dumrulInitializer.get().getSymbolService().requestViopMarkets(new ResponseListener<List<MarketViop>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                countDownLatch.abort(new InitializationException(InitializationStep.GET_VIOP_MARKETS, throwable));
            }

            @Override
            public void onSuccess(List<MarketViop> result) {
                logger.log(LogType.INFO, "MAKViopConnection", "VIOP MARKET ADET: " + result.size());
                executorService.execute(() -> dbManager.insertViopMarkets(result));
                countDownLatch.countDown();
            }
        });
    }

    /**
     * A null response is only logged; the existing cache file is left unchanged.
     */
    private void saveDiscoveryResult(JsonObject response) {
        if (response == null) {
            logger.log(LogType.INFO, "saveDiscoveryResult", "Discovery null");
        }
        if (response != null && fileStorage != null) {
            fileStorage.saveFile(response, new JsonObjectSerializer(),
                    storageManager.getDocumentsDir(), discoFile, "json");
            logger.log(LogType.INFO, "saveDiscoveryResult", "Discovery result saved");
        }
    }

    private void saveTopachResult(JsonObject response) {
        if (response == null) {
            logger.log(LogType.INFO, "saveDiscoveryResult", "Topach null");
        }
        if (response != null && fileStorage != null) {
            fileStorage.saveFile(response, new JsonObjectSerializer(),
                    storageManager.getDocumentsDir(), topachFile, "json");
            logger.log(LogType.INFO, "saveTopachResult", "Topach result saved");
        }
    }

    /**
     * Refreshes every reference list in the background after an init that found existing data.
     * Each request starts from a pool thread, its failures are only logged, and its inserts run on
     * the callback thread.
     */
    private void startExtraTasks() {

        // These calls are not stored in `activeCall`, so `cancelHtppCalls` does not reach them.
        executorService.execute(() -> dumrulInitializer.get().getMemberService().requestAkdMemberList(new ResponseListener<List<Member>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                logger.log(LogType.ERROR, "MAKMembersConnection", message, throwable);
            }

            @Override
            public void onSuccess(List<Member> result) {
                logger.log(LogType.INFO, "MAKMembersConnection", "KURUM ADET: " + result.size());
                dbManager.insertMembers(result);
            }
        }));

        // Read on the calling thread before the symbol task is queued, so the request uses the
        // date as it stood when the tasks started.
        String symbolsLastUpdateDate = dbManager.getSymbolListLastModifiedDate();

        executorService.execute(() -> dumrulInitializer.get().getSymbolService().requestAllSymbols(symbolsLastUpdateDate, new ResponseListener<List<MAKSymbol>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                logger.log(LogType.ERROR, "MAKSymbolsConnection", message, throwable);
            }

            @Override
            public void onSuccess(List<MAKSymbol> result) {
                handleSymbolList(result);
            }
        }));

        executorService.execute(() -> dumrulInitializer.get().getSymbolService().requestMarketSymbolTitleList(new ResponseListener<List<MarketCategory>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                logger.log(LogType.ERROR, "MAKMarket-symbol-listConnection", message, throwable);
            }

            @Override
            public void onSuccess(List<MarketCategory> result) {
                logger.log(LogType.INFO, "MAKMarket-symbol-listConnection", "MARKET KATEGORI ADET: " + result.size());
            }
        }));

        executorService.execute(() -> dumrulInitializer.get().getSymbolService().requestExchanges(new ResponseListener<List<Exchange>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                logger.log(LogType.ERROR, "MAKExchangesConnection", message, throwable);
            }

            @Override
            public void onSuccess(List<Exchange> result) {
                logger.log(LogType.INFO, "MAKExchangesConnection", "EXCHANGE ADET: " + result.size());
                dbManager.insertExchanges(result);
            }
        }));

        executorService.execute(() -> dumrulInitializer.get().getSymbolService().requestMarkets(new ResponseListener<List<Market>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                logger.log(LogType.ERROR, "MAKMarketsConnection", message, throwable);
            }

            @Override
            public void onSuccess(List<Market> result) {
                logger.log(LogType.INFO, "MAKMarketsConnection", "MARKET ADET: " + result.size());
                dbManager.insertMarkets(result);
            }
        }));

        executorService.execute(() -> dumrulInitializer.get().getSymbolService().requestViopMarkets(new ResponseListener<List<MarketViop>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                logger.log(LogType.ERROR, "MAKViopConnection", message, throwable);
            }

            @Override
            public void onSuccess(List<MarketViop> result) {
                logger.log(LogType.INFO, "MAKViopConnection", "VIOP MARKET ADET: " + result.size());
                dbManager.insertViopMarkets(result);
            }
        }));

        executorService.execute(() -> dumrulInitializer.get().getSectorService().requestSectors(new ResponseListener<List<Sector>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                logger.log(LogType.ERROR, "MAKSectorsConnection", message, throwable);
            }

            @Override
            public void onSuccess(List<Sector> result) {
                logger.log(LogType.INFO, "MAKSectorsConnection", "SEKTOR ADET: " + result.size());
                dbManager.insertSectors(result);
            }
        }));


        // Initial margins are included only when a base URL was set before the tasks start.
        if (initialMarginUrl != null) {
            executorService.execute(() -> dumrulInitializer.get().getInitialMarginService().requestViopInitialMargin(new ResponseListener<List<InitialMargin>>() {
                @Override
                public void onFail(String message, Throwable throwable) {
                    logger.log(LogType.ERROR, "InitialMarginConnection", message, throwable);
                }

                @Override
                public void onSuccess(List<InitialMargin> result) {
                    logger.log(LogType.INFO, "InitialMarginRequest", "InitialMargin ADET: " + result.size());
                    dbManager.insertInitialMarginList(result);
                }
            }));
        }
    }

    /**
     * `isExecuted` is true once the call has been started, so a call that was never started is not
     * cancelled.
     */
    public void cancelHtppCalls() {
        if (activeCall != null && activeCall.isExecuted()) {
            activeCall.cancel();
        }
    }

    public void deleteTopachResult() {
        if (fileStorage != null) {
            logger.log(LogType.INFO, "deleteTopachResult", "Cached Topach result will be deleted.");
            fileStorage.deleteFile(storageManager.getDocumentsDir(), topachFile, "json");
        }
    }

    /**
     * Falls back to the cache file on first read; a null result is not remembered, so each later
     * call tries the file again.
     */
    public JsonObject getDiscovery() {
        synchronized (discoLock) {
            if (discovery == null) {
                discovery = loadDiscoveryResult();
            }
            return discovery;
        }
    }

    public List<MarketCategory> getMarketCategories() {
        return marketCategories;
    }

    public Calendar getServerTime() {
        return serverTime;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Loads topach lazily from the cache like `getDiscovery`, but without taking a lock.
     */
    public JsonObject getTopach() {
        if (topach == null) {
            topach = loadTopachResult();
        }
        return topach;
    }

    public String getViopInitialMarginBaseUrl() {
        return initialMarginUrl;
    }

    /**
     * Runs the full chain: discovery, then topach, then the reference data check in
     * `processTopachResult`. A failed discovery call uses the cached copy and still continues to
     * topach.
     */
    public void init(String discoveryUrl, String token, DumrulInitListener listener) {
        this.listener = listener;
        setToken(token);

        activeCall = dumrulInitializer.get().getDiscoveryService().requestDiscovery(discoveryUrl, new ResponseListener<JsonObject>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                JsonObject cachedDiscovery = loadDiscoveryResult();
                if (cachedDiscovery != null) {
                    setDiscovery(cachedDiscovery);
                    /*and continue to request topach*/
                    requestTopach();
                } else {
                    if (DumrulManager.this.listener == null) {
                        return;
                    }
                    DumrulManager.this.listener.onInitFail(new InitializationException(InitializationStep.GET_DISCOVERY,
                            throwable));
                }
            }

            @Override
            public void onSuccess(JsonObject response) {
                // A null body is stored as well; `saveDiscoveryResult` only logs it, and topach is
                // still requested.
                saveDiscoveryResult(response);
                setDiscovery(response);
                requestTopach();
            }
        });
    }

    /**
     * Loads only discovery and topach, without the reference data download or the background
     * tasks, and the listener is not cleared after it is notified.
     */
    public void initBasic(String discoveryUrl, String token, DumrulInitListener listener) {
        this.listener = listener;
        setToken(token);

        activeCall = dumrulInitializer.get().getDiscoveryService().requestDiscovery(discoveryUrl, new ResponseListener<JsonObject>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                JsonObject cachedDiscovery = loadDiscoveryResult();
                if (cachedDiscovery != null) {
                    setDiscovery(cachedDiscovery);
                    /*and continue to request topach*/

                    activeCall = dumrulInitializer.get().getTopachService().requestTopach(new ResponseListener<JsonObject>() {
                        @Override
                        public void onFail(String message, Throwable throwable) {
                            JsonObject cachedTopach = loadTopachResult();
                            if (cachedTopach != null) {
                                setTopach(cachedTopach);
                                DumrulManager.this.listener.onInitComplete();
                            } else {
                                /*If the request fail and there is no cached result then we require Topach successfully to let the app continue*/
                                if (DumrulManager.this.listener == null) {
                                    return;
                                }
                                DumrulManager.this.listener.onInitFail(new InitializationException(InitializationStep.GET_TOPACH,
                                        throwable));
                            }
                        }

                        @Override
                        public void onSuccess(JsonObject response) {
                            if (DumrulManager.this.listener == null) {
                                return;
                            }
                            if (response == null) {
                                // A null body is sent to this listener's own `onFail`, which tries
                                // the cached topach before reporting a failure.
                                this.onFail("Topacj is Null", new Exception("Topach is null"));
                                return;
                            }
                            setTopach(response);
                            saveTopachResult(response);
                            DumrulManager.this.listener.onInitComplete();
                        }
                    });

                } else {
                    if (DumrulManager.this.listener == null) {
                        return;
                    }
                    DumrulManager.this.listener.onInitFail(new InitializationException(InitializationStep.GET_DISCOVERY,
                            throwable));
                }
            }

            @Override
            public void onSuccess(JsonObject response) {
                saveDiscoveryResult(response);
                setDiscovery(response);

                activeCall = dumrulInitializer.get().getTopachService().requestTopach(new ResponseListener<JsonObject>() {
                    @Override
                    public void onFail(String message, Throwable throwable) {
                        JsonObject cachedTopach = loadTopachResult();
                        if (cachedTopach != null) {
                            setTopach(cachedTopach);
                            DumrulManager.this.listener.onInitComplete();
                        } else {
                            /*If the request fail and there is no cached result then we require Topach successfully to let the app continue*/
                            if (DumrulManager.this.listener == null) {
                                return;
                            }
                            DumrulManager.this.listener.onInitFail(new InitializationException(InitializationStep.GET_TOPACH,
                                    throwable));
                        }
                    }

                    @Override
                    public void onSuccess(JsonObject response) {
                        if (DumrulManager.this.listener == null) {
                            return;
                        }
                        if (response == null) {
                            this.onFail("Topacj is Null", new Exception("Topach is null"));
                            return;
                        }
                        setTopach(response);
                        saveTopachResult(response);
                        DumrulManager.this.listener.onInitComplete();
                    }
                });
            }
        });
    }

    /**
     * Loads discovery only, with no fallback to the cache file; the listener receives a failure
     * whenever the request fails.
     */
    public void initDisco(String discoveryUrl, DumrulInitListener listener) {
        this.listener = listener;
        activeCall = dumrulInitializer.get().getDiscoveryService()
                .requestDiscovery(discoveryUrl, new ResponseListener<JsonObject>() {
                    @Override
                    public void onFail(String message, Throwable throwable) {
                        if (DumrulManager.this.listener == null) {
                            return;
                        }
                        logger.log(LogType.WARNING, TAG,
                                "initDisco metodunda hata.", throwable);
                        DumrulManager.this.listener.onInitFail(new InitializationException(InitializationStep.GET_DISCOVERY,
                                throwable));
                    }

                    @Override
                    public void onSuccess(JsonObject response) {
                        if (DumrulManager.this.listener == null) {
                            return;
                        }
                        saveDiscoveryResult(response);
                        setDiscovery(response);
                        DumrulManager.this.listener.onInitComplete();
                    }
                });
    }

    /**
     * Runs the discovery request on a pool thread while holding `discoLock`, so `getDiscovery`
     * waits until it ends. The listener gets `onComplete` after a success, an HTTP error or an
     * IOException alike; only the log tells them apart.
     */
    public void initDiscoSynchronous(String discoveryUrl, DiscoListener listener) {
        executorService.execute(() -> {
            synchronized (discoLock) {
                try {
                    Response<JsonObject> response = dumrulInitializer.get().getDiscoveryService().requestDiscoverySynchronous(discoveryUrl);
                    if (response.isSuccessful()) {
                        saveDiscoveryResult(response.body());
                        setDiscovery(response.body());
                    } else {
                        Exception e = new Exception("DiscoResponse başarısız: " + response.code() + " - " + response.message());
                        logger.log(LogType.ERROR, TAG, e.getMessage(), e);
                    }

                } catch (IOException e) {
                    logger.log(LogType.ERROR, TAG, e.getMessage(), e);
                }
                listener.onComplete();
            }

        });
    }


    /**
     * Uses the listener passed in instead of the field, and does not record the call in
     * `activeCall`, so it can run alongside a pending init.
     */
    public void initTopach(DumrulInitListener listener) {
        dumrulInitializer.get().getTopachService().requestTopach(new ResponseListener<JsonObject>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                JsonObject cachedTopach = loadTopachResult();
                if (cachedTopach != null) {
                    setTopach(cachedTopach);
                    listener.onInitComplete();
                } else {
                    if (listener == null) {
                        return;
                    }
                    listener.onInitFail(new InitializationException(InitializationStep.GET_TOPACH,
                            throwable));
                }
            }

            @Override
            public void onSuccess(JsonObject response) {
                if (listener == null) {
                    return;
                }
                if (response == null) {
                    this.onFail("Topacj is Null", new Exception("Topach is null"));
                    return;
                }
                setTopach(response);
                saveTopachResult(response);
                listener.onInitComplete();
            }
        });
    }

    /**
     * Blocks until the topach request returns; an IOException goes to the caller, and the result
     * is not stored here.
     */
    public JsonObject initTopachSyncronous() throws IOException {
        return dumrulInitializer.get().getTopachService().requestTopachSyncronous();
    }

    /**
     * Requires discovery already in memory or in the cache file, and otherwise throws before any
     * listener or token is changed.
     */
    public void initWithOutDisco(String token, DumrulInitListener listener) {
        if (getDiscovery() == null) {
            throw new IllegalStateException("Kayıtlı disco datası bulunamadı.");
        }
        this.listener = listener;
        setToken(token);
        requestTopach();
    }

    /**
     * Returns whether the caller may retry with the current token. A token different from the
     * stored one means another caller already refreshed it, so the result is true at once. For the
     * same token, a refresh within 30000 ms of the last one returns false; for example, a call 10
     * s after a refresh gives 10000 < 30000.
     */
    public boolean reAuthenticate(String token) throws IOException {
        // Locking the instance serialises concurrent callers, so only the first of several callers
        // holding the same expired token performs the refresh.
        synchronized (this) {
            if (this.getToken().equals(token)) {
                long elapsedTime = System.nanoTime() - lastTokenRefreshTime;
                if (TimeUnit.NANOSECONDS.toMillis(elapsedTime) < CONSECUTIVE_REQUEST_INTERVAL) {
                    return false;
                } else {
                    // An IOException from the refresh or the topach reload goes to the caller
                    // before the refresh time is recorded, so the next call is not rate-limited.
                    String newToken = tokenRefresher.refreshToken();
                    if (newToken != null) {
                        //sync olarak calisiyor.
                        setToken(newToken);
                        // Topach is reloaded with the new token; the call succeeds only if that
                        // reload returns a document.
                        JsonObject topach = initTopachSyncronous();
                        if (topach != null) {
                            setTopach(topach);
                        }
                        lastTokenRefreshTime = System.nanoTime();
                        if (topach != null) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        // A refresh that returns no token still starts the 30 second interval and
                        // reports true.
                        lastTokenRefreshTime = System.nanoTime();
                        return true;
                    }
                }
            } else {
                return true;
            }
        }
    }

    public void setDiscovery(JsonObject discoveryData) {
        this.discovery = discoveryData;
    }

    public void setMarketCategories(List<MarketCategory> marketCategories) {
        this.marketCategories = marketCategories;
    }

    /**
     * A null token is stored as an empty string, so `getToken()` never returns null and the
     * comparison in `reAuthenticate` can be called on it.
     */
    public void setToken(String token) {
        this.token = token;
        if (token == null) {
            this.token = "";
        }
    }

    public void setTopach(JsonObject topachData) {
        this.topach = topachData;
    }

    /**
     * Must be set before topach is processed, because the latch size and the extra margin request
     * are decided at that moment.
     */
    public void setViopInitialMarginBaseUrl(String url) {
        initialMarginUrl = url;
    }

    /**
     * Fetches the changes since the stored date, applies them to the database, then passes the
     * same list on to the caller; failures are forwarded unchanged.
     */
    public void requestSymbolList(ResponseListener<List<MAKSymbol>> listener) {
        String lastUpdatedDate = dbManager.getSymbolListLastModifiedDate();
        activeCall = dumrulInitializer.get().getSymbolService().requestAllSymbols(lastUpdatedDate, new ResponseListener<List<MAKSymbol>>() {
            @Override
            public void onFail(String message, Throwable throwable) {
                listener.onFail(message, throwable);
            }

            @Override
            public void onSuccess(List<MAKSymbol> result) {
                handleSymbolList(result);

                listener.onSuccess(result);
            }
        });
    }
}
