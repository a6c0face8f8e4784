/*
 * Binds one symbol row of the data table to five text columns and an arrow image; it has no
 * difference bar. The base holder calls the attribute getters and `updateArrow` and
 * `updateColumnValue`. `updateColumnValue` handles two fields itself: `updateDate` is shown as a
 * time of day, and `differencePercent` is shown in parentheses and also tints the row. Every other
 * field is left to the base holder.
 */
package com.evrozo.mobileiq.view.datatable;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.datatable.ui.DataTableItemViewHolder;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

class SymbolRowViewHolder extends DataTableItemViewHolder {
	/**
	 * Each holder owns its own pair of formatters, so no `SimpleDateFormat` instance is shared
	 * between holders. A timestamp with time part `14:05:09.12` is parsed by the second format and
	 * shown by the first as `14:05:09`.
	 */
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", new Locale("tr", "TR"));
	private final DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", new Locale("tr", "TR"));
	private ImageView differenceArrowView;
	
	private MtxTextView column00View;
	private MtxTextView column01View;
	private MtxTextView column02View;
	private MtxTextView column03View;
	private MtxTextView column04View;
	
	SymbolRowViewHolder(View itemView) {
		super(itemView);
		differenceArrowView = itemView.findViewById(R.id.ivSide);
		column00View = itemView.findViewById(R.id.column00);
		column01View = itemView.findViewById(R.id.column01);
		column02View = itemView.findViewById(R.id.column02);
		column03View = itemView.findViewById(R.id.column03);
		column04View = itemView.findViewById(R.id.column04);
	}
	
	@Override
	protected void initTextViews(List<MtxTextView> textViewList) {
		// Columns are added in layout order, 00 through 04, so list position matches the layout's
		// column number.
		textViewList.add(column00View);
		textViewList.add(column01View);
		textViewList.add(column02View);
		textViewList.add(column03View);
		textViewList.add(column04View);
		
	}
	
	@Override
	protected int getTextColorAttr() {
		return R.attr.table_row_font;
	}
	
	@Override
	protected int getFlashTextColorAttr() {
		return R.attr.table_row_accent_font;
	}

	@Override
	protected int getDownArrowAttr() {
		return R.attr.dataTableTemperatureDownArrow;
	}

	@Override
	protected int getUpArrowAttr() {
		return R.attr.dataTableTemperatureUpArrow;
	}
	
	@Override
	protected int getDifferenceBarColor(MAKSymbol symbol) {
		// This row layout has no difference bar
		return 0;
	}
	
	@Override
	public View getDifferenceArrowView() {
		return differenceArrowView;
	}
	
	@Override
	public View getDifferenceBarView() {
		// Returns null to match `getDifferenceBarColor` returning 0.
		return null;
	}
	
	@Override
	protected void updateArrow(MAKSymbol symbol) {
		View arrowView = getDifferenceArrowView();
		if (arrowView != null) {
			// Both a zero difference and initial data clear the arrow background. The sign of the
			// difference then picks the arrow attribute: 0.5 sets the up arrow and -0.5 sets the
			// down arrow.
			if (symbol.getPriceDifference() == 0 || symbol.isInitialData()) {
				arrowView.setBackground(null);
			}
			if (symbol.getPriceDifference() > 0) {
				ViewUtil.setBackgroundResource(arrowView, getUpArrowAttr());
			} else if (symbol.getPriceDifference() < 0) {
				ViewUtil.setBackgroundResource(arrowView, getDownArrowAttr());
			}
		}
	}

	@Override
	protected void updateColumnValue(MAKSymbol symbol, TextView textView, DataTableRowMetaData rowMetaData, boolean dataChange) {
		// The time column is reformatted only when a date is present. A string that does not match
		// the ISO pattern is logged, and the cell shows `-`.
		if (rowMetaData.getFieldKey().equals("updateDate") && symbol.getUpdateDate() != null) {
			try {
				textView.setText(timeFormat.format(isoDateFormat.parse(symbol.getUpdateDate())));
			} catch (ParseException e) {
				Log.e("MyPageItemViewHolder", e.getMessage(), e);
				textView.setText("-");
			}
		} else if (rowMetaData.getFieldKey().equals("differencePercent")) {
			// `%%` is a literal percent sign, so a formatted value of `1,25` is shown as
			// `(%1,25)`. The cast requires this holder to be attached to a
			// `DataTableGridViewAdapter`; any other adapter throws `ClassCastException`.
			textView.setText(String.format("(%%%s)", formatValue(rowMetaData, symbol, Double.valueOf(symbol.getDifferencePercent()))));
			itemView.setBackgroundColor(((DataTableGridViewAdapter) adapter).getTemperatureColor(symbol));
		} else {
			// Every other field is delegated with `dataChange` forced to false, whatever the
			// caller passed.
			super.updateColumnValue(symbol, textView, rowMetaData, false);
		}
	}
}
