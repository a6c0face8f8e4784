/*
 * Reads and writes a user's trading and display preferences, taking the per-user K002 settings
 * when the user config holds them and otherwise wrapping the app config's K010 values in a new
 * K002. Most getters resolve that object through getSetting, cast its data to K010 and return a
 * fixed default when it is missing. Order type and time-in-force getters first try the app
 * config's K010 before that default, and the option-list getters read K012 straight from the app
 * config. Setting saves fetch the same K002, change fields on its data and hand it to saveSetting,
 * which runs SaveSettingInteraction and reports through SettingManagerSaveListener. getSetting and
 * saveSetting only act once UserManager reports CONFIG_READY, while push-notification saving takes
 * its own path through SetPushNotificationSettingsInteraction and updates the stored user config
 * on success.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.ConfigData;
import com.evrozo.mobile.mtxbussinessinteractions.data.PushNotificationSettingItem;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K010;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K012;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K002;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.SaveSettingInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.pushsettings.SetPushNotificationSettingsInteraction;
import com.belmenex.bridgemodule.models.LoginType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is shared through the injector, so every caller reads and writes through the same
 * UserManager and AppManager state and the same two interaction objects.
 */
@Singleton
public class SettingsManager {

    /**
     * Source of the app config (K010 fallbacks, K012 option lists, K016 and K001 flags) and of the
     * login type sent with each save.
     */
    private final AppManager appManager;
    /**
     * Supplies the load status that gates getSetting and saveSetting, and holds the user config
     * that push-setting saves update.
     */
    private final UserManager userManager;
    /**
     * Single interaction object reused for every save; saveSetting sets its input and then
     * executes it.
     */
    private final SaveSettingInteraction saveSettingInteraction;
    /**
     * Used only by saveOrderPushNotificationSetting, which likewise sets the input before
     * executing.
     */
    private final SetPushNotificationSettingsInteraction setPushNotificationSettingsInteraction;

