/*
 * Defines the two sides of the chart screen: the view, which the presenter drives through loading,
 * error and settings callbacks, and the presenter, which the view calls to load, save or delete
 * chart settings, switch symbols and get the data feed the chart reads from.
 */
package com.belmenex.mtxcharts.view.veldefen;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.ChartSettings;
import com.veldefen.common.ChartRoundValueType;
import com.veldefen.common.NDChartApiConfig;
import com.veldefen.common.NDChartDataFeedProtocol;
import com.veldefen.common.NDChartSettings;

import java.io.IOException;

public interface MtxNDChartContract {

    interface MtxNDChartViewContract extends ViewContract {

        void showLoading();

        void hideLoading();

        void showError(Throwable error);

        void onChartSettingsLoaded(NDChartSettings settings);

        void onChartConfigReady(NDChartApiConfig configuration);

        void onSettingsStored();

        void onSettingsDeleted();

        /**
         * Returns the serialized chart state, which the presenter stores as settings text; a null
         * result makes the presenter skip saving.
         */
        String writeChartAsXML() throws IOException;

        void setChartRoundType(@ChartRoundValueType int roundValueType);

        /**
         * Used by the presenter to move view work off the chart feed's threads.
         */
        void runOnMainThread(Runnable runnable);

        void clearOverlaySymbols();

        void setStoredChartSettings(ChartSettings chartSettings);
    }

    interface MtxNDChartViewPresenterContract extends PresenterContract<MtxNDChartViewContract> {

        void loadChartSettings();

        void initChart();

        void setSymbolCode(String symbolCode);

        NDChartDataFeedProtocol getDataFeedProtocol();

        void saveChartSettingsGlobally();

        void saveChartSettingsForSymbol();

        void changeSymbolCode(String symbolCode);

        void deleteChartSettingsForSymbol();
    }
}
