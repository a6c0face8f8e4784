package com.evrozo.mobile.framework.infrastructure.business;

/** Lets screen-library tests attach a view contract and resource manager the way BusinessFragment does. */
public final class PresenterHarness {
    private PresenterHarness() {
    }

    public static <VC extends BusinessFragmentContract, RM extends ResourceManager> void attach(
            BusinessPresenter<VC, RM> presenter, VC view, RM resourceManager) {
        presenter.setResourceManager(resourceManager);
        presenter.attachView(view, false);
    }
}
