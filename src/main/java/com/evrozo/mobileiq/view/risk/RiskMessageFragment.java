/*
 * Shows a risk notice in an embedded web view and keeps the user on this screen until they tap the
 * message text. The tap stores true in riskMessageProperty and then triggers back navigation.
 * onBackPressed consumes every back press while that property is false, so the flag must be set
 * before back can leave the screen.
 */
package com.evrozo.mobileiq.view.risk;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.properties.RiskMessageProperty;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.webView.IQWebViewFragment;

import javax.inject.Inject;

public class RiskMessageFragment extends BaseFragment {


	@Inject
	RiskMessageProperty riskMessageProperty;

	@Override
	protected int getLayoutId() {
		return R.layout.risk_message_view;
	}

	@Override
	protected void refreshChildActivityState(View rootView) {
		super.refreshChildActivityState(rootView);
		MtxTextView textView = rootView.findViewById(R.id.tvRiskMessage);
		textView.setOnClickListener(v -> onAcknowledgeClick(v));
		// Replaces the back button with the risk notification label, so the only way out is the
		// acknowledge tap.
		disableBackButtonWithLabel(getString(R.string.risk_message_notification));
		addWebViewFragment();
	}

	private void onAcknowledgeClick(View view) {
		// Set before onBackPressed is triggered so that this fragment's own onBackPressed lets the
		// navigation through.
		riskMessageProperty.setValue(true);
		getLifecycleActivity().onBackPressed();
	}

	private void addWebViewFragment() {
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		IQWebViewFragment webViewFragment = new IQWebViewFragment();
		// The web view receives this fragment's arguments unchanged, so whatever page they
		// describe is what gets shown.
		webViewFragment.setArguments(getArguments());
		ft.replace(R.id.frame_risk_notfication, webViewFragment, "IQWebViewFragment");
		ft.commit();
	}

	@Override
	public boolean onBackPressed() {
		boolean isOnBackPressed = riskMessageProperty.getValue();
		if(isOnBackPressed) {
			return super.onBackPressed();
		} else {
			// Returning true consumes the press, so the screen stays open until acknowledged.
			return true;
		}
	}
}
