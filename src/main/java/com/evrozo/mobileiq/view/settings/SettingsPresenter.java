/*
 * Backs the settings screen: each fill method reads a current value from a property or the
 * settings manager and pushes it to the view, and each set or save method writes a value back.
 * Values kept in local properties are written and shown at once, while values saved through the
 * settings manager show a loader and update or roll back the view in an asynchronous callback that
 * first checks the view is still attached. Two fields cache the depth row count and portfolio
 * timeout resolved against their option lists. Resetting goes through the app manager: the
 * constructor registers this presenter as its listener, resetSettings starts a refresh, and the
 * listener callbacks finish or abort the reset.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K010;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K012;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OrderQuantitytBarProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.ChartSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K002;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.ChartSettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.data.TimeType;
import com.evrozo.mobile.mtxtradeui.data.properties.PortfolioSummaryTimeTypeProperty;
import com.evrozo.mobileiq.data.properties.FontScaleProperty;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.SymbolListDataTypeProperty;
import com.evrozo.mobileiq.data.properties.SymbolPageTypeProperty;
import com.evrozo.mobileiq.data.properties.TMIPasswordRequestProperty;
import com.evrozo.mobileiq.data.properties.TMIServerSelectionProperty;
import com.evrozo.mobileiq.managers.SetDeviceManager;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;
import com.evrozo.mobileiq.view.symboldetail.SymbolPageType;
import com.belmenex.bridgemodule.MTXBridgeManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts both as the screen's presenter and as the app manager's listener, so the outcome of the
 * refresh started by resetSettings comes back through the callbacks at the end of the class.
 */
public class SettingsPresenter extends BasePresenter<SettingsContract.SettingsViewContract> implements SettingsContract.SettingsPresenterContract, AppManager.AppManagerListener {

    private final AppManager appManager;
    private final OrderQuantitytBarProperty orderQuantityBarProperty;
    private final FontScaleProperty fontScaleProperty;
    private final LoginTypeProperty loginTypeProperty;
    private final PortfolioSummaryTimeTypeProperty portfolioSummaryTimeTypeProperty;

    private final SettingsManager settingsManager;
    private final SetDeviceManager setDeviceManager;
    private final SelectedLanguageProperty selectedLanguageProperty;
    private final ThemeProperty themeProperty;
    private final TMIServerSelectionProperty tmiServerSelectionProperty;
    private final TMIPasswordRequestProperty tmiPasswordRequestProperty;
    private final SymbolListDataTypeProperty symbolListDataTypeProperty;
    private final SymbolPageTypeProperty symbolPageTypeProperty;
    /**
     * Cached option entries, null until a fill or set method resolves them. The fill loops only
     * overwrite them on a match, so once a value is cached, a later stored value missing from the
     * list keeps the old entry instead of taking the first-entry fallback.
     */
    private K012.PortfolioTimeout selectedPortfolioTimeout = null;
    private K012.DepthRowCount selectedDepthRowCount = null;

    private final ChartSettingsManager chartSettingsManager;

    @Inject
    public SettingsPresenter(
            AppManager appManager,
            SettingsManager settingsManager,
            SetDeviceManager setDeviceManager,
            SelectedLanguageProperty selectedLanguageProperty,
            ThemeProperty themeProperty,
            TMIServerSelectionProperty tmiServerSelectionProperty,
            TMIPasswordRequestProperty tmiPasswordRequestProperty,
            SymbolListDataTypeProperty symbolListDataTypeProperty,
            SymbolPageTypeProperty symbolPageTypeProperty,
            OrderQuantitytBarProperty orderQuantityBarProperty,
            FontScaleProperty fontScaleProperty,
            LoginTypeProperty loginTypeProperty,
            ChartSettingsManager chartSettingsManager,
            PortfolioSummaryTimeTypeProperty portfolioSummaryTimeTypeProperty) {
        this.appManager = appManager;
        this.orderQuantityBarProperty = orderQuantityBarProperty;
        this.fontScaleProperty = fontScaleProperty;
        this.loginTypeProperty = loginTypeProperty;
        this.portfolioSummaryTimeTypeProperty = portfolioSummaryTimeTypeProperty;
        // Registration must be in place before resetSettings runs; otherwise the refresh result
        // has nowhere to arrive and the loader shown there is never hidden.
        appManager.setAppManagerListener(this);

        this.settingsManager = settingsManager;
        this.setDeviceManager = setDeviceManager;
        this.selectedLanguageProperty = selectedLanguageProperty;
        this.themeProperty = themeProperty;
        this.tmiServerSelectionProperty = tmiServerSelectionProperty;
        this.tmiPasswordRequestProperty = tmiPasswordRequestProperty;
        this.symbolListDataTypeProperty = symbolListDataTypeProperty;
        this.symbolPageTypeProperty = symbolPageTypeProperty;
        this.chartSettingsManager = chartSettingsManager;
    }

