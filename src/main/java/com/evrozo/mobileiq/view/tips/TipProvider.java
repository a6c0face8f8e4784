/*
 * Contract that a parent fragment implements so TipsDialog can read its tips by index, name their
 * stored flags, and run work before and after each tip is shown.
 */
package com.evrozo.mobileiq.view.tips;

public interface TipProvider {
    interface ActionComplete {
        void actionComplete();
    }

    int getTipCount();

    Tip getTip(int index);

    String getBundleName();

    void tipsFinished();

    void beforeShown(int index, ActionComplete actionComplete);

    void afterShown(int index, ActionComplete actionComplete);
}
