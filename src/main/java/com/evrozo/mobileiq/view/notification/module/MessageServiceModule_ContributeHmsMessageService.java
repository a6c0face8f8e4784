/*
 * Declares a Dagger subcomponent that injects MtxHmsMessageService and binds its factory into the
 * multibound map of AndroidInjector factories under the service's class, where dagger.android
 * finds it when the service requests injection.
 */
package com.evrozo.mobileiq.view.notification.module;

import com.evrozo.notificationlibrary.services.MtxHmsMessageService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module registers the HMS messaging service's subcomponent with the parent component.
 */
@Module(subcomponents = MessageServiceModule_ContributeHmsMessageService.MtxHmsMessageServiceSubcomponent.class)
public abstract class MessageServiceModule_ContributeHmsMessageService {
    private MessageServiceModule_ContributeHmsMessageService() {}

    /**
     * Its injector fills the service's injected members from this subcomponent and its parent's
     * bindings.
     */
    @Subcomponent
    public interface MtxHmsMessageServiceSubcomponent extends AndroidInjector<MtxHmsMessageService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MtxHmsMessageService> {}
    }

    /**
     * A second binding under the same class key in one component fails at Dagger compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(MtxHmsMessageService.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(MtxHmsMessageServiceSubcomponent.Factory factory);
}
