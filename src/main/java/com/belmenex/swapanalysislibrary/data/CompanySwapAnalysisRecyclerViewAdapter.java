/*
 * Feeds a RecyclerView with one row per CompanySwapAnalysisFoundationModel, showing the share name
 * and a window of three of its ten numeric values. setChangedItems stores the list, sortByColumn
 * reorders that same list through compareItems, and increaseIndex and decreaseIndex slide the
 * shared index that onBindViewHolder uses to choose the three values. After a change, each of
 * these calls notifyDataSetChanged so the visible rows are rebound. While no list has been set,
 * the sort and index calls change nothing.
 */
package com.belmenex.swapanalysislibrary.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.swapanalysislibrary.R;
import com.belmenex.swapanalysislibrary.vo.CompanySwapAnalysisFoundationModel;

import java.util.Collections;
import java.util.List;

public class CompanySwapAnalysisRecyclerViewAdapter extends RecyclerView.Adapter<CompanySwapAnalysisRecyclerViewAdapter.CompanySwapAnalysisViewHolder> {
    /**
     * Held by reference, not copied, so sorting also reorders the caller's list. It stays null
     * until setChangedItems is called; until then the item count is 0 and the sort and index
     * methods return early.
     */
    private List<CompanySwapAnalysisFoundationModel> changedItems;
    private NumberFormatHelper numberFormatHelper;
    /**
     * Upper bound for index, fixed at construction as the company header array length minus 3.
     * Index is kept below it: with 12 headers, maxIndex is 9 and index stops at 8.
     */
    private final int maxIndex;
    /**
     * Position in the ten-value array of onBindViewHolder where the three shown values start.
     */
    private int index =0;

    //sort değişkenleri
    private int sortColumn = 0;
    /**
     * Multiplies every comparison result; sortByColumn sets it to 1 or -1 when the column changes
     * and negates it when the same column is picked again.
     */
    private int sortDirection = -2;

    public CompanySwapAnalysisRecyclerViewAdapter(Context mContext, NumberFormatHelper numberFormatHelper) {
        this.numberFormatHelper = numberFormatHelper;
        String[] headerArray = mContext.getResources().getStringArray(R.array.arrayCompanyHeader);
        maxIndex = headerArray.length -3;
    }

    /**
     * Compares the one field that belongs to the column number, scaled by sortDirection. Column -1
     * compares share names as strings; columns 0 to 9 follow the order of rowDataItems; any other
     * number yields 0, so the order is left as it is.
     */
    private int compareItems(int columnIndex, CompanySwapAnalysisFoundationModel lhs, CompanySwapAnalysisFoundationModel rhs) {
        int result = 0;
        switch (columnIndex) {
            case -1:
                result = lhs.getShareName().compareTo(rhs.getShareName())*sortDirection;
                break;
            case 0:
                result = Double.compare(lhs.getSwapEnd(),rhs.getSwapEnd())*sortDirection;
                break;
            case 1:
                result = Double.compare(lhs.getSwapFirst(),rhs.getSwapFirst())*sortDirection;
                break;
            case 2:
                result = Double.compare(lhs.getLotDiff(),rhs.getLotDiff())*sortDirection;
                break;
            case 3:
                result = Double.compare(lhs.getSwapEndPer(),rhs.getSwapEndPer())*sortDirection;
                break;
            case 4:
                result = Double.compare(lhs.getSwapFirstPer(),rhs.getSwapFirstPer())*sortDirection;
                break;
            case 5:
                result = Double.compare(lhs.getLotDiffPer(),rhs.getLotDiffPer())*sortDirection;
                break;
            case 6:
                result = Double.compare(lhs.getDailyDiff(),rhs.getDailyDiff())*sortDirection;
                break;
            case 7:
                result = Double.compare(lhs.getWeeklyDiff(),rhs.getWeeklyDiff())*sortDirection;
                break;
            case 8:
                result = Double.compare(lhs.getMonthlydiff(),rhs.getMonthlydiff())*sortDirection;
                break;
            case 9:
                result = Double.compare(lhs.getThreemonthlyDiff(),rhs.getThreemonthlyDiff())*sortDirection;
                break;
        }
        return result;
    }

    /**
     * Moves the window one column left. Going below 0 puts index back to 0 with no rebind, so at
     * index 0 this returns 0 and the rows stay as they are.
     */
    public int decreaseIndex(){
        if(changedItems == null)
            return index;
        index = index -1;
        if(index < 0){
            index = 0;
        }
        else {
            notifyDataSetChanged();
        }
        return index;
    }

    @Override
    public int getItemCount() {
        if (changedItems != null)
            return changedItems.size();
        else return 0;
    }

    /**
     * Moves the window one column right, undoing any step onto maxIndex without a rebind. With
     * maxIndex 9 and index 8, index becomes 9, is put back to 8, and 8 is returned.
     */
    public int increaseIndex(){
        if(changedItems == null)
            return index;
        index = index +1;
        if(index == maxIndex){
            index = maxIndex -1;
        }
        else {
            notifyDataSetChanged();
        }
        return index;
    }