    /**
     * Built by the javax.inject container with all four collaborators; the final fields are
     * assigned once here and never replaced.
     */
    @Inject
    public SettingsManager(AppManager appManager, UserManager userManager, SaveSettingInteraction saveSettingInteraction,
                           SetPushNotificationSettingsInteraction setPushNotificationSettingsInteraction) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.saveSettingInteraction = saveSettingInteraction;
        this.setPushNotificationSettingsInteraction = setPushNotificationSettingsInteraction;
    }

    /**
     * Returns the stored depth row count, or 1 when getSetting returns null. The data itself is
     * not null-checked, so this relies on getSetting only returning a K002 whose data is present.
     */
    public Integer getDepthRowCount(){
        ConfigData  configData = getSetting();

        if (configData != null) {
            return ((K010) configData.getData()).getDepthRowCount();
        }

        return 1;
    }
    /**
     * Returns the depth row choices from the app config's K012, or null rather than an empty list
     * when the manager, its config or K012 is missing, so callers must handle null.
     */
    public List<K012.DepthRowCount> getDepthRowCountList(){
        if (appManager != null && appManager.getAppConfig() != null && appManager.getAppConfig().getK012()!=null) {
            return appManager.getAppConfig().getK012().getDepthRowCount();
        }

        return null;
    }

    /**
     * Returns false when getSetting yields nothing; like getDepthRowCount it does not check the
     * data for null.
     */
    public boolean getDisableScreenLock(){
        ConfigData  configData = getSetting();

        if (configData != null) {
            return ((K010) configData.getData()).isDisableScreenLock();
        }

        return false;
    }

    /**
     * Returns null when there are no settings or no data; a null stored account is also returned
     * as null.
     */
    public String getFastOrderAccount(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null) {
            return ((K010) configData.getData()).getFastOrderAccount();
        }

        return null;
    }
    /**
     * The boxed graph tool value is null-checked before unboxing to int, so a missing value yields
     * the default 1 instead of throwing.
     */
    public int getGraphTool(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null && ((K010) configData.getData()).getGraphTool()!=null) {
            return ((K010) configData.getData()).getGraphTool();
        }
        return 1;
    }

    /**
     * Returns false when settings or data are absent.
     */
    public boolean getHideStocksWithT2Zero(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() != null) {
            return ((K010) configData.getData()).isHideStocksWithT2Zero();
        }
        return false;
    }

    /**
     * Returns the stored value as it is; false comes only from missing settings or data.
     */
    public Boolean getLogoutOnEnterBackground() {
        ConfigData  configData = getSetting();

        if (configData != null && configData.getData() !=null) {
            return ((K010) configData.getData()).getLogoutOnEnterBackground();
        }

        return false;
    }

    public String getOrderAccount(){
        ConfigData  configData = getSetting();
         if (configData != null && configData.getData() !=null) {
            return ((K010) configData.getData()).getOrderAccount();
        }

        return null;
    }

    /**
     * A null stored approval flag is treated like missing settings and gives false, and the null
     * check keeps the unboxing to boolean from failing.
     */
    public boolean getOrderConfirmState() {
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null && ((K010) configData.getData()).getSendOrdersWithoutApproval()!=null) {
            return ((K010) configData.getData()).getSendOrdersWithoutApproval();
        }

        return false;
    }

    /**
     * Returns "S" only when settings or data are absent; a null stored type passes through as null
     * because the value itself is not checked.
     */
    public String getOrderNotificationType(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null) {

            return ((K010) configData.getData()).getOrderNotificationType();
        }
        return  "S";
    }

    /**
     * Returns null when settings or data are absent.
     */
    public String getOrderPrice(){
        ConfigData  configData = getSetting();

        if (configData != null && configData.getData() != null) {
            return ((K010) configData.getData()).getOrderPrice();
        }
        return null;
    }

    /**
     * Defaults to 0.1 when settings, data or the stored quantity are null; the null check guards
     * the unboxing to double.
     */
    public double getOrderQuantity(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null && ((K010) configData.getData()).getOrderQuantity()!=null) {
            return ((K010) configData.getData()).getOrderQuantity();
        }
        return 0.1;
    }
    /**
     * Builds a list of order quantity slots 1 to 4 in that order, so callers get either four
     * entries (any of which may be null) or an empty list when there are no settings.
     */
    public List<String> getOrderQuantityList(){

        List<String> orderQuantity = new ArrayList<String>();
        ConfigData configData = getSetting();

        if (configData != null) {
            orderQuantity.add(((K010)configData.getData()).getOrderQuantity1());
            orderQuantity.add(((K010)configData.getData()).getOrderQuantity2());
            orderQuantity.add(((K010)configData.getData()).getOrderQuantity3());
            orderQuantity.add(((K010)configData.getData()).getOrderQuantity4());
        }

        return orderQuantity;
    }
    /**
     * Two-level fallback: the user's K010 value if non-null, then the app config's K010 value if
     * non-null, then null. For example, with no user value and a value present in the app K010,
     * the app value is returned.
     */
    public String getOrderTimeInForce(){
        ConfigData configData = getSetting();
        if (configData != null && configData.getData() !=null && ((K010) configData.getData()).getOrderTimeInForce()!=null) {
            return ((K010) configData.getData()).getOrderTimeInForce();
        }
        if (appManager.getAppConfig() != null && appManager.getAppConfig().getK010()!=null && appManager.getAppConfig().getK010().getOrderTimeInForce()!=null)
        {
            return appManager.getAppConfig().getK010().getOrderTimeInForce();
        }
        return null;
    }
    /**
     * Holds total price slots 1 to 3 in order; empty when there are no settings.
     */
    public List<String> getOrderTotalPriceList(){

        List<String> orderQuantity = new ArrayList<String>();
        ConfigData configData = getSetting();

        if (configData != null) {
            orderQuantity.add(((K010)configData.getData()).getOrderTotalPrice1());
            orderQuantity.add(((K010)configData.getData()).getOrderTotalPrice2());
            orderQuantity.add(((K010)configData.getData()).getOrderTotalPrice3());
        }

        return orderQuantity;
    }
    /**
     * Same fallback as getOrderTimeInForce but ends in "1" instead of null. With both the user and
     * app values null, the result is "1".
     */
    public String getOrderType(){
        ConfigData configData = getSetting();
        if (configData != null && configData.getData() !=null && ((K010) configData.getData()).getOrderType()!=null) {
            return ((K010) configData.getData()).getOrderType();
        }
       if (appManager.getAppConfig() != null && appManager.getAppConfig().getK010()!=null && appManager.getAppConfig().getK010().getOrderType()!=null)
       {
           return appManager.getAppConfig().getK010().getOrderType();
       }
       return "1";
    }


    /**
     * Returns false when there are no settings; the data is not null-checked before the cast.
     */
    public boolean getPortfolioConsolideState(){
        ConfigData  configData = getSetting();
        if (configData != null) {
            return ((K010) configData.getData()).isConsolidatedPortfolio();
        }
        return false;
    }

    /**
     * Returns 0 when there are no settings.
     */
    public long getPortfolioTimeout(){
        ConfigData  configData = getSetting();
        if (configData != null) {
            return ((K010) configData.getData()).getPortfolioTimeout();
        }
        return 0;
    }
    public List<K012.PortfolioTimeout> getPortfolioTimeoutList() {
        if (appManager != null && appManager.getAppConfig() != null && appManager.getAppConfig().getK012()!=null) {
            return appManager.getAppConfig().getK012().getPortfolioTimeout();
        }
        return null;
    }
    /**
     * Returns 0 when settings or data are absent.
     */
    public int getPortfolioViewType(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null) {
            return ((K010) configData.getData()).getPortfolioViewType();
        }
        return 0;
    }

    public List<K012.OrderPrice> getPriceOptionList(){
        if (appManager != null && appManager.getAppConfig() != null && appManager.getAppConfig().getK012()!=null) {
            return appManager.getAppConfig().getK012().getOrderPrice();
        }
        return null;
    }

    /**
     * Reads the K016 order flag from the app config and returns true only when there is no app
     * config at all; K016 itself is not null-checked, so it must exist whenever the app config
     * does.
     */
    public boolean getPushOrderState(){
        if(appManager.getAppConfig() != null)
        {
            return appManager.getAppConfig().getK016().isOrder();
        }
        return true;
    }
    /**
     * Resolves the settings object every getter and save works on, and only while the status is
     * CONFIG_READY; otherwise it returns null. It prefers the user config's K002 when that K002
     * and its data are non-null, and else wraps the app config's K010 in a new K002, built fresh
     * on each such call. It returns null when neither source has data.
     */
    public K002 getSetting() {
        if (userManager.getStatus() == UserManager.Status.CONFIG_READY) {
            UserConfig userConfig = userManager.getUserConfig();
            // The user's own settings win whenever they carry data.
            if (userConfig!=null && userConfig.getK002()!=null && userConfig.getK002().getData() != null) {
                return userConfig.getK002();
            } else {
                // No usable user settings, so the app config's K010 serves as the starting values.
                AppConfig appConfig = appManager.getAppConfig();
                if (appConfig != null && appConfig.getK010() != null && appConfig.getK010() != null) {
                    return new K002(appConfig.getK010());
                }
            }
        }
        return null;
    }


    /**
     * Returns false when there are no settings.
     */
    public boolean getShowNews(){
        ConfigData  configData = getSetting();
        if (configData != null) {
            return ((K010) configData.getData()).isShowNewsOnMyPage();
        }
        return false;
    }

    /**
     * Reads order quantity slot 1 and returns the string "0" when there are no settings.
     */
    public String getStockOrderQuantity(){
        ConfigData  configData = getSetting();
        if (configData != null) {
            return ((K010) configData.getData()).getOrderQuantity1();
        }
        return "0";
    }
    /**
     * Reads order quantity slot 2; "0" when settings or data are absent.
     */
    public String getStockOrderQuantity2(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null) {
            return ((K010) configData.getData()).getOrderQuantity2();
        }
        return "0";
    }

    /**
     * The boxed flag is null-checked before unboxing; a null flag or missing settings both give
     * false.
     */
    public boolean getSummarizedTradeTransactions(){
        ConfigData  configData = getSetting();
        if (configData != null && ((K010)configData.getData()).getSummarizedTradeTransactions()!=null) {
            return ((K010)configData.getData()).getSummarizedTradeTransactions();
        }
        return false;
    }

    /**
     * The stored flag is held in a Boolean so that a null stored value, like missing settings,
     * maps to false instead of failing on unboxing.
     */
    public boolean getTotalDepthForVisibleRows(){
        ConfigData  configData = getSetting();
        Boolean result = null;

        if (configData != null && configData.getData() != null) {
            result = ((K010) configData.getData()).isTotalDepthForVisibleRows();
        }
        return result != null ? result : false;
    }
    /**
     * Same fallback as getOrderType: the user's V order type, then the app K010 value, then "1".
     */
    public String getVOrderType(){
        ConfigData configData = getSetting();
        if (configData != null && configData.getData() != null && ((K010) configData.getData()).getvOrderType()!=null) {

            return ((K010) configData.getData()).getvOrderType();
        }
        if (appManager.getAppConfig() != null && appManager.getAppConfig().getK010()!=null && appManager.getAppConfig().getK010().getvOrderType()!=null)
        {
            return appManager.getAppConfig().getK010().getvOrderType();
        }
        return  "1";
    }


    /**
     * Reads V order quantity slot 1; "0" when there are no settings.
     */
    public String getViopOrderQuantity(){
        ConfigData configData = getSetting();
        if (configData != null) {

            return ((K010) configData.getData()).getvOrderQuantity1();


        }
        return "0";

    }
    /**
     * Reads V order quantity slot 2; "0" when settings or data are absent.
     */
    public String getViopOrderQuantity2(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null) {

            return ((K010) configData.getData()).getvOrderQuantity2();
        }
        return "0";
    }
    /**
     * Holds V order quantity slots 1 to 3 in order, or nothing when there are no settings.
     */
    public List<String> getViopOrderQuantityList(){
        List<String> orderQuantity = new ArrayList<String>();
        ConfigData configData = getSetting();
        if (configData != null) {

            orderQuantity.add(((K010) configData.getData()).getvOrderQuantity1());
            orderQuantity.add(((K010) configData.getData()).getvOrderQuantity2());
            orderQuantity.add(((K010) configData.getData()).getvOrderQuantity3());


        }

        return orderQuantity;
    }

    /**
     * Returns false when there are no settings, and the stored Boolean otherwise.
     */
    public Boolean getVoiceCommand() {
        ConfigData  configData = getSetting();

        if (configData != null) {
            return ((K010)configData.getData()).getVoiceCommand();
        }

        return false;
    }

    /**
     * Returns null when settings or data are absent.
     */
    public String getVorderPrice(){
        ConfigData  configData = getSetting();

        if (configData != null && configData.getData() != null) {
            return ((K010) configData.getData()).getVorderPrice();
        }
        return null;
    }
    /**
     * Falls back from the user's V time-in-force to the app K010 value, then to null.
     */
    public String getVorderTimeInForce(){
        ConfigData configData = getSetting();
        if (configData != null && configData.getData() !=null && ((K010) configData.getData()).getVorderTimeInForce()!=null) {
            return ((K010) configData.getData()).getVorderTimeInForce();
        }
        if (appManager.getAppConfig() != null && appManager.getAppConfig().getK010()!=null && appManager.getAppConfig().getK010().getVorderTimeInForce()!=null)
        {
            return appManager.getAppConfig().getK010().getVorderTimeInForce();
        }
        return null;
    }

    /**
     * True only when the app config, K001 and its push notification setting all exist; this checks
     * that the setting is offered, not its value.
     */
    public boolean hasPushNotificationSettings(){
        if(appManager.getAppConfig() != null && appManager.getAppConfig().getK001() != null
                && appManager.getAppConfig().getK001().getPushNotificationSetting() != null)
            return true;
        else
            return false;
    }


    /**
     * Defaults to visible: a null stored value or missing settings yields true, unlike most
     * boolean getters here, which default to false.
     */
    public Boolean isFloatingButtonVisibility() {
        ConfigData  configData = getSetting();
        Boolean isVisible = null;

        if (configData != null && configData.getData() != null) {
            isVisible = ((K010) configData.getData()).isFloatingButton();
        }

        return isVisible != null ? isVisible : true;
    }

    /**
     * Returns false when settings or data are absent.
     */
    public boolean isSaveLastOrderQuantity(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null) {
            return ((K010) configData.getData()).getSaveLastOrderQuantity();
        }
        return false;
    }

    /**
     * Defaults to true when settings, data or the stored flag are missing; the null check guards
     * unboxing.
     */
    public boolean isSendProtectionOrdersWithoutApproval(){
        ConfigData  configData = getSetting();

        if (configData != null && configData.getData() !=null && ((K010) configData.getData()).getSendProtectionOrdersWithoutApproval()!=null) {
            return ((K010) configData.getData()).getSendProtectionOrdersWithoutApproval();
        }

        return true;
    }

    /**
     * Like isFloatingButtonVisibility, a missing value means shown (true).
     */
    public Boolean isShowOrderSummary() {
        ConfigData  configData = getSetting();
        Boolean isVisible = null;

        if (configData != null && configData.getData() != null) {
            isVisible = ((K010) configData.getData()).isShowOrderSummary();
        }

        return isVisible != null ? isVisible : true;
    }
    /**
     * Defaults to true when the flag or settings are missing.
     */
    public boolean isShowProtectionOrders(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null && ((K010) configData.getData()).getShowProtectionOrders()!=null) {
            return ((K010) configData.getData()).getShowProtectionOrders();
        }

        return true;

    }
    /**
     * Defaults to true when the flag or settings are missing.
     */
    public boolean isShowQuantityAsLot(){
        ConfigData  configData = getSetting();
        if (configData != null && configData.getData() !=null && ((K010) configData.getData()).getShowQuantityAsLot()!=null) {
            return ((K010) configData.getData()).getShowQuantityAsLot();
        }
        return true;
    }

