/*
 * Keeps nine whole-number presets for the order settings screen in fields that start at zero:
 * three order quantities, three order amounts and three viop quantities. fillScreen pulls each
 * trio as strings from SettingsManager, parses and rounds it into the fields, formats every field
 * back into text for the view, and also pushes the quantity bar flag. saveSettings parses the nine
 * typed values over the fields, sends them to SettingsManager as strings, and on either outcome
 * reloads from the manager and redraws. Each show step reads the fields, so a load must run before
 * it for the screen to reflect stored data.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OrderQuantitytBarProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;

import java.util.List;

import javax.inject.Inject;

public class OrderQuantitySettingsPresenter extends BasePresenter<OrderQuantitySettingsContract.OrderQuantitySettingsViewContract>
        implements OrderQuantitySettingsContract.OrderQuantitySettingsPresenterContract {

    private SettingsManager settingsManager;
    private NumberFormatHelper numberFormatHelper;
    /**
     * Holds the quantity bar flag: setQuantityBar writes it and fillScreen reads it back for the
     * view.
     */
    private OrderQuantitytBarProperty quantityBarProperty;

    /**
     * These boxed Longs start at 0, so saveSettings can call longValue() on them even before any
     * load. A load leaves them unchanged when the stored list has fewer than three entries.
     */
    private Long orderQuantity1 = 0L;
    private Long orderQuantity2 = 0L;
    private Long orderQuantity3 = 0L;

    private Long orderAmount1 = 0L;
    private Long orderAmount2 = 0L;
    private Long orderAmount3 = 0L;

    private Long viopQuantity1 = 0L;
    private Long viopQuantity2 = 0L;
    private Long viopQuantity3 = 0L;


    @Inject
    public OrderQuantitySettingsPresenter(SettingsManager settingsManager, OrderQuantitytBarProperty quantityBarProperty, NumberFormatHelper numberFormatHelper) {
        this.settingsManager = settingsManager;
        this.numberFormatHelper = numberFormatHelper;
        this.quantityBarProperty = quantityBarProperty;
    }

    /**
     * Nothing is loaded on attach; the fields are filled only when fillScreen runs.
     */
    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    /**
     * Each show method formats its trio with zero decimal places and hands the text to the view.
     * getView() is not checked here, so these methods must only run while a view is attached.
     */
    private void showOrderAmounts(){
        getView().setOrderAmount1(numberFormatHelper.format(orderAmount1, 0));
        getView().setOrderAmount2(numberFormatHelper.format(orderAmount2, 0));
        getView().setOrderAmount3(numberFormatHelper.format(orderAmount3, 0));
    }

    private void showOrderQuantities(){
        getView().setOrderQuantity1(numberFormatHelper.format(orderQuantity1, 0));
        getView().setOrderQuantity2(numberFormatHelper.format(orderQuantity2, 0));
        getView().setOrderQuantity3(numberFormatHelper.format(orderQuantity3, 0));
    }

    private void showViopQuantities(){
        getView().setViopQuantity1(numberFormatHelper.format(viopQuantity1, 0));
        getView().setViopQuantity2(numberFormatHelper.format(viopQuantity2, 0));
        getView().setViopQuantity3(numberFormatHelper.format(viopQuantity3, 0));
    }


    /**
     * Reads the first three entries of the stored total-price list, converts each with zero
     * decimals and 0.0 as the third argument, and rounds the result to a long. For example, a
     * converted 1499.5 becomes 1500. With fewer than three entries nothing changes, and entries
     * past the third are ignored.
     */
    private void loadOrderTotalPrices(){
        List<String> orderTotalPriceList = settingsManager.getOrderTotalPriceList();
        if(orderTotalPriceList.size() >= 3){
            orderAmount1 = Math.round(numberFormatHelper.convert(orderTotalPriceList.get(0), 0, 0.0));
            orderAmount2 = Math.round(numberFormatHelper.convert(orderTotalPriceList.get(1), 0, 0.0));
            orderAmount3 = Math.round(numberFormatHelper.convert(orderTotalPriceList.get(2), 0, 0.0));
        }
    }

    /**
     * Same pattern as loadOrderTotalPrices, applied to the order quantity list.
     */
    private void loadOrderQuantities(){
        List<String> orderQuantityList = settingsManager.getOrderQuantityList();
        if(orderQuantityList.size() >= 3){
            orderQuantity1 = Math.round(numberFormatHelper.convert(orderQuantityList.get(0), 0, 0.0));
            orderQuantity2 = Math.round(numberFormatHelper.convert(orderQuantityList.get(1), 0, 0.0));
            orderQuantity3 = Math.round(numberFormatHelper.convert(orderQuantityList.get(2), 0, 0.0));
        }
    }

    /**
     * Same pattern again for the viop order quantity list. Each load writes its own three fields,
     * so the order in which the loads run does not change the result.
     */
    private void loadViopOrderQuantities(){
        List<String> viopOrderQuantityList = settingsManager.getViopOrderQuantityList();
        if(viopOrderQuantityList.size() >= 3){
            viopQuantity1 = Math.round(numberFormatHelper.convert(viopOrderQuantityList.get(0), 0, 0.0));
            viopQuantity2 = Math.round(numberFormatHelper.convert(viopOrderQuantityList.get(1), 0, 0.0));
            viopQuantity3 = Math.round(numberFormatHelper.convert(viopOrderQuantityList.get(2), 0, 0.0));
        }
    }

    @Override
    public void fillScreen() {
        loadOrderTotalPrices();
        loadOrderQuantities();
        loadViopOrderQuantities();

        showOrderQuantities();
        showOrderAmounts();
        showViopQuantities();

        // The quantity bar flag is read straight from the property, not from SettingsManager.
        getView().setQuantityBar(quantityBarProperty.getValue());
    }

    @Override
    public void saveSettings(String orderQuantity1, String orderQuantity2, String orderQuantity3,String orderAmount1, String orderAmount2, String orderAmount3, String viopAmount1, String viopAmount2, String viopAmount3) {
        // The previous field value, widened to double by multiplying by 1.0, goes to convert as
        // its third argument, where the loaders pass 0.0. The rounded result replaces the field
        // before anything is saved.
        this.orderQuantity1 = Math.round(numberFormatHelper.convert(orderQuantity1, 0, this.orderQuantity1.longValue() * 1.0));
        this.orderQuantity2 = Math.round(numberFormatHelper.convert(orderQuantity2, 0, this.orderQuantity2.longValue() * 1.0));
        this.orderQuantity3 = Math.round(numberFormatHelper.convert(orderQuantity3, 0, this.orderQuantity3.longValue() * 1.0));

        this.orderAmount1 = Math.round(numberFormatHelper.convert(orderAmount1, 0, this.orderAmount1.longValue() * 1.0));
        this.orderAmount2 = Math.round(numberFormatHelper.convert(orderAmount2, 0, this.orderAmount2.longValue() * 1.0));
        this.orderAmount3 = Math.round(numberFormatHelper.convert(orderAmount3, 0, this.orderAmount3.longValue() * 1.0));

        // The viopAmount parameters feed the viopQuantity fields.
        this.viopQuantity1 = Math.round(numberFormatHelper.convert(viopAmount1, 0, this.viopQuantity1.longValue() * 1.0));
        this.viopQuantity2 = Math.round(numberFormatHelper.convert(viopAmount2, 0, this.viopQuantity2.longValue() * 1.0));
        this.viopQuantity3 = Math.round(numberFormatHelper.convert(viopAmount3, 0, this.viopQuantity3.longValue() * 1.0));

        // The loader is shown before the save call and hidden in both callbacks.
        getView().showLoader();
        // Values go out as plain decimal strings from String.valueOf, e.g. 1500, with null in the
        // slot after the third order quantity.
        settingsManager.savePredefinedQuantitiesAndAmounts(String.valueOf(this.orderQuantity1), String.valueOf(this.orderQuantity2), String.valueOf(this.orderQuantity3), null, String.valueOf(this.orderAmount1), String.valueOf(this.orderAmount2), String.valueOf(this.orderAmount3), String.valueOf(this.viopQuantity1), String.valueOf(this.viopQuantity2), String.valueOf(this.viopQuantity3), new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                // Callbacks skip all UI work when getView() returns null at the time they run. On
                // success the three lists are reloaded from the manager and redrawn, so the screen
                // shows what the manager now holds.
                if (getView() != null) {
                    getView().hideLoader();

                    loadViopOrderQuantities();
                    loadOrderTotalPrices();
                    loadOrderQuantities();

                    showViopQuantities();
                    showOrderAmounts();
                    showOrderQuantities();
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException e) {
                // Failure runs the same reload and redraw as success after hiding the loader. The
                // fields set at the start of saveSettings are therefore overwritten by whatever
                // the manager returns, except where a list has fewer than three entries and the
                // typed values stay.
                if (getView() != null) {
                    getView().hideLoader();

                    loadViopOrderQuantities();
                    loadOrderTotalPrices();
                    loadOrderQuantities();

                    showViopQuantities();
                    showOrderAmounts();
                    showOrderQuantities();
                }
            }
        });
    }

    @Override
    public void setQuantityBar(Boolean quantityBar) {
        quantityBarProperty.setValue(quantityBar);
    }

}
