package com.evrozo.mobile.framework.infrastructure.business;

/** A screen that hosts BusinessFragments. */
public interface BusinessFragmentContainer {
    BusinessFragmentManager getBusinessFragmentManager();
}
