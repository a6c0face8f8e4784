/*
 * On every view refresh it looks up nine text fields, a quantity bar checkbox and a loader, wires
 * the checkbox and the OK button, attaches itself to the presenter and asks it to fill the screen;
 * onDestroyView detaches it again. Values flow from the presenter through the setters into the
 * fields, and back out as raw strings through saveSettings when OK is pressed. The checkbox
 * instead reports each change at once through setQuantityBar.
 */
package com.evrozo.mobileiq.view.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import javax.inject.Inject;

/**
 * Edits the three predefined stock quantities, order amounts and viop quantities offered on the
 * order screens, and whether the quantity bar is shown there.
 */
public class OrderQuantitySettingsFragment extends BaseFragment
        implements OrderQuantitySettingsContract.OrderQuantitySettingsViewContract {

    @Inject
    OrderQuantitySettingsContract.OrderQuantitySettingsPresenterContract presenter;

    /**
     * These are rebound in refreshChildActivityState and point at the current view only until
     * onDestroyView.
     */
    private EditText orderQuantity1, orderQuantity2, orderQuantity3;
    private EditText orderAmount1, orderAmount2, orderAmount3;
    private EditText viopQuantity1, viopQuantity2, viopQuantity3;
    private CheckBox quantityBar;
    private MtxLoaderView loaderView;

    @Override
    protected int getLayoutId() {
        return R.layout.order_quantity_settings;
    }

    @Override
    public String getTitle() {
        return getString(R.string.str_order_quantity_settings);
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        orderQuantity1 = view.findViewById(R.id.et_order_quantity_1);
        orderQuantity2 = view.findViewById(R.id.et_order_quantity_2);
        orderQuantity3 = view.findViewById(R.id.et_order_quantity_3);
        orderAmount1 = view.findViewById(R.id.et_order_amount_1);
        orderAmount2 = view.findViewById(R.id.et_order_amount_2);
        orderAmount3 = view.findViewById(R.id.et_order_amount_3);
        viopQuantity1 = view.findViewById(R.id.et_viop_quantity_1);
        viopQuantity2 = view.findViewById(R.id.et_viop_quantity_2);
        viopQuantity3 = view.findViewById(R.id.et_viop_quantity_3);
        quantityBar = view.findViewById(R.id.cb_quantity_bar);
        loaderView = view.findViewById(R.id.loaderView);

        // The listener is set before fillScreen, so a presenter-driven setQuantityBar that flips
        // the box is reported back to the presenter; setChecked to the same state fires nothing.
        quantityBar.setOnCheckedChangeListener((button, checked) -> presenter.setQuantityBar(checked));
        view.findViewById(R.id.tvOkBtn).setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Fields are read in the order the presenter expects, with the viop quantity
                // fields filling the viopAmount parameters. The text is not parsed, so an empty
                // field arrives as an empty string.
                presenter.saveSettings(text(orderQuantity1), text(orderQuantity2), text(orderQuantity3),
                        text(orderAmount1), text(orderAmount2), text(orderAmount3),
                        text(viopQuantity1), text(viopQuantity2), text(viopQuantity3));
            }
        });

        // attach must come before fillScreen so the presenter has a view to push values into.
        presenter.attach(this);
        presenter.fillScreen();
    }

    private static String text(EditText editText) {
        return editText.getText().toString();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView stops the presenter from reaching views that are
        // about to go away.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void setOrderQuantity1(String value) {
        orderQuantity1.setText(value);
    }

    @Override
    public void setOrderQuantity2(String value) {
        orderQuantity2.setText(value);
    }

    @Override
    public void setOrderQuantity3(String value) {
        orderQuantity3.setText(value);
    }

    @Override
    public void setOrderAmount1(String value) {
        orderAmount1.setText(value);
    }

    @Override
    public void setOrderAmount2(String value) {
        orderAmount2.setText(value);
    }

    @Override
    public void setOrderAmount3(String value) {
        orderAmount3.setText(value);
    }

    @Override
    public void setViopQuantity1(String value) {
        viopQuantity1.setText(value);
    }

    @Override
    public void setViopQuantity2(String value) {
        viopQuantity2.setText(value);
    }

    @Override
    public void setViopQuantity3(String value) {
        viopQuantity3.setText(value);
    }

    @Override
    public void setQuantityBar(Boolean value) {
        // A null value counts as unchecked, because Boolean.TRUE.equals never unboxes its
        // argument.
        quantityBar.setChecked(Boolean.TRUE.equals(value));
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }
}
