/*
 * Registers ParkOrderNavigatorFragment with dagger.android. A module-free subcomponent is attached
 * to the installing component, and its factory is mapped under the fragment's class for lookup at
 * injection time.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.parkorder.ParkOrderNavigatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesParkOrderNavigatorFragment.ParkOrderNavigatorFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesParkOrderNavigatorFragment {

    /**
     * The subcomponent contributes no bindings, so the fragment's dependencies come from the
     * parent.
     */
    @Subcomponent
    public interface ParkOrderNavigatorFragmentSubcomponent extends AndroidInjector<ParkOrderNavigatorFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParkOrderNavigatorFragment> {

        }
    }

    private FragmentProviderModule_ProvidesParkOrderNavigatorFragment() {

    }

    /**
     * Removing this entry makes injecting the fragment throw at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ParkOrderNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindParkOrderNavigatorFragment(ParkOrderNavigatorFragmentSubcomponent.Factory factory);
}
