/*
 * Three-column row holder. bindViews runs from the base constructor and fetches column0 to
 * column2, and initTextViews passes them on in that order. It uses the accent font for flashes and
 * the normal row font otherwise.
 */
package com.evrozo.mobileiq.view.datatable;

import android.view.View;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;

import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class DataTableThreeColumnViewHolder extends DataTableBaseViewHolder {

  /**
   * No initializers, so the assignments made in bindViews during the super constructor are kept.
   */
  private MtxTextView columnText0;
  private MtxTextView columnText1;
  private MtxTextView columnText2;

  public DataTableThreeColumnViewHolder(View itemView, Boolean warrantBackgroundEnabled) {
    super(itemView, warrantBackgroundEnabled);
  }

  @Override
  protected void initTextViews(List<MtxTextView> textViews) {
    textViews.add(columnText0);
    textViews.add(columnText1);
    textViews.add(columnText2);
  }

  @Override
  protected void bindViews(View view) {
    columnText0 = view.findViewById(R.id.column0);
    columnText1 = view.findViewById(R.id.column1);
    columnText2 = view.findViewById(R.id.column2);
  }

  @Override
  protected int getFlashTextColorAttr() {
    return R.attr.table_row_accent_font;
  }

  @Override
  protected int getTextColorAttr() {
    return R.attr.table_row_font;
  }
}
