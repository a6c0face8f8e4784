/*
 * Supplies the symbol detail view with the theme attributes it uses for update highlights, the row
 * background and the page indicators; every constructor passes straight through.
 */
package com.evrozo.mobileiq.view.symboldetail.detail;

import android.content.Context;
import android.util.AttributeSet;

import com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView;
import com.evrozo.mobileiq.R;

public class MtxSymbolDetailView extends SymbolDetailView {
  public MtxSymbolDetailView(Context context) {
    super(context);
  }

  public MtxSymbolDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MtxSymbolDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MtxSymbolDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Returns a theme attribute id from R.attr, not a colour, so the actual colour comes from the
   * active theme. A downward update uses the ask attribute, and an upward one (below) uses the bid
   * attribute.
   */
  @Override
  protected int getColorUpdateDown() {
    return R.attr.ask;
  }

  @Override
  protected int getColorUpdateUp() {
    return R.attr.bid;
  }

  @Override
  protected int getDetailRowContainerColor() {
    return R.attr.table_row_bg;
  }

  @Override
  protected int getSelectedIndicatorColor() {
    return R.attr.table_row_font;
  }

  @Override
  protected int getUnselectedIndicatorColor() {
    return R.attr.page_bg;
  }
}
