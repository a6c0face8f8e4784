/*
 * Makes LanguageSelectionFragment injectable. A child subcomponent built from
 * LanguageSelectionModule is declared on the installing component, and its factory is stored in
 * the class-keyed map that injection searches by the fragment's class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.language.LanguageSelectionFragment;
import com.evrozo.mobileiq.view.language.LanguageSelectionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesLanguageSelectionFragment {

    @Subcomponent(modules = LanguageSelectionModule.class)
    public interface LanguageSelectionFragmentSubcomponent extends AndroidInjector<LanguageSelectionFragment> {

        /**
         * create(fragment) builds a fresh subcomponent bound to that fragment instance; calling
         * inject on it then fills the fragment's dependencies.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageSelectionFragment> {

        }
    }

    /**
     * Private because the only member is an abstract binding and nothing instantiates the class.
     */
    private FragmentProviderModule_ProvidesLanguageSelectionFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(LanguageSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindLanguageSelectionFragment(LanguageSelectionFragmentSubcomponent.Factory factory);
}
