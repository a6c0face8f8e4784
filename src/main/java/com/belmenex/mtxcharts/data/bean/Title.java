/*
 * Holds a chart title's main text and subtext. The constructor takes subtext first and text
 * second, so the argument order at call sites matters.
 */
package com.belmenex.mtxcharts.data.bean;

public class Title
{
  private String subtext;
  private String text;

  public Title(String subtext, String text)
  {
    this.subtext = subtext;
    this.text = text;
  }

  public String getSubtext()
  {
    return subtext;
  }

  public String getText()
  {
    return text;
  }

  public void setSubtext(String subtext)
  {
    this.subtext = subtext;
  }

  public void setText(String text)
  {
    this.text = text;
  }
}