/**
 * Guarded save pattern: with no settings it fails at once with an empty anonymous
 * InteractionException and saves nothing; otherwise it sets the value on the resolved K002's data
 * and passes it to saveSetting.
 */
public void saveDepthRowCount(Integer dCount,SettingManagerSaveListener settingManagerSaveListener){
    K002 req = getSetting();
    if (req == null) {
        settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
        });
        return;
    }
    req.getData().setDepthRowCount(dCount);
    saveSetting(req,settingManagerSaveListener);
   }

    /**
     * Calls getData on getSetting's result with no null check, so it requires settings to be
     * available (CONFIG_READY with a user or app config present). The same holds for every save
     * method here that lacks a guard.
     */
    public void saveDisableScreenLock(boolean val,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        req.getData().setDisableScreenLock(val);
        saveSetting(req,settingManagerSaveListener);
    }
    /**
     * Unguarded like saveDisableScreenLock; the account is read back by getFastOrderAccount.
     */
    public void saveFastOrderAccount(String account,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        req.getData().setFastOrderAccount(account);
        saveSetting(req,settingManagerSaveListener);
    }

    /**
     * Unguarded; a null isVisible is stored as is and reads back as visible through
     * isFloatingButtonVisibility.
     */
    public void saveFloatingButtonVisibility(Boolean isVisible,SettingManagerSaveListener settingManagerSaveListener) {
            K002 req = getSetting();
            req.getData().setFloatingButton(isVisible);
            saveSetting(req,settingManagerSaveListener);
    }
    /**
     * Null settings lead to an immediate failure callback; otherwise the tool is stored and saved.
     */
    public void saveGraphTool(int intervals,SettingManagerSaveListener settingManagerSaveListener) {
        K002 req = getSetting();
        if(req!=null)
        {
            req.getData().setGraphTool(intervals);
            // The anonymous listener forwards success and failure unchanged, so the caller sees
            // exactly what saveSetting reports.
            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }
        else
        {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
        }


    }
    /**
     * Guarded: fails at once when there are no settings.
     */
    public void saveHideStocksWithT2Zero(boolean val,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        if (req == null) {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
            return;
        }
        req.getData().setHideStocksWithT2Zero(val);
        saveSetting(req, settingManagerSaveListener);
    }

    /**
     * Unguarded; the flag is read back by isSaveLastOrderQuantity.
     */
    public void saveLastOrderQuantity(boolean state,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        req.getData().setSaveLastOrderQuantity(state);
        saveSetting(req, settingManagerSaveListener);
    }
    /**
     * Unguarded; a null logout value is stored as is.
     */
    public void saveLogoutOnEnterBackground(Boolean logout,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        req.getData().setLogoutOnEnterBackground(logout);
        saveSetting(req, settingManagerSaveListener);
    }
    /**
     * Guarded: fails at once when there are no settings.
     */
    public void saveOrderAccount(String account,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        if (req == null) {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
            return;
        }
        req.getData().setOrderAccount(account);
        saveSetting(req,settingManagerSaveListener);
    }

    /**
     * Stores the send-without-approval flag that getOrderConfirmState reads; fails at once when
     * there are no settings.
     */
    public void saveOrderConfirmState(boolean state,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        if(req!=null)
        {
            req.getData().setSendOrdersWithoutApproval(state);
            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }
        else
        {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
        }

    }
    /**
     * Unguarded; the type is read back by getOrderNotificationType.
     */
    public void saveOrderNotificationType(String type,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        req.getData().setOrderNotificationType(type);

        saveSetting(req,settingManagerSaveListener);

    }
    /**
     * Maps the app's own LoginType to the bridge module's type: HAVUZ stays HAVUZ and every other
     * value becomes KURUM. This path neither calls getSetting nor checks CONFIG_READY.
     */
    public void saveOrderPushNotificationSetting(boolean val, SettingManagerSaveListener saveListener) {
        LoginType loginType = appManager.getLoginType() == com.evrozo.mobile.mtxbussinessinteractions.data.LoginType.HAVUZ ?
            LoginType.HAVUZ : LoginType.KURUM;

        // The same item instance goes to the interaction and to the completion handler, so the
        // user config later stores exactly what was sent.
        PushNotificationSettingItem pushNotificationSettingItem = new PushNotificationSettingItem(Boolean.valueOf(val));

        // setIn must come before execute, since execute takes only the completion callback and
        // runs on the input set here.
        setPushNotificationSettingsInteraction
            .setIn(new SetPushNotificationSettingsInteraction.In(pushNotificationSettingItem, loginType));

        setPushNotificationSettingsInteraction.execute(result -> onPushNotificationSettingSaved(pushNotificationSettingItem, saveListener, result));
    }
    /**
     * Only non-null, non-empty quantities overwrite their slots, and all four are saved in one
     * call. For example, ("5", "", null, "20") changes slots 1 and 4 and leaves 2 and 3 as they
     * were. With no settings, no callback follows.
     */
    public void saveOrderQuantity(String quantity1,String quantity2,String quantity3,String quantity4,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        if(req!=null)
        {
            if (quantity1 != null && !quantity1.isEmpty()) {
                req.getData().setOrderQuantity1(quantity1);
            }
            if (quantity2 != null && !quantity2.isEmpty()) {
                req.getData().setOrderQuantity2(quantity2);
            }
            if (quantity3 != null && !quantity3.isEmpty()) {
                req.getData().setOrderQuantity3(quantity3);
            }
            if (quantity4 != null && !quantity4.isEmpty()) {
                req.getData().setOrderQuantity4(quantity4);
            }

            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }

    }

