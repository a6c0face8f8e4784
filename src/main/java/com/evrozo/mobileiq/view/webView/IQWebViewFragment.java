/*
 * Shows a page inside an injected IQWebView, loaded either from a URL or from raw HTML, under an
 * optional title and with an optional refresh or close menu item. Callers build arguments with the
 * chained getOpeningBundle overloads, and onCreate copies them into fields.
 * refreshChildActivityState then attaches the web view to the layout and loads the content. Back
 * presses walk the web view's history before falling through to the base fragment.
 */
package com.evrozo.mobileiq.view.webView;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import javax.inject.Inject;

public class IQWebViewFragment extends BaseFragment {

    /**
     * Written directly by IQWebViewFragment_MembersInjector, which needs this field to stay
     * non-private and in this package.
     */
    @Inject
    IQWebView iqWebView;

    private String url;
    private String title;
    private String data;
    /**
     * Turns the options menu on. When it is on, showOptionsMenuClose decides whether the close
     * item or the refresh item is visible.
     */
    private boolean showOptionsMenu;
    private boolean showOptionsMenuClose;

    private static class ExtraKeys {
        private static final String urlKey = "URL";
        private static final String dataKey = "DATA";
        private static final String titleKey = "TITLE";

        private static final String optionsMenuKey = "OPTIONSMENU";
        private static final String optionsMenuCloseKey = "OPTIONSMENUCLOSE";
    }

    /**
     * WebView ile açılan ekran
     *
     * @param title -> Başlık
     * @param url   -> Adres
     * @param data  -> Adres yerine html kodu
     * @return Bundle
     */
    public static Bundle getOpeningBundle(String url, String data, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(ExtraKeys.urlKey, url);
        bundle.putString(ExtraKeys.dataKey, data);
        bundle.putString(ExtraKeys.titleKey, title);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        MtxLoaderView loaderView = view.findViewById(R.id.loaderView);
        iqWebView.setLoaderView(loaderView);
        // The web view is placed inside the rlViewContainer group of this fragment's layout, with
        // loading shown in the loaderView set just before.
        iqWebView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));

        // A URL wins over HTML data when both are given; with neither, nothing is loaded.
        if (url != null) {
            iqWebView.loadPage(url);
        } else if (data != null) {
            iqWebView.loadData(data);
        }
    }

    @Override
    public String getTitle() {
        if (title != null) {
            return title;
        } else {
            return super.getTitle();
        }
    }

    @Override
    public boolean onBackPressed() {
        // A true result means the web view stepped back in its own history, so the press is
        // consumed here.
        if (iqWebView.goBack()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Keys that are absent read as null for the strings and false for the flags.
            url = getArguments().getString(ExtraKeys.urlKey, null);
            data = getArguments().getString(ExtraKeys.dataKey, null);
            title = getArguments().getString(ExtraKeys.titleKey, null);
            showOptionsMenu = getArguments().getBoolean(ExtraKeys.optionsMenuKey, false);
            showOptionsMenuClose = getArguments().getBoolean(ExtraKeys.optionsMenuCloseKey, false);
        }
        // Runs outside the null check, so a fragment opened without arguments gets no options
        // menu.
        setHasOptionsMenu(showOptionsMenu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.refresh_menu, menu);

        if (menu != null) {
            // Exactly one of close and refresh is visible: with showOptionsMenuClose true, close
            // shows and refresh hides, and the reverse when it is false.
            menu.findItem(R.id.webView_close).setVisible(showOptionsMenuClose);
            menu.findItem(R.id.refresh).setVisible(!showOptionsMenuClose);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh acts only on URL pages. For HTML data, where url is null, the item falls through
        // to the base handler.
        if (item.getItemId() == R.id.refresh && iqWebView != null && url != null) {
            iqWebView.reLoadPage();
            return true;
        }

        if (item.getItemId() == R.id.webView_close) {
            // Close ends the whole hosting activity, not just this fragment.
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * @param data            -> Adres yerine html kodunu almaktadır
     * @param title           -> Başlık
     * @param url             -> Adres
     * @param showOptionsMenu -> Refresh icon gösterme ve gizleme
     * @return Bundle
     */
    public static Bundle getOpeningBundle(String url, String data, String title, boolean showOptionsMenu) {
        // Builds on the three-argument bundle and adds the menu flag, and the five-argument
        // overload builds on this one. For example, getOpeningBundle(u, null, "T", true, true)
        // stores both strings and both flags, giving a menu with the close item visible and the
        // refresh item hidden.
        Bundle bundle = getOpeningBundle(url, data, title);
        bundle.putBoolean(ExtraKeys.optionsMenuKey, showOptionsMenu);
        return bundle;
    }

    /**
     * @param data                 -> Adres yerine html kodunu almaktadır
     * @param title                -> Başlık
     * @param url                  -> Adres
     * @param showOptionsMenu      -> Refresh icon gösterme ve gizleme
     * @param showOptionsMenuClose -> Close iconu gösterme ve gizleme
     * @return Bundle
     */
    public static Bundle getOpeningBundle(String url, String data, String title, boolean showOptionsMenu, boolean showOptionsMenuClose) {
        Bundle bundle = getOpeningBundle(url, data, title, showOptionsMenu);
        bundle.putBoolean(ExtraKeys.optionsMenuCloseKey, showOptionsMenuClose);
        return bundle;
    }

}
