/*
 * Manages the user's list of tab markets. It reads the list from the user config and, when the
 * user has none, seeds it from the app config defaults. It looks up a market or its field list by
 * key, lets callers change one market's fields or replace the whole list, and persists through
 * ModifyTabMarketInteraction. Lookups and edits go through getTabMarkets, so they act on the
 * TabMarket objects it returns. save sends only the login type in its request and reports success,
 * or the exception, to a TabMarketSaveListener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabMarket;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K003;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ModifyTabMarketInteraction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TabMarketManager {
    private final AppManager appManager;
    private final UserManager userManager;
    private final ModifyTabMarketInteraction modifyTabMarketInteraction;

    @Inject
    public TabMarketManager(AppManager appManager, UserManager userManager, ModifyTabMarketInteraction modifyTabMarketInteraction) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.modifyTabMarketInteraction = modifyTabMarketInteraction;
    }

    /**
     * A null listener is skipped on both branches, so the save still runs without notification.
     */
    private static void notifySaveResult(TabMarketSaveListener listener, InteractionResult result) {
        if (result.isSuccess()) {
            if (listener != null)
                listener.onTabMarketListSaved();
        } else {
            if (listener != null) {
                listener.onError(result.getException());
            }
        }
    }

    /**
     * Returns the fields of the first market whose key equals key, or a new empty list when none
     * matches. A null or zero-length field list is first replaced on that market with the three
     * defaults, so this lookup also writes them into the TabMarket. The returned list is a
     * fixed-size Arrays.asList view, so add and remove throw.
     */
    public List<String> getFields(String key) {
        List<TabMarket> tabMarkets = getTabMarkets();
        for (TabMarket market : new ArrayList<>(tabMarkets)) {
            if (market.getKey().equals(key)) {
                if (market.getFieldList() == null || market.getFieldList().length == 0) {
                    market.setFieldList(new String[]{"last", "differencePercent", "last&differencePercent"});
                }
                return Arrays.asList(market.getFieldList());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Same search and default filling as getFields, but returns the TabMarket itself, or null when
     * no key matches.
     */
    public TabMarket getTabMarket(String key) {
        List<TabMarket> tabMarkets = getTabMarkets();
        for (TabMarket market : new ArrayList<>(tabMarkets)) {
            if (market.getKey().equals(key)) {
                if (market.getFieldList() == null || market.getFieldList().length == 0) {
                    market.setFieldList(new String[]{"last", "differencePercent", "last&differencePercent"});
                }
                return market;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call. It is empty when there is no user config, or when the user
     * has no tab markets and the app config has none to seed from.
     */
    public List<TabMarket> getTabMarkets() {
        UserConfig userConfig = userManager.getUserConfig();
        List<TabMarket> result = new ArrayList<>();
        if (userConfig != null) {
            if (userConfig.getK003() != null && userConfig.getK003().getData() != null && userConfig.getK003().getData().length > 0) {
                result.addAll(Arrays.asList(userConfig.getK003().getData()));
            } else {
                // No user tab markets yet: seed them from a copy of the app config defaults
                AppConfig appConfig = appManager.getAppConfig();
                if (appConfig != null && appConfig.getK024() != null && appConfig.getK024() != null && appConfig.getK024().length > 0) {
                    TabMarket[] tabMarkets = appManager.getAppConfig().copyK024();
                    // Storing the seed in the user config lets later calls take the first branch
                    // instead of seeding again.
                    userConfig.setK003(new K003(tabMarkets));
                    result.addAll(Arrays.asList(tabMarkets));
                }
            }
        }
        return result;
    }

    /**
     * Only the login type goes into the request; no tab market data is passed here.
     */
    public void save(TabMarketSaveListener listener) {
        modifyTabMarketInteraction.setIn(new ModifyTabMarketInteraction.Request(appManager.getLoginType()));
        modifyTabMarketInteraction.execute(result ->
                TabMarketManager.notifySaveResult(listener, result));
    }

    /**
     * Changes only the first market with a matching key, and still calls save when nothing
     * matched. A zero-length fieldList is stored as given, and getFields later swaps it for the
     * defaults.
     */
    public void saveTabMarketColumn(String key, String[] fieldList, TabMarketSaveListener listener) {
        List<TabMarket> tabMarketList = getTabMarkets();
        for (TabMarket market : new ArrayList<>(tabMarketList)) {
            if (market.getKey().equals(key)) {
                // A null fieldList resets the market to the defaults.
                if (fieldList == null) {
                    market.setFieldList(new String[]{"last", "differencePercent", "last&differencePercent"});
                } else {
                    market.setFieldList(fieldList);
                }
                break;
            }
        }
        save(listener);
    }

    /**
     * Replaces the whole user tab market list and saves. Unlike getTabMarkets, it does not check
     * the user config for null, so a user config must be loaded first.
     */
    public void saveTabMarkets(TabMarket[] marketList, TabMarketSaveListener listener) {
        UserConfig userConfig = userManager.getUserConfig();
        userConfig.setK003(new K003(marketList));
        save(listener);
    }

    public interface TabMarketSaveListener {
        void onTabMarketListSaved();

        void onError(InteractionException exception);
    }
}
