/*
 * Presenter lifecycle: attach hands the presenter a view, and detach lets it go.
 */
package com.evrozo.mobile.framework.infrastructure;

public interface PresenterContract<TView extends ViewContract> {
    void attach(TView view);

    void detach();
}