/**
 * Unguarded; the value is read back by getOrderTimeInForce before any app config fallback.
 */
public void saveOrderTimeInForce(String time,SettingManagerSaveListener settingManagerSaveListener){
    K002 req = getSetting();
    req.getData().setOrderTimeInForce(time);
    saveSetting(req,settingManagerSaveListener);
   }
    /**
     * Same rule as saveOrderQuantity for total price slots 1 to 3; empty or null prices leave
     * their slot unchanged, and with no settings no callback follows.
     */
    public void saveOrderTotalPrice(String price1,String price2,String price3,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        if(req!=null)
        {
            if (price1 != null && !price1.isEmpty()) {
                req.getData().setOrderTotalPrice1(price1);
            }
            if (price2 != null && !price2.isEmpty()) {
                req.getData().setOrderTotalPrice2(price2);
            }
            if (price3 != null && !price3.isEmpty()) {
                req.getData().setOrderTotalPrice3(price3);
            }
            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }

    }

    /**
     * Guarded: fails at once when there are no settings; the value is read back by getOrderType.
     */
    public void saveOrderType(String type,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        if (req == null) {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
            return;
        }
        req.getData().setOrderType(type);
        saveSetting(req,settingManagerSaveListener);
    }



    /**
     * Fails at once when there are no settings; otherwise the consolidated flag read by
     * getPortfolioConsolideState is saved.
     */
    public void savePortfolioConsolideState(boolean val,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        if(req!=null)
        {
            req.getData().setConsolidatedPortfolio(val);
            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }
        else
        {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
        }
    }
    /**
     * Unlike most guarded saves, this one has no else branch, so with no settings the listener is
     * never called.
     */
    public void savePortfolioTimeout(long timeout,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();

        if(req!=null)
        {
            req.getData().setPortfolioTimeout(timeout);
            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }

    }
    /**
     * Stores its int argument as the portfolio view type, read back by getPortfolioViewType, and
     * fails at once when there are no settings.
     */
    public void savePortfolioViewType(int timeout,SettingManagerSaveListener settingManagerSaveListener) {
        K002 req = getSetting();

        if(req!=null)
        {
            req.getData().setPortfolioViewType(timeout);
            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }
        else
        {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
        }

    }
    /**
     * Maps slot1 to slot4 to order quantities 1 to 4, slot5 to slot7 to order total prices 1 to 3,
     * and vSlot8 to vSlot10 to V order quantities 1 to 3. Each slot is written only when non-null
     * and non-empty, and the whole K002 is saved once even if nothing changed. For example, slot1
     * "10", slot5 "" and vSlot9 "3" set order quantity 1 and V order quantity 2 and leave total
     * price 1 unchanged. With no settings, no callback follows.
     */
    public void savePredefinedQuantitiesAndAmounts(String slot1, String slot2, String slot3,String slot4,
                                                   String slot5, String slot6, String slot7,
                                                   String vSlot8, String vSlot9, String vSlot10,SettingManagerSaveListener settingManagerSaveListener ){
        K002 req = getSetting();
        if(req!=null)
        {
            if (slot1 != null && !slot1.isEmpty()) {
                req.getData().setOrderQuantity1(slot1);
            }
            if (slot2 != null && !slot2.isEmpty()) {
                req.getData().setOrderQuantity2(slot2);
            }
            if (slot3 != null && !slot3.isEmpty()) {
                req.getData().setOrderQuantity3(slot3);
            }
            if (slot4 != null && !slot4.isEmpty()) {
                req.getData().setOrderQuantity4(slot4);
            }
            if (vSlot8 != null && !vSlot8.isEmpty()) {
                req.getData().setvOrderQuantity1(vSlot8);
            }
            if (vSlot9 != null && !vSlot9.isEmpty()) {
                req.getData().setvOrderQuantity2(vSlot9);
            }
            if (vSlot10 != null && !vSlot10.isEmpty()) {
                req.getData().setvOrderQuantity3(vSlot10);
            }

            if (slot5 != null && !slot5.isEmpty()) {
                req.getData().setOrderTotalPrice1(slot5);
            }
            if (slot6 != null && !slot6.isEmpty()) {
                req.getData().setOrderTotalPrice2(slot6);
            }
            if (slot7 != null && !slot7.isEmpty()) {
                req.getData().setOrderTotalPrice3(slot7);
            }
            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }

    }
    /**
     * Maps an InteractionResult to one listener call, success or failure with the result's
     * exception; a null listener is tolerated and simply gets nothing.
     */
    private static void notifySaveResult(SettingManagerSaveListener listener, InteractionResult result) {
        if (result.isSuccess()) {
            if (listener != null) {
                listener.onSaveSettingSuccess();
            }
        }
        else {
            if (listener != null) {
                listener.onSaveSettingFailed(result.getException());
            }
        }
    }
    /**
     * Runs the save only while the status is CONFIG_READY and the wrapper is non-null; in any
     * other case it returns without calling the listener, so callers never hear back.
     */
    public void saveSetting(K002 appConfigWrapper, SettingManagerSaveListener settingManagerSaveListener) {
        if (userManager.getStatus() == UserManager.Status.CONFIG_READY) {
            if (appConfigWrapper != null) {
                // Sends the whole K002 together with the current login type, so every save writes
                // all fields, not only the one just changed.
                saveSettingInteraction.setIn(new SaveSettingInteraction.Request(appConfigWrapper, appManager.getLoginType()));
                // The result goes through notifySaveResult, which reports it to the listener.
                saveSettingInteraction.execute(result -> SettingsManager.notifySaveResult(settingManagerSaveListener, result));
            }
        }
    }
    /**
     * Writes the send-protection-orders-without-approval flag, read back by
     * isSendProtectionOrdersWithoutApproval; unguarded like the other saves without a null check.
     */
    public void saveShowApprovalForProfitBuyStop(boolean isShow,SettingManagerSaveListener settingManagerSaveListener) {
        K002 req = getSetting();
        req.getData().setSendProtectionOrdersWithoutApproval(isShow);
        saveSetting(req,settingManagerSaveListener);
    }
    /**
     * Fails at once when there are no settings; otherwise stores the flag read by getShowNews.
     */
    public void saveShowNews(boolean showNews,SettingManagerSaveListener settingManagerSaveListener) {
        K002 req = getSetting();

        if(req!=null)
        {
            req.getData().setShowNewsOnMyPage(showNews);
            saveSetting(req,settingManagerSaveListener);
        }
        else
        {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
        }

    }
    /**
     * Guarded: fails at once when there are no settings; a null value reads back as shown through
     * isShowOrderSummary.
     */
    public void saveShowOrderSummary(Boolean showOrderSummry,SettingManagerSaveListener settingManagerSaveListener) {
        K002 req = getSetting();
        if (req == null) {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
            return;
        }
        req.getData().setShowOrderSummary(showOrderSummry);
        saveSetting(req,settingManagerSaveListener);
    }
    /**
     * Unguarded; the flag is read back by isShowProtectionOrders.
     */
    public void saveShowProtectionOrders(boolean showProtectionOrders,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        req.getData().setShowProtectionOrders(showProtectionOrders);
        saveSetting(req,settingManagerSaveListener);
    }
    /**
     * Unguarded; the flag is read back by isShowQuantityAsLot.
     */
    public void saveShowQuantityAsLot(boolean state,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        req.getData().setShowQuantityAsLot(state);
        saveSetting(req,settingManagerSaveListener);
    }

    /**
     * Only quantity 1 changes, and only when quantity1 is non-empty. An empty quantity1 still saves the
     * unchanged settings and reports that result.
     */
    public void saveStockOrderQuantity(String quantity1,SettingManagerSaveListener settingManagerSaveListener)
    {
        K002 req = getSetting();
        // With no settings the method ends without calling the listener.
        if(req!=null)
        {
            if (quantity1 != null && !quantity1.isEmpty()) {
                req.getData().setOrderQuantity1(quantity1);
            }

            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }

    }
    /**
     * Stores the stock price option through setOrderPrice, read back by getOrderPrice; unguarded.
     */
    public void saveStockPriceOptionList(String val,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        req.getData().setOrderPrice(val);
        saveSetting(req,settingManagerSaveListener);
    }
    /**
     * Saves only when settings exist and already hold a non-null summarized flag; if the stored
     * flag is null, the call fails at once even though settings are present.
     */
    public void saveSummarizedTradeTransactions(boolean isSummarized,SettingManagerSaveListener settingManagerSaveListener) {
        K002 req = getSetting();

        if(req!=null && req.getData().getSummarizedTradeTransactions() != null)
        {
            req.getData().setSummarizedTradeTransactions(isSummarized);
            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }
        else
        {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
        }

    }
    /**
     * Fails at once when there are no settings; otherwise stores the flag that
     * getTotalDepthForVisibleRows reads.
     */
    public void saveTotalDepthForVisibleRows(boolean isTrue,SettingManagerSaveListener settingManagerSaveListener) {
        K002 req = getSetting();

        if(req!=null)
        {
            req.getData().setTotalDepthForVisibleRows(isTrue);
            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }
        else
        {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
        }

    }
    /**
     * Guarded: fails at once when there are no settings; the value is read back by getVOrderType.
     */
    public void saveVOrderType(String type,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        if (req == null) {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
            return;
        }
        req.getData().setvOrderType(type);
        saveSetting(req,settingManagerSaveListener);
    }
