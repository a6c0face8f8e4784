/*
 * Dagger-generated injector that fills a MyPageControlFragment's injected fields from four
 * providers. The constructor, or the create factory, stores the providers. injectMembers then
 * takes one value from each and writes it in a fixed order. The framework base class's child
 * injector goes first, then the app base class's logger and Firebase event manager, and last the
 * fragment's own settingsManager.
 */
package com.evrozo.mobileiq.view.datatable.mypage;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPageControlFragment_MembersInjector implements MembersInjector<MyPageControlFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public MyPageControlFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  // Returns a new injector over the given providers; nothing is cached between calls.
  public static MembersInjector<MyPageControlFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new MyPageControlFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(MyPageControlFragment instance) {
    // Superclass fields are written before the subclass field, following the hierarchy from the
    // framework base class down to this fragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Fully qualified because two classes share the name BaseFragment_MembersInjector: the
    // imported framework one and this one in the app's infrastructure package.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  // The annotation names the target field. The direct write works because settingsManager is
  // package-visible in the fragment and this class is in the same package.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.MyPageControlFragment.settingsManager")
  public static void injectSettingsManager(MyPageControlFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
