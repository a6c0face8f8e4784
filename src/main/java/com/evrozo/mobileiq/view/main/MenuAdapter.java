/*
 * Shows a two-level side menu in a RecyclerView by keeping one flat list of visible MenuItem rows,
 * and splicing a parent's children into or out of that list when the parent is tapped. Rows with a
 * parent menu use the sub layout and all others use the root layout. Binding sets the title and
 * icon, plus either an expand/collapse arrow for parents or a badge for leaves. Leaf taps are
 * reported to MenuItemClickListener by Type, and onChangeItemNotification updates a badge in place
 * by Type. The list passed to the constructor is the one that gets mutated, so the caller's list
 * reflects expansion changes.
 */
package com.evrozo.mobileiq.view.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.util.TintUtil;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.AdjustHelper;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    /**
     * May be null; leaf rows then get no click handler installed.
     */
    private final MenuItemClickListener menuItemClickListener;
    private final SettingsManager settingsManager;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder: sub rows are
     * 0 and root rows are 1.
     */
    private final int viewTypeRoot = 1, viewTypeSub = 0;
    /**
     * The empty list here is replaced by the constructor argument, so all adapter mutations act on
     * the caller's list instance.
     */
    private ArrayList<MenuItem> menuItems = new ArrayList<>();
    private final Context context;

    MenuAdapter(Context context, MenuItemClickListener menuItemClickListener,
                ArrayList<MenuItem> menuItems, SettingsManager settingsManager) {
        this.context = context;
        this.menuItemClickListener = menuItemClickListener;
        this.menuItems = menuItems;
        this.settingsManager = settingsManager;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row counts as a sub row only when its parentMenu is set. A parent whose children are
        // listed below it is itself a root row.
        return menuItems.get(position).getParentMenu() != null ? viewTypeSub : viewTypeRoot;
    }

    /**
     * Updates only the first row in the current list whose Type matches. Children of a collapsed
     * parent are not in the list, so their badge is left untouched. For a badgeValue of 3 the
     * badge shows "3"; for 0 or a negative count the badge is hidden, although the value string is
     * still stored.
     */
    public void onChangeItemNotification(MenuItem.Type type, int badgeValue) {
        MenuItem item = null;
        for (MenuItem menuItem : menuItems) {
            if (menuItem.getType().equals(type)) {
                item = menuItem;
                break;
            }
        }
        if (item != null) {
            // The index is looked up again because the loop keeps no counter. indexOf matches by
            // identity here, since MenuItem does not override equals.
            int index = menuItems.indexOf(item);
            item.setBadge(badgeValue > 0);
            item.setBadgeValue(String.valueOf(badgeValue));
            notifyItemChanged(index);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MenuViewHolder holder, int position) {

        final MenuItem item = menuItems.get(position);
        holder.titleView.setText(item.getType().getTitleId());

        // Types with a null drawableId set no icon at all; among them, only CHART_VIEW has its
        // title replaced.
        if (item.getType().getDrawableId() != null) {
            // PRIME's drawable keeps its own colours, while every other icon is tinted with the
            // sidebar_font theme attribute.
            if (item.getType().equals(MenuItem.Type.PRIME)) {
                holder.iconView.setImageDrawable(holder.iconView.getContext().getDrawable(item.getType().getDrawableId()));
            } else {
                holder.iconView.setImageDrawable(TintUtil.getTintedIcon(holder.iconView.getContext(),
                        item.getType().getDrawableId(), R.attr.sidebar_font));
            }
        } else if (item.getType().equals(MenuItem.Type.CHART_VIEW)) {
            // A graph tool setting of 0 selects the strGraphics title, and any other value selects
            // the tradingView title.
            holder.titleView.setText(settingsManager.getGraphTool() == 0 ? R.string.strGraphics : R.string.tradingView);
        }

        // Rows with a non-null child list act as expandable parents; an empty list still counts as
        // a parent.
        if (item.getSubMenuItems() != null) {

            // Text and background are cleared because holders of one view type are recycled
            // between parent and leaf rows, and a leaf may have left a badge here.
            holder.indicatorView.setText("");
            holder.indicatorView.setBackground(null);
            // The event is logged on every bind of the ANALYSYS parent row, for example when it
            // scrolls back into view or after any notifyDataSetChanged, not just once.
            if (item.type == MenuItem.Type.ANALYSYS) {
                AdjustHelper.logAdjustEvent("hs8vka");
            }
            // The arrow reflects the stored expanded flag, which the click handler below flips
            // before the rebind.
            if (item.isExpanded()) {
                holder.indicatorView.setCompoundDrawablesWithIntrinsicBounds(
                        TintUtil.getTintedIcon(holder.indicatorView.getContext(), R.drawable.icon_collapse,
                                R.attr.sidebar_font), null, null, null);
            } else {
                holder.indicatorView.setCompoundDrawablesWithIntrinsicBounds(
                        TintUtil.getTintedIcon(holder.indicatorView.getContext(), R.drawable.icon_expand,
                                R.attr.sidebar_font), null, null, null);
            }

            holder.itemView.setOnClickListener(new MtxOnClickListener() {
                @Override
                public void onSingleClick(View v) {

                    if (item.isExpanded()) {
                        item.setExpanded(false);
                        // Collapsing removes every occurrence of the direct children from the flat
                        // list, matched by identity.
                        menuItems.removeAll(item.getSubMenuItems());
                    } else {
                        item.setExpanded(true);
                        // Children are inserted right after the parent's current adapter position
                        // rather than the bound position, which can be stale once earlier rows
                        // were inserted or removed. With the parent at index 2 and three children,
                        // the children occupy indexes 3 to 5.
                        menuItems.addAll(holder.getAdapterPosition() + 1, item.getSubMenuItems());
                    }
                    // A full refresh is used because rows were inserted or removed and the
                    // parent's own arrow must change as well.
                    notifyDataSetChanged();
                }
            });
        } else {
            if (menuItemClickListener != null) {
                holder.itemView.setOnClickListener(new MtxOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        menuItemClickListener.onMenuItemClicked(item.getType());
                    }
                });
            }
            // The badge flag alone decides visibility; the text shown is badgeValue exactly as
            // stored.
            if (item.isBadge()) {

                holder.indicatorView.setText(item.getBadgeValue());
                holder.indicatorView.setBackground(holder.indicatorView.getContext().getDrawable(R.drawable.icon_notification_ellipse));
            } else {
                holder.indicatorView.setText("");
                holder.indicatorView.setBackground(null);
            }

            // Removes any expand or collapse arrow left behind by a recycled parent row.
            holder.indicatorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        // Any code other than viewTypeRoot, including viewTypeSub, gets the sub layout.
        if (viewType == viewTypeRoot) {
            view = LayoutInflater.from(context).inflate(R.layout.cell_menu_view_root, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.cell_menu_view_sub, parent, false);
        }

        return new MenuViewHolder(view);
    }

    public interface MenuItemClickListener {
        void onMenuItemClicked(MenuItem.Type type);
    }

    /**
     * Caches the three child views once per inflated row so that binding avoids repeated
     * findViewById lookups. Both layouts need views with the indicator, img_menu_icon and tv_title
     * ids for binding to work.
     */
    static class MenuViewHolder extends RecyclerView.ViewHolder {

        MtxTextView indicatorView;
        ImageView iconView;
        MtxTextView titleView;

        MenuViewHolder(View itemView) {
            super(itemView);

            indicatorView = itemView.findViewById(R.id.indicator);
            iconView = itemView.findViewById(R.id.img_menu_icon);
            titleView = itemView.findViewById(R.id.tv_title);

        }

    }

    /**
     * One menu row. subMenuItems makes it an expandable parent and parentMenu marks it as a child
     * row. The two are set independently, so code that builds the menu must keep them consistent.
     */
    public static class MenuItem {

        private Type type;
        private List<MenuItem> subMenuItems;
        private MenuItem parentMenu;
        /**
         * Package-visible and initially false; the click handler in onBindViewHolder toggles it
         * through setExpanded.
         */
        boolean expanded = false;
        private String badgeValue;
        private boolean badge;

        public String getBadgeValue() {
            return badgeValue;
        }

        public void setBadgeValue(String badgeValue) {
            this.badgeValue = badgeValue;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public MenuItem getParentMenu() {
            return parentMenu;
        }

        public void setParentMenu(MenuItem parentMenu) {
            this.parentMenu = parentMenu;
        }

        public List<MenuItem> getSubMenuItems() {
            return subMenuItems;
        }

        public void setSubMenuItems(List<MenuItem> subMenuItems) {
            this.subMenuItems = subMenuItems;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public boolean isBadge() {
            return badge;
        }

        public void setBadge(boolean badge) {
            this.badge = badge;
        }

        public MenuItem(Type type) {
            this(type, null, null);
        }

        public MenuItem(Type type, MenuItem parentMenu) {
            this(type, null, parentMenu);
        }

        public MenuItem(Type type, List<MenuItem> subMenuItems, MenuItem parentMenu) {
            // The shorter constructors fill in no children, no parent, an empty badge value and a
            // hidden badge.
            this(type, subMenuItems, parentMenu, "", false);
        }

        public MenuItem(Type type, List<MenuItem> subMenuItems, MenuItem parentMenu, String badgeValue, boolean badge) {
            this.type = type;
            this.subMenuItems = subMenuItems;
            this.parentMenu = parentMenu;
            this.badgeValue = badgeValue;
            this.badge = badge;
        }

        /**
         * Every menu entry has a title string resource; a null drawable resource means the row is
         * shown without an icon.
         */
        public enum Type {
            PRIME(R.string.strPrime, R.drawable.icon_primee),
            ALARMS(R.string.strAlarms, R.drawable.alarm_icon),
            RESEARCH(R.string.strResearch, R.drawable.research_icon),
            CUSTOMER_REPRESENTATIVE(R.string.strCustomerRepresentative, R.drawable.customer_representative),
            RETURN_COMPARISON(R.string.strYieldTable, null),
            COMPANY_NEWSLETTER(R.string.strCompanyNewsletter, null),
            TWITTER(R.string.symbol_detail_twitter, null),
            ANALYSYS(R.string.strAnalysis, R.drawable.analysis_icon),
            CHART_VIEW(R.string.strTradingView, null),
            CURRENCY_CONVERTER(R.string.strCurrencyConvert, R.drawable.ic_currency_converter),
            NEWS(R.string.strNews, R.drawable.news_icon),
            MARKETS(R.string.strMarkets, R.drawable.market_icon),
            LICENCE(R.string.strLicanceInfo, null),
            SETTINGS(R.string.strSetting, null),
            SENDLOG(R.string.str_settings_send_log, null),
            REFRESHCONFIG(R.string.str_settings_refresh_config, null),
            ABOUT(R.string.strMatriksInfo, null),
            NOTIFICATION_CENTER(R.string.notification_center, R.drawable.icon_notification),
            OTHER(R.string.strOtherMenu, R.drawable.matriks_info_icon),
            RAISING_FALLING_VOLUME_BIST(R.string.strBistAllTitle, null),
            RAISING_FALLING_VOLUME_FUTURE(R.string.str_bist_future_all_title, null),
            RAISING_FALLING_VOLUME_OPTION(R.string.str_bist_option_all_title, null),
            FUNDAMENTAL_ANALYSIS(R.string.strFundamentalAnalysis, null),
            BUY_SELL_SIGNALS(R.string.strBuySellSignals, null),
            MARKET_BULLETIN(R.string.strMarketBulletin, null),
            BEWARE_THESE_STOCKS(R.string.strBewareofTheseStocks, null),
            TECHNICAL_ANALYSIS(R.string.strTechnicalAnalysis, R.drawable.icon_technical_analysis),
            EFT(R.string.eft, R.drawable.icon_eft),
            EFT_TRANSACTION(R.string.eft_transaction, null),
            EFT_REQUEST_LIST(R.string.eft_request_list, null),
            FOREIGN_TRANSACTIONS(R.string.strForeignTransaction, null),
            PAIR_TRADE(R.string.strPairTrade, null);

            @StringRes
            private Integer titleId;
            /**
             * A nullable boxed Integer, so that types without an icon can store null, which
             * onBindViewHolder checks before loading a drawable.
             */
            @DrawableRes
            private Integer drawableId;

            Type(Integer titleId, Integer drawableId) {
                this.titleId = titleId;
                this.drawableId = drawableId;
            }

            public Integer getDrawableId() {
                return drawableId;
            }

            public Integer getTitleId() {
                return titleId;
            }
        }
    }
}
