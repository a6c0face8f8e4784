/*
 * Lets NewsMainFragment be injected. Its subcomponent adds no modules, and its factory is entered
 * into the map that dagger.android searches by the fragment's class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.news.NewsMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesNewsMainFragment.NewsMainFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesNewsMainFragment {

    /**
     * The subcomponent is a child of whichever component installs this module and inherits all of
     * that component's bindings.
     */
    @Subcomponent
    public interface NewsMainFragmentSubcomponent extends AndroidInjector<NewsMainFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsMainFragment> {

        }
    }

    private FragmentProviderModule_ProvidesNewsMainFragment() {

    }

    /**
     * Supplies the map entry value; Dagger implements the method.
     */
    @Binds
    @IntoMap
    @ClassKey(NewsMainFragment.class)
    abstract AndroidInjector.Factory<?> bindNewsMainFragment(NewsMainFragmentSubcomponent.Factory factory);
}
