/*
 * Hosts the page as a three-tab bar: quick buy/sell, a symbol list in list mode and the same page
 * in grid mode. Above the tabs it places a latest-news child fragment, shown only when the news
 * setting is on. A newsDetailShown flag, set when a news item is opened, makes onPause and the
 * next onResume skip pausing and resuming the news feed. Loader calls are forwarded to the
 * layout's loader view, and tab changes are written to the screen log.
 */
package com.evrozo.mobileiq.view.datatable.mypage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import com.evrozo.mobile.datatable.ui.DataTableView;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.newslibrary.ui.lastnews.LastNewsViewEvent;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragment;
import com.evrozo.mobileiq.view.main.MainActivity;
import com.evrozo.mobileiq.view.news.lastnews.LastNewsBusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.relatedNews.NewsDetailFragment;
import com.belmenex.dumrul.rest.models.news.News;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MyPageControlFragment extends BaseFragment implements LastNewsViewEvent {

	@Inject
	SettingsManager settingsManager;

	private MtxLoaderView loaderView;
	private FrameLayout lastNewsContainer;
	private LayoutInflater layoutInflater;
	/**
	 * True from the moment a news detail opens until the next onResume, which clears it after the
	 * check.
	 */
	private boolean newsDetailShown = false;
	private LastNewsBusinessFragmentImp lastNewsFragment;

	/**
	 * Returning false leaves business alerts unhandled by this fragment.
	 */
	@Override
	public boolean showBusinessAlert(AlertModel alertModel) {
		return false;
	}

	@Override
	public void showLoader() {
		// loaderView is bound only in refreshChildActivityState, so loader calls made before that
		// are ignored.
		if (loaderView != null) {
			loaderView.showLoader();
		}
	}

	@Override
	public void hideLoader() {
		if (loaderView != null) {
			loaderView.hideLoader();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_mypage_controller_view;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Cached for getTabView, which inflates every tab indicator with it.
		layoutInflater = LayoutInflater.from(getContext());
	}

	@Override
	protected void refreshChildActivityState(View rootView) {
		if (getLifecycleActivity() != null && getLifecycleActivity() instanceof MainActivity) {
			((MainActivity) getLifecycleActivity()).setNavigationDrawerIcon();
		}

		loaderView = rootView.findViewById(R.id.loaderView);
		lastNewsContainer = rootView.findViewById(R.id.lastNewsViewContainer);
		lastNewsFragment = getBusinessFragmentManager()
				.initBusinessFragment(R.id.lastNewsViewContainer, LastNewsBusinessFragmentImp.class,
						"lastNewsBusinessFragmentImp", null);
		// Registers this fragment as the news listener, so a tapped news item arrives in
		// onDetailNews.
		lastNewsFragment.setViewEvents(this);

		FragmentTabHost tabhostView = rootView.findViewById(android.R.id.tabhost);
		// setup must run before any addTab; it binds the tabs to the child fragment manager and
		// the standard tabcontent container.
		tabhostView.setup(getContext(), getChildFragmentManager(), android.R.id.tabcontent);
		// Tab indexes follow the addTab order below (0 quick buy/sell, 1 list, 2 grid), so 1 opens
		// the list tab first.
		int selectedIndex = 1;

		tabhostView.addTab(
				tabhostView.newTabSpec("FastBuySellTag")
						.setIndicator(getTabView(0)),
				QuickBuySellFragment.class,
				QuickBuySellFragment.getOpeningBundle(null)
		);

		tabhostView.addTab(
				tabhostView.newTabSpec("MyPageListTag")
						.setIndicator(getTabView(1)),
				MyPageFragment.class,
				MyPageFragment.getOpeningBundle(DataTableView.ViewMode.LIST)
		);

		// Uses the same fragment class as the list tab; only the view mode in the opening bundle
		// tells the two apart.
		tabhostView.addTab(
				tabhostView.newTabSpec("TempMapTag")
						.setIndicator(getTabView(2)),
				MyPageFragment.class,
				MyPageFragment.getOpeningBundle(DataTableView.ViewMode.GRID)
		);
		tabhostView.setCurrentTab(selectedIndex);
		// Registered after setCurrentTab, so the initial selection is not logged and later tab
		// changes are.
		tabhostView.setOnTabChangedListener(tag -> logTabScreen(tag));

		setTabHost(tabhostView);
	}

	@Override
	public void isNetworkReconnect() {
		super.isNetworkReconnect();

		// After a reconnect the news feed is restarted only when news display is enabled in
		// settings.
		if (settingsManager.getShowNews()) {
			lastNewsFragment.resumed();
		}
	}

	/**
	 * Each position gets its own layout (start, middle or end) and label; any other position
	 * returns null.
	 */
	private View getTabView(int position) {
		switch (position) {
			case 0:
				View tabView = layoutInflater.inflate(R.layout.rounded_tab_start_view, null, false);
				MtxTextView tabButton = tabView.findViewById(R.id.tv_tab);
				tabButton.setText(R.string.fastBuySell);
				return tabView;
			case 1:
				tabView = layoutInflater.inflate(R.layout.rounded_tab_middle_view, null, false);
				tabButton = tabView.findViewById(R.id.tv_tab);
				tabButton.setText(R.string.mypage_symbol_list);
				return tabView;
			case 2:
				tabView = layoutInflater.inflate(R.layout.rounded_tab_end_view, null, false);
				tabButton = tabView.findViewById(R.id.tv_tab);
				tabButton.setText(R.string.str_temp_map);
				return tabView;
			default:
				break;
		}
		return null;
	}

	/**
	 * Each tag set in refreshChildActivityState maps to one screen log line; an unknown tag logs
	 * nothing.
	 */
	private void logTabScreen(final String screenId) {
		switch (screenId) {
			case "FastBuySellTag":
				getLogger().log(LogType.INFO, "EKRAN", String.format("Sayfam - %s ", getString(R.string.fastBuySell)));
				break;
			case "MyPageListTag":
				getLogger().log(LogType.INFO, "EKRAN", String.format("Sayfam - %s ", getString(R.string.mypage_symbol_list)));
				break;
			case "TempMapTag":
				getLogger().log(LogType.INFO, "EKRAN", String.format("Sayfam - %s ", getString(R.string.str_temp_map)));
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Visibility is re-applied on every resume, so a change to the setting shows up on return
		// to this page.
		if (settingsManager.getShowNews()) {
			lastNewsContainer.setVisibility(View.VISIBLE);
		} else {
			lastNewsContainer.setVisibility(View.GONE);
		}

		// Skipped on the return from a news detail, because onPause also skipped pausing then; the
		// flag is then cleared so the next resume acts normally.
		if (!newsDetailShown && settingsManager.getShowNews()) {
			lastNewsFragment.resumed();
		}

		newsDetailShown = false;
	}

	@Override
	public void onPause() {
		// Mirrors the check in onResume: when a detail is opening, the feed is left running rather
		// than paused.
		if (!newsDetailShown && settingsManager.getShowNews()) {
			lastNewsFragment.paused();
		}

		super.onPause();
	}

	@Override
	public void onDetailNews(int position, @NotNull ArrayList<News> newsList) {
		// An empty list opens nothing and leaves the flag unset, so the news feed is still paused
		// and resumed as usual.
		if (newsList.size() > 0) {
			newsDetailShown = true;
			startChildActivity(
					NewsDetailFragment.class,
					NewsDetailFragment.getOpeningBundle(position, newsList, null, null)
			);
		}
	}

	@Override
	public void onPresenterAttached(boolean newPresenter) {
	}

	@Override
	public void onPresenterDetached() {

	}

	@Override
	public void onViewAttached(boolean freshStart, boolean delayedStart) {

	}

	@Override
	public void onViewDetached() {

	}
}
