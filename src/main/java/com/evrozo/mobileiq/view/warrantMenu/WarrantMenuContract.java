/*
 * Pairs the warrant menu presenter and view interfaces with the base menu contract, adding only a
 * presenter reset call.
 */
package com.evrozo.mobileiq.view.warrantMenu;

import com.evrozo.mobileiq.view.basemenu.BaseMenuContract;

public class WarrantMenuContract {

    public interface WarrantMenuPresenterContract extends BaseMenuContract.BaseMenuPresenterContract<WarrantMenuViewContract> {
        void resetMenu();
    }

    public interface WarrantMenuViewContract extends BaseMenuContract.BaseMenuViewContract {
    }
}
