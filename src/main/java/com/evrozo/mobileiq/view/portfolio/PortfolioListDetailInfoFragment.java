/*
 * Shows a detail screen built from a list of string arrays passed in through the fragment
 * arguments, handing them to an injected general business view. getBundle writes the list under a
 * key that onCreate reads back. refreshChildActivityState then binds the business view to the
 * container, the loader and the data, and onDestroyView releases it.
 */
package com.evrozo.mobileiq.view.portfolio;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralViewHolder;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;

import java.util.ArrayList;

import javax.inject.Inject;

public class PortfolioListDetailInfoFragment extends BaseFragment implements SecurityInterface {

    /**
     * Starts empty, so setViewData gets an empty list rather than null when the fragment has no
     * arguments.
     */
    private ArrayList<String[]> pairList = new ArrayList<>();

    @Inject
    GeneralBusinessView<GeneralViewHolder> businessView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pairList = (ArrayList<String[]>) getArguments().getSerializable(DetailArgumentKeys.pairListKey);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    public String getTitle() {
        return getString(R.string.str_desc);
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // Runs after onCreate, so pairList already holds the list from the arguments by this
        // point.
        businessView.onViewCreated(view.findViewById(R.id.rlViewContainer));
        businessView.setLoaderView(view.findViewById(R.id.loaderView));
        businessView.setViewData(pairList);

    }

    @Override
    public void onDestroyView() {
        // Releases the business view before the base class tears down the view.
        businessView.onViewDestroyed();
        super.onDestroyView();
    }

    public static Bundle getBundle(ArrayList<String[]> dataItems) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DetailArgumentKeys.pairListKey, dataItems);
        return bundle;
    }

    private static class DetailArgumentKeys {
        static final String pairListKey = "PAIR_LIST";
    }
}
