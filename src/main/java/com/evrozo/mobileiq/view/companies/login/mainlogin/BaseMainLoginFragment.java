/*
 * Hosts a two-tab login screen that swaps a customer or a demo login child fragment into one
 * container, pointing the bridge manager from MTXBridgeManager.getInstance() at the matching
 * server URL before each swap. View setup selects the customer tab and fires its click, so the
 * customer form opens first. onCreate installs the injected header interceptor on the bridge
 * request helper, and onDestroy resets the bridge URLs from the stored login type. Subclasses
 * extend onSuccess, whose base version opens two MQTT connections.
 */
package com.evrozo.mobileiq.view.companies.login.mainlogin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.service.header.BridgeHeaderInterceptor;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment;
import com.evrozo.mobileiq.view.companies.login.demologin.DemoLoginFragment;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import javax.inject.Inject;

public abstract class BaseMainLoginFragment extends BaseFragment {

    @Inject
    LoginTypeProperty loginTypeProperty;
    @Inject
    BridgeHeaderInterceptor bridgeHeaderInterceptor;
    @Inject
    MtxMqttConnectionManager mtxMqttConnectionManager;

    @Inject
    AppManager appManager;

    /**
     * Set in refreshChildActivityState; the click handlers and transaction methods assume that has
     * already run.
     */
    private MtxTextView demoLoginTab;
    private MtxTextView customerLoginTab;

    private FragmentManager fragmentManager;

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        hideTitleIcon();

        this.customerLoginTab = view.findViewById(R.id.tvCustomerLogin);
        this.demoLoginTab = view.findViewById(R.id.tvDemoLogin);
        this.fragmentManager = getChildFragmentManager();

        this.customerLoginTab.setSelected(true);

        this.customerLoginTab.setOnClickListener(this::onCustomerLoginClicked);
        this.demoLoginTab.setOnClickListener(this::onDemoLoginClicked);

        // performClick runs onCustomerLoginClicked right away, so the customer bridge URL is set
        // and the first child fragment is committed during view setup.
        this.customerLoginTab.performClick();
    }

    private void onCustomerLoginClicked(View view) {
        configureBridgeServer(false);
        this.customerLoginTab.setSelected(true);
        this.demoLoginTab.setSelected(false);

        openCustomerLogin();
    }

    private void onDemoLoginClicked(View view) {
        configureBridgeServer(true);
        this.demoLoginTab.setSelected(true);
        this.customerLoginTab.setSelected(false);

        openDemoLogin();
    }

    /**
     * Replaces the container's fragment with a new CompanyLoginFragment and records the swap on
     * the child back stack as "CustomerLogin"; every tab click adds an entry, including repeated
     * taps on the same tab.
     */
    private void openCustomerLogin() {
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, CompanyLoginFragment.class,null)
                .setReorderingAllowed(true)
                .addToBackStack("CustomerLogin")
                .commit();
    }

    private void openDemoLogin() {
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DemoLoginFragment.class,null)
                .setReorderingAllowed(true)
                .addToBackStack("DemoLogin")
                .commit();
    }

    /**
     * Does nothing while the app config is null. Demo uses the K002 section's demo bridge for both
     * the service URL and the Havuz URL; otherwise both take the bridge server of the first K011
     * entry.
     */
    private void configureBridgeServer(boolean isDemo) {
        if(appManager.getAppConfig() != null) {
            if (isDemo) {
                MTXBridgeManager.getInstance().setServiceUrl(appManager.getAppConfig().getK002().getDemoBridge());
                MTXBridgeManager.getInstance().setHavuzServiceURL(appManager.getAppConfig().getK002().getDemoBridge());

            } else {
                MTXBridgeManager.getInstance().setServiceUrl(appManager.getAppConfig().getK011()[0].getBridgeServer());
                MTXBridgeManager.getInstance().setHavuzServiceURL(appManager.getAppConfig().getK011()[0].getBridgeServer());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate precedes view setup, so the interceptor is installed before the first tab click
        // switches the bridge URL.
        MTXBridgeRequestHelper.getInstance().setHeaderInterceptor(bridgeHeaderInterceptor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_login_fragment;
    }

    @Override
    public void onDestroy() {
        // Passes the stored login type value as isDemo, so leaving the screen restores the URL for
        // that type rather than for the last tab tapped.
        configureBridgeServer(loginTypeProperty.getValue());
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Opens the notification connection, then the timestamp one; CompanyMainLoginFragment and
     * TradeMenuMainLoginFragment call this first, before their own navigation.
     */
    public void onSuccess() {
        mtxMqttConnectionManager.openConnectionForNotification();
        mtxMqttConnectionManager.openConnectionForTimestamp();
    }
}