    /**
     * Nothing is subscribed on attach; the view pulls each value through the fill methods.
     */
    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    /**
     * Runs from the device registration callback, by which time the view may have detached, hence
     * the null check. It passes false as the second flag, whereas fillSelectedLanguage passes
     * true.
     */
    private void applySelectedLanguage(SelectedLanguageProperty.Language language) {
        if(getView() != null) {
            getView().setSelectedLanguage(language, false);
        }
    }

    @Override
    public void fillSelectedLanguage() {
        getView().setSelectedLanguage(selectedLanguageProperty.getValue(), true);
    }

    @Override
    public SelectedLanguageProperty.Language getLanguage() {
        return selectedLanguageProperty.getValue();
    }

    @Override
    public void setSelectedLanguage(SelectedLanguageProperty.Language language) {
        // The chosen language is stored right away, but the view is only told about it once
        // setDevice invokes the callback.
        selectedLanguageProperty.setValue(language);

        // The view is updated once the device registration has finished
        setDeviceManager.setDevice(() -> applySelectedLanguage(language));
    }

    @Override
    public void fillSelectedTheme() {
        getView().setSelectedTheme(themeProperty.getValue(), true);
    }

    @Override
    public void setSelectedTheme(ThemeProperty.Theme theme) {
        // Theme is a local property, so it is stored and shown synchronously with no loader or
        // rollback.
        themeProperty.setValue(theme);
        getView().setSelectedTheme(theme, false);
    }

    @Override
    public void fillSelectedPortfolioViewType() {
        // A stored 0 is shown as CLASSIC; any other number is shown as CARD.
        getView().setSelectedPageViewType(settingsManager.getPortfolioViewType() == 0 ? PageViewType.CLASSIC : PageViewType.CARD);
    }

    @Override
    public void fillSelectedPortfolioSummaryViewType() {
        getView().setSelectedPortfolioSummaryViewType(portfolioSummaryTimeTypeProperty.getValue());
    }

