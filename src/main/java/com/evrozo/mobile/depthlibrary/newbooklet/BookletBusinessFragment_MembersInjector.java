/*
 * Fills the injectable fields of a BookletBusinessFragment after it has been created. Each
 * injectMembers call takes one value from each of three providers. The first two values go to the
 * BaseFragment and BusinessFragment injectors, and only numberFormatHelper is set here, so the
 * superclass fields are filled before the subclass field. The static create method and
 * injectNumberFormatHelper can be used without an instance of this class.
 */
package com.evrozo.mobile.depthlibrary.newbooklet;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The type parameters mirror those of BookletBusinessFragment, so one injector serves every
 * concrete booklet fragment; they add no checks of their own.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookletBusinessFragment_MembersInjector<RM extends BookletResourceManager, VH extends BookletBusinessViewHolder, VC extends BookletViewContract, BP extends BookletBusinessPresenter<VC, RM>, EV extends BookletEventView> implements MembersInjector<BookletBusinessFragment<RM, VH, VC, BP, EV>> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // This is a raw type, so the value it yields is passed on unchecked; the suppressed rawtypes and
  // unchecked warnings cover this field and its use.
  private final Provider businessPresenterManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public BookletBusinessFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static <RM extends BookletResourceManager, VH extends BookletBusinessViewHolder, VC extends BookletViewContract, BP extends BookletBusinessPresenter<VC, RM>, EV extends BookletEventView> MembersInjector<BookletBusinessFragment<RM, VH, VC, BP, EV>> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new BookletBusinessFragment_MembersInjector<RM, VH, VC, BP, EV>(childFragmentInjectorProvider, businessPresenterManagerProvider, numberFormatHelperProvider);
  }

  @Override
  public void injectMembers(BookletBusinessFragment<RM, VH, VC, BP, EV> instance) {
    // The order runs from the base layer down: first the BaseFragment field, then the
    // BusinessFragment field, then this class's own field. get() is called anew on each injection,
    // so whether fragments share instances depends on how each provider was bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.newbooklet.BookletBusinessFragment.numberFormatHelper")
  public static <RM extends BookletResourceManager, VH extends BookletBusinessViewHolder, VC extends BookletViewContract, BP extends BookletBusinessPresenter<VC, RM>, EV extends BookletEventView> void injectNumberFormatHelper(
      BookletBusinessFragment<RM, VH, VC, BP, EV> instance, NumberFormatHelper numberFormatHelper) {
    // Assigns the field directly, so the field must be reachable from this package, which the
    // fragment and this injector share.
    instance.numberFormatHelper = numberFormatHelper;
  }
}
