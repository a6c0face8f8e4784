/*
 * Dagger factory for StockModifyOrderViewHolder, which needs no dependencies. One shared factory
 * instance is enough, while get() still builds a new view holder on each call.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.stock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StockModifyOrderViewHolder_Factory implements Factory<StockModifyOrderViewHolder> {
    @Override
    public StockModifyOrderViewHolder get() {
        return newInstance();
    }

    public static StockModifyOrderViewHolder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StockModifyOrderViewHolder newInstance() {
        return new StockModifyOrderViewHolder();
    }

    // Holder-class idiom: INSTANCE is created when create() first touches this class, and JVM
    // class initialization makes that happen once.
    private static final class InstanceHolder {
        private static final StockModifyOrderViewHolder_Factory INSTANCE = new StockModifyOrderViewHolder_Factory();
    }
}
