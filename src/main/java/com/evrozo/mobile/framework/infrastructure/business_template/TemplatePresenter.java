/*
 * Base presenter for the template business layer. Each lifecycle hook it overrides only forwards
 * to BusinessPresenter. A subclass that overrides one of these hooks without calling super skips
 * whatever BusinessPresenter does at that point.
 */
package com.evrozo.mobile.framework.infrastructure.business_template;

import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter;

/**
 * Uygulama iş katmanının presenter temel sınıfıdır.
 */
public abstract class TemplatePresenter<VC extends TemplateViewContract, RM extends TemplateResourceManager> extends BusinessPresenter<VC, RM> {

    @Override
    protected void onRecreatedHook(boolean isActivity) {
        super.onRecreatedHook(isActivity);
    }

    @Override
    protected void onPresenterDestroyed() {
        super.onPresenterDestroyed();
    }

    /**
     * Both flags are passed through unchanged, and nothing here tells an activity view apart from
     * a fragment view.
     */
    @Override
    protected void onViewAttachedHook(boolean firstAttach, boolean isActivity) {
        super.onViewAttachedHook(firstAttach, isActivity);
    }


    @Override
    protected void onViewDetachedHook() {
        super.onViewDetachedHook();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
