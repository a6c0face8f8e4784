/*
 * Dagger factory that builds OrderConfirmViewHolder through its no-argument injectable
 * constructor; the factory itself is one shared instance, while each get call returns a new
 * holder.
 */
package com.evrozo.mobile.mtxtradeui.view.order.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrderConfirmViewHolder_Factory implements Factory<OrderConfirmViewHolder> {
    @Override
    public OrderConfirmViewHolder get() {
        return newInstance();
    }

    public static OrderConfirmViewHolder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderConfirmViewHolder newInstance() {
        return new OrderConfirmViewHolder();
    }

    /**
     * INSTANCE is created once, when create first touches this nested class.
     */
    private static final class InstanceHolder {
        private static final OrderConfirmViewHolder_Factory INSTANCE = new OrderConfirmViewHolder_Factory();
    }
}
