/*
 * Displays a banner's image in a WebView through a small HTML page and opens the banner's target
 * URL when touched. showBanner loads the page, sets the zoom from the screen width and installs
 * the touch listener. That listener reads the banner stored by showBanner and notifies the
 * ClickListener once an app has accepted the URL.
 */
package com.evrozo.mobileiq.infrastructure.widgets;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K003;

public class BannerView extends WebView {

    private ClickListener clickListener;

    private K003.Banner banner;

    public interface ClickListener {
        void onClicked(K003.Banner banner);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int getScaleDevice(){
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Initial scale in percent, computed as display width / 948.5 * 100 and truncated; a
        // 1080-pixel-wide display gives 113.
        return (int) ( display.getWidth() / 948.5 * 100);
    }
    public void setClickListener(ClickListener clickListener) {
        this.clickListener=clickListener;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    public void showBanner(K003.Banner banner){
        // A null banner leaves both the page and the stored banner unchanged.
        if (banner==null) return;
        this.banner=banner;
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(false);
        // The image URL is HTML-encoded, so quotes or angle brackets in it cannot end the src
        // attribute early.
        String summary = "<html><body style=\"margin:0; padding:0;\"><img src='" + TextUtils.htmlEncode(String.valueOf(banner.getImageUrl())) + "'/></body></html>";
        loadData( summary, "text/html", "utf-8");
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setInitialScale(getScaleDevice());
        // Installed only here, after banner has been assigned, so the listener never runs without
        // a banner.
        setOnTouchListener(touchListener);
    }

    OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    if (banner.getTargetUrl()!=null){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getTargetUrl()));
                        try {
                            getContext().startActivity(intent);
                            // Reached only if startActivity did not throw, so the listener hears
                            // only about banners that actually opened.
                            if (clickListener!=null) clickListener.onClicked(banner);
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles the target URL; the touch is ignored.
                        }
                    }
                    break;
            }
            // Returning false lets the WebView handle the same touch as well.
            return false;
        }
    };



}
