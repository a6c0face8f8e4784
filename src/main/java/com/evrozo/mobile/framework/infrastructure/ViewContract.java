package com.evrozo.mobile.framework.infrastructure;

/** Marker for views a PresenterContract attaches to. */
public interface ViewContract {
}
