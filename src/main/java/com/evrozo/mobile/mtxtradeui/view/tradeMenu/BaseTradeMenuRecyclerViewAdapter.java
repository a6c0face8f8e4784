/*
 * Binds trade menu entries to rows with a localized title, an optional arrow and an optional icon,
 * and forwards clicks on enabled entries to the ItemClickListener. Subclasses only pick the row
 * layout. Views are checked through isPresent, so a layout may lack the arrow or the icon. The
 * icon comes from a drawable named by the entry or, failing that, from a fixed table of icon ids.
 * It is tinted with the theme attribute given at construction unless that attribute is null or the
 * id is 27 or 28.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.framework.util.TintUtil;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import java.util.ArrayList;

public abstract class BaseTradeMenuRecyclerViewAdapter extends BusinessAdapter<ActionMenu, BaseTradeMenuRecyclerViewAdapter.ItemViewHolder> {

    private final ItemClickListener itemClickListener;
    private final TradeMenuManager tradeMenuManager;
    /**
     * Theme attribute for icon tinting; null shows icons in their own colors.
     */
    @AttrRes
    private final Integer iconTintAttr;

    public BaseTradeMenuRecyclerViewAdapter(Context context, Integer iconTintAttr, ItemClickListener itemClickListener, TradeMenuManager tradeMenuManager) {
        // Starts with an empty list; entries arrive later through setData.
        super(context, new ArrayList<>());
        this.iconTintAttr = iconTintAttr;
        this.tradeMenuManager = tradeMenuManager;
        this.itemClickListener = itemClickListener;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView iconView;
        private final MtxTextView titleView;
        private final ImageView arrowView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tradeMenuItem_textView_itemName);
            arrowView = itemView.findViewById(R.id.tradeMenuItem_imageView_arrow);
        }


    }

    @Override
    public ItemViewHolder getViewHolder(View v) {
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final ActionMenu menu = getItem(position);

        // The title text comes from TradeMenuManager for the current language, not from the entry
        // directly.
        holder.titleView.setText(tradeMenuManager.getMenuTitleByLanguage(menu));
        // A null disabled flag counts as enabled, so the arrow is shown.
        if (isPresent(holder.arrowView))
            if (menu.getDisabled() != null && menu.getDisabled()) {
                holder.arrowView.setVisibility(View.GONE);
            } else {
                holder.arrowView.setVisibility(View.VISIBLE);
            }

        if (isPresent(holder.iconView)) {
            // Hidden first so a recycled holder never keeps the icon of an earlier entry; it is
            // shown again only when a drawable resolves.
            holder.iconView.setVisibility(View.GONE);
            if ((menu.getIconName() == null || menu.getIconName().isEmpty()) && menu.getIconId() == null) {
                // no icon
            } else {
                int iconId = -1;
                // A non-empty icon name wins over the icon id. The name is looked up as a drawable
                // in the app's own package.
                if (menu.getIconName() != null && !menu.getIconName().isEmpty())
                    iconId = holder.iconView.getContext().getResources().getIdentifier(menu.getIconName(), "drawable", holder.iconView.getContext().getPackageName());
                else if (menu.getIconId() != null)
                    iconId = iconResForId(menu.getIconId());

                // -1 comes from iconResForId for an unknown id and 0 from a name with no drawable;
                // the icon stays hidden then.
                if (iconId != -1 && iconId != 0) {
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Ids 27 and 28 keep their own colors even when a tint attribute is set.
                    if ((menu.getIconId() != null && (menu.getIconId() == 27 || menu.getIconId() == 28)) || iconTintAttr == null) {
                        holder.iconView.setImageResource(iconId);
                    } else {
                        holder.iconView.setImageDrawable(TintUtil.getTintedIcon(holder.iconView.getContext(), iconId, iconTintAttr));
                    }
                } else {
                    holder.iconView.setVisibility(View.GONE);
                }
            }
        }

        holder.itemView.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clicks are ignored once the holder is no longer bound to a position, or when the
                // entry is disabled.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION &&
                        !(menu.getDisabled() != null && menu.getDisabled())) {
                    itemClickListener.onMenuClicked(menu);
                }
            }
        });
    }

    /**
     * Null check for views a layout may lack; subclasses can override it.
     */
    protected boolean isPresent(Object object) {
        return object != null;
    }

    /**
     * Maps ids 20 to 28 and 30 to bundled drawables. Any other id, 29 included, gives -1, which
     * leaves the icon hidden.
     */
    private int iconResForId(Integer iconId) {
        switch (iconId) {
            case 20:
                return R.drawable.icon_varant;
            case 21:
                return R.drawable.icon_most_trades;
            case 22:
                return R.drawable.icon_calculator;
            case 23:
                return R.drawable.icon_newspaper;
            case 24:
                return R.drawable.icon_question;
            case 25:
                return R.drawable.icon_dictionary;
            case 26:
                return R.drawable.icon_docs;
            case 27:
                return R.drawable.icon_isyatirim;
            case 28:
                return R.drawable.icon_akyatirim;
            case 30:
                return R.drawable.icon_warrant_analysis;
            default:
                return -1;
        }
    }

    public interface ItemClickListener {
        void onMenuClicked(ActionMenu menu);
    }
}
