/*
 * Holds data-binding property ids; only _all, id 0, is defined.
 */
package com.evrozo.mobileiq;

public class BR {
  public static final int _all = 0;
}
