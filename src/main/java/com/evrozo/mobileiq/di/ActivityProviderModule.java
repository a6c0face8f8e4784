/*
 * Declares an injector subcomponent for each listed activity, keyed by that activity's class. The
 * modules given on each method become that subcomponent's modules, so FragmentProviderModule's
 * bindings are visible in every activity here except BannerActivity and SplashActivity.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.AkdLandscapeChildActivity;
import com.evrozo.mobileiq.view.ChildActivity;
import com.evrozo.mobileiq.view.LandscapeChildActivity;
import com.evrozo.mobileiq.view.RefreshLandscapeChildActivity;
import com.evrozo.mobileiq.view.banner.BannerActivity;
import com.evrozo.mobileiq.view.main.MainActivity;
import com.evrozo.mobileiq.view.main.MainModule;
import com.evrozo.mobileiq.view.notification.IQNotificationActivity;
import com.evrozo.mobileiq.view.security.SecurityChildActivity;
import com.evrozo.mobileiq.view.security.SecurityChildModule;
import com.evrozo.mobileiq.view.splash.SplashActivity;
import com.evrozo.mobileiq.view.splash.SplashModule;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ActivityProviderModule {

  @ContributesAndroidInjector(modules = {FragmentProviderModule.class})
  abstract AkdLandscapeChildActivity bindAkdLandscapeChildActivity();

  /**
   * With no modules, BannerActivity's subcomponent sees only what the parent graph offers.
   */
  @ContributesAndroidInjector
  abstract BannerActivity bindBannerActivity();

  @ContributesAndroidInjector(modules = {FragmentProviderModule.class})
  abstract ChildActivity bindChildActivity();

  @ContributesAndroidInjector(modules = {FragmentProviderModule.class})
  abstract LandscapeChildActivity bindLandscapeChildActivity();

  /**
   * MainActivity alone adds MainModule, so bindings meant only for MainActivity belong there
   * rather than in FragmentProviderModule.
   */
  @ContributesAndroidInjector(
    modules = {
      FragmentProviderModule.class,
      MainModule.class,

    }
  )
  abstract MainActivity bindMainActivity();

  @ContributesAndroidInjector(modules = {FragmentProviderModule.class})
  abstract IQNotificationActivity bindNotificationActivity();

  @ContributesAndroidInjector(modules = {FragmentProviderModule.class})
  abstract RefreshLandscapeChildActivity bindRefreshLandscapeChildActivity();

  /**
   * Adding or removing a module here changes what SecurityChildActivity and its fragments can have
   * injected.
   */
  @ContributesAndroidInjector(modules = {FragmentProviderModule.class, SecurityChildModule.class})
  abstract SecurityChildActivity bindSecurityChildActivity();

  /**
   * SplashActivity gets only SplashModule and not FragmentProviderModule.
   */
  @ContributesAndroidInjector(modules = {SplashModule.class})
  abstract SplashActivity bindSplashActivity();
}
