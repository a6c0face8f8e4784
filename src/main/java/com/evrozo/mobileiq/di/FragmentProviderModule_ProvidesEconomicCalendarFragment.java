/*
 * Sets up injection for EconomicCalendarFragment. The parent component gains a child subcomponent
 * with no modules, and the subcomponent's factory is stored under the fragment's class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.news.economic.EconomicCalendarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesEconomicCalendarFragment.EconomicCalendarFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesEconomicCalendarFragment {
    private FragmentProviderModule_ProvidesEconomicCalendarFragment() {}


    /**
     * The dispatching injector looks up this entry by the fragment's class, then calls create and
     * inject on it.
     */
    @Binds
    @IntoMap
    @ClassKey(EconomicCalendarFragment.class)
    abstract AndroidInjector.Factory<?> bindEconomicCalendarFragmentFactory(EconomicCalendarFragmentSubcomponent.Factory builder);

    @Subcomponent()
    public interface EconomicCalendarFragmentSubcomponent extends AndroidInjector<EconomicCalendarFragment> {
        /**
         * Factory.create takes the fragment and binds it as an instance inside the subcomponent.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EconomicCalendarFragment> {}
    }
}
