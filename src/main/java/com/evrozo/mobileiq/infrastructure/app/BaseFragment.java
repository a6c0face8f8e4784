/*
 * Shared base for app screens that run inside a child activity or the main activity. From
 * lifecycle callbacks it adapts the host: options menu, title, account part, toolbar icon,
 * keyboard and tab state. Back presses are blocked while the host's full-screen loader is visible.
 * The launch helpers put this screen's target fragment class name and an optional bundle into an
 * intent for one of several host activity types, and pick a secure host when required. Call order
 * matters: onCreate builds the inflater that tab indicators need, and onCreateView refreshes the
 * host after the parent class has built the view.
 */
package com.evrozo.mobileiq.infrastructure.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentTabHost;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.util.TintUtil;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.widgets.IQTextView;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.AkdLandscapeChildActivity;
import com.evrozo.mobileiq.view.ChildActivity;
import com.evrozo.mobileiq.view.HasAccountView;
import com.evrozo.mobileiq.view.LandscapeChildActivity;
import com.evrozo.mobileiq.view.RefreshLandscapeChildActivity;
import com.evrozo.mobileiq.view.main.MainActivity;
import com.evrozo.mobileiq.view.security.SecurityChildActivity;
import com.evrozo.mobileiq.view.security.SecurityInterface;

import java.util.Arrays;

import javax.inject.Inject;

public abstract class BaseFragment extends com.evrozo.mobile.framework.infrastructure.BaseFragment implements ActivityStarter {

    /**
     * Filled by the generated members injector. setTitle uses it to log every title.
     */
    @Inject
    Logger logger;

    /**
     * Filled by the members injector. setTitle passes it the title and fragment class when the
     * host is not MainActivity.
     */
    @Inject
    public FireBaseEventManager fireBaseEventManager;

    /**
     * Returns empty by default, which makes refreshChildActivityState skip setTitle. Subclasses
     * return non-empty text to have the host title set each time the view is created.
     */
    public String getTitle()
    {
        return "";
    }

    protected static class RequestCodes {
        public final static int OPEN_SYMBOL_SELECTION = 1001;
    }

    public enum TabType
    {
        NORMAL,
        LIGHT
    }

    /**
     * Set only through setTabHost. When present, its tab widget is disabled in onPause, so tabs
     * can't be switched while the screen is paused.
     */
    private FragmentTabHost tabHost;

    /**
     * Built in onCreate. createTabIndicator depends on it, so indicators can only be made after
     * onCreate.
     */
    protected LayoutInflater layoutInflater;

    /**
     * True while the host's full-screen loader is visible. It changes only through the listener
     * that getLoaderView installs, and onBackPressed reads it.
     */
    private boolean loaderShown = false;

    @Deprecated
    protected View createTabIndicator(String screenTitle) {
        return createTabIndicator(screenTitle, TabType.NORMAL);
    }

    protected View createTabIndicator(String screenTitle, TabType type)
    {
        TabType tabType = TabType.NORMAL;
        if (type != TabType.NORMAL)
        {
            tabType = TabType.LIGHT;
        }

        // Inflated with no parent and not attached; whoever adds the indicator to a tab supplies
        // its layout params.
        View tabIndicatorView = layoutInflater.inflate(R.layout.tab_title_view, null, false);
        IQTextView tabTitle_textView = tabIndicatorView.findViewById(R.id.tabTitle_textView);
        tabTitle_textView.setText(screenTitle);

        return tabIndicatorView;
    }

