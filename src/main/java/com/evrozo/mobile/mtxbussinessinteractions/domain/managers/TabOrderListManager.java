/*
 * Keeps per-key field lists for tab order entries in the user config and sends them through the
 * modify interaction. getTabOrderList is the one reader: it uses the user config's K004 data, or,
 * when that is missing or empty, copies the app config's K025 entries and stores them in the user
 * config as a new K004. The lookups and the column save start from that list and pick the first
 * entry whose key equals the one given. An entry with no fields gets the fixed list OrderDate,
 * LimitPrice, Amount&OrderQty. Each save path changes state first and then calls save, which
 * reports the outcome to an optional listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabOrderList;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K004;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ModifyTabOrderListInteraction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TabOrderListManager {

    private final AppManager appManager;
    private final UserManager userManager;
    private final ModifyTabOrderListInteraction modifyTabOrderListInteraction;

    @Inject
    public TabOrderListManager(AppManager appManager, UserManager userManager, ModifyTabOrderListInteraction modifyTabOrderListInteraction) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.modifyTabOrderListInteraction = modifyTabOrderListInteraction;
    }

    /**
     * Returns the fields of the first matching entry, or a new empty ArrayList when no key matches
     * or there are no entries. The result comes from Arrays.asList, so its size is fixed and it
     * writes through to the entry's array; add or remove throws UnsupportedOperationException.
     */
    public List<String> getFields(String tabOrderKey) {
        List<TabOrderList> tabOrderLists = new ArrayList<>(getTabOrderList());

        for (TabOrderList tabOrderList : tabOrderLists) {
            if (tabOrderList.getKey().equals(tabOrderKey)) {
                // A null array and a zero-length array both count as unset, and the default is set
                // on the entry object, not only returned.
                if (tabOrderList.getFieldList() == null || tabOrderList.getFieldList().length == 0) {
                    tabOrderList.setFieldList(new String[]{"OrderDate", "LimitPrice", "Amount&OrderQty"});
                }
                return Arrays.asList(tabOrderList.getFieldList());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Never returns null: with no user config, or with neither K004 data nor K025 entries, the
     * list is empty. On the fallback path the same copied array goes into the new K004 and into
     * the result, so the result holds the objects just placed in the user config.
     */
    public List<TabOrderList> getTabOrderList() {
        UserConfig userConfig = userManager.getUserConfig();
        List<TabOrderList> tabOrderList = new ArrayList<>();
        if (userConfig != null) {
            if (userConfig.getK004() != null && userConfig.getK004().getData() != null && userConfig.getK004().getData().length > 0) {
                tabOrderList.addAll(Arrays.asList(userConfig.getK004().getData()));
            } else {
                AppConfig appConfig = appManager.getAppConfig();
                if (appConfig != null && appConfig.getK025() != null && appConfig.getK025() != null && appConfig.getK025().length > 0) {
                    TabOrderList[] tabOrderLists = appManager.getAppConfig().copyK025();
                    userConfig.setK004(new K004(tabOrderLists));
                    tabOrderList.addAll(Arrays.asList(tabOrderLists));
                }
            }
        }
        return tabOrderList;
    }

    /**
     * The request carries only the login type, so no tab order data is passed here; callers change
     * the user config before calling.
     */
    public void save(TabOrderListSaveListener listener) {

        modifyTabOrderListInteraction.setIn(new ModifyTabOrderListInteraction.Request(appManager.getLoginType()));
        modifyTabOrderListInteraction.execute(result -> notifySaveResult(listener, result));
    }

    /**
     * A null listener is allowed, and the result is then dropped without notice.
     */
    private static void notifySaveResult(TabOrderListSaveListener listener, InteractionResult result) {
        if (result.isSuccess()) {
            if (listener != null) {
                listener.onTabOrderListSaved();
            }
        } else {
            if (listener != null) {
                listener.onError(result.getException());
            }
        }
    }

    /**
     * The user config is dereferenced without a null check, so it must exist; the given array
     * replaces any K004 data before the save.
     */
    public void saveTabOrderList(TabOrderList[] tabOrderLists, TabOrderListSaveListener listener) {
        UserConfig userConfig = userManager.getUserConfig();
        userConfig.setK004(new K004(tabOrderLists));
        save(listener);
    }

    /**
     * Unlike the getters, only null is replaced with the default: an empty array is stored as
     * given, and a later getFields call swaps in the default. save runs even when no key matches
     * and nothing was changed.
     */
    public void saveTabOrderListColumn(String tabOrderKey, String[] fieldList, TabOrderListSaveListener listener) {

        List<TabOrderList> tabOrderLists = new ArrayList<>(getTabOrderList());

        for (TabOrderList tabOrderList : tabOrderLists) {
            if (tabOrderList.getKey().equals(tabOrderKey)) {
                if (fieldList == null) {
                    tabOrderList.setFieldList(new String[]{"OrderDate", "LimitPrice", "Amount&OrderQty"});
                } else {
                    tabOrderList.setFieldList(fieldList);
                }
                break;
            }
        }
        save(listener);
    }

    /**
     * Same lookup and defaulting as getFields, but returns the entry itself, or null when no key
     * matches.
     */
    public TabOrderList getTabOrderList(String tabOrderKey) {
        List<TabOrderList> tabOrderLists = new ArrayList<>(getTabOrderList());
        for (TabOrderList tabOrderList : tabOrderLists) {
            if (tabOrderList.getKey().equals(tabOrderKey)) {
                if (tabOrderList.getFieldList() == null || tabOrderList.getFieldList().length == 0) {
                    tabOrderList.setFieldList(new String[]{"OrderDate", "LimitPrice", "Amount&OrderQty"});
                }
                return tabOrderList;
            }
        }
        return null;
    }

    public interface TabOrderListSaveListener {

        void onTabOrderListSaved();

        void onError(InteractionException exception);

    }
}
