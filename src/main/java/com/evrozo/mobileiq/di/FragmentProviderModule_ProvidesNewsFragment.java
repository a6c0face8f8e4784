/*
 * Ties NewsFragment to a module-free subcomponent and puts that subcomponent's factory in the
 * class-keyed injector map, so injection resolves NewsFragment's dependencies from the parent
 * component.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.news.NewsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesNewsFragment.NewsFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesNewsFragment {

    @Subcomponent
    public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsFragment> {

        }
    }

    private FragmentProviderModule_ProvidesNewsFragment() {

    }

    /**
     * The entry key is exactly NewsFragment.class, so subclasses need their own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NewsFragment.class)
    abstract AndroidInjector.Factory<?> bindNewsFragment(NewsFragmentSubcomponent.Factory factory);
}
