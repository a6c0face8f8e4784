package com.veldefen.common;

/*
 * Stand-in for the chart SDK's snapshot answer (the chart SDK is not served by any registry): bar columns, oldest first, times in epoch
 * seconds.
 */
public interface NDChartSnapshotResponse {
    double[] getTimeStamps();

    double[] getOpens();

    double[] getHighs();

    double[] getLows();

    double[] getCloses();

    double[] getVolumes();
}