    /**
     * Casts the host to ChildActivity, so it expects a child activity as host. It does nothing
     * when detached or when the host has no support action bar.
     */
    protected void hideActionBar() {
        if (this.getLifecycleActivity() != null) {
            ActionBar actionBar = ((ChildActivity) this.getLifecycleActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    /**
     * Forwards to the host only when it is a ChildActivity. On any other host, or when detached,
     * it does nothing. showFullScreenLoader and hideChildToolbar follow the same rule.
     */
    protected void hideFullScreenLoader() {
        if (this.getLifecycleActivity() != null && this.getLifecycleActivity() instanceof ChildActivity) {
            ((ChildActivity)getLifecycleActivity()).hideFullScreenLoader();
        }
    }

    protected void hideChildToolbar()
    {
        if (this.getLifecycleActivity() != null && this.getLifecycleActivity() instanceof ChildActivity) {
            ((ChildActivity)getLifecycleActivity()).hideToolbar();
        }
    }

    /**
     * Runs from onCreateView on every view build. It rebuilds the options menu and applies a
     * non-empty getTitle. On a ChildActivity host it shows the account part when this fragment
     * implements HasAccountView and hides it otherwise.
     */
    protected void refreshChildActivityState(View view) {
        if(this.getLifecycleActivity() != null) {
            this.getLifecycleActivity().invalidateOptionsMenu();
        }

        if (this.getTitle() != null && !this.getTitle().isEmpty()) {
            this.setTitle(this.getTitle());
        }

        if (this.getLifecycleActivity() != null && this.getLifecycleActivity() instanceof ChildActivity) {
            if (this instanceof HasAccountView) {
                ((ChildActivity) this.getLifecycleActivity()).showAccountPart((HasAccountView) this);
            } else {
                ((ChildActivity) this.getLifecycleActivity()).hideAccountPart();
            }
        }
    }

    /**
     * Opens the URL in a Custom Tab that has the theme's page_bg toolbar colour and no title. Any
     * exception during build or launch falls back to a plain ACTION_VIEW intent. Nothing happens
     * while detached.
     */
    protected void openInCustomTab(String url)
    {
        if (getLifecycleActivity() != null) {
            try{
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                int toolbarColor = ViewUtil.getAttributeColor(getLifecycleActivity(), R.attr.page_bg);
                builder.setToolbarColor(toolbarColor);

                CustomTabsIntent customTabsIntent = builder
                        .setShowTitle(false)
                        .build();

                customTabsIntent.launchUrl(getLifecycleActivity(), Uri.parse(url));
            }
            catch (Exception e){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }

    /**
     * While the loader is visible, the press is reported as handled without reaching the parent
     * class, so back does nothing during loading.
     */
    @Override
    public boolean onBackPressed() {
        if(!loaderShown){
            return super.onBackPressed();
        }

        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.layoutInflater = LayoutInflater.from(this.getContext());
    }

            @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent class builds the view first. Host state is refreshed afterwards so the title
        // and account part match this screen each time the view is recreated.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        
        refreshChildActivityState(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The keyboard is dismissed through the view's window token before super.onPause. This is
        // skipped when there is no context or view.
        if (getContext() != null && getView() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }

        super.onPause();
        if (this.tabHost != null && this.tabHost.getTabWidget() != null) {
            this.tabHost.getTabWidget().setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-enable the tab widget that was disabled in onPause.
        if (this.tabHost != null && this.tabHost.getTabWidget() != null) {
            this.tabHost.getTabWidget().setEnabled(true);
        }
    }

    /**
     * Casts the host to ChildActivity and lets it set the result and finish. Does nothing when
     * detached.
     */
    public void setResultAndFinish(Intent intent) {
        if (this.getLifecycleActivity() != null) {
            ((ChildActivity) this.getLifecycleActivity()).setResultAndFinish(intent);
        }
    }

    /**
     * Logs the title at INFO first, even when detached. On MainActivity the action bar title is
     * blanked and the text goes to its navigation drawer title. On any other host with an action
     * bar, the text becomes the action bar title and the screen is reported to
     * fireBaseEventManager.
     */
    protected void setTitle(String title) {
        logger.log(LogType.INFO, "EKRAN", title);

        AppCompatActivity activity = (AppCompatActivity)getLifecycleActivity();
        if(activity != null) {
            if(activity instanceof MainActivity && activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle("");
                ((MainActivity)(activity)).setTvNawDrawerTitle(title);
            } else if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(title);

                fireBaseEventManager.logCurrent(title, this.getClass());
            }

        }
    }

    protected void setTabHost(FragmentTabHost tabHost) {
        this.tabHost = tabHost;
    }

    /**
     * Expects ivTitleIcon and toolbar views in the host layout. An iconId of 0 hides the icon
     * without loading a drawable; any other id is tinted with navigation_font. The same listener
     * goes on both the icon and the whole toolbar.
     */
    protected void setTitleIcon(@DrawableRes int iconId, String iconContentDescription, final MtxOnClickListener listener) {
        AppCompatActivity activity = (AppCompatActivity) this.getLifecycleActivity();

        if (activity != null && activity.getSupportActionBar() != null) {

            ImageView ivTitleIcon = activity.findViewById(R.id.ivTitleIcon);
            ivTitleIcon.setContentDescription(iconContentDescription);
            ivTitleIcon.setVisibility(iconId == 0 ? View.GONE : View.VISIBLE);
            if (iconId != 0) {
                ivTitleIcon.setImageDrawable(TintUtil.getTintedIcon(ivTitleIcon.getContext(), iconId, R.attr.navigation_font));
            }
            ivTitleIcon.setOnClickListener(listener);

            View toolbar = activity.findViewById(R.id.toolbar);
            toolbar.setOnClickListener(listener);

        }
    }

    /**
     * Shows a warning dialog with the updateNeeded text. Its button callback opens updateLink and
     * then finishes the host.
     */
    public void showUpdateCompanyRequiredMessage(String updateLink) {
        DialogHelpers.showWarnDialog(
                this.getLifecycleActivity(),
                getString(R.string.updateNeeded),
                (dialog, which) -> openUpdateLinkAndFinish(updateLink, dialog, which)
        );
    }

    protected void showFullScreenLoader() {
        if (this.getLifecycleActivity() != null && this.getLifecycleActivity() instanceof ChildActivity) {
            ((ChildActivity)getLifecycleActivity()).showFullScreenLoader();
        }
    }

    private void openUpdateLinkAndFinish(String updateLink, DialogInterface dialog, int which) {
        Intent updateCompanyIntent = new Intent(Intent.ACTION_VIEW);
        updateCompanyIntent.setData(Uri.parse(updateLink));
        startActivity(updateCompanyIntent);
        this.getLifecycleActivity().finish();
    }

    /**
     * Every launcher here puts the fragment class name under "Fragment" and adds "Data" only when
     * the bundle isn't null. This one targets AkdLandscapeChildActivity, with no flags and no
     * result.
     */
    public void startAkdLandscapeChildActivity(Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        Intent intent = new Intent(getContext(), AkdLandscapeChildActivity.class);
        intent.putExtra("Fragment", fragmentClass.getName());
        if (data != null) {
            intent.putExtra("Data", data);
        }

        startActivity(intent);
    }

    @Override
    public void startChildActivity(Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        startChildActivityWithFlags(false, false, false, fragmentClass, data);
    }

    /**
     * Picks the host the same way as startChildActivityWithFlags, but sets no flags and waits for
     * a result under requestCode.
     */
    @Override
    public void startChildActivityForResult(Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data, int requestCode) {
        Class activityClass = ChildActivity.class;
        boolean isNotSecure = false;

        if (data != null && data.containsKey("IS_NOT_SECCURE"))
            isNotSecure = data.getBoolean("IS_NOT_SECCURE", false);

        // getInterfaces returns only interfaces the class itself declares. A fragment that
        // inherits SecurityInterface from a superclass therefore still opens in ChildActivity.
        if (Arrays.asList(fragmentClass.getInterfaces()).contains(SecurityInterface.class) && !isNotSecure) {
            activityClass = SecurityChildActivity.class;
        }

        Intent intent = new Intent(this.getContext(), activityClass);
        intent.putExtra("Fragment", fragmentClass.getName());
        if (data != null) {
            intent.putExtra("Data", data);
        }

        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startChildActivityWithClearCacheIntent(Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        startChildActivityWithFlags(false, false, true, fragmentClass, data);
    }

    public void startLandscapeChildActivity(Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        // Defaults to locking the screen, and through requestCode -1 launches with no result.
        startLandscapeChildActivity(true, fragmentClass, data);
    }

    public void startLandscapeChildActivity(boolean lockScreen, Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        startLandscapeChildActivityForResult(lockScreen, fragmentClass, data, -1);
    }

    public void startLandscapeChildActivityForResult(boolean lockScreen, Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data, int requestCode) {
        Intent intent = new Intent(getContext(), LandscapeChildActivity.class);
        intent.putExtra("LockScreen", lockScreen);
        intent.putExtra("Fragment", fragmentClass.getName());
        if (data != null) {
            intent.putExtra("Data", data);
        }

        // A requestCode of -1 or lower launches plainly; 0 and up expects a result. For example,
        // startLandscapeChildActivity(fc, d) arrives here with lockScreen true and -1, so
        // startActivity is used.
        if (requestCode > -1) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    public void startRefreshLandscapeChildActivity(Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        // The plain variant passes false for both lockScreen and toolbarVisibility; the toolbar
        // variant passes true for both.
        startRefreshLandscapeChildActivity(false, false, fragmentClass, data);
    }

    public void startRefreshLandscapeChildToolbarActivity(Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        startRefreshLandscapeChildActivity(true, true, fragmentClass, data);
    }

    public void startRefreshLandscapeChildActivity(boolean lockScreen, boolean toolbarVisibility, Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        Intent intent = new Intent(getContext(), RefreshLandscapeChildActivity.class);
        intent.putExtra("LockScreen", lockScreen);
        intent.putExtra("ToolbarVisibility", toolbarVisibility);
        intent.putExtra("Fragment", fragmentClass.getName());
        if (data != null) {
            intent.putExtra("Data", data);
        }

        startActivity(intent);
    }

    protected void hideTitleIcon() {
        // Icon id 0 hides the icon. The null listener clears click handling on both the icon and
        // the toolbar.
        this.setTitleIcon(0, "", null);
    }

    protected void disableBackButton() {
        // Casts the host to ChildActivity, like hideActionBar. The label variant below passes a
        // title to the host.
        if (this.getLifecycleActivity() != null) {
            ((ChildActivity) this.getLifecycleActivity()).disableNavigationButton();
        }
    }

    protected void disableBackButtonWithLabel(String title) {
        if (this.getLifecycleActivity() != null) {
            ((ChildActivity) this.getLifecycleActivity()).disableNavigationButton(title);
        }
    }

    public void startChildActivitySingleTop(Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        startChildActivityWithFlags(false, true, false, fragmentClass, data);
    }

    public void startChildActivityClearTop(Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        startChildActivityWithFlags(true, false, false, fragmentClass, data);
    }

    /**
     * Shared by startChildActivity (no flags) and by the SingleTop, ClearTop and ClearCacheIntent
     * variants, each of which turns on one boolean. For example, isClearTop alone gives CLEAR_TOP
     * | NEW_TASK, and isClearCache alone gives NEW_TASK | CLEAR_TASK, which empties the existing
     * task first.
     */
    private void startChildActivityWithFlags(boolean isClearTop, boolean isSingleTop, boolean isClearCache, Class<? extends com.evrozo.mobile.framework.infrastructure.BaseFragment> fragmentClass, Bundle data) {
        Class activityClass = ChildActivity.class;
        boolean isNotSecure = false;

        // IS_NOT_SECCURE set to true lets a SecurityInterface fragment open in ChildActivity. Null
        // data or an absent key keeps the secure host.
        if (data != null && data.containsKey("IS_NOT_SECCURE"))
            isNotSecure = data.getBoolean("IS_NOT_SECCURE", false);

        if (Arrays.asList(fragmentClass.getInterfaces()).contains(SecurityInterface.class) && !isNotSecure) {
            activityClass = SecurityChildActivity.class;
        }

        Intent intent = new Intent(getContext(), activityClass);
        int flag = 0;

        if(isClearCache) {
            flag |= Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TASK;
        }

        if(isSingleTop) {
            flag |= Intent.FLAG_ACTIVITY_SINGLE_TOP;
        }

        if(isClearTop) {
            flag |= Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        }

        // Replaces any flags on the intent. With all three booleans false the value is 0, a normal
        // launch.
        intent.setFlags(flag);

        intent.putExtra("Fragment", fragmentClass.getName());
        if (data != null) {
            intent.putExtra("Data", data);
        }
        startActivity(intent);
    }

    protected Logger getLogger() {
        return logger;
    }

    /**
     * Returns the full-screen loader of a ChildActivity or MainActivity host after installing a
     * listener that keeps loaderShown in step with it. Any other host, or a detached fragment,
     * gives null. loaderShown only follows the loader after this has run.
     */
    protected MtxLoaderView getLoaderView() {
        if (this.getLifecycleActivity() != null && this.getLifecycleActivity() instanceof ChildActivity) {
            MtxLoaderView loaderView = ((ChildActivity)getLifecycleActivity()).getFullScreenLoaderView();
            loaderView.setLoaderViewListener(new MtxLoaderView.LoaderViewListener() {
                @Override
                public void onHide() {
                    loaderShown = false;
                }
                @Override
                public void onLoaderViewShown(View loaderView) {
                    loaderShown = true;
                }
            });
            return loaderView;

        } else if(this.getLifecycleActivity() != null && this.getLifecycleActivity() instanceof MainActivity) {

            MtxLoaderView loaderView = ((MainActivity)getLifecycleActivity()).getFullScreenLoaderView();
            loaderView.setLoaderViewListener(new MtxLoaderView.LoaderViewListener() {
                @Override
                public void onHide() {
                    loaderShown = false;
                }
                @Override
                public void onLoaderViewShown(View loaderView) {
                    loaderShown = true;
                }
            });
            return loaderView;
        }

        return null;
    }
}
