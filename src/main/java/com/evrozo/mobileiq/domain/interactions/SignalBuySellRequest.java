/*
 * Immutable holder for the index or sector code that the buy and sell signal interactions pass to
 * the repository.
 */
package com.evrozo.mobileiq.domain.interactions;

public class SignalBuySellRequest {
    private final String indexSector;

    public SignalBuySellRequest(String indexSector) {
        this.indexSector = indexSector;
    }

    public String getIndexSector() {
        return indexSector;
    }
}
