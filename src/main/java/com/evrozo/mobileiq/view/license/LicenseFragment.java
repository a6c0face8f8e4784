/*
 * Shows license information by handing the fragment's container layout to an injected
 * LicenseBusinessView. Before that, it gives the view a vertical divider drawn with the app's
 * divider drawable. The screen title comes from a string resource.
 */
package com.evrozo.mobileiq.view.license;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.solrera.internal.mtxlicense.views.LicenseBusinessView;
import com.solrera.internal.mtxlicense.views.LicenseBusinessViewHolder;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import javax.inject.Inject;

public class LicenseFragment extends BaseFragment {

    @Inject
    LicenseBusinessView<LicenseBusinessViewHolder> licenseBusinessView;

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // VERTICAL orientation draws the divider between rows stacked top to bottom.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));

        licenseBusinessView.setDividerItemDecoration(dividerItemDecoration);

        // The container is looked up by id in the inflated license_fragment layout.
        licenseBusinessView.onViewCreated(view.findViewById(R.id.licenseFragment_linearLayout_container));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.license_fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.strLicanceInfo);
    }

}
