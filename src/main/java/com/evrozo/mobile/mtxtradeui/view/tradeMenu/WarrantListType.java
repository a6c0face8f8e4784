/*
 * Two ways to lay out a warrant list: list or grid.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

public enum WarrantListType {
    LIST, GRID
}
