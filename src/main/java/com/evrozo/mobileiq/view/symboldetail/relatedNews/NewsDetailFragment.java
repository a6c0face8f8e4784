/*
 * Shows the detail of one news item, opened either by a news id (getBundle) or by a position
 * within a list of news (getOpeningBundle). The list does not travel in the Bundle: it is parked
 * in a static field, and onCreate picks it up together with the other arguments. onResume then
 * asks the business fragment built in refreshChildActivityState to load by id or by list and
 * position. When the user picks a symbol in the detail, the screen either starts a symbol screen
 * or returns a result, depending on which symbol page opened it.
 */
package com.evrozo.mobileiq.view.symboldetail.relatedNews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailViewEvent;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.news.newsdetail.NewsDetailBusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragmentPage;
import com.belmenex.dumrul.rest.models.news.News;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class NewsDetailFragment extends BaseFragment implements NewsDetailViewEvent {

    /**
     * Index into newsList of the item to show; stays 0 when opened through getBundle, because
     * Bundle.getInt defaults to 0.
     */
    private int position;
    private String newsId, detailSymbolCode;
    // Holds the list passed to getOpeningBundle until the detail screen is destroyed
    private static List<News> openingNewsList = new ArrayList<>();
    /**
     * Same reference as openingNewsList had at onCreate; onDestroy compares the two by identity.
     */
    private List<News> newsList;
    private SymbolFragmentPage openedSymbolPage;
    private NewsDetailBusinessFragmentImp newsDetailBusinessFragment;

    @Inject SymbolManager symbolManager;

    public static class BundleParameters {
        public static final String NEW_ID = "NEW_ID";
        public static final String POSITION = "POSITION";
        public static final String OPEN_SYMBOL_DETAIL_PAGE = "OPEN_SYMBOL_DETAIL_PAGE";
        public static final String DETAIL_SYMBOL_CODE = "DETAIL_SYMBOL_CODE";
        public static final String NEW_DETAIL_SYMBOL_CODE = "NEW_DETAIL_SYMBOL_CODE";
    }


    /**
     * Opens by id only; the symbol code is stored only when non-empty and the page only when
     * non-null, so onCreate's containsKey checks leave those fields null otherwise.
     */
    public static Bundle getBundle(String newsId, String detailSymbolCode, SymbolFragmentPage openedSymbolPage) {
        Bundle __bundle = new Bundle();
        __bundle.putString(BundleParameters.NEW_ID, newsId);
        if (detailSymbolCode != null && !detailSymbolCode.isEmpty())
            __bundle.putString(BundleParameters.DETAIL_SYMBOL_CODE, detailSymbolCode);
        if (openedSymbolPage != null)
            __bundle.putSerializable(BundleParameters.OPEN_SYMBOL_DETAIL_PAGE, openedSymbolPage);
        return __bundle;
    }

    /**
     * Only the position goes into the Bundle; the list is copied into the static field, replacing
     * any list set by an earlier call, so the screen created next reads whichever list was set
     * last.
     */
    public static Bundle getOpeningBundle(int position, List<News> list, String detailSymbolCode, SymbolFragmentPage openedSymbolPage) {
        Bundle __bundle = new Bundle();
        __bundle.putInt(BundleParameters.POSITION, position);
        if (detailSymbolCode != null && !detailSymbolCode.isEmpty())
            __bundle.putString(BundleParameters.DETAIL_SYMBOL_CODE, detailSymbolCode);
        if (openedSymbolPage != null)
            __bundle.putSerializable(BundleParameters.OPEN_SYMBOL_DETAIL_PAGE, openedSymbolPage);
        openingNewsList = new ArrayList<>(list);
        return __bundle;
    }


    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // Created with no arguments; onResume calls into this field, so it must be set before the
        // first resume.
        newsDetailBusinessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.newsDetailContainer, NewsDetailBusinessFragmentImp.class, "NewsDetailBusinessFragmentImp", null);
        newsDetailBusinessFragment.setViewEvents(this);
    }


    @Override
    public boolean showBusinessAlert(AlertModel alertModel) {
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.news_detail_fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.news_detail_title);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLogger().log(LogType.INFO, getClass().getSimpleName(), "Haber Detay");

        if (getArguments() != null) {
            // Read even on the id path, where it is 0 and unused because a non-empty newsId takes
            // priority in onResume.
            position = getArguments().getInt(BundleParameters.POSITION);
            newsId = getArguments().getString(BundleParameters.NEW_ID);
            newsList = openingNewsList;
            if (getArguments().containsKey(BundleParameters.OPEN_SYMBOL_DETAIL_PAGE)) {
                openedSymbolPage = (SymbolFragmentPage) getArguments().getSerializable(BundleParameters.OPEN_SYMBOL_DETAIL_PAGE);
            }
            if (getArguments().containsKey(BundleParameters.DETAIL_SYMBOL_CODE)) {
                detailSymbolCode = getArguments().getString(BundleParameters.DETAIL_SYMBOL_CODE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Lets go of the shared static list held since getOpeningBundle, if it is still this screen's.
        if (openingNewsList == newsList && (getLifecycleActivity() == null || !getLifecycleActivity().isChangingConfigurations())) {
            // Skipped during a configuration change so the recreated fragment's onCreate finds the
            // same list; assigning a new list leaves the one held in newsList untouched.
            openingNewsList = new ArrayList<>();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the detail is requested again each time the screen comes back
        // to the front.
        if (newsId != null && !newsId.isEmpty()) {
            newsDetailBusinessFragment.getNewsDetail(newsId);
        } else {
            // openingNewsList is only used when onCreate saw no arguments and left newsList null.
            newsDetailBusinessFragment.getData(newsList != null ? newsList : openingNewsList, position);
        }
    }

    @Override
    public void onSelectedSymbol(@NotNull String symbolKey) {
        // Keys for which symbolManager returns null are ignored entirely.
        if (symbolManager.getSymbol(symbolKey) != null) {
            // No opening page means the detail was not opened from a symbol screen, so it finishes
            // and starts a new symbol screen on its GENERAL page.
            if (openedSymbolPage == null) {
                if (getLifecycleActivity() != null) {
                    getLifecycleActivity().finish();
                    startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbolKey, SymbolFragmentPage.GENERAL));
                }
            } else {
                if (getLifecycleActivity() != null) {
                    // Opened from a related-news tab: the same symbol sends back the GENERAL page,
                    // so the caller switches tabs; any other symbol sends back its code, so the
                    // caller opens that symbol instead.
                    if (openedSymbolPage.equals(SymbolFragmentPage.RELATED_NEWS)) {
                        Intent intent = new Intent();
                        if (detailSymbolCode.equals(symbolKey)) {
                            intent.putExtra(BundleParameters.OPEN_SYMBOL_DETAIL_PAGE, SymbolFragmentPage.GENERAL);
                        } else {
                            intent.putExtra(BundleParameters.NEW_DETAIL_SYMBOL_CODE, symbolKey);
                        }
                        getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
                        getLifecycleActivity().finish();
                    } else if (openedSymbolPage.equals(SymbolFragmentPage.GENERAL)) {
                        // From the GENERAL page, choosing the symbol already shown just goes back
                        // without a result; another symbol is returned as NEW_DETAIL_SYMBOL_CODE.
                        if (detailSymbolCode.equals(symbolKey)) {
                            getLifecycleActivity().onBackPressed();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra(BundleParameters.NEW_DETAIL_SYMBOL_CODE, symbolKey);
                            getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
                            getLifecycleActivity().finish();
                        }
                    }
                }
            }
        }
    }

    /**
     * These presenter and view callbacks need no handling on this screen.
     */
    @Override
    public void onPresenterAttached(boolean b) {

    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    public void onViewAttached(boolean b, boolean b1) {

    }

    @Override
    public void onViewDetached() {

    }

}
