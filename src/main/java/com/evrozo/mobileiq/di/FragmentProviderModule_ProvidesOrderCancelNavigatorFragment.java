/*
 * Registers OrderCancelNavigatorFragment for injection. A module-free subcomponent is attached to
 * the installing component, and its factory is added to the map keyed by fragment class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.order.OrderCancelNavigatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesOrderCancelNavigatorFragment.OrderCancelNavigatorFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesOrderCancelNavigatorFragment {

    /**
     * The subcomponent has no bindings of its own, so the parent graph serves every dependency the
     * fragment asks for.
     */
    @Subcomponent
    public interface OrderCancelNavigatorFragmentSubcomponent extends AndroidInjector<OrderCancelNavigatorFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderCancelNavigatorFragment> {

        }
    }

    private FragmentProviderModule_ProvidesOrderCancelNavigatorFragment() {

    }

    /**
     * The map only holds this entry if the module is installed in the component that performs the
     * injection.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderCancelNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindOrderCancelNavigatorFragment(OrderCancelNavigatorFragmentSubcomponent.Factory factory);
}
