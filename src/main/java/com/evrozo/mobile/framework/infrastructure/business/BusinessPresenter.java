package com.evrozo.mobile.framework.infrastructure.business;

/**
 * Logic of a BusinessFragment. It outlives the fragment across recreation; the fragment attaches
 * and detaches its view contract and forwards pause and resume. Subclasses override the hooks.
 */
public abstract class BusinessPresenter<VC extends BusinessFragmentContract, RM extends ResourceManager> {
    private VC view;
    private RM resourceManager;
    private boolean attachedBefore;

    public VC getView() {
        return view;
    }

    /** Same as getView(); Kotlin presenters read it as tView. */
    public VC getTView() {
        return view;
    }

    /** Same as getView(). */
    public VC gettView() {
        return view;
    }

    public RM getResourceManager() {
        return resourceManager;
    }

    void setResourceManager(RM resourceManager) {
        this.resourceManager = resourceManager;
    }

    final void created(boolean recreated) {
        onRecreatedHook(recreated);
    }

    final void setView(VC view) {
        this.view = view;
    }

    final void attachView(VC view, boolean recreated) {
        this.view = view;
        boolean reAttached = attachedBefore;
        attachedBefore = true;
        onViewAttachedHook(recreated, reAttached);
        view.onViewAttached(recreated, reAttached);
    }

    final void detachView() {
        onViewDetachedHook();
        VC detached = view;
        view = null;
        if (detached != null) detached.onViewDetached();
    }

    final void resume() {
        onResume();
    }

    final void pause() {
        onPause();
    }

    final void destroy() {
        onPresenterDestroyed();
    }

    /** Each time a fragment takes this presenter; recreated is true when it was kept from before. */
    protected void onRecreatedHook(boolean recreated) {
    }

    protected void onViewAttachedHook(boolean recreated, boolean reAttached) {
    }

    protected void onViewDetachedHook() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    /** The screen is gone for good. */
    protected void onPresenterDestroyed() {
    }
}
