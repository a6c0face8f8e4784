/*
 * Declares the injector for NewsViewBusinessFragmentImp. A subcomponent without modules has its
 * factory put into the class-keyed map, so injecting the fragment draws only on the parent
 * component's bindings.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.news.newsview.NewsViewBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesNewsViewBusinessFragmentImp.NewsViewBusinessFragmentImpSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesNewsViewBusinessFragmentImp {

    @Subcomponent
    public interface NewsViewBusinessFragmentImpSubcomponent extends AndroidInjector<NewsViewBusinessFragmentImp> {

        /**
         * create(fragment) returns the subcomponent, and calling inject on it populates the
         * fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsViewBusinessFragmentImp> {

        }
    }

    private FragmentProviderModule_ProvidesNewsViewBusinessFragmentImp() {

    }

    /**
     * Duplicate ClassKey entries in the same map make the build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(NewsViewBusinessFragmentImp.class)
    abstract AndroidInjector.Factory<?> bindNewsViewBusinessFragmentImp(NewsViewBusinessFragmentImpSubcomponent.Factory factory);
}
