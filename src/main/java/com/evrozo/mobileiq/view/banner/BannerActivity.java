/*
 * Shows a single full-screen banner and then moves on to MainActivity. It leaves at once if the
 * banner manager returns none, when close is tapped, after a ten-second timeout unless the banner
 * was tapped, or on a later resume after a tap. The bannerClicked flag links these paths: it holds
 * back the timeout and turns the next onResume into the exit.
 */
package com.evrozo.mobileiq.view.banner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.BannerConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BannerManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseActivity;
import com.evrozo.mobileiq.infrastructure.widgets.BannerView;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.main.MainActivity;

import javax.inject.Inject;

public class BannerActivity extends BaseActivity {

    /**
     * Set once a banner tap is logged; from then on the timeout no longer navigates and the next
     * onResume does instead.
     */
    private boolean bannerClicked = false;

    @Inject
    BannerManager bannerManager;

    @Inject
    FireBaseEventManager eventManager;

    private void onCloseClicked(View view) {
        navigateToHomeScreen();
    }

    private void onBannerClicked(BannerConfig.Banner banner) {
        bannerClicked = true;
        eventManager.logBannerClickEvent(banner.getId());
    }

    /**
     * Posted to the main looper when the banner appears. The state checks skip navigation if the
     * screen is already finishing or destroyed, for example after close was tapped, so
     * MainActivity is not started a second time.
     */
    private void onDisplayTimeout() {
        if (!isFinishing() && !isDestroyed() && !bannerClicked) {
            navigateToHomeScreen();
        }
    }

    /**
     * finish() after startActivity drops this screen from the back stack, so the user cannot
     * return to the banner.
     */
    private void navigateToHomeScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Back is swallowed, so this screen can be left only by close, by the timeout, or by a resume
     * after a banner tap.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs on first display, while bannerClicked is still false, so this branch
        // fires only when the user returns after a banner tap.
        if (bannerClicked) {
            navigateToHomeScreen();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Handler handler = new Handler(Looper.getMainLooper());
        BannerView bannerView = findViewById(R.id.banner_view);

        findViewById(R.id.btn_close).setOnClickListener(this::onCloseClicked);
        bannerView.setClickListener(this::onBannerClicked);

        // select full banner for display
        // if no banner is available, navigate to home screen
        BannerConfig.Banner fullBanner = bannerManager.getNextFullBanner();
        if (fullBanner != null) {
            bannerView.showBanner(fullBanner);
            eventManager.logBannerDisplayEvent(fullBanner.getId());
            // 10000L ms is the display window. The handler uses the main looper, so
            // onDisplayTimeout runs on the UI thread.
            handler.postDelayed(this::onDisplayTimeout, 10000L);
        } else {
            navigateToHomeScreen();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.banner_activity;
    }
}
