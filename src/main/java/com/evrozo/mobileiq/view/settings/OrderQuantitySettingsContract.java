/*
 * Pairs the presenter and view of the order quantity settings screen. The presenter fills the view
 * through the nine value setters and setQuantityBar, and it gets the edited values back as nine
 * strings in saveSettings.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

/**
 * Presenter and view of the predefined order quantities / amounts screen.
 */
public class OrderQuantitySettingsContract {

    public interface OrderQuantitySettingsPresenterContract extends PresenterContract<OrderQuantitySettingsViewContract> {
        void fillScreen();

        /**
         * Values arrive as raw field text in this order: three stock quantities, three order
         * amounts, then three viop values, which the view reads from its viop quantity fields.
         */
        void saveSettings(String orderQuantity1, String orderQuantity2, String orderQuantity3, String orderAmount1,
                          String orderAmount2, String orderAmount3, String viopAmount1, String viopAmount2, String viopAmount3);

        /**
         * The view calls this on every checkbox change, separately from saveSettings.
         */
        void setQuantityBar(Boolean quantityBar);
    }

    public interface OrderQuantitySettingsViewContract extends ViewContract {
        void setOrderQuantity1(String value);

        void setOrderQuantity2(String value);

        void setOrderQuantity3(String value);

        void setOrderAmount1(String value);

        void setOrderAmount2(String value);

        void setOrderAmount3(String value);

        /**
         * These fields are the ones passed back as viopAmount1 to viopAmount3.
         */
        void setViopQuantity1(String value);

        void setViopQuantity2(String value);

        void setViopQuantity3(String value);

        void setQuantityBar(Boolean quantityBar);

        void showLoader();

        void hideLoader();
    }
}
