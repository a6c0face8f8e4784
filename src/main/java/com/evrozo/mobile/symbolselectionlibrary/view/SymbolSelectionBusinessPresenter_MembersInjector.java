/*
 * Fills the injectable fields of an existing SymbolSelectionBusinessPresenter rather than
 * constructing it. The injector stores six providers, and injectMembers pulls one value from each
 * and hands it to a static inject method that writes the matching presenter field. The static
 * methods can also be called one at a time, which lets a caller set a single field without the
 * providers. Because fields are assigned directly, the presenter fields must stay visible to this
 * package.
 */
package com.evrozo.mobile.symbolselectionlibrary.view;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.symbolselectionlibrary.data.property.PrevSymbolsProperty;
import com.evrozo.mobile.symbolselectionlibrary.interactions.GetSymbolCategoryInteraction;
import com.evrozo.mobile.symbolselectionlibrary.interactions.GetSymbolListInteraction;
import com.evrozo.mobile.symbolselectionlibrary.interactions.RefreshSymbolListInteraction;
import com.belmenex.dumrul.DumrulManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The VC and RM type parameters only carry the presenter's own type arguments through; none of the
 * injected values depend on them, so one injector shape serves every presenter parameterization.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SymbolSelectionBusinessPresenter_MembersInjector<VC extends SymbolSelectionViewContract, RM extends SymbolSelectionResourceManager> implements MembersInjector<SymbolSelectionBusinessPresenter<VC, RM>> {
  private final Provider<GetSymbolListInteraction> getSymbolListInteractionProvider;

  private final Provider<GetSymbolCategoryInteraction> getSymbolCategoryInteractionProvider;

  private final Provider<PrevSymbolsProperty> prevSymbolsPropertyProvider;

  private final Provider<DBStorage> dbStorageProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<RefreshSymbolListInteraction> refreshSymbolListInteractionProvider;

  // Provider order here must match the order used by create and by the field writes in
  // injectMembers.
  public SymbolSelectionBusinessPresenter_MembersInjector(
      Provider<GetSymbolListInteraction> getSymbolListInteractionProvider,
      Provider<GetSymbolCategoryInteraction> getSymbolCategoryInteractionProvider,
      Provider<PrevSymbolsProperty> prevSymbolsPropertyProvider,
      Provider<DBStorage> dbStorageProvider, Provider<DumrulManager> dumrulManagerProvider,
      Provider<RefreshSymbolListInteraction> refreshSymbolListInteractionProvider) {
    this.getSymbolListInteractionProvider = getSymbolListInteractionProvider;
    this.getSymbolCategoryInteractionProvider = getSymbolCategoryInteractionProvider;
    this.prevSymbolsPropertyProvider = prevSymbolsPropertyProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.refreshSymbolListInteractionProvider = refreshSymbolListInteractionProvider;
  }

  // Static and generic so callers get VC and RM inferred from the target type; it only wraps the
  // providers and resolves nothing until injectMembers runs.
  public static <VC extends SymbolSelectionViewContract, RM extends SymbolSelectionResourceManager> MembersInjector<SymbolSelectionBusinessPresenter<VC, RM>> create(
      Provider<GetSymbolListInteraction> getSymbolListInteractionProvider,
      Provider<GetSymbolCategoryInteraction> getSymbolCategoryInteractionProvider,
      Provider<PrevSymbolsProperty> prevSymbolsPropertyProvider,
      Provider<DBStorage> dbStorageProvider, Provider<DumrulManager> dumrulManagerProvider,
      Provider<RefreshSymbolListInteraction> refreshSymbolListInteractionProvider) {
    return new SymbolSelectionBusinessPresenter_MembersInjector<>(getSymbolListInteractionProvider, getSymbolCategoryInteractionProvider, prevSymbolsPropertyProvider, dbStorageProvider, dumrulManagerProvider, refreshSymbolListInteractionProvider);
  }

  // The presenter must already exist; until this runs, its six fields keep whatever values the
  // presenter gave them. Each call asks every provider again, so injecting twice may replace
  // fields with different instances depending on how the providers are bound.
  @Override
  public void injectMembers(SymbolSelectionBusinessPresenter<VC, RM> instance) {
    // Fields are written in a fixed order: symbol list interaction, category interaction,
    // previous-symbols property, storage, DumrulManager, refresh interaction. If a provider
    // throws, the fields written before it stay set and the later ones are left untouched.
    injectSymbolListInteraction(instance, getSymbolListInteractionProvider.get());
    injectSymbolCategoryInteraction(instance, getSymbolCategoryInteractionProvider.get());
    injectPrevSymbolsProperty(instance, prevSymbolsPropertyProvider.get());
    injectDbStorage(instance, dbStorageProvider.get());
    injectDumrulManager(instance, dumrulManagerProvider.get());
    injectRefreshSymbolListInteraction(instance, refreshSymbolListInteractionProvider.get());
  }

  // The annotation string names the presenter field this method assigns; the assignment itself has
  // no checks, so a null argument is stored as null.
  @InjectedFieldSignature("com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionBusinessPresenter.symbolListInteraction")
  public static <VC extends SymbolSelectionViewContract, RM extends SymbolSelectionResourceManager> void injectSymbolListInteraction(
      SymbolSelectionBusinessPresenter<VC, RM> instance,
      GetSymbolListInteraction symbolListInteraction) {
    instance.symbolListInteraction = symbolListInteraction;
  }

  // Writes the category interaction field; like the other inject methods it overwrites any earlier
  // value.
  @InjectedFieldSignature("com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionBusinessPresenter.symbolCategoryInteraction")
  public static <VC extends SymbolSelectionViewContract, RM extends SymbolSelectionResourceManager> void injectSymbolCategoryInteraction(
      SymbolSelectionBusinessPresenter<VC, RM> instance,
      GetSymbolCategoryInteraction symbolCategoryInteraction) {
    instance.symbolCategoryInteraction = symbolCategoryInteraction;
  }

  // Sets the previous-symbols property, which the factory for that type builds from storage and
  // symbol managers.
  @InjectedFieldSignature("com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionBusinessPresenter.prevSymbolsProperty")
  public static <VC extends SymbolSelectionViewContract, RM extends SymbolSelectionResourceManager> void injectPrevSymbolsProperty(
      SymbolSelectionBusinessPresenter<VC, RM> instance, PrevSymbolsProperty prevSymbolsProperty) {
    instance.prevSymbolsProperty = prevSymbolsProperty;
  }

  // Sets the presenter's DBStorage; the refresh interaction receives a DBStorage of its own
  // through its factory, and whether both are the same object depends on how that type is bound.
  @InjectedFieldSignature("com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionBusinessPresenter.dbStorage")
  public static <VC extends SymbolSelectionViewContract, RM extends SymbolSelectionResourceManager> void injectDbStorage(
      SymbolSelectionBusinessPresenter<VC, RM> instance, DBStorage dbStorage) {
    instance.dbStorage = dbStorage;
  }

  // Sets the presenter's DumrulManager; the refresh interaction also takes one through its own
  // factory.
  @InjectedFieldSignature("com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionBusinessPresenter.dumrulManager")
  public static <VC extends SymbolSelectionViewContract, RM extends SymbolSelectionResourceManager> void injectDumrulManager(
      SymbolSelectionBusinessPresenter<VC, RM> instance, DumrulManager dumrulManager) {
    instance.dumrulManager = dumrulManager;
  }

  // Last field written by injectMembers; it is set after storage and DumrulManager but does not
  // read them.
  @InjectedFieldSignature("com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionBusinessPresenter.refreshSymbolListInteraction")
  public static <VC extends SymbolSelectionViewContract, RM extends SymbolSelectionResourceManager> void injectRefreshSymbolListInteraction(
      SymbolSelectionBusinessPresenter<VC, RM> instance,
      RefreshSymbolListInteraction refreshSymbolListInteraction) {
    instance.refreshSymbolListInteraction = refreshSymbolListInteraction;
  }
}
