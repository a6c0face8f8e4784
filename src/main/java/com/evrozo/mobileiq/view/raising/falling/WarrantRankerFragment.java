/*
 * Shows three warrant ranking tabs: raising, falling and volume. Each tab is a
 * RaisingFallingVolumeFragment with the same ActionMenu and a different RaisingFallingVolume kind.
 * getBundle puts the menu into the arguments and onCreate reads it back, so the menu is ready
 * before refreshChildActivityState builds the tabs. Tab switches are logged by their tag strings.
 */
package com.evrozo.mobileiq.view.raising.falling;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTabHost;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.bistlist.RaisingFallingVolumeFragment;
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume;

public class WarrantRankerFragment extends BaseFragment {

    /**
     * Holds the argument key shared by getBundle and onCreate.
     */
    private static class WarrantArgumentKeys {
        private static final String warrantMenuKey = "WARRANT_MENU";
    }

    private ActionMenu menu;

    /**
     * A null menu is allowed: it is stored as null, read back as null, and then passed unchanged
     * to every tab's bundle.
     */
    public static Bundle getBundle(@androidx.annotation.Nullable ActionMenu menu){
        Bundle bundle = new Bundle();
        bundle.putSerializable(WarrantArgumentKeys.warrantMenuKey, menu);
        return bundle;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // The layout must contain android.R.id.tabhost and android.R.id.tabcontent. Otherwise
        // findViewById returns null and the setup call fails.
        FragmentTabHost tabHost = view.findViewById(android.R.id.tabhost);

        // Using the child fragment manager puts the tab fragments under this fragment's lifecycle.
        tabHost.setup(getContext(), getChildFragmentManager(), android.R.id.tabcontent);

        String raisingTitle = getString(R.string.raising_falling_raising);

        // The tag strings "Raising", "Falling" and "MostProcess" must match the switch cases in
        // logTabSelected, or switching to that tab logs nothing.
        tabHost.addTab(tabHost.newTabSpec("Raising").setIndicator(createTabIndicator(raisingTitle)),
                RaisingFallingVolumeFragment.class, RaisingFallingVolumeFragment.getBundle(menu, RaisingFallingVolume.WARRANT_RAISING));

        String fallingTitle = getString(R.string.raising_falling_falling);

        tabHost.addTab(tabHost.newTabSpec("Falling").setIndicator(createTabIndicator(fallingTitle)),
                RaisingFallingVolumeFragment.class, RaisingFallingVolumeFragment.getBundle(menu, RaisingFallingVolume.WARRANT_FALLING));

        String mostProcess = getString(R.string.raising_falling_volume);

        tabHost.addTab(tabHost.newTabSpec("MostProcess").setIndicator(createTabIndicator(mostProcess)),
                RaisingFallingVolumeFragment.class, RaisingFallingVolumeFragment.getBundle(menu, RaisingFallingVolume.WARRANT_VOLUME));

        // The listener is called with the tag of the newly selected tab.
        tabHost.setOnTabChangedListener(this::logTabSelected);

        setTabHost(tabHost);
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // layoutInflater is an inherited field and is assigned here from this fragment's context
        // before any tab is built.
        layoutInflater = LayoutInflater.from(getContext());

        // Arguments are required here, because getArguments() is dereferenced without a null
        // check; they should come from getBundle.
        menu = (ActionMenu) getArguments().get(WarrantArgumentKeys.warrantMenuKey);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.raising_falling_volume_fragment;
    }

    /**
     * Each known tag logs its localized title with a space on both sides, e.g. a title "X" is
     * logged as " X ". Unknown tags fall out of the switch without logging.
     */
    private void logTabSelected(String tabString) {
        switch (tabString) {
            case "Raising":
                getLogger().log(LogType.INFO, "EKRAN", String.format(" %s ", getString(R.string.raising_falling_raising)));
                break;
            case "Falling":
                getLogger().log(LogType.INFO, "EKRAN", String.format(" %s ", getString(R.string.raising_falling_falling)));
                break;
            case "MostProcess":
                getLogger().log(LogType.INFO, "EKRAN", String.format(" %s ", getString(R.string.raising_falling_volume)));
                break;
        }
    }
}
