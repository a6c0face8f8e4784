/*
 * Three lists of UnderlyingClassification, one each for futures, options and warrants. Nothing
 * here merges or removes duplicates across the lists.
 */
package com.belmenex.dumrul.rest.models.underlying;

import java.util.List;

/** Underlyings of futures, options and warrants. */
public class UnderlyingClassificationResponse {

    private List<UnderlyingClassification> futureList;
    private List<UnderlyingClassification> optionList;
    private List<UnderlyingClassification> warrantList;

    public List<UnderlyingClassification> getFutureList() {
        return futureList;
    }

    public List<UnderlyingClassification> getOptionList() {
        return optionList;
    }

    public List<UnderlyingClassification> getWarrantList() {
        return warrantList;
    }

}
