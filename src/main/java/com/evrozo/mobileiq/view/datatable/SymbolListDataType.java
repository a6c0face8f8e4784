/*
 * List layouts keyed by an integer code from 0 to 2. Each one carries the field name used for the
 * first column and maps to a localised description.
 */
package com.evrozo.mobileiq.view.datatable;

import android.content.Context;

import com.evrozo.mobileiq.R;

public enum SymbolListDataType {
  COLUMN_2("symbolDesc", 0),
  COLUMN_3("description", 1),
  COLUMN_4("description", 2);

  private String fieldName;
  /**
   * The integer code that getSymbolListDataType maps back to a constant.
   */
  private Integer value;

  SymbolListDataType(String name, Integer value) {
    this.fieldName = name;
    this.value = value;
  }

  /**
   * Returns null for any code other than 0, 1 or 2. A null argument throws NullPointerException
   * because equals is called on it.
   */
  public static SymbolListDataType getSymbolListDataType(Integer value) {
    if (value.equals(0)) {
      return COLUMN_2;

    } else if (value.equals(1)) {
      return COLUMN_3;

    } else if (value.equals(2)) {
      return COLUMN_4;

    } else {
      return null;
    }
  }

  public String getFieldName() {
    return fieldName;
  }

  public Integer getValue() {
    return value;
  }

  public String getDescription(Context context) {
    if (value.equals(0)) {
      return context.getResources().getString(R.string.str_list_type_2_column);

    } else if (value.equals(1)) {
      return context.getResources().getString(R.string.str_list_type_3_column);

    } else if (value.equals(2)) {
      return context.getResources().getString(R.string.str_list_type_4_column);

    } else {
      return "";
    }
  }
}
