package com.belmenex.dumrul.symbol;

import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The one in-memory MAKSymbol per symbol code. MQTT updates are written into these instances, so
 * every screen that reads a symbol from here sees the live values.
 */
@Singleton
public class SymbolCacheManager {

    private static final String TAG = "SymbolCacheManager";

    private final DumrulDatabaseManager databaseManager;
    private final Logger logger;
    private final Map<String, MAKSymbol> symbols = new ConcurrentHashMap<>();

    @Inject
    public SymbolCacheManager(DumrulDatabaseManager databaseManager, Logger logger) {
        this.databaseManager = databaseManager;
        this.logger = logger;
    }

    /** The cached symbol, loaded from the symbol table on first use; null for an unknown code. */
    public MAKSymbol getSymbol(String symbolCode) {
        if (symbolCode == null) return null;
        MAKSymbol symbol = symbols.get(symbolCode);
        if (symbol == null) {
            symbol = databaseManager.getSymbol(symbolCode);
            if (symbol == null) {
                logger.log(LogType.WARNING, TAG, "Symbol not found: " + symbolCode);
                return null;
            }
            MAKSymbol previous = symbols.putIfAbsent(symbolCode, symbol);
            if (previous != null) symbol = previous;
        }
        return symbol;
    }
}
