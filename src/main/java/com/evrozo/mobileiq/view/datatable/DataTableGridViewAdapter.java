/*
 * Heat-map grid adapter. Rows are SymbolRowViewHolder instances built from datatable_grid_item,
 * with five fixed visible columns and no invisible ones. getTemperatureColor first widens a
 * running minimum and maximum of differencePercent and then blends a dark and a light theme colour
 * by how close the symbol sits to that extreme. Positive values use greens, negative values use
 * reds, and zero uses the neutral heat background.
 */
package com.evrozo.mobileiq.view.datatable;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.datatable.ui.DataTableAdapter;
import com.evrozo.mobile.datatable.ui.DataTableViewHolder;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobileiq.R;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class DataTableGridViewAdapter extends DataTableAdapter {

  /**
   * Both bounds start at 0 and only ever grow outward for the adapter's lifetime, so the maximum
   * stays at or above 0 and the minimum at or below 0.
   */
  private double maxDifferencePercent = 0;
  private double minDifferencePercent = 0;

  private void updateDifferenceRange(MAKSymbol symbol) {
    // The else-if never misses a value: a value above the maximum is at least 0, so it cannot also
    // be below the minimum.
    if (maxDifferencePercent < symbol.getDifferencePercent()) {
      maxDifferencePercent = symbol.getDifferencePercent();
    } else if (minDifferencePercent > symbol.getDifferencePercent()) {
      minDifferencePercent = symbol.getDifferencePercent();
    }
  }

  // Weighted mix: color1 gets alpha1 / alpha2, color2 gets the rest.
  private int blendColor(int color1, int color2, double alpha1, double alpha2) {
    // With alpha1 equal to alpha2 the result is pure color1. For example, with alpha1 100 and
    // alpha2 400 the remaining weight is 300, and red channels of 0 and 200 give (0×100 + 200×300)
    // / 400 = 150. The alpha bytes of the inputs are dropped, and Color.rgb returns an opaque
    // colour.
    double remaining = alpha2 - alpha1;

    int r1 = (color1 >> 16) & 0xff;
    int g1 = (color1 >> 8) & 0xff;
    int b1 = color1 & 0xff;

    int r2 = (color2 >> 16) & 0xff;
    int g2 = (color2 >> 8) & 0xff;
    int b2 = color2 & 0xff;

    return Color.rgb((int) ((r1 * alpha1 + r2 * remaining) / alpha2),
        (int) ((g1 * alpha1 + g2 * remaining) / alpha2),
        (int) ((b1 * alpha1 + b2 * remaining) / alpha2));
  }

  /**
   * Only called after updateDifferenceRange. A positive difference therefore has a maximum that is
   * at least as large and above 0, so the weight is at most 1 and the divisor is never zero; the
   * same holds on the negative side.
   */
  private int getHeatColor(Double difference) {
    Context context = listener.getContext();

    int color;

    if (difference > 0) {
      int c1 = ViewUtil.getAttributeColor(context, R.attr.heatmap_button_heat_dark_green);
      int c2 = ViewUtil.getAttributeColor(context, R.attr.heatmap_button_heat_light_green);
      // Scaling both arguments by 100 cancels out in the ratio. The largest gain gets the dark
      // green, and smaller gains shade toward the light green.
      color = blendColor(c1, c2, difference * 100, maxDifferencePercent * 100);

    } else if (difference < 0) {
      int c1 = ViewUtil.getAttributeColor(context, R.attr.heatmap_button_heat_dark_red);
      int c2 = ViewUtil.getAttributeColor(context, R.attr.heatmap_button_heat_light_red);
      // Negating both values turns them into positive weights. The deepest loss gets the dark red.
      color = blendColor(c1, c2, difference * -100, minDifferencePercent * -100);

    } else {
      color = ViewUtil.getAttributeColor(context, R.attr.button_heat_bg);
    }

    return color;
  }

  @NonNull
  @Override
  public DataTableViewHolder createSymbolListViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.datatable_grid_item, parent, false);
    return new SymbolRowViewHolder(view);
  }

  @Override
  protected List<DataTableRowMetaData> createInvisibleMetaData() {
    return new ArrayList<>();
  }

  @Override
  protected List<DataTableRowMetaData> createVisibleMetaData() {
    List<DataTableRowMetaData> updatedMetaDataList = new ArrayList<>();

    // The five columns are fixed and do not depend on any list-type setting.
    updatedMetaDataList.add(new DataTableRowMetaData("description", "", 0, -1, false, false, false));
    updatedMetaDataList.add(new DataTableRowMetaData("price", "", 0, -1, false, false, false));
    updatedMetaDataList.add(new DataTableRowMetaData("difference", "", 0, 2, false, false, false));
    updatedMetaDataList.add(new DataTableRowMetaData("differencePercent", "", 0, 2, false, false, false));
    updatedMetaDataList.add(new DataTableRowMetaData("updateDate", "", 0, -1, false, false, false));

    return updatedMetaDataList;
  }

  /**
   * Updates the shared range before colouring, so each symbol is always coloured within a range
   * that already includes its own value. Earlier rows keep the colour they got under a narrower
   * range.
   */
  public int getTemperatureColor(MAKSymbol symbol) {
    updateDifferenceRange(symbol);
    return getHeatColor(symbol.getDifferencePercent());
  }
}
