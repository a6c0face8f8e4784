/*
 * Shows a paged news list and lets the user filter it by category through a bottom picker dialog.
 * refreshChildActivityState creates the list fragment for page 0 with 20 items and registers this
 * class as its event receiver. Picker results are stored as NewsCategories objects plus their
 * codes, then pushed to the list fragment; onResume pushes the stored objects again. The
 * detailOpened flag keeps the list from being paused and resumed while a news detail screen opened
 * from onDetailNews is showing. onPause, onResume and isNetworkReconnect all call the list
 * fragment, which is assigned only in refreshChildActivityState.
 */
package com.evrozo.mobileiq.view.news;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.newslibrary.data.model.NewsCategories;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewEvent;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.alarm.NewsAlertFragment;
import com.evrozo.mobileiq.view.news.newsview.NewsViewBusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.relatedNews.NewsDetailFragment;
import com.belmenex.dumrul.rest.models.news.News;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewsFragment extends BaseFragment implements ObjectPicker.ObjectPickerParent, NewsViewEvent {
    /**
     * Set by onDetailNews. The next onPause and onResume then skip pausing and resuming the list,
     * and onResume clears the flag afterwards.
     */
    private boolean detailOpened = false;
    private NewsViewBusinessFragmentImp newsViewFragment;
    /**
     * Tag given to the picker's OK button. onButtonClicked compares incoming tags against it.
     */
    private static final String okButtonTag = "NEWS_OK_BTN_TAG";
    /**
     * Holds the codes of selectedCategories in the same order, so code i belongs to item i. Both
     * lists are always cleared and refilled together.
     */
    private final List<String> categoryCodes = new ArrayList<>();
    private final List<NewsCategories> selectedCategories = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment;
    }

    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);
        int pageNo = 0;
        Bundle bundle = new Bundle();
        bundle.putInt("page_size", 20);
        bundle.putInt("page_no", pageNo);
        // Only this method assigns newsViewFragment. The lifecycle and reconnect callbacks below
        // dereference it.
        newsViewFragment = getBusinessFragmentManager().initBusinessFragment(
                R.id.newsViewContainer,
                NewsViewBusinessFragmentImp.class,
                "NewsViewBusinessFragmentImp",
                bundle
        );
        newsViewFragment.setViewEvents(this);
        newsViewFragment.setDatePattern("dd/MM/yyyy");
    }

    @Override
    public String getTitle() {
        return getString(R.string.news_news);
    }

    @Override
    public boolean showSearchView() {
        return true;
    }

    @Override
    public boolean showBusinessAlert(AlertModel alertModel) {
        return false;
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        newsViewFragment.resumed();
    }

    @Override
    public void onCategories(List<? extends NewsCategories> items) {
        // The current selection is passed as the preselected items, so the picker reopens with the
        // previous choice already checked.
        ObjectPicker.Builder builder = new ObjectPicker.Builder(getChildFragmentManager(), "DlgPeriod",
                items.toArray(), selectedCategories.toArray(), true, R.style.DialogSnack,
                R.layout.simple_snack_dialog_with_btn, R.layout.cell_simple_dialog_4_with_check);
        builder.addButton(R.id.tvSnackDialogButton, okButtonTag, getString(R.string.ok));
        builder.setGravity(Gravity.BOTTOM).build().showDialog();
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem,
                             ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        MtxTextView tvDesc = view.findViewById(R.id.tv_desc);
        NewsCategories topic = selectionItem.getItem(NewsCategories.class);
        tvDesc.setText(topic.getTitle());
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> arrayList, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        // The new selection replaces the old one rather than merging with it. An empty result
        // clears the filter and sends an empty code list. Each picked object is cast to
        // NewsCategories, so any other type would throw ClassCastException.
        selectedCategories.clear();
        categoryCodes.clear();

        for (int i = 0; i < arrayList.size(); i++) {
            NewsCategories item = (NewsCategories) arrayList.get(i);
            selectedCategories.add(item);
            categoryCodes.add(item.getCode());
        }
        // The list fragment gets the codes for the search and the full objects for display.
        newsViewFragment.onCategoriesSearch(categoryCodes);
        newsViewFragment.setSelectedCategories(selectedCategories);
    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem selectionItem, String s,
                         ObjectPicker.ObjectPickerDialog filterQuery) {

    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    }

    @Override
    public int selectOnFilter(String s, ObjectPicker.SelectionItem selectionItem,
                              ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        return 0;
    }

    @Override
    public void onButtonClicked(String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        // Only the OK tag is handled; the picker has no other button, and any other tag is
        // ignored.
        if (s.equals(okButtonTag)) {
            objectPickerDialog.getSelections();
        }
    }

    @Override
    public void onAlarmButtonClick() {
        startChildActivity(NewsAlertFragment.class, NewsAlertFragment.getOpeningBundle(null, true));
    }

    @Override
    public void onFilterDeleteButtonClick() {
        // Clears only the local lists; the list fragment is not notified here.
        selectedCategories.clear();
        categoryCodes.clear();
    }

    @Override
    public void onPause() {
        // While a detail screen is open, the list keeps running. Search is paused in every case.
        if (!detailOpened) {
            newsViewFragment.paused();
        }
        newsViewFragment.searchPaused();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!detailOpened) {
            newsViewFragment.resumed();
        }
        // The flag is read before it is reset, so exactly one resume after opening a detail screen
        // skips resumed().
        detailOpened = false;
        newsViewFragment.setSelectedCategories(selectedCategories);
    }

    @Override
    public void onDetailNews(int newsId, @NotNull ArrayList<News> newsList) {
        // Set before starting the child screen so that the onPause it triggers already sees the
        // flag.
        detailOpened = true;
        startChildActivity(NewsDetailFragment.class,
                NewsDetailFragment.getOpeningBundle(newsId, newsList, null, null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTryAgain() {

    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    public void onPresenterAttached(boolean presenterRecreated) {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onViewAttached(boolean presenterRecreated, boolean reAttached) {

    }
}
