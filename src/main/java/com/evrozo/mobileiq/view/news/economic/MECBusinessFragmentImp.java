/*
 * Completes the library's economic calendar business fragment for this app. It names the
 * presenter, resource manager and view holder classes, and serves as its own view contract. It
 * builds the adapter lazily from injected helpers. It supplies layouts and styles for the
 * importance, country and currency pickers. It adds buttons and a title to the picker builders
 * that the base class creates. It fills the importance, sort and country rows. The injected fields
 * are written by MECBusinessFragmentImp_MembersInjector.
 */
package com.evrozo.mobileiq.view.news.economic;

import android.view.View;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.belmenex.mtxecocalendarlibrary.data.enums.MECImportanceEnum;
import com.belmenex.mtxecocalendarlibrary.data.enums.MECSortEnum;
import com.belmenex.mtxecocalendarlibrary.domain.manager.MECDateManager;
import com.belmenex.mtxecocalendarlibrary.view.MECAdapter;
import com.belmenex.mtxecocalendarlibrary.view.MECAdapterViewHolder;
import com.belmenex.mtxecocalendarlibrary.view.MECBusinessFragment;
import com.belmenex.mtxecocalendarlibrary.view.MECEventView;
import com.belmenex.mtxecocalendarlibrary.view.MECViewContract;

import javax.inject.Inject;

import mobile.matriksdata.com.business.BusinessContract;

import org.jetbrains.annotations.NotNull;

@BusinessContract
public class MECBusinessFragmentImp
		extends MECBusinessFragment<
		MECResourceManagerImp,
		MECBusinessViewHolderImp,
		MECViewContract,
		MECPresenterImp,
		MECEventView> implements MECViewContract {

	/**
	 * These fields are not private because the members injector in this package writes them
	 * directly.
	 */
	@Inject
	DateFormatHelper dateFormatHelper;
	@Inject
	SelectedLanguageProperty selectedLanguageProperty;
	@Inject
	MECDateManager mecDateManager;

	/**
	 * Built on the first getAdapter call and reused afterwards. The injected fields must be set
	 * before that first call.
	 */
	private MECAdapterImp adapter = null;

	@Override
	protected int getLayoutId() {
		return R.layout.economic_calendar_view;
	}

	@Override
	protected Class<MECPresenterImp> getPresenterClass() {
		return MECPresenterImp.class;
	}

	@Override
	protected Class<MECResourceManagerImp> getResourceManagerClass() {
		return MECResourceManagerImp.class;
	}

	@Override
	protected MECViewContract getViewContract() {
		return this;
	}

	@Override
	protected Class<MECBusinessViewHolderImp> getViewHolderClass() {
		return MECBusinessViewHolderImp.class;
	}

	@NotNull
	@Override
	protected MECAdapter<? extends MECAdapterViewHolder> getAdapter() {
		if (adapter == null) {
			// Compact mode is on. The adapter casts the resource manager to MECResourceManagerImp,
			// so getResourceManager must return that class.
			adapter = new MECAdapterImp(true, mecDateManager, this.getResourceManager(), dateFormatHelper, selectedLanguageProperty);
		}

		return adapter;
	}

	@Override
	protected int importanceItemLayout() {
		return R.layout.economic_calendar_selection_importance_row;
	}

	@Override
	protected int importancePickerLayout() {
		return R.layout.economic_calendar_filter_full_screen_view;
	}

	@Override
	protected int importancePickerStyle() {
		return R.style.FullScreenDialog;
	}

	@Override
	protected int countryItemLayout() {
		return R.layout.economic_calendar_country_row;
	}

	@Override
	protected int countryPickerLayout() {
		return R.layout.economic_calendar_selection_country_view;
	}

	@Override
	protected int countryPickerStyle() {
		return R.style.FullScreenDialog;
	}

	/**
	 * The currency picker uses the smaller snack layout and DialogSnack style, while the
	 * importance and country pickers open full screen.
	 */
	@Override
	protected int currencyItemLayout() {
		return R.layout.simple_snack_dialog_cell;
	}

	@Override
	protected int currencyPickerLayout() {
		return R.layout.simple_dialog_4;
	}

	@Override
	protected int currencyPickerStyle() {
		return R.style.DialogSnack;
	}

	@NotNull
	@Override
	protected ObjectPicker.Builder createImportancePickerBuilder() {
		ObjectPicker.Builder builder = super.createImportancePickerBuilder();
		// Button tags are the strings the picker reports when a button is clicked. Only the
		// importance picker binds BTN_NEXT, which is attached to the country button.
		builder.addButton(R.id.btn_done, "BTN_DONE");
		builder.addButton(R.id.btn_country, "BTN_NEXT");
		builder.addButton(R.id.btn_menu_back, "BTN_BACK");
		builder.addButton(R.id.btn_cancel, "BTN_CANCEL");
		return builder;
	}

	@NotNull
	@Override
	protected ObjectPicker.Builder createCurrencyPickerBuilder() {
		ObjectPicker.Builder builder = super.createCurrencyPickerBuilder();
		// The title is a literal string, not a string resource, so it does not change with the app
		// language.
		builder.addTextField(R.id.tv_title, "Sıralama Seçiniz");
		return builder;
	}

	@NotNull
	@Override
	protected ObjectPicker.Builder createCountryPickerBuilder() {
		ObjectPicker.Builder builder = super.createCountryPickerBuilder();
		builder.addButton(R.id.btn_done, "BTN_DONE");
		builder.addButton(R.id.btn_menu_back, "BTN_BACK");
		builder.addButton(R.id.btn_cancel, "BTN_CANCEL");
		return builder;
	}

	@Override
	protected void bindCountryItem(@NotNull View view, @NotNull String country) {
		((MtxTextView) view.findViewById(R.id.tv_title)).setText(country);
	}

	@Override
	protected void bindImportanceItem(@NotNull View view, @NotNull MECImportanceEnum item) {
		MtxTextView tvTitle = view.findViewById(R.id.tv_title);

		// ALL gets only a text label. ONE to THREE get a checkbox selector on the left and a
		// rating icon on the right, with no text set here. A value with no case leaves the row
		// unchanged.
		switch (item) {
			case ALL:
				tvTitle.setText(getContext().getString(R.string.global_all));
				break;
			case ONE:
				tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_checkbox_3, 0, R.drawable.icon_rate_one, 0);
				break;
			case TWO:
				tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_checkbox_3, 0, R.drawable.icon_rate_two, 0);
				break;
			case THREE:
				tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_checkbox_3, 0, R.drawable.icon_rate_three, 0);
				break;
		}
	}

	@Override
	protected void bindSortItem(@NotNull View view, @NotNull MECSortEnum sort) {
		MtxTextView tv_desc = view.findViewById(R.id.tv_desc);

		// Each of the four sort options maps to its own string. Any other value leaves the row
		// text unchanged.
		switch (sort) {
			case DESCENDING_SORT_IMPORT:
				tv_desc.setText(getContext().getString(R.string.str_descending_sort_import));
				break;
			case ASCENDING_SORT_IMPORT:
				tv_desc.setText(getContext().getString(R.string.str_ascending_sort_import));
				break;
			case DESCENDING_SORT_DATE:
				tv_desc.setText(getContext().getString(R.string.str_descending_sort_date));
				break;
			case ASCENDING_SORT_DATE:
				tv_desc.setText(getContext().getString(R.string.str_ascending_sort_date));
				break;
		}
	}
}
