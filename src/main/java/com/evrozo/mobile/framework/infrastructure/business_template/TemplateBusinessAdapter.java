/*
 * Adds nothing to BusinessAdapter; template screens subclass it with their item and ViewHolder
 * types.
 */
package com.evrozo.mobile.framework.infrastructure.business_template;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessAdapter;

/** List adapter of a template business screen. */
public abstract class TemplateBusinessAdapter<Item, VH extends RecyclerView.ViewHolder> extends BusinessAdapter<Item, VH> {
    /**
     * Only forwards the context to BusinessAdapter.
     */
    public TemplateBusinessAdapter(Context context) {
        super(context);
    }
}
