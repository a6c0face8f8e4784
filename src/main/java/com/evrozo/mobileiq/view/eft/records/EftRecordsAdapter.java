/*
 * Shows a list of money transfer records in a RecyclerView and reports row taps back to the
 * screen. Callers hand over a whole list through setMoneyTransferItems; ListAdapter then compares
 * it with the current list using TaskDiffCallBack and updates only the rows that changed.
 * onCreateViewHolder inflates a row and ViewHolder looks up its six text views once, then
 * onBindViewHolder fills them from the item at that position. A tap goes to the
 * EftRecordsContract.View passed to the constructor, so that listener must be set before any row
 * is bound.
 */
package com.evrozo.mobileiq.view.eft.records;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;

import java.util.List;
import java.util.Objects;

public class EftRecordsAdapter extends ListAdapter<MoneyTransferItem, EftRecordsAdapter.ViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    private final EftRecordsContract.View listener;

    public EftRecordsAdapter(Context context, EftRecordsContract.View listener) {
        super(new TaskDiffCallBack());
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Forwards the tapped item to the listener, which in EftRecordsFragment opens the transaction
     * screen for that record.
     */
    private void onItemClicked(MoneyTransferItem item, View view) {
        listener.onRecordSelected(item);
    }

    /**
     * Replaces the shown list; ListAdapter diffs the new list against the current one, so
     * submitting the same list instance again does not refresh any rows.
     */
    public void setMoneyTransferItems(List<MoneyTransferItem> items) {
        submitList(items);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoneyTransferItem item = getItem(position);
        Context context = holder.itemView.getContext();

        holder.descriptionText.setText(item.getDescription());
        // Bank name and bank code are combined through a two-argument string resource, and the
        // branch line below uses the same format with branch name and code.
        holder.bankNameText.setText(context.getString(R.string.double_string_with_parentheses,
                item.getTargetBankName(), item.getTargetBankCode()));
        holder.branchNameText.setText(context.getString(R.string.double_string_with_parentheses,
                item.getTargetBankBranchName(), item.getTargetBankBranchCode()));
        holder.recipientNameText.setText(item.getTargetName());

        // An empty IBAN falls back to the account number, so this one field shows whichever
        // identifier the record carries.
        if (item.getTargetIBAN().isEmpty()) {
            holder.ibanText.setText(item.getTargetAccountNo());
        } else {
            holder.ibanText.setText(item.getTargetIBAN());
        }

        // The account type field shows the target account's currency code.
        holder.accountTypeText.setText(item.getTargetAccountCurrenctCode());

        // The listener is set again on every bind so a recycled row reports the item it shows now,
        // not the one it was first bound to.
        holder.itemView.setOnClickListener(view -> onItemClicked(item, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout parameters.
        View view = inflater.inflate(R.layout.eft_records_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the row's text views so findViewById runs once per inflated row instead of on every
     * bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MtxTextView descriptionText;
        MtxTextView bankNameText;
        MtxTextView branchNameText;
        MtxTextView ibanText;
        MtxTextView recipientNameText;
        MtxTextView accountTypeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.tvDescription);
            bankNameText = itemView.findViewById(R.id.tvBank);
            branchNameText = itemView.findViewById(R.id.tvBranch);
            ibanText = itemView.findViewById(R.id.tvIBAN);
            recipientNameText = itemView.findViewById(R.id.tvRecipientName);
            accountTypeText = itemView.findViewById(R.id.tvAccountType);
        }
    }

    /**
     * Tells ListAdapter's diff which rows are the same record and whether a record's shown content
     * changed.
     */
    public static class TaskDiffCallBack extends DiffUtil.ItemCallback<MoneyTransferItem> {
        /**
         * Two items count as the same record when description, bank code, branch code, IBAN,
         * account number and recipient name, joined into one string, are equal; a null value is
         * joined as the text null, so the comparison does not throw.
         */
        @Override
        public boolean areItemsTheSame(@NonNull MoneyTransferItem oldItem, @NonNull MoneyTransferItem newItem) {
            return (oldItem.getDescription()
                    + oldItem.getTargetBankCode()
                    + oldItem.getTargetBankBranchCode()
                    + oldItem.getTargetIBAN()
                    + oldItem.getTargetAccountNo()
                    + oldItem.getTargetName()).equals(newItem.getDescription()
                    + newItem.getTargetBankCode()
                    + newItem.getTargetBankBranchCode()
                    + newItem.getTargetIBAN()
                    + newItem.getTargetAccountNo()
                    + newItem.getTargetName());
        }

        /**
         * Objects.equals lets a bank name, branch name or currency code that is null on both sides
         * count as equal.
         */
        @Override
        public boolean areContentsTheSame(@NonNull MoneyTransferItem oldItem, @NonNull MoneyTransferItem newItem) {
            // Uses the same key as areItemsTheSame plus bank name, branch name and currency code,
            // so a change to any displayed value rebinds the row.
            return (oldItem.getDescription()
                    + oldItem.getTargetBankCode()
                    + oldItem.getTargetBankBranchCode()
                    + oldItem.getTargetIBAN()
                    + oldItem.getTargetAccountNo()
                    + oldItem.getTargetName()).equals(newItem.getDescription()
                    + newItem.getTargetBankCode()
                    + newItem.getTargetBankBranchCode()
                    + newItem.getTargetIBAN()
                    + newItem.getTargetAccountNo()
                    + newItem.getTargetName())
                    && Objects.equals(oldItem.getTargetBankName(), newItem.getTargetBankName())
                    && Objects.equals(oldItem.getTargetBankBranchName(), newItem.getTargetBankBranchName())
                    && Objects.equals(oldItem.getTargetAccountCurrenctCode(), newItem.getTargetAccountCurrenctCode());
        }
    }
}
