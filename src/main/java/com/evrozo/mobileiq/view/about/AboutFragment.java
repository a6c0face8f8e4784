/*
 * Shows an about page in a WebView, loading the address the injected presenter gives.
 * refreshChildActivityState finds the loader, web view and swipe layout, installs a WebViewClient
 * that shows the loader at each page start and hides it at each finish, attaches the presenter and
 * loads its URL. Back steps through web history first, the refresh menu item reloads the
 * presenter's URL, and a swipe reloads the current page.
 */
package com.evrozo.mobileiq.view.about;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment implements AboutContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until refreshChildActivityState sets it, hence the checks in showLoader and hideLoader.
     */
    private MtxLoaderView loaderView;
    private WebView webView;
    private SwipeRefreshLayout refreshLayout;
    @Inject
    AboutContract.Presenter presenter;

    private void hideLoader() {
        if (loaderView != null)
            loaderView.hideLoader();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_fragment;
    }

    private void showLoader() {
        if (loaderView != null)
            loaderView.showLoader();
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        loaderView = view.findViewById(R.id.aboutFragment_loaderView);
        webView = (WebView) view.findViewById(R.id.wVAbout);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        // Enables JavaScript and lets scripts open windows by themselves, for every page this view
        // loads.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            // Loading the URL here and returning true keeps followed links inside this web view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoader();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoader();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        presenter.attach(this);

        webView.loadUrl(presenter.getAboutUrl());

        refreshLayout.setOnRefreshListener(this);



    }

    @Override
    public String getTitle() {
        return getString(R.string.strMatriksInfo);
    }

    /**
     * Consumes back while history exists: after two followed links, two presses step back and the
     * third reaches the base handler.
     */
    @Override
    public boolean onBackPressed() {
        if(webView != null)
        {
            if(webView.canGoBack()){
                webView.goBack();
                return true;
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.refresh_menu, menu);
        // The refresh menu also has a close item, which is hidden on this screen.
        if(menu != null)
        {
            menu.findItem(R.id.webView_close).setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Asks the presenter again instead of reloading, so it returns to the start page and
        // reflects any language change since the last load.
        if (item.getItemId() == R.id.refresh) {
            webView.loadUrl(presenter.getAboutUrl());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The spinner stops at once; the loader driven by onPageStarted shows the reload's progress.
     */
    @Override
    public void onRefresh() {
        webView.reload();
        refreshLayout.setRefreshing(false);
    }
}
