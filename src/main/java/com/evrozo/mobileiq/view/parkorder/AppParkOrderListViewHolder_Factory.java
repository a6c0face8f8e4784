/*
 * Dagger factory for the list view holder. Because the holder needs no dependencies, create always
 * returns one shared factory, and each get call builds a new holder.
 */
package com.evrozo.mobileiq.view.parkorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppParkOrderListViewHolder_Factory implements Factory<AppParkOrderListViewHolder> {
    @Override
    public AppParkOrderListViewHolder get() {
        return newInstance();
    }

    public static AppParkOrderListViewHolder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppParkOrderListViewHolder newInstance() {
        return new AppParkOrderListViewHolder();
    }

    /**
     * The JVM creates INSTANCE the first time this nested class is used, which gives one lazily
     * built factory without explicit locking.
     */
    private static final class InstanceHolder {
        private static final AppParkOrderListViewHolder_Factory INSTANCE = new AppParkOrderListViewHolder_Factory();
    }
}
