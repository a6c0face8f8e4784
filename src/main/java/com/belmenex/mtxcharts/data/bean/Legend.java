package com.belmenex.mtxcharts.data.bean;

import java.util.ArrayList;

/** The chart legend: the names of the series it lists. */
public class Legend
{
  private ArrayList<String> data = new ArrayList<>();

  public ArrayList<String> getData()
  {
    return data;
  }
}
