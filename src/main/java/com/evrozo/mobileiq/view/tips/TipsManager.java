/*
 * Records in key-value storage which tip bundles and single tips have been shown, and opens
 * TipsDialog. The bundle flag is keyed by the bundle name. Each tip's flag is keyed by the bundle
 * name, an underscore and the tip index. Both flags read as false when missing.
 */
package com.evrozo.mobileiq.view.tips;

import androidx.fragment.app.FragmentManager;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TipsManager {
    private KeyValueStorage storage;

    @Inject
    public TipsManager(StorageManager storageManager) {
        storage = storageManager.getPersistentKeyValueStorage();
    }

    // показаны ли все подсказки
    public boolean isAllTipsShown(TipProvider tipProvider) {
        return storage.getBoolean(tipProvider.getBundleName(), false);
    }

    // есть ли подсказка отображенная
    public boolean isTipShown(TipProvider tipProvider, int index) {
        int key = index;
        // For example, index 2 gives the bundle name followed by _2.
        return storage.getBoolean(tipProvider.getBundleName() + '_' + key, false);
    }

    // сохранить значение - все подсказки отрисованы
    public void setBundleAsShown(TipProvider tipProvider) {
        storage.setBoolean(tipProvider.getBundleName(), true);
    }

    // сохранить значение - подсказка отрисована
    public void setTipAsShown(TipProvider tipProvider, int index) {
        int key = index;
        storage.setBoolean(tipProvider.getBundleName() + '_' + key, true);
    }

    public void showTips(TipProvider tipProvider, FragmentManager fm) {
        // A provider with zero or negative count opens no dialog.
        if (tipProvider.getTipCount() <= 0) return;
        TipsDialog tipsDialog = (TipsDialog) fm.findFragmentByTag("TIPS_DIALOG");
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog();
        } else if (tipsDialog.isAdded()) {
            tipsDialog.dismiss();
            tipsDialog = new TipsDialog();
        }

        String bundleName = tipProvider.getBundleName();
        // Only the bundle flag is checked here; TipsDialog handles the flags for single tips.
        if (!storage.getBoolean(bundleName, false))
            tipsDialog.show(fm, "TIPS_DIALOG");
    }
}
