/*
 * Callback handed one InteractionResult, which carries either an output or a failure.
 */
package com.evrozo.mobile.framework.domain;

public interface InteractionResultListener<T> {
    void onResult(InteractionResult<T> interactionResult);
}
