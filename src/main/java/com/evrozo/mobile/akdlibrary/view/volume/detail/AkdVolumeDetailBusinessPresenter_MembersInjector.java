/*
 * Fills the single injectable field of the detail presenter, its filter property, following
 * Dagger's MembersInjector contract. The constructor or create stores a provider. Each
 * injectMembers call asks that provider for a value and hands it to the static setter, which
 * writes the field directly.
 */
package com.evrozo.mobile.akdlibrary.view.volume.detail;

import com.evrozo.mobile.akdlibrary.data.property.AkdVolumeFilterProperty;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AkdVolumeDetailBusinessPresenter_MembersInjector<VC extends AkdVolumeDetailBusinessFragmentContract, RM extends AkdVolumeDetailResourceManager> implements MembersInjector<AkdVolumeDetailBusinessPresenter<VC, RM>> {
  /**
   * This provider is queried once per injectMembers call, so injecting the same presenter again
   * overwrites the field with whatever the provider returns at that moment.
   */
  private final Provider<AkdVolumeFilterProperty> akdVolumeFilterPropertyProvider;

  public AkdVolumeDetailBusinessPresenter_MembersInjector(
      Provider<AkdVolumeFilterProperty> akdVolumeFilterPropertyProvider) {
    this.akdVolumeFilterPropertyProvider = akdVolumeFilterPropertyProvider;
  }

  public static <VC extends AkdVolumeDetailBusinessFragmentContract, RM extends AkdVolumeDetailResourceManager> MembersInjector<AkdVolumeDetailBusinessPresenter<VC, RM>> create(
      Provider<AkdVolumeFilterProperty> akdVolumeFilterPropertyProvider) {
    return new AkdVolumeDetailBusinessPresenter_MembersInjector<VC, RM>(
        akdVolumeFilterPropertyProvider);
  }

  @Override
  public void injectMembers(AkdVolumeDetailBusinessPresenter<VC, RM> instance) {
    injectAkdVolumeFilterProperty(instance, akdVolumeFilterPropertyProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.detail.AkdVolumeDetailBusinessPresenter.akdVolumeFilterProperty")
  public static <VC extends AkdVolumeDetailBusinessFragmentContract, RM extends AkdVolumeDetailResourceManager> void injectAkdVolumeFilterProperty(
      AkdVolumeDetailBusinessPresenter<VC, RM> instance,
      AkdVolumeFilterProperty akdVolumeFilterProperty) {
    // There is no null check here: a null value is stored as is, and a null instance throws
    // NullPointerException on this write.
    instance.akdVolumeFilterProperty = akdVolumeFilterProperty;
  }
}
