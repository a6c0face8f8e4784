/*
 * Mutable holder for one chart option set: legend, series, title, tooltip, both axes and a list of
 * zoom ranges, with plain getters and setters. Lists are stored and returned as the same
 * references, so a caller's later edits to a list it passed in show up in the option.
 */
package com.belmenex.mtxcharts.data.bean;

import java.util.ArrayList;

public class Option
{
  private Legend legend;
  private ArrayList<Serie> series;
  private Title title;
  private ToolTip tooltip;
  private Xaxis xAxis;
  private Yaxis yAxis;
  /**
   * The constructor does not set this field. It stays null until setDataZoom is called, so readers
   * of getDataZoom must allow for null.
   */
  private ArrayList<Zoom> dataZoom;

  public Option(Legend legend, ArrayList<Serie> series, Title title, ToolTip tooltip, Xaxis xAxis, Yaxis yAxis)
  {
    this.legend = legend;
    this.series = series;
    this.title = title;
    this.tooltip = tooltip;
    this.xAxis = xAxis;
    this.yAxis = yAxis;
  }

  public ArrayList<Zoom> getDataZoom()
  {
    return dataZoom;
  }

  public Legend getLegend()
  {
    return legend;
  }

  public ArrayList<Serie> getSeries()
  {
    return series;
  }

  public Title getTitle()
  {
    return title;
  }

  public ToolTip getTooltip()
  {
    return tooltip;
  }

  public Xaxis getxAxis()
  {
    return xAxis;
  }

  public Yaxis getyAxis()
  {
    return yAxis;
  }

  public void setDataZoom(ArrayList<Zoom> dataZoom)
  {
    this.dataZoom = dataZoom;
  }

  public void setLegend(Legend legend)
  {
    this.legend = legend;
  }

  public void setSeries(ArrayList<Serie> series)
  {
    this.series = series;
  }

  public void setTitle(Title title)
  {
    this.title = title;
  }

  public void setTooltip(ToolTip tooltip)
  {
    this.tooltip = tooltip;
  }

  public void setxAxis(Xaxis xAxis)
  {
    this.xAxis = xAxis;
  }

  public void setyAxis(Yaxis yAxis)
  {
    this.yAxis = yAxis;
  }
}
