/*
 * Adds NewsDetailBusinessFragmentImp to the class-keyed injector map. The subcomponent has no
 * modules of its own, so injecting the fragment only reuses bindings the parent component already
 * offers.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.news.newsdetail.NewsDetailBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesNewsDetailBusinessFragmentImp.NewsDetailBusinessFragmentImpSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesNewsDetailBusinessFragmentImp {

    @Subcomponent
    public interface NewsDetailBusinessFragmentImpSubcomponent extends AndroidInjector<NewsDetailBusinessFragmentImp> {

        /**
         * AndroidInjector.Factory supplies create(instance), which binds the fragment into the new
         * subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsDetailBusinessFragmentImp> {

        }
    }

    private FragmentProviderModule_ProvidesNewsDetailBusinessFragmentImp() {

    }

    /**
     * Exposes the typed factory as the wildcard value type the map requires.
     */
    @Binds
    @IntoMap
    @ClassKey(NewsDetailBusinessFragmentImp.class)
    abstract AndroidInjector.Factory<?> bindNewsDetailBusinessFragmentImp(NewsDetailBusinessFragmentImpSubcomponent.Factory factory);
}
