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

/**
 * Each method declares an activity subcomponent. The listed modules are the extra bindings that
 * activity and its fragments get on top of AppComponent. The ActivityProviderModule_Bind* modules
 * mirror these entries one to one, so both must change together.
 */
@dagger.Module
public abstract class ActivityProviderModule {

  @ContributesAndroidInjector(modules = {MobileIqFragmentModule.class})
  abstract AkdLandscapeChildActivity akdLandscapeChildActivity();

  /**
   * BannerActivity gets no extra modules, so it sees only AppComponent bindings.
   */
  @ContributesAndroidInjector
  abstract BannerActivity bannerActivity();

  @ContributesAndroidInjector(modules = {MobileIqFragmentModule.class})
  abstract ChildActivity childActivity();

  @ContributesAndroidInjector(modules = {MobileIqFragmentModule.class})
  abstract LandscapeChildActivity landscapeChildActivity();

  /**
   * MainActivity is the only activity that also gets MainModule.
   */
  @ContributesAndroidInjector(
    modules = {
      MobileIqFragmentModule.class,
      MainModule.class,

    }
  )
  abstract MainActivity mainActivity();

  @ContributesAndroidInjector(modules = {MobileIqFragmentModule.class})
  abstract IQNotificationActivity iqNotificationActivity();

  @ContributesAndroidInjector(modules = {MobileIqFragmentModule.class})
  abstract RefreshLandscapeChildActivity refreshLandscapeChildActivity();

  @ContributesAndroidInjector(modules = {MobileIqFragmentModule.class, SecurityChildModule.class})
  abstract SecurityChildActivity securityChildActivity();

  /**
   * SplashActivity gets only SplashModule and not MobileIqFragmentModule.
   */
  @ContributesAndroidInjector(modules = {SplashModule.class})
  abstract SplashActivity splashActivity();
}
