package com.evrozo.mobile.framework.ui;

/** The host of a CustomView: shows its dialogs and injects it. */
public interface ViewInterface extends GeneralInterface {
    <CV extends CustomView> void inject(CV customView);
}
