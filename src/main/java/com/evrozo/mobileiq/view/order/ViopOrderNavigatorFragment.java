/*
 * Hosts the VIOP order screen as a navigator whose first child is ViopOrderFragment, and passes
 * that child the arguments this navigator was given. The static getBundle overloads build those
 * arguments, so a caller can preset the instrument, side, price and quantity.
 */
package com.evrozo.mobileiq.view.order;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

public class ViopOrderNavigatorFragment extends NavigatorFragment implements SecurityInterface {

  @Override
  public Class<? extends BaseFragment> getInitialFragment() {
    return ViopOrderFragment.class;
  }

  @Override
  public Bundle getInitialBundle() {
    // The navigator's own arguments are handed on unchanged, so a bundle built by getBundle
    // reaches ViopOrderFragment as it is.
    return getArguments();
  }

  public static Bundle getBundle(@Nullable String instrumentCode, @Nullable EnumTransactionSide side) {
    return getBundle(instrumentCode, side, null, null);
  }

  public static Bundle getBundle(@Nullable String instrumentCode, @Nullable EnumTransactionSide side, @Nullable Double price) {
    return getBundle(instrumentCode, side, price, null);
  }

    /**
     * A key is put only for a non-null value, so getBundle("X", null, 12.5, null) yields a bundle
     * holding just INITIAL_INSTRUMENT and INITIAL_PRICE. The lots value is stored under
     * INITIAL_QUANTITY.
     */
    public static Bundle getBundle(@Nullable String instrumentCode, @Nullable EnumTransactionSide side, @Nullable Double price, @Nullable Double lots) {
        Bundle bundle = new Bundle();

        if (instrumentCode != null) bundle.putString("INITIAL_INSTRUMENT", instrumentCode);
        if (side != null) bundle.putSerializable("INITIAL_SIDE", side);
        if (price != null) bundle.putDouble("INITIAL_PRICE", price);
        if (lots != null) bundle.putDouble("INITIAL_QUANTITY", lots);

        return bundle;
    }

}
