/*
 * Registers an injector for BookletBusinessFragmentImpl by declaring a module-free subcomponent
 * and binding its factory into the map keyed by that class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.booklet.BookletBusinessFragmentImpl;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvideBookletBusinessFragmentImp.BookletBusinessFragmentImplSubcomponent.class)
public abstract class FragmentProviderModule_ProvideBookletBusinessFragmentImp {
    /**
     * This module is not instantiable; Dagger reads only its abstract declarations.
     */
    private FragmentProviderModule_ProvideBookletBusinessFragmentImp() {}

    /**
     * Only one installed module may contribute the BookletBusinessFragmentImpl key, because a
     * second would be rejected as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(BookletBusinessFragmentImpl.class)
    abstract AndroidInjector.Factory<?> bindBookletBusinessFragmentImplFactory(BookletBusinessFragmentImplSubcomponent.Factory builder);

    @Subcomponent
    public interface BookletBusinessFragmentImplSubcomponent extends AndroidInjector<BookletBusinessFragmentImpl> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookletBusinessFragmentImpl> {}
    }
}
