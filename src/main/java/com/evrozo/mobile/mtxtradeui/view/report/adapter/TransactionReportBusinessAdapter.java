/*
 * Feeds report rows into a list that shows a sliding window of columns. In summary mode setData
 * strips the first item as the header row, sizes the window from the listener and sends back the
 * visible headers. setViewRefresh then moves the window one column left or right, wrapping around,
 * and rebinds every row. Detail mode applies when the report type equals the menu's detail type;
 * its rows show their first three fields, with some record types in bold. Row clicks go straight
 * to the listener.
 */
package com.evrozo.mobile.mtxtradeui.view.report.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.R;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReportItem;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;

import java.util.ArrayList;

public class TransactionReportBusinessAdapter<VH extends ReportItemViewHolder> extends BusinessAdapter<MTXBridgeReportItem, VH> {

    private ItemListener listener;
    /**
     * Window of the row bound last; overwritten on each bind.
     */
    private ArrayList<String> visibleFields;
    private ArrayList<String> headers;
    /**
     * Headers in the current window, also sent to the listener; empty until setData or
     * setViewRefresh runs.
     */
    private ArrayList<String> currentHeaders;
    private ActionMenu menu;
    /**
     * Index of the first visible column. setViewRefresh keeps it above minus the header count and
     * below the header count; a negative value counts back from the last header.
     */
    private int offset = 0;
    private int columns;
    private ReportItemViewHolder lastHolder;
    private String reportType;

    public TransactionReportBusinessAdapter(Context context, ItemListener listener, ActionMenu menu, String reportType) {
        super(context);
        this.listener = listener;
        this.menu = menu;
        this.reportType = reportType;
        currentHeaders = new ArrayList<>();
    }


    // Picks the visible columns starting at offset, wrapping around the header count
    private ArrayList<String> getFrame(int offset, ArrayList<String> fields) {
        ArrayList<String> frameFields = new ArrayList<>();
        // With 6 headers, 3 columns and offset 5, indexes 5, 6 and 7 map to fields 5, 0 and 1;
        // offset -2 gives 4, 5 and 0. Fields missing from a short row are left blank, so the
        // frame always has columns entries.
        for (int i = offset; i < offset + columns; i++) {
            if (i < headers.size()) {
                if (i < 0) {
                    frameFields.add(fields.size() > headers.size() + i ? fields.get(headers.size() + i) : "");
                } else {
                    frameFields.add(fields.size() > i ? fields.get(i) : "");
                }
            } else {
                frameFields.add(fields.size() > i - headers.size() ? fields.get(i - headers.size()) : "");
            }
        }
        return frameFields;
    }

    /**
     * Applies the same wrap rule as getFrame to the header names. The offset stays strictly
     * between minus and plus the header count, and columns is at most the header count, so every
     * index it reads is in range. For example, with 4 headers, 4 columns and offset 3 it reads 3,
     * 0, 1, 2.
     */
    private ArrayList<String> getHeaderFrame(int offset) {
        ArrayList<String> frameHeaders = new ArrayList<>();
        for (int i = offset; i < offset + columns; i++) {
            if (i < headers.size()) {
                if (i < 0) {
                    frameHeaders.add(headers.get(headers.size() + i));
                } else  {
                    frameHeaders.add(headers.get(i));
                }
            } else {
                frameHeaders.add(headers.get(i - headers.size()));
            }
        }
        return frameHeaders;
    }

    @Override
    public int getViewResByItemType(int itemType) {
        return R.layout.transaction_report_list_item;
    }

    public void setData(MTXBridgeReports items) {
        clear();
        // Detail reports carry no header row; an empty report leaves the headers as they were.
        if (!isDetail() && items.getReportItem().size() > 0) {
            // The first item is the header row and is removed so that addAll below only adds data
            // rows.
            headers = items.getReportItem().remove(0).getFields();
            // If the listener asks for 5 columns and there are 3 headers, the window is 3 wide.
            columns = Math.min(listener.columnCount(), headers.size());
            listener.notifyHeaderSize(headers.size());
            currentHeaders = getHeaderFrame(offset);
            listener.setListHeaders(currentHeaders);

        }
        addAll(items.getReportItem());
        notifyDataSetChanged();
    }