/**
 * Only V order quantity 1 changes, and only when quantity1 is non-empty. With no settings, no callback
 * follows.
 */
public void saveViopOrderQuantity(String quantity1,SettingManagerSaveListener settingManagerSaveListener){
    K002 req = getSetting();
    if(req!=null)
    {
        if (quantity1 != null && !quantity1.isEmpty()) {
            req.getData().setvOrderQuantity1(quantity1);
        }

        // The caller's listener receives the save result unchanged through this forwarding
        // listener.
        saveSetting(req, new SettingManagerSaveListener() {
            @Override
            public void onSaveSettingSuccess() {
                settingManagerSaveListener.onSaveSettingSuccess();
            }

            @Override
            public void onSaveSettingFailed(InteractionException exception) {
                settingManagerSaveListener.onSaveSettingFailed(exception);
            }
        });

    }
}
    /**
     * Stores the V price option through setVorderPrice, read back by getVorderPrice; fails at once
     * when there are no settings.
     */
    public void saveViopPriceOptionList(String val,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        if (req == null) {
            settingManagerSaveListener.onSaveSettingFailed(new InteractionException() {
            });
            return;
        }
        req.getData().setVorderPrice(val);
        saveSetting(req,settingManagerSaveListener);
    }

    /**
     * Unguarded; a null state is stored as is and returned by getVoiceCommand.
     */
    public void saveVoiceCommand(Boolean state,SettingManagerSaveListener settingManagerSaveListener) {
        K002 req = getSetting();
        req.getData().setVoiceCommand(state);
        saveSetting(req,settingManagerSaveListener);
    }





    /**
     * Unguarded; read back by getVorderTimeInForce before the app config fallback.
     */
    public void saveVorderTimeInForce(String time,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        req.getData().setVorderTimeInForce(time);
        saveSetting(req,settingManagerSaveListener);
    }

    /**
     * This overload stores val through setOrderQuantity, the value getOrderQuantity returns, while
     * the String overload stores the order type. It is unguarded.
     */
    public void saveOrderType(double val,SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        req.getData().setOrderQuantity(val);
        saveSetting(req,settingManagerSaveListener);
    }
    /**
     * Writes V order quantities 1 to 3 under the same non-empty rule as saveOrderQuantity, then
     * saves once; with no settings no callback follows.
     */
    public void saveViopOrderQuantity(String quantity1, String quantity2, String quantity3, SettingManagerSaveListener settingManagerSaveListener){
        K002 req = getSetting();
        if(req!=null)
        {
            if (quantity1 != null && !quantity1.isEmpty()) {
                req.getData().setvOrderQuantity1(quantity1);
            }
            if (quantity2 != null && !quantity2.isEmpty()) {
                req.getData().setvOrderQuantity2(quantity2);
            }
            if (quantity3 != null && !quantity3.isEmpty()) {
                req.getData().setvOrderQuantity3(quantity3);
            }


            saveSetting(req, new SettingManagerSaveListener() {
                @Override
                public void onSaveSettingSuccess() {
                    settingManagerSaveListener.onSaveSettingSuccess();
                }

                @Override
                public void onSaveSettingFailed(InteractionException exception) {
                    settingManagerSaveListener.onSaveSettingFailed(exception);
                }
            });

        }
    }

/**
 * On success it stores the item in the user config and persists it before notifying, so a listener
 * that reads the user config sees the new value. On failure the local config is left unchanged and
 * the interaction's exception is passed on. saveListener is called with no null check here, unlike
 * in notifySaveResult, so it must be non-null.
 */
private void onPushNotificationSettingSaved(PushNotificationSettingItem pushNotificationSettingItem,
                                            SettingManagerSaveListener saveListener, InteractionResult result) {
    if (result.isSuccess()) {
        UserConfig userConfig = userManager.getUserConfig();
        // Requires userManager to hold a user config at this point, since it is used without a
        // null check.
        userConfig.setPushNotificationSettingItem(pushNotificationSettingItem);
        userManager.saveUserConfig(userConfig);
        saveListener.onSaveSettingSuccess();
    } else {
        saveListener.onSaveSettingFailed(result.getException());
    }
}

    /**
     * Callback pair for every save in this class. A request gets at most one call: none when
     * saveSetting skips the save or a save without an else branch has no settings.
     */
    public interface SettingManagerSaveListener {
        void onSaveSettingSuccess();
        void onSaveSettingFailed(InteractionException exception);
    }

}
