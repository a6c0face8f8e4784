/*
 * Dagger factory for TwitterView, generic over the view holder type VH so one factory shape serves
 * every holder subclass. Each get call draws a holder, a presenter contract and a date format
 * helper from their providers. It passes them to newInstance, which calls the TwitterView
 * constructor. create mirrors the factory constructor so callers can keep the type argument
 * inferred.
 */
package mobile.matriksdata.com.mtxtwitterview.view;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterView_Factory<VH extends TwitterViewHolder>
    implements Factory<TwitterView<VH>> {
  private final Provider<VH> holderProvider;

  private final Provider<TwitterViewContract.TwitterViewPresenterContract> presenterProvider;

  private final Provider<DateFormatHelper> helperProvider;

  public TwitterView_Factory(
      Provider<VH> holderProvider,
      Provider<TwitterViewContract.TwitterViewPresenterContract> presenterProvider,
      Provider<DateFormatHelper> helperProvider) {
    this.holderProvider = holderProvider;
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public TwitterView<VH> get() {
    // The argument order must match the TwitterView constructor: holder, then presenter, then date
    // helper.
    return newInstance(holderProvider.get(), presenterProvider.get(), helperProvider.get());
  }

  public static <VH extends TwitterViewHolder> TwitterView_Factory<VH> create(
      Provider<VH> holderProvider,
      Provider<TwitterViewContract.TwitterViewPresenterContract> presenterProvider,
      Provider<DateFormatHelper> helperProvider) {
    return new TwitterView_Factory<VH>(holderProvider, presenterProvider, helperProvider);
  }

  public static <VH extends TwitterViewHolder> TwitterView<VH> newInstance(
      VH vh,
      TwitterViewContract.TwitterViewPresenterContract twitterViewPresenterContract,
      DateFormatHelper dateFormatHelper) {
    return new TwitterView<VH>(vh, twitterViewPresenterContract, dateFormatHelper);
  }
}
