/*
 * One zoom range for a chart: a type plus integer start and end values. The constructor takes
 * type, start, end in that order, and nothing here requires start to be at most end.
 */
package com.belmenex.mtxcharts.data.bean;

public class Zoom
{
  private int end;
  private int start;
  private String type;

  public Zoom(String type, int start, int end)
  {
    this.end = end;
    this.start = start;
    this.type = type;
  }

  public int getEnd()
  {
    return end;
  }

  public int getStart()
  {
    return start;
  }

  public String getType()
  {
    return type;
  }

  public void setEnd(int end)
  {
    this.end = end;
  }

  public void setStart(int start)
  {
    this.start = start;
  }

  public void setType(String type)
  {
    this.type = type;
  }
}
