/*
 * Horizontal-axis labels kept in insertion order. Both add overloads append and return this, so
 * calls can be chained, as in new Xaxis().add("a").add(list).
 */
package com.belmenex.mtxcharts.data.bean;

import java.util.ArrayList;
import java.util.Collections;

public class Xaxis
{
  private ArrayList<String> data;

  public Xaxis()
  {
    this.data = new ArrayList<>();
  }


  public Xaxis add(String...data)
  {
    Collections.addAll(this.data, data);
    return this;
  }

  public Xaxis add(ArrayList<String> times)
  {
    this.data.addAll(times);
    return this;
  }

  public ArrayList<String> getData()
  {
    return data;
  }

  public void setData(ArrayList<String> data)
  {
    this.data = data;
  }
}
