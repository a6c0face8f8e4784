/*
 * Callback that receives the menu entry the user picked.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;

public interface MenuClickListener {
    void onMenuClicked(ActionMenu menu);
}
