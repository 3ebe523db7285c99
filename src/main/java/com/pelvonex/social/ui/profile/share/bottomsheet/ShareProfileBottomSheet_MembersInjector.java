/*
 * Fills the two injected fields of ShareProfileBottomSheet, the view model factory and the alert
 * presenter factory, from their providers. The static setters write the fields directly, so those
 * fields must be visible to this package.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShareProfileBottomSheet_MembersInjector implements MembersInjector<ShareProfileBottomSheet> {
  /**
   * Held as a provider rather than a value, so the factory is resolved at injection time, not when
   * the injector is built.
   */
  private final Provider<ShareProfileBottomSheetViewModel.IShareProfileBottomSheetViewModel> shareProfileBottomSheetFactoryProvider;

  private final Provider<IAlertPresenterFactory> alertPresenterFactoryProvider;

  public ShareProfileBottomSheet_MembersInjector(
      Provider<ShareProfileBottomSheetViewModel.IShareProfileBottomSheetViewModel> shareProfileBottomSheetFactoryProvider,
      Provider<IAlertPresenterFactory> alertPresenterFactoryProvider) {
    this.shareProfileBottomSheetFactoryProvider = shareProfileBottomSheetFactoryProvider;
    this.alertPresenterFactoryProvider = alertPresenterFactoryProvider;
  }

  @Override
  public void injectMembers(ShareProfileBottomSheet instance) {
    // Resolves the view model factory first and the alert presenter factory second. Each call to
    // injectMembers fetches both again.
    injectShareProfileBottomSheetFactory(instance, shareProfileBottomSheetFactoryProvider.get());
    injectAlertPresenterFactory(instance, alertPresenterFactoryProvider.get());
  }

  /**
   * Overwrites any value already in the field.
   */
  public static void injectAlertPresenterFactory(ShareProfileBottomSheet instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  /**
   * Stores the factory the sheet uses to build its view model with share data and a link.
   */
  public static void injectShareProfileBottomSheetFactory(ShareProfileBottomSheet instance,
      ShareProfileBottomSheetViewModel.IShareProfileBottomSheetViewModel shareProfileBottomSheetFactory) {
    instance.shareProfileBottomSheetFactory = shareProfileBottomSheetFactory;
  }
}
