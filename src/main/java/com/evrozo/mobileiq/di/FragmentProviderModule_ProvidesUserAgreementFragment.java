/*
 * Connects UserAgreementFragment to Dagger Android injection, where the class-keyed map entry
 * leads to a factory whose subcomponent takes its extra bindings from UserAgreementModule.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.useragreement.UserAgreementFragment;
import com.evrozo.mobileiq.view.useragreement.UserAgreementModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesUserAgreementFragment.UserAgreementFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesUserAgreementFragment {
    private FragmentProviderModule_ProvidesUserAgreementFragment() {
    }

    /**
     * When the fragment asks to be injected, this entry is looked up and Dagger calls the
     * factory's create with that fragment instance.
     */
    @Binds
    @IntoMap
    @ClassKey(UserAgreementFragment.class)
    abstract AndroidInjector.Factory<?> bindUserAgreementFragmentFactory(UserAgreementFragmentSubcomponent.Factory builder);

    /**
     * A subcomponent inherits its parent's bindings, so UserAgreementModule's providers can depend
     * on them too.
     */
    @Subcomponent(modules = UserAgreementModule.class)
    public interface UserAgreementFragmentSubcomponent extends AndroidInjector<UserAgreementFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserAgreementFragment> {
        }
    }
}
