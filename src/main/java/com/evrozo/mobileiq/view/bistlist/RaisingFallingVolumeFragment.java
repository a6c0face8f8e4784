/*
 * Shows a ranked symbol table for one RaisingFallingVolume type taken from the fragment arguments,
 * with an optional ActionMenu that supplies the title. onCreate reads the arguments, and
 * refreshChildActivityState binds the table with this fragment as its interface and logs an event
 * for the type. The table subscribes to the type in onResume and on network reconnect, and
 * unsubscribes in onPause. It calls back here for header views, the RankerAdapter row adapter,
 * custom-view injection and item clicks. An item click opens SymbolFragment only for symbols that
 * SymbolManager resolves.
 */
package com.evrozo.mobileiq.view.bistlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrozo.mobile.datatable.ui.rankMessage.DataTableWithRankMessageRecyclerViewAdapter;
import com.evrozo.mobile.datatable.ui.rankMessage.DataTableWithRankMessageView;
import com.evrozo.mobile.datatable.ui.rankMessage.DataTableWithRankMessageViewInterface;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.AdjustHelper;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.evrozo.radix.messages.Ranker;
import com.belmenex.bridgemodule.enums.EnumLicense;
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume;

import javax.inject.Inject;

public class RaisingFallingVolumeFragment extends BaseFragment implements DataTableWithRankMessageViewInterface {


    /**
     * getBundle and onCreate share these keys, so the two must stay in step.
     */
    private static class ArgumentKeys {
        private static final String TABLE_TYPE_KEY = "TABLE_TYPE";

        private static final String WARRANT_MENU_KEY = "WARRANT_MENU";
    }

    @Inject
    UserManager userManager;

    @Inject
    SymbolManager symbolManager;

    @Inject
    NumberFormatHelper numberFormatHelper;

    @Inject
    TradeMenuManager tradeMenuManager;

    private DataTableWithRankMessageView dataTableView;
    private RaisingFallingVolume volume;

    private ActionMenu menu;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_raising_falling_volume_view;
    }

    /**
     * The type is always stored, even when it is null. The menu key is stored only for a non-null
     * menu, so the containsKey check in onCreate leaves menu null otherwise.
     */
    public static Bundle getBundle(@Nullable ActionMenu menu, RaisingFallingVolume type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ArgumentKeys.TABLE_TYPE_KEY, type);
        if (menu != null) {
            bundle.putSerializable(ArgumentKeys.WARRANT_MENU_KEY, menu);
        }
        return bundle;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        dataTableView = view.findViewById(R.id.dtWithRankMessageView);
        dataTableView.initWithFragment(this, null, this);
        // volume is null when no arguments were given, and then no event is logged. Only the three
        // SHARE_ types are handled, and any other type logs nothing.
        if (volume != null) {
            switch (volume) {
                case SHARE_RAISING: {
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_RAISING");
                    break;
                }
                case SHARE_FALLING: {
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_FALLING");
                    break;
                }
                case SHARE_VOLUME: {
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_VOLUME");
                    break;
                }
            }
        }
    }

    @Override
    public <CV extends CustomView> void inject(CV view) {
        // Only a DataTableWithRankMessageView is injected, through a new rank-message subcomponent
        // built from the app component. Other CustomView types are left untouched.
        if (view instanceof DataTableWithRankMessageView) {
            BaseIqApplication.getAppComponent().dataTableRankMessageComponent().build().inject((DataTableWithRankMessageView) view);
        }
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // Subscribes again for the same volume after the network comes back.
        dataTableView.subscribe(volume);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing TABLE_TYPE key leaves volume null.
            volume = (RaisingFallingVolume) getArguments().get(ArgumentKeys.TABLE_TYPE_KEY);
            if (getArguments().containsKey(ArgumentKeys.WARRANT_MENU_KEY)) {
                menu = (ActionMenu) getArguments().get(ArgumentKeys.WARRANT_MENU_KEY);
            }
        }
    }

    @Override
    public void onItemClicked(Ranker.Symbol symbol) {
        // A tap on a symbol that SymbolManager cannot resolve by its key is ignored.
        if (symbolManager.getSymbol(symbol.getKey()) != null) {
            startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbol.getKey()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing here and subscribing in onResume keeps the table's stream active only
        // while the fragment is resumed.
        dataTableView.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        dataTableView.subscribe(volume);
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        // volume must be non-null here. A SHARE_VOLUME table with depth access gets the volume
        // header, a SHARE_VOLUME table without it gets volume_header_two, and every other type
        // gets the standard header.
        return volume.equals(RaisingFallingVolume.SHARE_VOLUME) ?
                hasDepthAccess() ?
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.data_table_with_rank_message_volume_header, parent, false)
                        :
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.data_table_with_rank_message_volume_header_two, parent, false)
                :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.data_table_with_rank_message_header, parent, false);
    }

    private boolean hasDepthAccess() {
        // True when the user has the stock depth licence, or when they hold neither PD1 nor KD1.
        // For example, PD1 alone without the depth licence gives false, and no licences at all
        // gives true.
        return userManager.hasStockDepthLicence() || (!userManager.hasLicence(EnumLicense.PD1) && !userManager.hasLicence(EnumLicense.KD1));
    }

    /**
     * manageHeader and the loader and exception callbacks below have empty bodies, so the table's
     * calls to them have no effect in this fragment.
     */
    @Override
    public void manageHeader(View header, RaisingFallingVolume volume) {
    }

    @Override
    public void showLoader() {
    }

    @Override
    public void hideLoader() {
    }

    @Override
    public DataTableWithRankMessageRecyclerViewAdapter getRankMessageViewAdapter() {
        // Builds a new adapter on each call from the injected helpers, so injection must be
        // complete before the table asks for it.
        return new RankerAdapter(dataTableView, symbolManager, numberFormatHelper, userManager);
    }

    @Override
    public void onExceptionHappened(Exception ex) {
    }

    @Override
    public String getTitle() {
        // A menu title is looked up by language. Without a menu, the fixed all-list title is used.
        if (menu != null)
            return tradeMenuManager.getMenuTitleByLanguage(menu);
        return getString(R.string.str_bist_all_title);
    }
}