    @Override
    public void saveSelectedPageViewType(PageViewType pageViewType) {
        // The ints are mapped twice: CLASSIC gives 1, and 1 ^ 1 saves 0, which
        // fillSelectedPortfolioViewType reads back as CLASSIC; CARD gives 0 and saves 1, read back
        // as CARD.
        int pageViewTypeInt = pageViewType.equals(PageViewType.CLASSIC) ? 1 : 0;
        getView().showLoader();
        settingsManager.savePortfolioViewType(pageViewTypeInt ^ 1, new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().setSelectedPageViewType(pageViewType);
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException exception) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().settingsSaveError();
                    // A non-zero pageViewTypeInt means CLASSIC was requested, so the view is put
                    // back to CARD, the opposite of the failed choice; likewise a failed CARD
                    // request shows CLASSIC.
                    getView().setSelectedPageViewType(pageViewTypeInt != 0 ? PageViewType.CARD : PageViewType.CLASSIC);
                }
            }
        });
    }

    @Override
    public void saveSelectedPortfolioSummaryViewType(TimeType timeType) {
        // Stored in a local property, so there is no loader and no failure path.
        portfolioSummaryTimeTypeProperty.setValue(timeType);
        getView().setSelectedPortfolioSummaryViewType(timeType);
    }

    @Override
    public void fillSelectedTotalDepth() {
        // A stored true is shown as TOTAL_STEP and false as TOTAL_DEPTH; setSelectedTotalDepth
        // uses the same mapping in reverse.
        getView().setSelectedTotalDepthValue(settingsManager.getTotalDepthForVisibleRows() ? EnumTotalDepthMenuDialog.TOTAL_STEP : EnumTotalDepthMenuDialog.TOTAL_DEPTH);
    }

    @Override
    public void setSelectedTotalDepth(EnumTotalDepthMenuDialog selectedTotalDepth) {
        boolean totalDepthForVisibleRows = selectedTotalDepth.equals(EnumTotalDepthMenuDialog.TOTAL_STEP);
        getView().showLoader();
        settingsManager.saveTotalDepthForVisibleRows(totalDepthForVisibleRows, new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().setSelectedTotalDepthValue(selectedTotalDepth);
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException exception) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().settingsSaveError();
                    // On failure the view shows the option opposite the one requested, as the
                    // presumed previous state, since there are only two options.
                    EnumTotalDepthMenuDialog oppositeTotalDepth = totalDepthForVisibleRows ? EnumTotalDepthMenuDialog.TOTAL_DEPTH : EnumTotalDepthMenuDialog.TOTAL_STEP;
                    getView().setSelectedTotalDepthValue(oppositeTotalDepth);
                }
            }
        });
    }

    @Override
    public void fillSelectedSymbolListDataType() {
        getView().setSelectedSymbolListDataType(symbolListDataTypeProperty.getValue());
    }

    @Override
    public void setSelectedSymbolListDataType(SymbolListDataType symbolListDataType) {
        symbolListDataTypeProperty.setValue(symbolListDataType);
        getView().setSelectedSymbolListDataType(symbolListDataType);
    }

    @Override
    public void fillSelectedSymbolPageType() {
        getView().setSelectedSymbolPageType(symbolPageTypeProperty.getValue());
    }

    @Override
    public void setSelectedSymbolPageType(SymbolPageType symbolPageType) {
        symbolPageTypeProperty.setValue(symbolPageType);
        getView().setSelectedSymbolPageType(symbolPageType);
    }

    @Override
    public void fillSelectedDepthRowCount() {
        // The stored count is matched by equals against each entry's value; if several entries
        // match, the last one wins, and a null stored count matches none.
        List<K012.DepthRowCount> depthRowCountList = settingsManager.getDepthRowCountList();
        Integer selectedDepthRowCount = settingsManager.getDepthRowCount();
        for (K012.DepthRowCount count : depthRowCountList) {
            if(count.getValue().equals(selectedDepthRowCount)) {
                this.selectedDepthRowCount = count;
            }
        }
        if(this.selectedDepthRowCount == null) {
            // No stored value matches the list, fall back to the first entry and persist it
            this.selectedDepthRowCount = depthRowCountList.get(0);
            getView().showLoader();
            settingsManager.saveDepthRowCount(this.selectedDepthRowCount.getValue(), new SettingsManager.SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    if(getView() != null) {
                        getView().hideLoader();
                    }
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    if(getView() != null) {
                        getView().hideLoader();
                    }
                }
            });
        }
        // The label comes from the entry title: the Turkish text when the selected language's code
        // is "tr", otherwise the English text.
        if(this.selectedDepthRowCount != null) {
            if ("tr".equals(selectedLanguageProperty.getValue().getValue())) {
                getView().setSelectedDepthRowCount(this.selectedDepthRowCount.getTitle().getTr());
            } else {
                getView().setSelectedDepthRowCount(this.selectedDepthRowCount.getTitle().getEn());
            }
        }
    }

    @Override
    public void setSelectedDepthRowCount(K012.DepthRowCount depthRowCount) {
        // The cache is only updated inside the success callback, so on failure it still holds the
        // previous entry and the view label is left untouched apart from the error message.
        getView().showLoader();
        settingsManager.saveDepthRowCount(depthRowCount.getValue(), new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                selectedDepthRowCount = depthRowCount;
                if(getView()!= null) {
                    getView().hideLoader();
                    if ("tr".equals(selectedLanguageProperty.getValue().getValue())) {
                        getView().setSelectedDepthRowCount(selectedDepthRowCount.getTitle().getTr());
                    } else {
                        getView().setSelectedDepthRowCount(selectedDepthRowCount.getTitle().getEn());
                    }
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException exception) {
                if(getView() != null) {
                    getView().hideLoader();
                    getView().settingsSaveError();
                }
            }
        });
    }

    @Override
    public void fillSelectedOrderConfirm() {
        getView().setSelectedOrderConfirm(settingsManager.getOrderConfirmState());
    }

    @Override
    public void setSelectedOrderConfirm(Boolean state) {
        // The view shows the new state before this is called; on failure it is flipped back with
        // !state. A null state would throw NullPointerException when unboxed there.
        getView().showLoader();
        settingsManager.saveOrderConfirmState(state, new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                if(getView() != null) {
                    getView().hideLoader();
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException exception) {
                if(getView() != null) {
                    getView().hideLoader();
                    getView().settingsSaveError();
                    getView().setSelectedOrderConfirm(!state);
                }
            }
        });
    }

    @Override
    public void fillSelectedShowNews() {
        getView().setSelectedShowNews(settingsManager.getShowNews());
    }

    @Override
    public void setSelectedShowNews(Boolean state) {
        // Same pattern as setSelectedOrderConfirm: hide the loader on success, report and invert
        // the state on failure.
        getView().showLoader();
        settingsManager.saveShowNews(state, new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                if(getView() != null) {
                    getView().hideLoader();
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException exception) {
                if(getView() != null) {
                    getView().hideLoader();
                    getView().settingsSaveError();
                    getView().setSelectedShowNews(!state);
                }
            }
        });
    }

    @Override
    public void fillSelectedVoiceCommand() {
        getView().setSelectedVoiceCommand(settingsManager.getVoiceCommand());
    }

    @Override
    public void setSelectedVoiceCommand(Boolean state) {
        // Same save and rollback pattern as the other boolean settings.
        getView().showLoader();
        settingsManager.saveVoiceCommand(state, new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                if(getView() != null) {
                    getView().hideLoader();
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException exception) {
                if(getView() != null) {
                    getView().hideLoader();
                    getView().settingsSaveError();
                    getView().setSelectedVoiceCommand(!state);
                }
            }
        });
    }


    /**
     * Returns nothing despite its name; it hands the full option list to the view so it can offer
     * a choice.
     */
    @Override
    public void getDepthRowCountList() {
        List<K012.DepthRowCount> depthRowCountList = settingsManager.getDepthRowCountList();
        getView().setDepthRowCountList(depthRowCountList);
    }

    @Override
    public void getPortfolioTimeOutList() {
        List<K012.PortfolioTimeout> portfolioTimeoutList = settingsManager.getPortfolioTimeoutList();
        getView().setPortfolioTimeOutList(portfolioTimeoutList);
    }

    @Override
    public void fillSelectedPortfolioTimeout() {
        List<K012.PortfolioTimeout> portfolioTimeoutList = settingsManager.getPortfolioTimeoutList();
        // Matched with ==, which compares numerically because one side is a long; the last
        // matching entry wins.
        long selectedPortfolioTimeout = settingsManager.getPortfolioTimeout();
        for (K012.PortfolioTimeout timeout : portfolioTimeoutList) {
            if(timeout.getValue() == selectedPortfolioTimeout) {
                this.selectedPortfolioTimeout = timeout;
            }
        }
        if(this.selectedPortfolioTimeout == null) {
            // No stored value matches the list, fall back to the first entry and persist it
            this.selectedPortfolioTimeout = portfolioTimeoutList.get(0);
            getView().showLoader();
            settingsManager.savePortfolioTimeout(this.selectedPortfolioTimeout.getValue(), new SettingsManager.SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    if(getView() != null) {
                        getView().hideLoader();
                    }
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    if(getView() != null) {
                        getView().hideLoader();
                    }
                }
            });
        }

        if(this.selectedPortfolioTimeout != null) {
            // The language is compared here by its TR constant, where the other label lookups
            // compare the "tr" code; the label comes from the entry's agreement text, not a title.
            if (selectedLanguageProperty.getValue() == SelectedLanguageProperty.Language.TR) {
                getView().setSelectedPortfolioTimeout(this.selectedPortfolioTimeout.getAgreement().getTr());
            } else {
                getView().setSelectedPortfolioTimeout(this.selectedPortfolioTimeout.getAgreement().getEn());
            }
        }
    }

    @Override
    public void setSelectedPortfolioTimeout(K012.PortfolioTimeout portfolioTimeout) {
        getView().showLoader();
        settingsManager.savePortfolioTimeout(portfolioTimeout.getValue(), new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                // Cached only after a successful save; failure leaves the old entry and shows just
                // the error.
                selectedPortfolioTimeout = portfolioTimeout;
                if(getView() != null) {
                    getView().hideLoader();
                    if("tr".equals(selectedLanguageProperty.getValue().getValue())) {
                        getView().setSelectedPortfolioTimeout(selectedPortfolioTimeout.getAgreement().getTr());
                    }else {
                        getView().setSelectedPortfolioTimeout(selectedPortfolioTimeout.getAgreement().getEn());
                    }
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException exception) {
                if(getView() != null) {
                    getView().hideLoader();
                    getView().settingsSaveError();
                }
            }
        });
    }

    @Override
    public void fillDisableLockScreen() {
        boolean disableScreenLock = settingsManager.getDisableScreenLock();
        getView().setSelectedDisableLockScreen(disableScreenLock);
    }

    @Override
    public void setDisableScreenLock(boolean state) {
        getView().showLoader();
        // On success the view is also asked to apply the lock setting through lockScreen(state);
        // on failure the switch is reverted with !state.
        settingsManager.saveDisableScreenLock(state, new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                if(getView() != null) {
                    getView().hideLoader();
                    getView().lockScreen(state);
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException exception) {
                if(getView() != null) {
                    getView().hideLoader();
                    getView().settingsSaveError();
                    getView().setSelectedDisableLockScreen(!state);
                }
            }
        });
    }

    @Override
    public void checkOrderPushNotification() {
        // The order push notification entry is shown only when the settings manager reports push
        // notification settings, and hidden otherwise.
        if(settingsManager.hasPushNotificationSettings()) {
            getView().showOrderPushNotification();
        } else {
            getView().hideOrderPushNotification();
        }
    }


    @Override
    public void resetChartSettings() {
        getView().showLoader();
        // The ChartSettings argument is not used by either callback. Success hides the loader and
        // shows the chart message; failure only hides the loader, with no error message.
        chartSettingsManager.deleteGlobalChartSettings(new ChartSettingsManager.ChartSettingsSaveListener() {
            @Override
            public void onSuccess(ChartSettings chartSettings) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().settingsChartMessage();
                }
            }

            @Override
            public void onFail(ChartSettings chartSettings, InteractionException exception) {
                if (getView() != null) {
                    getView().hideLoader();
                }
            }
        });
    }

    @Override
    public void resetSymbolChartSettings() {
        getView().showLoader();
        // Same handling as resetChartSettings, but it clears the per-symbol chart settings rather
        // than the global ones.
        chartSettingsManager.deleteAllSymbolChartSettings(new ChartSettingsManager.ChartSettingsSaveListener() {
            @Override
            public void onSuccess(ChartSettings chartSettings) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().settingsChartMessage();
                }
            }

            @Override
            public void onFail(ChartSettings chartSettings, InteractionException exception) {
                if (getView() != null) {
                    getView().hideLoader();
                }
            }
        });
    }

    @Override
    public void resetSettings() {
        // The loader stays up until one of the app manager callbacks below hides it. The refresh
        // reuses the current login type.
        getView().showLoader();
        appManager.refreshApplication(appManager.getLoginType());
    }

    //region AppManagerListener

    @Override
    public void onConfigurationFailed(InteractionException exception) {
        // Ends a failed refresh: hides the loader from resetSettings and shows the generic save
        // error; nothing local has been reset at this point.
        if (getView() != null) {
            getView().hideLoader();
            getView().settingsSaveError();
        }
    }

    @Override
    public void onConfigurationReady() {
        // Runs after a successful refresh; both bridge URLs are repointed before the settings are
        // saved.
        AppConfig appConfig = appManager.getAppConfig();
        K010 k010 = appConfig.getK010();
        // A true login type takes both URLs from the demo bridge in K002; otherwise both come from
        // the first K011 entry, and an empty K011 array throws ArrayIndexOutOfBoundsException.
        if(loginTypeProperty.getValue().booleanValue()) {
            MTXBridgeManager.getInstance().setServiceUrl(appConfig.getK002().getDemoBridge());
            MTXBridgeManager.getInstance().setHavuzServiceURL(appConfig.getK002().getDemoBridge());
        } else {
            MTXBridgeManager.getInstance().setServiceUrl(appConfig.getK011()[0].getBridgeServer());
            MTXBridgeManager.getInstance().setHavuzServiceURL(appConfig.getK011()[0].getBridgeServer());
        }
        // Saves settings built from the fresh K010 config. The local property defaults below are
        // only applied if the view is still attached when the save succeeds.
        settingsManager.saveSetting(new K002(k010), new SettingsManager.SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                if (getView() != null) {
                    // Resets theme, both TMI flags to true, a 3-column symbol list, the depth
                    // symbol page, the order quantity bar to true and font scale to 1.0; language
                    // and portfolio summary time type keep their values.
                    themeProperty.resetTheme();
                    tmiServerSelectionProperty.setValue(Boolean.TRUE);
                    tmiPasswordRequestProperty.setValue(Boolean.TRUE);
                    symbolListDataTypeProperty.setValue(SymbolListDataType.COLUMN_3);
                    symbolPageTypeProperty.setValue(SymbolPageType.DEPTH);
                    orderQuantityBarProperty.setValue(Boolean.TRUE);
                    fontScaleProperty.setValue(1.0F);
                    getView().hideLoader();
                    // Called last, after every property is reset, so the restarted activity reads
                    // the new defaults.
                    getView().restartMainActivity();
                }
            }

            @Override
            public void onSaveSettingFailed(InteractionException exception) {
                // A failed save leaves the bridge URLs already repointed but no local property
                // reset.
                if (getView() != null) {
                    getView().hideLoader();
                    getView().settingsSaveError();
                }
            }
        });
    }

    @Override
    public void onAppUpdateRequired(String appUpdateMessageVal) {
        // A required update also ends the reset flow: the loader is hidden and the update message
        // is shown in its place.
        if (getView() != null) {
            getView().hideLoader();
            getView().showUpdateRequiredMessage(appUpdateMessageVal);
        }
    }

    //endregion

}
