/*
 * Binds the return comparison library's business fragment to this app. It names the layout and the
 * presenter, resource manager and view holder classes that the base class builds. It returns
 * itself as the view contract, so presenter calls land on its own methods. Loader calls go to a
 * loader view set from outside, alerts go to an error dialog, and date requests open a
 * DatePickerDialog capped at the current time.
 */
package com.evrozo.mobileiq.view.returncomparison.businessImp;

import android.app.DatePickerDialog;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel;
import com.evrozo.mobile.returncomparisonlib.view.RCBusinessFragment;
import com.evrozo.mobile.returncomparisonlib.view.RCViewContract;
import com.evrozo.mobile.returncomparisonlib.view.RCViewEvents;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;

import java.util.Calendar;
import java.util.Date;

import mobile.matriksdata.com.business.BusinessContract;

import org.jetbrains.annotations.Nullable;

@BusinessContract
public class RCBusinessFragmentImp extends RCBusinessFragment<RCResourceManagerImp, RCViewHolderImp, RCViewContract,
		RCPresenterImp, RCViewEvents> implements RCViewContract {

	/**
	 * Set by the hosting fragment through setLoaderView; while it is null, showLoader and
	 * hideLoader do nothing.
	 */
	private MtxLoaderView loaderView;
	
	@Override
	protected int getLayoutId() {
		return R.layout.comparison_view;
	}

	@Override
	protected Class<RCPresenterImp> getPresenterClass() {
		return RCPresenterImp.class;
	}

	@Override
	protected Class<RCResourceManagerImp> getResourceManagerClass() {
		return RCResourceManagerImp.class;
	}

	@Override
	protected Class<RCViewHolderImp> getViewHolderClass() {
		return RCViewHolderImp.class;
	}
	
	@Override
	protected RCViewContract getViewContract() {
		return this;
	}

	@Override
	public void hideLoader() {
		if (loaderView != null) {
			loaderView.hideLoader();
		}
	}

	public void setLoaderView(MtxLoaderView loaderView) {
		this.loaderView = loaderView;
	}

	@Override
	public void showBusinessAlert(AlertModel model) {
		// Only the alert's message is shown, and the dialog's button just dismisses it.
		DialogHelpers.showErrorDialog(getLifecycleActivity(), model.getMessage(),
				(dialog, which) -> dialog.dismiss()) ;
	}

	@Override
	public void showDatePickerr(@Nullable DatePickerModel model) {

		// The picked date starts from Calendar.getInstance(), so only year, month and day are
		// replaced and the time of day stays at the current time. monthOfYear is zero-based like
		// Calendar.MONTH and is passed straight through: picking 5 March sets MONTH to 2. The
		// dialog opens on the model's selected date.
		DatePickerDialog datePickerDialog = new DatePickerDialog(getLifecycleActivity(), (view, year, monthOfYear, dayOfMonth) -> {
			Calendar pickedDate = Calendar.getInstance();
			pickedDate.set(Calendar.YEAR, year);
			pickedDate.set(Calendar.MONTH, monthOfYear);
			pickedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			model.getDatePickerListener().onDateSelected(pickedDate.getTime());
		}, model.getSelectedDate().get(Calendar.YEAR), model.getSelectedDate().get(Calendar.MONTH),
				model.getSelectedDate().get(Calendar.DAY_OF_MONTH));

		// Caps the picker at the current moment, so days after today cannot be chosen.
		datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
		datePickerDialog.show();
	}

	@Override
	public void showLoader() {
		if (loaderView != null) {
			loaderView.showLoader();
		}
	}
}
