/*
 * Makes OrderNavigatorFragment injectable. A subcomponent with no modules is declared under the
 * installing component, and its factory is added to the class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.orderList.OrderNavigatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesOrderControllerNavigatorFragment.OrderNavigatorFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesOrderControllerNavigatorFragment {

    /**
     * Injecting the fragment resolves all of its dependencies from the parent component.
     */
    @Subcomponent
    public interface OrderNavigatorFragmentSubcomponent extends AndroidInjector<OrderNavigatorFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderNavigatorFragment> {

        }
    }

    private FragmentProviderModule_ProvidesOrderControllerNavigatorFragment() {

    }

    /**
     * Keyed by OrderNavigatorFragment.class; the method is abstract and Dagger supplies the
     * binding.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindOrderNavigatorFragment(OrderNavigatorFragmentSubcomponent.Factory factory);
}
