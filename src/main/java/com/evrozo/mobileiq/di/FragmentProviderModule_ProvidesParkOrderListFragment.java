/*
 * Wires ParkOrderListFragment into injection with a subcomponent built from two modules,
 * ParkOrderListModule and ParkOrderListFragmentModule. The subcomponent's factory is filed in the
 * class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListModule;
import com.evrozo.mobileiq.view.parkorder.ParkOrderListFragment;
import com.evrozo.mobileiq.view.parkorder.ParkOrderListFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesParkOrderListFragment.ParkOrderListFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesParkOrderListFragment {

    /**
     * Both modules feed one graph, so either module may depend on the other's bindings. A type
     * bound in both of them is a duplicate binding error.
     */
    @Subcomponent(modules = {
            ParkOrderListModule.class,
            ParkOrderListFragmentModule.class
    })
    public interface ParkOrderListFragmentSubcomponent extends AndroidInjector<ParkOrderListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParkOrderListFragment> {

        }
    }

    private FragmentProviderModule_ProvidesParkOrderListFragment() {

    }

    /**
     * The entry is keyed by the fragment's class.
     */
    @Binds
    @IntoMap
    @ClassKey(ParkOrderListFragment.class)
    abstract AndroidInjector.Factory<?> bindParkOrderListFragment(ParkOrderListFragmentSubcomponent.Factory factory);
}
