/*
 * Registers the injector for MTXMessagingService. The module installs a subcomponent whose factory
 * builds an AndroidInjector for that service. The Binds IntoMap method puts that factory into a
 * multibound map keyed by the service's class, where a dispatching injector looks it up by runtime
 * class.
 */
package com.evrozo.mobileiq.view.notification.module;

import com.evrozo.notificationlibrary.services.MTXMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageServiceModule_ContributeMessagingService.MTXMessagingServiceSubcomponent.class)
public abstract class MessageServiceModule_ContributeMessagingService {
    /**
     * The private constructor keeps the module from being instantiated, because Dagger only reads
     * its annotations.
     */
    private MessageServiceModule_ContributeMessagingService() {}

    @Subcomponent
    public interface MTXMessagingServiceSubcomponent extends AndroidInjector<MTXMessagingService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MTXMessagingService> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MTXMessagingService.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(MTXMessagingServiceSubcomponent.Factory factory);
}
