/*
 * Maps a code string to the text shown for it.
 */
package com.belmenex.swapanalysislibrary.ui.viewInterface;

public interface MemberCodeConverter {
    String convertCodeToDisplayName(String code);
}
