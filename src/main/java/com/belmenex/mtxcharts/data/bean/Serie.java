/*
 * One named chart series of integer values, plus a type string. The data list starts empty and
 * grows through add, or setData replaces it whole.
 */
package com.belmenex.mtxcharts.data.bean;

import java.util.ArrayList;
import java.util.Collections;

public class Serie
{
  private ArrayList<Integer> data;
  private String name;
  private String type;

  public Serie(String name, String type)
  {
    this.data = new ArrayList<>();
    this.name = name;
    this.type = type;
  }

  public void add(Integer... data)
  {
    // Each argument is appended in order: add(3, 5) on data [1] gives [1, 3, 5].
    Collections.addAll(this.data, data);
  }

  public ArrayList<Integer> getData()
  {
    return data;
  }

  public String getName()
  {
    return name;
  }

  public String getType()
  {
    return type;
  }

  public void setData(ArrayList<Integer> data)
  {
    this.data = data;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setType(String type)
  {
    this.type = type;
  }
}
