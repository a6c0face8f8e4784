/*
 * Adapts the shared balance view to this app by handing the base class its layout, divider
 * drawable, host activity and two list adapters. Both adapters are built from the view's context
 * and the injected number formatter. Presenter errors are shown as short toasts, posted through
 * the host activity's UI thread. Picker entries are filtered by their year or month text.
 * setActivity must be called before any error arrives, because showError goes through
 * getHostActivity.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belmenex.dumrul.rest.models.balance.BalanceParameters;
import com.evrozo.balance.view.BalanceView;
import com.evrozo.balance.view.BalanceViewAdapter;
import com.evrozo.balance.view.BalanceViewAdapterViewHolder;
import com.evrozo.balance.view.BalanceViewContract;
import com.evrozo.balance.view.category.BalanceExpandableAdapter;
import com.evrozo.balance.view.category.ExpandableAdapterViewHolder;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class AppBalanceView extends BalanceView<AppBalanceViewHolder> {

    /**
     * Holds null until setActivity is called; getHostActivity returns this field unchanged.
     */
    private Activity activity;
    private NumberFormatHelper numberFormatHelper;

    @Inject
    public AppBalanceView(AppBalanceViewHolder holder, BalanceViewContract.Presenter presenter,
                          NumberFormatHelper helper) {
        super(holder, presenter);

        numberFormatHelper = helper;
    }

    @Override
    protected BalanceViewAdapter<? extends BalanceViewAdapterViewHolder> createViewAdapter(
            BalanceView<AppBalanceViewHolder> balanceView) {
        // Each call builds a new flat list adapter that shares the injected formatter.
        return new AppBalanceViewAdapter(getContext(), numberFormatHelper);
    }

    @Override
    protected BalanceExpandableAdapter<? extends ExpandableAdapterViewHolder> createExpandableAdapter(
            BalanceView<AppBalanceViewHolder> balanceView) {
        // Each call builds a new category adapter, using the same context and formatter as the
        // flat list adapter.
        return new AppBalanceCategoryAdapter(getContext(), numberFormatHelper);
    }

    @Override
    protected Activity getHostActivity() {
        return activity;
    }

    @Override
    protected Drawable getDividerDrawable() {
        // ContextCompat resolves the drawable the same way across API levels.
        return ContextCompat.getDrawable(getContext(), R.drawable.divider);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.balance_view;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(InteractionException exception) {
        // Posting through runOnUiThread lets showError be called from a background thread while
        // the toast is still made on the UI thread.
        getHostActivity().runOnUiThread(() -> showErrorToast(exception));
    }

    // Only shown while a symbol is selected
    private void showErrorToast(InteractionException exception) {
        if (getSymbol() != null && getSymbol().length() > 0) {
            Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewHolderCreated(AppBalanceViewHolder viewHolder) {
        super.onViewHolderCreated(viewHolder);
    }

    @Override
    public int selectOnFilter(String filter, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog pickerDialog) {
        // Year and period entries match on their text, ignoring case; type entries have no text and stay listed.
        Object value = item.getItem(Object.class);
        String text = value instanceof BalanceParameters.Year ? ((BalanceParameters.Year) value).getYear()
                : value instanceof BalanceParameters.Month ? ((BalanceParameters.Month) value).getMonth() : null;
        // Returns 1 to keep an entry and 0 to hide it. For example, filter "Q" keeps text "q2",
        // since both sides are lowercased. Filter "20" drops text "1999". An item that is neither
        // Year nor Month always gives 1.
        return text == null || text.toLowerCase().contains(filter.toLowerCase()) ? 1 : 0;
    }
}
