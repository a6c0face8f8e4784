package com.belmenex.mtxcharts.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences related with the 3rd-Party Chart.
 */
public class ChartPreferences
{
  // Preferences instance.
  private final SharedPreferences preferences;

  /**
   * Constructor.
   *
   * @param context - app context
   */
  public ChartPreferences(final Context context)
  {
    // All chart XML shares one private file named chart_preferences. Renaming it leaves previously
    // saved charts unreachable.
    preferences = context.getSharedPreferences("chart_preferences", Context.MODE_PRIVATE);
  }

  /**
   * Loads the Chart preferences from the preferences.
   *
   * @param key - the key to use to load the chart XML
   * @return the chart XML string on success, null otherwise
   */
  public String loadChartXML(final String key)
  {
    // Null means nothing has been saved under this key.
    return preferences.getString(key, null);
  }

  /**
   * Saves the Chart preferences to the preferences.
   *
   * @param key      - the key to use to save the chart XML
   * @param chartXML - the chart XML String to be saved to persistence
   */
  public void saveChartXML(final String key, final String chartXML)
  {
    final SharedPreferences.Editor edit = preferences.edit();
    edit.putString(key, chartXML);
    // apply() writes to disk asynchronously. A load right after still sees the new value in
    // memory, but a crash before the write completes can lose it.
    edit.apply();
  }
}
