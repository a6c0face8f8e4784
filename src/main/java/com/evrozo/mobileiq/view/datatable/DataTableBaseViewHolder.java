/*
 * Base row holder for the symbol data table. The constructor looks up the difference bar,
 * difference arrow, buy and sell icons, stores the warrant-background flag, and then calls the
 * subclass's bindViews so the subclass can fetch its own text views. Subclasses must not give
 * those fields initializers, because initializers run after this constructor and would overwrite
 * what bindViews set. On each bind, the listener decides whether the buy and sell icons show. The
 * other overrides supply the arrow, the risk-level bar colour, the theme colour attributes and
 * special text for the updateDate and volume columns.
 */
package com.evrozo.mobileiq.view.datatable;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.datatable.ui.DataTableItemViewHolder;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.WarrantBackgroundColorHelper;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Base View Holder for Data Table. Provides basic architectural features. */
@SuppressWarnings({"ConstantConditions", "FieldCanBeLocal"})
public abstract class DataTableBaseViewHolder extends DataTableItemViewHolder {

  // Unboxed in getDifferenceBarColor, so it must be non-null.
  private Boolean warrantBackgroundEnabled;

  private View differenceBar;

  private ImageView differenceArrow;

  private ImageView buyIcon;

  private ImageView sellIcon;

  public DataTableBaseViewHolder(View view, Boolean warrantBackgroundEnabled) {
    super(view);
    this.differenceBar = view.findViewById(R.id.ivDifferenceBar);
    this.differenceArrow = view.findViewById(R.id.ivDifferenceArrow);
    this.buyIcon = view.findViewById(R.id.ivBuy);
    this.sellIcon = view.findViewById(R.id.ivSell);
    this.warrantBackgroundEnabled = warrantBackgroundEnabled;

    bindViews(view);
  }

  @ColorInt
  private int riskLevelColor(MAKSymbol symbol) {
    String risk = symbol.getRiskLevel();

    // Returning here skips the context lookup, so a null risk level never touches adapterListener.
    if (risk == null) {
      return 0;
    }

    Context context = adapterListener.getContext();

    switch (risk) {
      case "BLU":
        return ViewUtil.getAttributeColor(context, R.attr.risklevel_blue);
      case "GRE":
        return ContextCompat.getColor(context, R.color.risk_green);
      case "RED":
        return ContextCompat.getColor(context, R.color.risk_red);
      case "YEL":
        return ContextCompat.getColor(context, R.color.risk_yellow);
    }

    return 0;
  }

  protected abstract void bindViews(View view);

  @Override
  public void bind(DataTableListItem item) {
    super.bind(item);

    if (adapterListener.isSymbolTradable(item.getSymbolCode())) {
      buyIcon.setVisibility(View.VISIBLE);
      sellIcon.setVisibility(View.VISIBLE);
    } else {
      buyIcon.setVisibility(View.GONE);
      sellIcon.setVisibility(View.GONE);
    }
  }

  @Override
  protected int getDifferenceBarColor(MAKSymbol symbol) {
    if (warrantBackgroundEnabled && symbol != null && symbol.getExchangeCode() != null && symbol.getSymbolType() != null) {
      if (WarrantBackgroundColorHelper.useWarrantBackgroundColor(symbol)) {
        return riskLevelColor(symbol);
      }
    }

    return 0;
  }

  @Override
  public View getDifferenceArrowView() {
    return differenceArrow;
  }

  @Override
  public View getDifferenceBarView() {
    return differenceBar;
  }

  @Override
  protected void updateArrow(MAKSymbol symbol) {
    View differenceArrowView = getDifferenceArrowView();

    // The arrow is absent when the row layout has no ivDifferenceArrow; in that case there is
    // nothing to update.
    if (differenceArrowView == null) {
      return;
    }

    // A zero difference or initial data clears the background, so a freshly loaded row shows no
    // arrow. Otherwise the sign of the difference picks the up or down arrow.
    if (symbol.getPriceDifference() != 0 && !symbol.isInitialData()) {
      if (symbol.getPriceDifference() > 0) {
        ViewUtil.setBackgroundResource(differenceArrowView, getUpArrowAttr());
      } else if (symbol.getPriceDifference() < 0) {
        ViewUtil.setBackgroundResource(differenceArrowView, getDownArrowAttr());
      }
    } else {
      differenceArrowView.setBackground(null);
    }
  }

  private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", new Locale("tr", "TR"));

  @Override
  protected void updateColumnValue(MAKSymbol symbol, TextView textView, DataTableRowMetaData metaData, boolean isTitle) {
    // For updateDate, characters from index 11 up to 19 are taken, which is eight characters. For
    // a string shaped yyyy-MM-ddTHH:mm:ss that is the HH:mm:ss part. A shorter string throws
    // StringIndexOutOfBoundsException, and a null date leaves the TextView's current text as it
    // was.
    if (metaData.getFieldKey().equals("updateDate")) {
      if (symbol.getUpdateDate() != null) {
        textView.setText(symbol.getUpdateDate().substring(11, 19));
      }

    } else if (metaData.getFieldKey().equals("volume")) {
      textView.setText(formatValue(metaData, symbol, symbol.getVolume()));
    } else {
      super.updateColumnValue(symbol, textView, metaData, isTitle);
    }

  }

  @Override
  protected int getDownColorAttr() {
    return R.attr.ask;
  }

  @Override
  protected int getUpFlashColorAttr() {
    return R.attr.bid;
  }

  @Override
  protected int getDownFlashColorAttr() {
    return R.attr.ask;
  }

  @Override
  protected int getFrontBackgroundAttr() {
    return R.attr.table_row_bg;
  }

  @Override
  protected int getFrontBackgroundHoveredAttr() {
    return R.attr.table_row_bg;
  }

  @Override
  protected int getNeutralColorAttr() {
    return R.attr.table_row_font;
  }

  @Override
  protected int getUpColorAttr() {
    return R.attr.bid;
  }
}
