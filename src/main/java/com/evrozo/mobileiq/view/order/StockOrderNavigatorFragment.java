package com.evrozo.mobileiq.view.order;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

/*
 * Sarmal mimaride Fragment navigationlarını kontrol eden fragment.
 */
public class StockOrderNavigatorFragment extends NavigatorFragment implements SecurityInterface {

    /**
     * Arayüzde navigatorFragment'ın ilk açılacağı fragment'ı belirtir.
     * Yeni bir container fragment oluşturursanız bu fonksiyonu override etmelisiniz.
     *
     * @return Üzerinde çalışılacak fragment.
     */
    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        // The navigator always opens StockOrderFragment first.
        return StockOrderFragment.class;
    }

    /**
     * Nested bir geçişte gönderilecek bundle objesine giriş yapmak için kullanılır.
     *
     * @return Nested geçişlerde gelen bundle.
     */
    @Override
    public Bundle getInitialBundle() {
        // The navigator's arguments are passed on unchanged, so keys set by getBundle reach the
        // initial fragment. The result is null if no arguments were set.
        return getArguments();
    }

    /**
     * Only the warrant flag is set. A null Boolean leaves the key out entirely.
     */
    public static Bundle getBundle(Boolean showOnlyWartants) {
        return getBundle(null, null, null, null, showOnlyWartants, null, null);
    }

    public static Bundle getBundle(@Nullable String initialInstrument, @Nullable EnumTransactionSide initialSide) {
        // Price, quantity and showOnlyWartants are passed as null, so they are left out of the bundle
        return getBundle(initialInstrument, initialSide, null, null, null, null, null);
    }

    public static Bundle getBundle(@Nullable String initialInstrument, @Nullable EnumTransactionSide initialSide, String mainOrderId, String id) {
        // Price, quantity and showOnlyWartants are passed as null, so they are left out of the bundle
        return getBundle(initialInstrument, initialSide, null, null, null, mainOrderId, id);
    }

    public static Bundle getBundle(@Nullable String initialInstrument, @Nullable EnumTransactionSide initialSide, @Nullable Double price) {
        // Quantity and showOnlyWartants are passed as null, so they are left out of the bundle
        return getBundle(initialInstrument, initialSide, price, null, null, null, null);
    }

    public static Bundle getBundle(@Nullable String initialInstrument, @Nullable EnumTransactionSide initialSide, @Nullable Double price, @Nullable Double quantitiy) {
        // ShowOnlyWartants is passed as null, so it is left out of the bundle
        return getBundle(initialInstrument, initialSide, price, quantitiy, null, null, null);
    }

    /**
     * Every parameter is optional. A null value leaves its key absent instead of storing a
     * default, so a reader can tell "not given" from 0 or false. The key strings must match the
     * ones the reader uses.
     */
    public static Bundle getBundle(@Nullable String initialInstrument, @Nullable EnumTransactionSide initialSide, @Nullable Double price, @Nullable Double quantity, @Nullable Boolean showOnlyWartants, @Nullable String mainOrderId, @Nullable String id) {
        Bundle bundle = new Bundle();
        if (initialInstrument != null) {
            bundle.putString("INITIAL_INSTRUMENT", initialInstrument);
        }
        if (initialSide != null) {
            // The enum is stored as a Serializable. It has to be read back with getSerializable
            // and cast.
            bundle.putSerializable("INITIAL_SIDE", initialSide);
        }

        if (price != null) {
            // The Double is unboxed here. A Bundle.getDouble on a missing key returns 0.0, so
            // readers should check containsKey first.
            bundle.putDouble("INITIAL_PRICE", price);
        }

        if (quantity != null) {
            bundle.putDouble("INITIAL_QUANTITY", quantity);
        }

        if (showOnlyWartants != null) {
            bundle.putBoolean("SHOW_ONLY_WARRANTS", showOnlyWartants);
        }
        if (mainOrderId != null) {
            bundle.putString("MAIN_ORDER_ID", mainOrderId);
        }

        if (id != null) {
            bundle.putString("ORDER_ID", id);
        }

        return bundle;
    }
}
