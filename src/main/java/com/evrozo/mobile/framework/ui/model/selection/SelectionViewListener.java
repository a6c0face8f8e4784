package com.evrozo.mobile.framework.ui.model.selection;

public interface SelectionViewListener<W> {
    /** Asked before a choice is accepted; false keeps the current selection. */
    boolean willItemSelect(W newSelectedItem);

    void onItemSelected(W newSelectedItem);
}
