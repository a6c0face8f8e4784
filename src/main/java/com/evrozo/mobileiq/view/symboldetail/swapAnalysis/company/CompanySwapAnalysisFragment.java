/*
 * Company swap analysis screen that hosts a CompanySwapAnalysisView and serves as its host
 * interface, supplying loading, alert, date picker and icon callbacks. Picking a company runs from
 * the search menu item or the view's openAgentSelection, to presenter.requestMemberList, and back
 * to showMemberList, which opens a searchable picker. The chosen member's code becomes the title
 * prefix and the view's selection. The presenter is attached when the view is set up and detached
 * in onDestroyView.
 */
package com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel;
import com.evrozo.mobile.framework.util.TintUtil;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.belmenex.dumrul.rest.models.Member;
import com.belmenex.swapanalysislibrary.ui.company.CompanySwapAnalysisView;
import com.belmenex.swapanalysislibrary.ui.company.CompanySwapAnalysisViewInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class CompanySwapAnalysisFragment extends BaseFragment implements CompanySwapAnalysisViewInterface, ObjectPicker.ObjectPickerParent, CompanySwapContractor.CompanySwapViewContract {

    /**
     * Tag given to the picker's back button; onButtonClicked compares against it to hide the
     * dialog.
     */
    private final static String BACK_BUTTON_TAG = "BACK_BTN";
    private CompanySwapAnalysisView companySwapAnalysisView;
    private MtxLoaderView loaderView;

    @Inject
    CompanySwapContractor.CompanySwapPresenterContract presenter;

    @Override
    public String getTitle() {
        return getString(R.string.symbol_detail_swap_analysis);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.swap_analysis_company_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        this.loaderView = view.findViewById(R.id.loaderView);
        this.companySwapAnalysisView = view.findViewById(R.id.company_swap_analysis_view);
        // The same loader widget is handed to the analysis view and kept in loaderView for
        // showLoading and hideLoading.
        this.companySwapAnalysisView.setLoaderView((MtxLoaderView) view.findViewById(R.id.loaderView));
        this.companySwapAnalysisView.initWithFragment(this, new Bundle(), this);
        // The presenter is attached only after the analysis view is initialised, so member-list
        // requests from menu or view callbacks find a view to answer.
        this.presenter.attach(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the refresh and search items never
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        inflater.inflate(R.menu.swap_analysis_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Refresh reloads the analysis view, and search opens the member picker through the
        // presenter. Both cases still fall through to the base handler, whose value is returned.
        if (item.getItemId() == R.id.btn_menu_refresh) {
            this.companySwapAnalysisView.refresh();
        }
        else if (item.getItemId() == R.id.btn_menu_search) {
            this.presenter.requestMemberList();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // Detaching before super stops the presenter from addressing this view while the view
        // hierarchy is torn down.
        this.presenter.detach();
        super.onDestroyView();
    }


    @Override
    public <CV extends CustomView> void inject(CV customView) {

        // Only a CompanySwapAnalysisView is injected, through a freshly built subcomponent from
        // the app component; other custom views are left untouched.
        if (customView instanceof CompanySwapAnalysisView) {
            BaseIqApplication.getAppComponent().companySwapAnalysisComponent().build().inject((CompanySwapAnalysisView) customView);
        }
    }

    @Override
    public void openAgentSelection() {
        this.presenter.requestMemberList();
    }

    @Override
    public void hideLoading() {
        this.loaderView.hideLoader();
    }

    @Override
    public void showLoading() {
        this.loaderView.showLoader();
    }

    @Override
    public void showAlert(AlertModel alertModel) {
        // Only the first alert button is shown, as the dialog's first button. The remaining button
        // and listener slots are passed null, along with the boolean false.
        DialogHelpers.showDialog(getLifecycleActivity(), alertModel.getTitle(), alertModel.getMessage(), false,
                alertModel.getAlertButtons().get(0).getTitle(), (dialog, which) -> onAlertDialogButtonClicked(alertModel, dialog, which),
                null, null,
                null, null);
    }

    private static void onAlertDialogButtonClicked(AlertModel alertModel, DialogInterface dialog, int which) {

        // Reports the first button's type back to the alert's listener, ignoring the button index
        // the dialog passes in.
        alertModel.getAlertListener().onAlertButtonClicked(alertModel.getAlertButtons().get(0).getType());
    }

    @Override
    public void showDatePicker(DatePickerModel datePickerModel) {
        // The dialog opens on the model's selected date. Calendar.MONTH is zero-based, as
        // DatePickerDialog expects, so no adjustment is needed.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getLifecycleActivity(), (datePicker, year, month, dayOfMonth) -> {
            onDateSet(datePickerModel, datePicker, year, month, dayOfMonth);
        }, datePickerModel.getSelectedDate().get(Calendar.YEAR),
                datePickerModel.getSelectedDate().get(Calendar.MONTH),
                datePickerModel.getSelectedDate().get(Calendar.DATE));

        datePickerDialog.show();
    }

    private static void onDateSet(DatePickerModel datePickerModel, DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Starts from the current moment, so the time of day is kept from now and only the year,
        // month and day come from the picker. For example, month 0 from the picker stays January.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, dayOfMonth);
        datePickerModel.getDatePickerListener().onDateSelected(calendar.getTime());
    }

    @Override
    public Drawable getActiveIconDown() {
        // Active arrows are tinted with icon_default_color, and the passive one with icon_passive.
        return TintUtil.getTintedIcon(this.getContext(), R.drawable.icon_arrow_list_down_active, R.attr.icon_default_color);
    }

    @Override
    public Drawable getActiveIconUp() {
        return TintUtil.getTintedIcon(this.getContext(), R.drawable.icon_arrow_list_up_active, R.attr.icon_default_color);
    }

    @Override
    public Drawable getPassiveIconDown() {
        return TintUtil.getTintedIcon(this.getContext(), R.drawable.icon_arrow_list_down_passive, R.attr.icon_passive);
    }


    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // After the network reconnects, the analysis view reloads its data.
        this.companySwapAnalysisView.refresh();
    }

    @Override
    public void showMemberList(List<Member> adapterList) {

        // The picker, tagged DlgSearch, lists the members in the order given, using the dialog
        // style, the simple list layout and the multiline cell layout for rows.
        ObjectPicker.Builder builder = new ObjectPicker.Builder(getChildFragmentManager(), "DlgSearch", adapterList.toArray(), null,
                false, R.style.Dialog, R.layout.simple_list_dialog, R.layout.cell_search_insrument_view_multiline);
        // tv_title shows the company-selected caption, tv_search drives filtering through
        // selectOnFilter, and btn_back reports BACK_BTN to onButtonClicked.
        builder.addTextField(R.id.tv_title, getContext().getString(R.string.strCompanySelected)).setSearchViewId(R.id.tv_search)
                .addButton(R.id.btn_back, BACK_BUTTON_TAG);

        builder.build().showDialog();

    }

    @Override
    public void onButtonClicked(String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

        // Any other button tag is ignored and the dialog stays open.
        if (BACK_BUTTON_TAG.equals(s)) {
            objectPickerDialog.hideDialog();
        }
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem selectionItem, String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> arrayList, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        // Only the first selected member is used. Its member code sets the title and is passed to
        // setSelectedFound.
        setTitle(buildTitle(((Member)arrayList.get(0)).getMemberCode()));
        this.companySwapAnalysisView.setSelectedFound(((Member)arrayList.get(0)).getMemberCode());
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        TextView textView = view.findViewById(R.id.tv_symbol);
        // Each row shows the member's display name and clears any compound drawables on the text
        // view.
        textView.setText(selectionItem.getItem(Member.class).getDisplayName());
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public int selectOnFilter(String s, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        // Case-sensitive substring match on the display name: 1 keeps the row and -1 drops it. For
        // example, the query "Bank" matches "Alpha Bank", but "bank" does not.
        return selectionItem.getItem(Member.class).getDisplayName().contains(s) ? 1 : -1;
    }

    private String buildTitle(String selectedMemberName) {
        // For example, member code ABC gives "ABC - " followed by the swap analysis title string.
        return String.format("%s - %s", selectedMemberName, getString(R.string.symbol_detail_swap_analysis));
    }
}
