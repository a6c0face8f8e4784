/*
 * Lists the callbacks the log-send view makes to its host: opening image selection, showing
 * messages, the declaration text and its click, and the send button backgrounds.
 */
package com.belmenex.mtxlogpages.interfaces;

import android.graphics.drawable.Drawable;

public interface LogViewInterface {
    void selectedImage();

    void showMessage(String message);

    void onDeclarationClicked();

    String[] getDeclarationClickDesc();

    Drawable getSendBtnActiveDrawable();

    Drawable getSendBtnPassiveDrawable();
}