    /**
     * Sets the window start without a bounds check or notifyDataSetChanged, so the value shows
     * only on the next rebind.
     */
    public int initializeIndex(int index){
        this.index = index;
        return index;
    }
    /**
     * Replaces the list and rebinds all rows; index and sort state are kept, so the new list is
     * not sorted here.
     */
    public void setChangedItems(List<CompanySwapAnalysisFoundationModel> changedItems ) {
        this.changedItems = changedItems;
        notifyDataSetChanged();
    }

    /**
     * A repeated column flips the direction; a new name column (-1) starts at 1, a new numeric
     * column at -1. Picking column 2 gives -1, picking 2 again gives 1.
     */
    public void sortByColumn (int column){
        if(changedItems == null)
            return;
        if (sortColumn == column)
            sortDirection *= -1;
        else if (column == -1)
            sortDirection = 1;
        else
            sortDirection = -1;
        // Stored so that the next call on the same column is treated as a toggle.
        sortColumn = column;
        // Collections.sort is stable, so rows with equal values keep their earlier relative order.
        Collections.sort(changedItems, (lhs,rhs) -> compareItems(column,lhs,rhs));
        notifyDataSetChanged();
    }
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull CompanySwapAnalysisViewHolder holder, int position) {
        CompanySwapAnalysisFoundationModel rowItem = changedItems.get(position);
        holder.titleText.setText(rowItem.getShareName());

        // This order must match the column numbers in compareItems, because index to index+2
        // address these positions.
        Double[] rowDataItems = {
                rowItem.getSwapEnd(),
                rowItem.getSwapFirst(),
                rowItem.getLotDiff(),
                rowItem.getSwapEndPer(),
                rowItem.getSwapFirstPer(),
                rowItem.getLotDiffPer(),
                rowItem.getDailyDiff(),
                rowItem.getWeeklyDiff(),
                rowItem.getMonthlydiff(),
                rowItem.getThreemonthlyDiff(),
        };

        // Positions 3 to 5 go through format(value, 2) and all others through
        // roundToAbbreviations(value, 0, 2); each branch applies this to the three positions from
        // index. For index 4, positions 4 and 5 are formatted and position 6 is abbreviated.
        String _val1 ,_val2, _val3;
        if(this.index == 1){
            _val1 = numberFormatHelper.roundToAbbreviations(rowDataItems[index],0,2);
            _val2 = numberFormatHelper.roundToAbbreviations(rowDataItems[index+1],0,2);
            _val3 = numberFormatHelper.format(rowDataItems[index+2],2);
        }
        else if(this.index == 2){
            _val1 = numberFormatHelper.roundToAbbreviations(rowDataItems[index],0,2);
            _val2 = numberFormatHelper.format(rowDataItems[index+1],2);
            _val3 = numberFormatHelper.format(rowDataItems[index+2],2);
        }
        else if(this.index == 3){
            _val1 = numberFormatHelper.format(rowDataItems[index],2);
            _val2 = numberFormatHelper.format(rowDataItems[index+1],2);
            _val3 = numberFormatHelper.format(rowDataItems[index+2],2);
        }
        else if(this.index == 4){
            _val1 = numberFormatHelper.format(rowDataItems[index],2);
            _val2 = numberFormatHelper.format(rowDataItems[index+1],2);
            _val3 = numberFormatHelper.roundToAbbreviations(rowDataItems[index+2],0,2);
        }
        else if(this.index == 5){
            _val1 = numberFormatHelper.format(rowDataItems[index],2);
            _val2 = numberFormatHelper.roundToAbbreviations(rowDataItems[index+1],0,2);
            _val3 = numberFormatHelper.roundToAbbreviations(rowDataItems[index+2],0,2);

        }
        else{
            // Reached for index 0 or 6 and up, where none of the three positions falls in 3 to 5.
            _val1 = numberFormatHelper.roundToAbbreviations
                    (rowDataItems[index],0,2);
            _val2 = numberFormatHelper.roundToAbbreviations
                    (rowDataItems[index+1],0,2);
            _val3 = numberFormatHelper.roundToAbbreviations
                    (rowDataItems[index+2],0,2);
        }
        holder.valueOneText.setText(_val1);
        holder.valueTwoText.setText(_val2);
        holder.valueThreeText.setText(_val3);

    }

    @NonNull
    @Override
    public CompanySwapAnalysisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.swap_foundation_analysis_item, parent, false);
        return new CompanySwapAnalysisViewHolder(view);
    }


    static class CompanySwapAnalysisViewHolder extends RecyclerView.ViewHolder{
        LinearLayout rowLayout;
        MtxTextView titleText;
        MtxTextView valueOneText;
        MtxTextView valueTwoText;
        MtxTextView valueThreeText;

        /**
         * The title goes to tvRowOne and the three window values to tvRowTwo through tvRowFour,
         * left to right.
         */
        CompanySwapAnalysisViewHolder(View itemView){
            super(itemView);
            rowLayout = itemView.findViewById(R.id.llSwapAnalysisRow);
            titleText = itemView.findViewById(R.id.tvRowOne);
            valueOneText = itemView.findViewById(R.id.tvRowTwo);
            valueTwoText= itemView.findViewById(R.id.tvRowThree);
            valueThreeText= itemView.findViewById(R.id.tvRowFour);
        }
    }
}
