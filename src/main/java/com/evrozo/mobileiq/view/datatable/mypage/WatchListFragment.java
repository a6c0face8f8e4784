/*
 * Abstract base for watch-list fragments, adding nothing to the app's BaseFragment.
 */
package com.evrozo.mobileiq.view.datatable.mypage;

import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

public abstract class WatchListFragment extends BaseFragment {
}
