/*
 * Registers an injector factory for NotificationListFragment in the class-keyed map that
 * dagger.android consults when a fragment asks to be injected. The map entry resolves to the
 * nested subcomponent's Factory, and that subcomponent adds NotificationListViewModule to the
 * bindings available to the fragment.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.notification.list.NotificationListFragment;
import com.evrozo.notificationlibrary.di.NotificationListViewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_BindNotificationListFragment.NotificationListFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_BindNotificationListFragment {
    /**
     * The private constructor stops instantiation; only the abstract binding declaration is used.
     */
    private FragmentProviderModule_BindNotificationListFragment() {}

    /**
     * This module declaration provides the {@link dagger.android.AndroidInjector.Factory} binding to the
     * framework via a {@link dagger.multibindings.IntoMap} {@link dagger.multibindings.ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationListFragment.class)
    abstract AndroidInjector.Factory<?> bindNotificationListFragment(NotificationListFragmentSubcomponent.Factory builder);
    /**
     * No scope annotation is applied, so this subcomponent does not hold scoped instances across
     * one fragment's injection points.
     */
    @Subcomponent(
            modules = NotificationListViewModule.class
    )
    public interface NotificationListFragmentSubcomponent extends
        AndroidInjector<NotificationListFragment> {
        /**
         * The map entry above resolves to this Factory; calling create with a fragment builds a
         * fresh subcomponent that injects that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationListFragment> {}
    }
}
