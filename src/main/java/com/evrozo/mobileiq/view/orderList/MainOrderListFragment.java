/*
 * Shows three tabs of order lists, each tab holding an OrderListFragment for a different order
 * status (New, Filled, Canceled). All three tabs share the request symbol type and action menu
 * taken from this fragment's arguments. getBundle writes those arguments, and onCreate reads them
 * back and creates the inflater. refreshChildActivityState builds the tabs from these fields, so
 * it depends on onCreate having run first. Each tab switch writes an info log line naming the
 * chosen tab.
 */
package com.evrozo.mobileiq.view.orderList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.orderList.list.OrderListFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.belmenex.bridgemodule.enums.EnumOrderStatus;

public class MainOrderListFragment extends BaseFragment implements MainOrderListContract.MainOrderListViewContract, SecurityInterface {
    /**
     * Created in onCreate and used only by createTabIndicator; it is null before onCreate runs.
     */
    private LayoutInflater layoutInflater;
    /**
     * Stays null when the fragment has no arguments; it is passed unchanged to every tab's bundle.
     */
    private RequestSymbolType requestSymbolType;

    private static class BundleKeys {
        static final String REQUEST_TYPE_KEY = "REQUEST_TYPE_KEY";
    }

    /**
     * Builds the label view for a tab. All three positions inflate the same layout and differ only
     * in text; for example, position 1 shows order_list_happened. Any other position returns null.
     */
    private View createTabIndicator(int currentPosition) {
        switch (currentPosition) {
            case 0:
                // No parent is given and attachToRoot is false, because the tab host attaches the
                // indicator itself.
                View viewNew = layoutInflater.inflate(R.layout.rounded_tab_view_middle, null, false);
                ((MtxTextView) viewNew.findViewById(R.id.tv_tab)).setText(R.string.order_list_waiting);
                return viewNew;
            case 1:
                View viewFilled = layoutInflater.inflate(R.layout.rounded_tab_view_middle, null, false);
                ((MtxTextView) viewFilled.findViewById(R.id.tv_tab)).setText(R.string.order_list_happened);
                return viewFilled;
            case 2:
                View viewCancelled = layoutInflater.inflate(R.layout.rounded_tab_view_middle, null, false);
                ((MtxTextView) viewCancelled.findViewById(R.id.tv_tab)).setText(R.string.order_list_canceled);
                return viewCancelled;
            default:
                break;
        }

        return null;
    }

    /**
     * Rebuilds the whole tab host from the requestSymbolType and actionMenu fields, then hands it
     * to the base class.
     */
    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        FragmentTabHost tabHost = view.findViewById(android.R.id.tabhost);
        // setup must come before any addTab. The child fragment manager nests the tab fragments
        // under this fragment.
        tabHost.setup(getContext(), getChildFragmentManager(), android.R.id.tabcontent);
        // The tags "Waiting", "Done" and "Canceled" must match the strings the listener below
        // compares against, or a switch to that tab is not logged.
        tabHost.addTab(tabHost.newTabSpec("Waiting").setIndicator(createTabIndicator(0)), OrderListFragment.class, OrderListFragment.getBundle(EnumOrderStatus.New, requestSymbolType, actionMenu));
        tabHost.addTab(tabHost.newTabSpec("Done").setIndicator(createTabIndicator(1)), OrderListFragment.class, OrderListFragment.getBundle(EnumOrderStatus.Filled, requestSymbolType, actionMenu));
        tabHost.addTab(tabHost.newTabSpec("Canceled").setIndicator(createTabIndicator(2)), OrderListFragment.class, OrderListFragment.getBundle(EnumOrderStatus.Canceled, requestSymbolType, actionMenu));
        // A tag that matches none of the three branches logs nothing.
        tabHost.setOnTabChangedListener(tabId -> {
            if (tabId.equals("Waiting")) {
                getLogger().log(LogType.INFO, "EKRAN", String.format("Emir Listesi - %s ", getString(R.string.order_list_waiting)));
            } else if (tabId.equals("Done")) {
                getLogger().log(LogType.INFO, "EKRAN", String.format("Emir Listesi - %s ", getString(R.string.order_list_happened)));
            } else if (tabId.equals("Canceled")) {
                getLogger().log(LogType.INFO, "EKRAN", String.format("Emir Listesi - %s ", getString(R.string.order_list_canceled)));
            }
        });

        setTabHost(tabHost);
    }

    /**
     * Read from the arguments in onCreate; it stays null without arguments.
     */
    private ActionMenu actionMenu;

    private static final String MENU = "MENU";

    /**
     * Stores both values as Serializable under separate keys. A null value is stored as null and
     * read back as null in onCreate.
     */
    public static Bundle getBundle(RequestSymbolType requestSymbolType, ActionMenu actionMenu) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleKeys.REQUEST_TYPE_KEY, requestSymbolType);
        bundle.putSerializable(MENU, actionMenu);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutInflater = LayoutInflater.from(getContext());

        // Without arguments both fields stay null, and every tab receives null values.
        if (getArguments() != null) {
            requestSymbolType = (RequestSymbolType) getArguments().getSerializable(BundleKeys.REQUEST_TYPE_KEY);
            actionMenu = (ActionMenu) getArguments().getSerializable(MENU);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_order_list;
    }


}
