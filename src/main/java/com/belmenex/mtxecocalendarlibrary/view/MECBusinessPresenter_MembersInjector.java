/*
 * Dagger members injector that fills the six dependency fields of an MECBusinessPresenter after
 * the presenter already exists. The instance stores one provider per field. injectMembers asks
 * each provider for a value and writes it through a static inject method that assigns the field
 * directly, so the target fields must stay non-private and visible from this package. The static
 * inject methods can also be called one at a time to set a single field without touching the
 * others.
 */
package com.belmenex.mtxecocalendarlibrary.view;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.mtxecocalendarlibrary.data.properties.MECCacheProperty;
import com.belmenex.mtxecocalendarlibrary.domain.manager.MECDateManager;
import com.belmenex.mtxecocalendarlibrary.domain.services.pipline.MECDataServicePipeline;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Generic over the presenter's view contract and resource manager types, so one injector class
 * serves every parameterization of MECBusinessPresenter. The type parameters do not change which
 * providers are used.
 */
public final class MECBusinessPresenter_MembersInjector<VC extends MECViewContract, RM extends MECResourceManager> implements MembersInjector<MECBusinessPresenter<VC, RM>> {

    private final Provider<MECCacheProperty> cacheePropertyProvider;

    private final Provider<MECDateManager> dateManagerProvider;

    private final Provider<MECDataServicePipeline> dataServicePipelineProvider;

    private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

    private final Provider<DumrulManager> dumrulManagerProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers, so building the injector resolves nothing. Each later
     * injectMembers call asks every provider once.
     */
    public MECBusinessPresenter_MembersInjector(Provider<MECCacheProperty> cacheePropertyProvider,
                                                Provider<MECDateManager> dateManagerProvider,
                                                Provider<MECDataServicePipeline> dataServicePipelineProvider,
                                                Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
                                                Provider<DumrulManager> dumrulManagerProvider,
                                                Provider<AppManager> appManagerProvider) {

        this.cacheePropertyProvider = cacheePropertyProvider;
        this.dateManagerProvider = dateManagerProvider;
        this.dataServicePipelineProvider = dataServicePipelineProvider;
        this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
        this.dumrulManagerProvider = dumrulManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Takes its parameters in the same order as the constructor. The return type is the
     * MembersInjector interface, so callers see only injectMembers.
     */
    public static <VC extends MECViewContract, RM extends MECResourceManager> MembersInjector<MECBusinessPresenter<VC, RM>> create(
            Provider<MECCacheProperty> cacheePropertyProvider,
            Provider<MECDateManager> dateManagerProvider,
            Provider<MECDataServicePipeline> dataServicePipelineProvider,
            Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
            Provider<DumrulManager> dumrulManagerProvider,
            Provider<AppManager> appManagerProvider) {

        return new MECBusinessPresenter_MembersInjector<>(cacheePropertyProvider,
                dateManagerProvider,
                dataServicePipelineProvider,
                selectedLanguagePropertyProvider,
                dumrulManagerProvider,
                appManagerProvider);
    }

    /**
     * Assigns the field directly with no null check, so a null passed by the caller is stored as
     * it is.
     */
    @InjectedFieldSignature("com.belmenex.mtxecocalendarlibrary.view.MECBusinessPresenter.appManager")
    public static <VC extends MECViewContract, RM extends MECResourceManager> void injectAppManager(
            MECBusinessPresenter<VC, RM> instance, AppManager appManager) {

        instance.appManager = appManager;
    }

    /**
     * The InjectedFieldSignature string names the exact target field. If cacheProperty is renamed
     * in MECBusinessPresenter, this string and the assignment below must change together.
     */
    @InjectedFieldSignature("com.belmenex.mtxecocalendarlibrary.view.MECBusinessPresenter.cacheProperty")
    public static <VC extends MECViewContract, RM extends MECResourceManager> void injectCacheProperty(
            MECBusinessPresenter<VC, RM> instance, MECCacheProperty cacheProperty) {

        instance.cacheProperty = cacheProperty;
    }

    @InjectedFieldSignature("com.belmenex.mtxecocalendarlibrary.view.MECBusinessPresenter.dumrulManager")
    public static <VC extends MECViewContract, RM extends MECResourceManager> void injectDumrulManager(
            MECBusinessPresenter<VC, RM> instance, DumrulManager dumrulManager) {

        instance.dumrulManager = dumrulManager;
    }

    @InjectedFieldSignature("com.belmenex.mtxecocalendarlibrary.view.MECBusinessPresenter.mecDataServicePipeline")
    public static <VC extends MECViewContract, RM extends MECResourceManager> void injectMecDataServicePipeline(
            MECBusinessPresenter<VC, RM> instance, MECDataServicePipeline mecDataServicePipeline) {

        instance.mecDataServicePipeline = mecDataServicePipeline;
    }

    @InjectedFieldSignature("com.belmenex.mtxecocalendarlibrary.view.MECBusinessPresenter.mecDateManager")
    public static <VC extends MECViewContract, RM extends MECResourceManager> void injectMecDateManager(
            MECBusinessPresenter<VC, RM> instance, MECDateManager mecDateManager) {

        instance.mecDateManager = mecDateManager;
    }

    @InjectedFieldSignature("com.belmenex.mtxecocalendarlibrary.view.MECBusinessPresenter.selectedLanguageProperty")
    public static <VC extends MECViewContract, RM extends MECResourceManager> void injectSelectedLanguageProperty(
            MECBusinessPresenter<VC, RM> instance, SelectedLanguageProperty selectedLanguageProperty) {

        instance.selectedLanguageProperty = selectedLanguageProperty;
    }

    /**
     * Every call resolves all six providers again, so calling it twice on the same presenter
     * replaces each field with whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(MECBusinessPresenter<VC, RM> instance) {

        // Fields are set in a fixed order, cache property first and app manager last. If a
        // provider throws, the fields before it are already replaced, while the fields after it
        // keep their previous values.
        injectCacheProperty(instance, cacheePropertyProvider.get());
        injectMecDateManager(instance, dateManagerProvider.get());
        injectMecDataServicePipeline(instance, dataServicePipelineProvider.get());
        injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
        injectDumrulManager(instance, dumrulManagerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }
}
