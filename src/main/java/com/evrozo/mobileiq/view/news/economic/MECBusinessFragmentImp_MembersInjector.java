/*
 * Fills the injected fields of MECBusinessFragmentImp for Dagger. It holds one Provider per
 * dependency. injectMembers first fills the base-class fields through the base fragment and
 * business fragment injectors, then fills this class's three fields through its static setters.
 * The static setters can also be called on their own for a single field.
 */
package com.evrozo.mobileiq.view.news.economic;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.mtxecocalendarlibrary.domain.manager.MECDateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
  public final class MECBusinessFragmentImp_MembersInjector implements MembersInjector<MECBusinessFragmentImp> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Raw Provider with no type argument. Its value goes unchecked to the business fragment
   * injector.
   */
  private final Provider businessPresenterManagerProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<MECDateManager> mecDateManagerProvider;

  public MECBusinessFragmentImp_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider, Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<MECDateManager> mecDateManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.mecDateManagerProvider = mecDateManagerProvider;
  }

  /**
   * Static factory that takes the same five providers as the constructor.
   */
  public static MembersInjector<MECBusinessFragmentImp> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider, Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<MECDateManager> mecDateManagerProvider) {
    return new MECBusinessFragmentImp_MembersInjector(childFragmentInjectorProvider, businessPresenterManagerProvider, dateFormatHelperProvider, selectedLanguagePropertyProvider, mecDateManagerProvider);
  }

  @Override
  public void injectMembers(MECBusinessFragmentImp instance) {
    // Base-class fields are filled before subclass fields. Each provider's get() is called once
    // per injection, and whether it returns a shared instance depends on the binding.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
    injectMecDateManager(instance, mecDateManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The setter assigns the package-private
   * field directly, so it must live in the same package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.news.economic.MECBusinessFragmentImp.dateFormatHelper")
  public static void injectDateFormatHelper(MECBusinessFragmentImp instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.news.economic.MECBusinessFragmentImp.selectedLanguageProperty")
  public static void injectSelectedLanguageProperty(MECBusinessFragmentImp instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.news.economic.MECBusinessFragmentImp.mecDateManager")
  public static void injectMecDateManager(MECBusinessFragmentImp instance,
      MECDateManager mecDateManager) {
    instance.mecDateManager = mecDateManager;
  }
}
