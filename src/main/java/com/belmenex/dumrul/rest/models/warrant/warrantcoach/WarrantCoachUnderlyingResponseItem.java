package com.belmenex.dumrul.rest.models.warrant.warrantcoach;

import java.util.List;
import java.util.Map;

/** Warrant coach underlyings by kind; onlyAll when the service sent one flat list ("All"). */
public class WarrantCoachUnderlyingResponseItem {

    private final boolean onlyAll;
    private final Map<String, List<String>> underlyings;

    public WarrantCoachUnderlyingResponseItem(boolean onlyAll, Map<String, List<String>> underlyings) {
        this.onlyAll = onlyAll;
        this.underlyings = underlyings;
    }

    public boolean isOnlyAll() {
        return onlyAll;
    }

    public Map<String, List<String>> getUnderlyings() {
        return underlyings;
    }
}
