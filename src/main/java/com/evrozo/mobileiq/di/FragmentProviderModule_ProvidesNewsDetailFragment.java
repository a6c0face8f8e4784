/*
 * Registers NewsDetailFragment for injection with a module-free subcomponent. Its factory is
 * stored in the class-keyed map and used whenever that fragment class is injected.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.relatedNews.NewsDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesNewsDetailFragment.NewsDetailFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesNewsDetailFragment {

    /**
     * With no modules, any dependency of the fragment that the parent cannot supply shows up as a
     * compile error.
     */
    @Subcomponent
    public interface NewsDetailFragmentSubcomponent extends AndroidInjector<NewsDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsDetailFragment> {

        }
    }

    /**
     * The constructor is private; Dagger only reads the annotations.
     */
    private FragmentProviderModule_ProvidesNewsDetailFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(NewsDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindNewsDetailFragment(NewsDetailFragmentSubcomponent.Factory factory);
}
