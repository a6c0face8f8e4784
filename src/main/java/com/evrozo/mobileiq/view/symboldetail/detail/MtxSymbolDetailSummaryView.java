/*
 * Subclass of the symbol summary view that only chooses which drawables serve as its up and down
 * arrows; every constructor passes straight to the superclass.
 */
package com.evrozo.mobileiq.view.symboldetail.detail;

import android.content.Context;
import android.util.AttributeSet;

import com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailSummaryView;
import com.evrozo.mobileiq.R;

public class MtxSymbolDetailSummaryView extends SymbolDetailSummaryView {
  public MtxSymbolDetailSummaryView(Context context) {
    super(context);
  }

  public MtxSymbolDetailSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MtxSymbolDetailSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returns a drawable resource id for the superclass to resolve; the down and up arrows use
   * separate drawables.
   */
  @Override
  protected int getArrowDown() {
    return R.drawable.bitmap_down_arrow_temperature;
  }

  @Override
  protected int getArrowUp() {
    return R.drawable.bitmap_up_arrow_temperature;
  }
}
