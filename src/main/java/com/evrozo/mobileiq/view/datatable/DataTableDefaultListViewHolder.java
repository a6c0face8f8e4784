/*
 * Six-column row holder used for the two-column list type. bindViews runs from the base
 * constructor and fetches tvData0 to tvData5, and initTextViews hands them to the base in that
 * same order. The differencePercent column is shown in parentheses, and the other columns fall
 * through to the shared formatting.
 */
package com.evrozo.mobileiq.view.datatable;

import android.view.View;
import android.widget.TextView;

import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class DataTableDefaultListViewHolder extends DataTableBaseViewHolder {

  /**
   * None of these fields has an initializer, so the values assigned in bindViews during the super
   * constructor are not reset afterwards.
   */
  private MtxTextView dataText0;
  private MtxTextView dataText1;
  private MtxTextView dataText2;
  private MtxTextView dataText3;
  private MtxTextView dataText4;
  private MtxTextView dataText5;

  public DataTableDefaultListViewHolder(View itemView, Boolean warrantBackgroundEnabled) {
    super(itemView, warrantBackgroundEnabled);
  }

  @Override
  protected void initTextViews(List<MtxTextView> textViews) {
    textViews.add(dataText0);
    textViews.add(dataText1);
    textViews.add(dataText2);
    textViews.add(dataText3);
    textViews.add(dataText4);
    textViews.add(dataText5);
  }

  @Override
  protected void updateColumnValue(MAKSymbol symbol, TextView textView, DataTableRowMetaData metaData, boolean isTitle) {
    if (metaData.getFieldKey().equals("differencePercent")) {
      // "%%" in the format is a literal percent sign. A formatted value of 1.25 therefore prints
      // as "(%1.25)".
      textView.setText(String.format("(%%%s)", formatValue(metaData, symbol, symbol.getDifferencePercent())));
    } else {
      super.updateColumnValue(symbol, textView, metaData, isTitle);
    }
  }

  @Override
  protected int getFlashTextColorAttr() {
    return R.attr.table_row_accent_font;
  }

  @Override
  protected int getTextColorAttr() {
    return R.attr.table_row_font;
  }

  @Override
  protected void bindViews(View view) {
    dataText0 = view.findViewById(R.id.tvData0);
    dataText1 = view.findViewById(R.id.tvData1);
    dataText2 = view.findViewById(R.id.tvData2);
    dataText3 = view.findViewById(R.id.tvData3);
    dataText4 = view.findViewById(R.id.tvData4);
    dataText5 = view.findViewById(R.id.tvData5);
  }
}
