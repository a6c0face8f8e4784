package com.belmenex.mtxcharts.data;

/**
 * Enumeration for chart data save mode.
 */
public enum ChartDataSaveMode
{
  /**
   * Reordering these constants changes their ordinal() values, which matters wherever ordinals are
   * stored.
   */
  GLOBAL,

  SYMBOL_ONLY
}
