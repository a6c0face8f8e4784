/*
 * Vertical-axis settings holding only a type string, which stays "value" unless another type is
 * passed or set.
 */
package com.belmenex.mtxcharts.data.bean;

public class Yaxis
{
  private String type = "value";

  public Yaxis()
  {
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public Yaxis(String type)
  {
    this.type = type;
  }
}
