/*
 * Holds the tweet screen's list view and its optional loader view, found when findViews is called
 * with the inflated parent. Subclasses choose the view ids by overriding the id getters.
 */
package mobile.matriksdata.com.mtxtwitterview.view;

import android.view.View;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;

import javax.inject.Inject;

import mobile.matriksdata.com.mtxtwitterview.R;

public class TwitterViewHolder extends BusinessViewHolder {

    private MtxLoaderView loaderView;
    private MtxRecyclerView recyclerView;

    @Inject
    public TwitterViewHolder() {
    }

    @Override
    public void findViews(View parent) {
        // Both fields stay null until findViews runs, so the getters return null before that.
        recyclerView = parent.findViewById(getRecyclerViewId());
        loaderView = parent.findViewById(getLoaderViewId());
    }

    public final MtxLoaderView getLoaderView() {
        return loaderView;
    }

    public final MtxRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @IdRes
    protected int getRecyclerViewId() {
        return R.id.r_view;
    }

    /**
     * View.NO_ID matches no view, so by default there is no loader. Override this to supply one.
     */
    @IdRes
    protected int getLoaderViewId() {
        return View.NO_ID;
    }
}