    public boolean isDetail() {
        return reportType.equals(menu.getDetailType());
    }

    /**
     * Needs the headers from an earlier summary setData. Moving right from the last column wraps
     * to 0. Moving left goes negative until it would reach minus the header count, then resets to
     * 0; with 4 headers, left steps give -1, -2, -3, then 0.
     */
    public void setViewRefresh(boolean isRight) {
        if (isRight) {
            offset++;
            if (headers.size() == offset) {
                offset = 0;
            }
        } else {
            offset--;
            if (headers.size() + offset == 0) {
                offset = 0;
            }
        }
        currentHeaders = getHeaderFrame(offset);
        listener.setListHeaders(currentHeaders);
        this.notifyDataSetChanged();
    }


    private void onItemClicked(MTXBridgeReportItem reportItem, View view) {
        listener.onItemListClick(reportItem);
    }

    @Override
    public VH getViewHolder(View itemView) {
        // Each created holder is also kept in lastHolder, replacing the previous one.
        lastHolder = new ReportItemViewHolder(itemView);
        return (VH) lastHolder;
    }

    private void bindRow(@NonNull VH holder, ArrayList<String> itemFields) {
        visibleFields = getFrame(offset, itemFields);
        // Cells past the listener's column count are hidden, and data4 is checked for null because
        // the layout may lack it. The three ifs run one after another, so a count of 2 hides
        // data4, data3 and data2.
        if (listener.columnCount() < 5) {
            if (holder.data4 != null) {
                holder.data4.setVisibility(View.GONE);
            }
        }if (listener.columnCount() < 4) {
        holder.data3.setVisibility(View.GONE);
         }if (listener.columnCount() < 3) {
        holder.data2.setVisibility(View.GONE);
         }

        // The frame has columns entries; an entry past the fifth has no cell and the switch drops
        // it.
        for (int i = 0; i < visibleFields.size(); i++) {
            String field = visibleFields.get(i);

            switch (i) {
                case 0:
                    holder.data0.setText(field);
                    break;
                case 1:
                    holder.data1.setText(field);
                    break;
                case 2:
                    holder.data2.setText(field);
                    break;
                case 3:
                    holder.data3.setText(field);
                    break;
                case 4:
                    if (holder.data4 != null) {
                        holder.data4.setText(field);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        MTXBridgeReportItem reportItem = getItem(position);
        ArrayList<String> itemFields = reportItem.getFields();

        if (isDetail()) {
            // Detail rows show three cells, so data3 and, where present, data4 are hidden.
            if (holder.data4 != null) {
                holder.data4.setVisibility(View.GONE);
            }
            holder.data3.setVisibility(View.GONE);

            // Record types 1, 4 and 5 are drawn bold by wrapping each field in an HTML bold tag.
            boolean isBold = reportItem.getRecordType() == 1 || reportItem.getRecordType() == 4
                    || reportItem.getRecordType() == 5;

            for (int i = 0; i < 3; i++) {

                // Rows with fewer than three fields get blanks in the missing cells.
                String field = i < itemFields.size() ? itemFields.get(i) : "";

                switch (i) {
                    case 0:
                        holder.data0.setText(isBold ? Html.fromHtml("<b>" + field + "</b>") : field);
                        break;
                    case 1:
                        holder.data1.setText(isBold ? Html.fromHtml("<b>" + field + "</b>") : field);
                        break;
                    case 2:
                        holder.data2.setText(isBold ? Html.fromHtml("<b>" + field + "</b>") : field);
                        break;
                }
            }
        } else {
            bindRow(holder, itemFields);
        }
        // The listener is set again on each bind so the click carries the item now shown in this
        // reused holder.
        holder.itemView.setOnClickListener(v -> onItemClicked(reportItem, v));
    }


}
