package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.studies.hema.HemaAlgo;
import com.veldefen.atas.framework.markets.studies.hhll.HhllAlgo;

/**
 * A study computation, known by its code.
 */
public abstract class StudyAlgorithm {

    public static final HemaAlgo HEMA = new HemaAlgo("HEMA");
    public static final HhllAlgo HHLL = new HhllAlgo("HHLL");

    private final String code;

    protected StudyAlgorithm(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }
}
