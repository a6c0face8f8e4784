/*
 * Dependency-free Dagger factory for ViopModifyOrderViewHolder: create() returns one shared
 * factory, while get() builds a new view holder on every call.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.viop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViopModifyOrderViewHolder_Factory implements Factory<ViopModifyOrderViewHolder> {
    @Override
    public ViopModifyOrderViewHolder get() {
        return newInstance();
    }

    public static ViopModifyOrderViewHolder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ViopModifyOrderViewHolder newInstance() {
        return new ViopModifyOrderViewHolder();
    }

    // Lazily initialized holder: the JVM creates INSTANCE once, on the first create() call.
    private static final class InstanceHolder {
        private static final ViopModifyOrderViewHolder_Factory INSTANCE = new ViopModifyOrderViewHolder_Factory();
    }
}
