/*
 * Hosts the economic calendar business fragment and shows its alerts as dialogs. onCreate places
 * the business fragment into R.id.container with no bundle and registers this class as its event
 * view. A network reconnect asks the business fragment to refresh. showBusinessAlert picks a
 * dialog by alert type, and each dialog's button simply dismisses it.
 */
package com.evrozo.mobileiq.view.news.economic;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.belmenex.mtxecocalendarlibrary.view.MECEventView;

public class EconomicCalendarFragment extends BaseFragment implements MECEventView {

	/**
	 * Assigned in onCreate, which must run before isNetworkReconnect dereferences it.
	 */
	private MECBusinessFragmentImp businessFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.economic_calendar_fragment;
	}

	@Override
	public void isNetworkReconnect() {
		super.isNetworkReconnect();
		businessFragment.refresh();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		businessFragment = getBusinessFragmentManager().initBusinessFragment(
				R.id.container,
				MECBusinessFragmentImp.class,
				"mecBusinessFragmentImp",
				null
		);
		businessFragment.setViewEvents(this);
	}

	@Override
	public boolean showBusinessAlert(AlertModel alertModel) {
		// Notice and Info share the warning dialog. Success shows a titled dialog with a single OK
		// button, and Error shows the error dialog. Any other type shows nothing.
		switch (alertModel.getAlertType()) {
			case AlertTypeNotice:
			case AlertTypeInfo:
				DialogHelpers.showWarnDialog(
						getContext(),
						alertModel.getMessage(),
						(dialog, which) -> dismissWarnDialog(dialog, which)
				);
				break;
			case AlertTypeSuccess:
				DialogHelpers.showDialog(
						getContext(),
						alertModel.getTitle(),
						alertModel.getMessage(),
						false,
						getContext().getString(R.string.ok),
						(dialog, i) -> dismissSuccessDialog(dialog, i),
						null,
						null,
						null,
						null
				);
				break;
			case AlertTypeError:
				DialogHelpers.showErrorDialog(
						getContext(),
						alertModel.getMessage(),
						(dialog, which) -> dismissErrorDialog(dialog, which)
				);
				break;
		}
		// Returns true for every alert type, including types that no case matches.
		return true;
	}

	/**
	 * The button index is ignored. Any click closes the dialog, and the same holds for the two
	 * helpers below.
	 */
	private static void dismissWarnDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	private static void dismissSuccessDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	private static void dismissErrorDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	@Override
	public void onPresenterAttached(boolean presenterRecreated) {

	}

	@Override
	public void onPresenterDetached() {

	}

	@Override
	public void onViewAttached(boolean presenterRecreated, boolean reAttached) {

	}

	@Override
	public void onViewDetached() {

	}
}
