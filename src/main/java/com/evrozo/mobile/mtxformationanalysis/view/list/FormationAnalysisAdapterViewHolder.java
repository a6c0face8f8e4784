/*
 * Caches the widgets of one list row for the adapter to fill. The constructor resolves up to nine
 * widgets once, using ids a subclass provides, and the getters return them. Any widget absent from
 * the inflated row layout stays null, which is why the adapter checks each one before use.
 */
package com.evrozo.mobile.mtxformationanalysis.view.list;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxImageView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class FormationAnalysisAdapterViewHolder extends RecyclerView.ViewHolder {
    private MtxTextView tvSymbol;
    private MtxTextView tvPeriod;
    private MtxTextView tvFormationType;
    private MtxTextView tvStatus;
    private MtxTextView tvStrength;
    private MtxTextView tvLineError;
    private MtxTextView tvUpdateDate;
    private MtxTextView tvConfirmationDate;
    /**
     * Shows the direction arrow. The adapter sets it, or clears it for an unknown direction.
     */
    private MtxImageView ivStatus;

    /**
     * The abstract id getters run inside this superclass constructor, before any subclass fields
     * are initialised. Their implementations must therefore not depend on subclass instance
     * fields.
     */
    public FormationAnalysisAdapterViewHolder(@NonNull View itemView) {
        super(itemView);

        tvSymbol = itemView.findViewById(getTvSymbolId());
        tvPeriod = itemView.findViewById(getTvPeriodId());
        tvFormationType = itemView.findViewById(getTvFormationTypeId());
        ivStatus = itemView.findViewById(getIvStatusId());
        tvStatus = itemView.findViewById(getTvStatusId());
        tvStrength = itemView.findViewById(getTvStrengthId());
        tvLineError = itemView.findViewById(getTvLineErrorId());
        tvUpdateDate = itemView.findViewById(getTvUpdateDateId());
        tvConfirmationDate = itemView.findViewById(getTvConfirmationDateId());
    }

    /**
     * One id per cached widget, so eight text views and one image view in total.
     */
    protected abstract @IdRes int getTvSymbolId();

    protected abstract @IdRes int getTvPeriodId();

    protected abstract @IdRes int getTvFormationTypeId();

    protected abstract @IdRes int getIvStatusId();

    protected abstract @IdRes int getTvStatusId();

    protected abstract @IdRes int getTvStrengthId();

    protected abstract @IdRes int getTvLineErrorId();

    protected abstract @IdRes int getTvUpdateDateId();

    protected abstract @IdRes int getTvConfirmationDateId();

    /**
     * These getters may return null, depending on the row layout in use.
     */
    public MtxTextView getTvSymbol() {
        return tvSymbol;
    }

    public MtxTextView getTvPeriod() {
        return tvPeriod;
    }

    public MtxTextView getTvFormationType() {
        return tvFormationType;
    }

    public MtxImageView getIvStatus() {
        return ivStatus;
    }

    public MtxTextView getTvStatus() {
        return tvStatus;
    }

    public MtxTextView getTvStrength() {
        return tvStrength;
    }

    public MtxTextView getTvLineError() {
        return tvLineError;
    }

    public MtxTextView getTvUpdateDate() {
        return tvUpdateDate;
    }

    public MtxTextView getTvConfirmationDate() {
        return tvConfirmationDate;
    }
}
