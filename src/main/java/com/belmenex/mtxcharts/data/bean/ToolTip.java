/*
 * Tooltip settings holding a single trigger string, which is "axis" after the no-argument
 * constructor.
 */
package com.belmenex.mtxcharts.data.bean;

public class ToolTip
{
  private String trigger = "axis";

  public ToolTip()
  {
  }

  public String getTrigger()
  {
    return trigger;
  }

  public void setTrigger(String trigger)
  {
    this.trigger = trigger;
  }

  public ToolTip(String trigger)
  {

    this.trigger = trigger;
  }
}
