package com.belmenex.swapanalysislibrary.ui.viewInterface;

/**
 * Interface to get selected item index to parent
 */

public interface ItemClickListener {
    void onItemClicked(int position);
}
