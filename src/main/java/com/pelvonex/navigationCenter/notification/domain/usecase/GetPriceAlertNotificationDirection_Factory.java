/*
 * Builds GetPriceAlertNotificationDirection, which depends on a new-order navigation object read
 * from a provider. Callers can wrap a provider through create() and then call get(), or pass a
 * resolved navigation object to newInstance().
 */
package com.pelvonex.navigationCenter.notification.domain.usecase;

import com.pelvonex.navigationCenter.INewOrderNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPriceAlertNotificationDirection_Factory implements Factory<GetPriceAlertNotificationDirection> {
  private Provider<INewOrderNavigation> navigationProvider;

  public GetPriceAlertNotificationDirection_Factory(
      Provider<INewOrderNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  // Static alternative to the constructor; it adds no behaviour beyond wrapping the given provider
  // in a new factory.
  public static GetPriceAlertNotificationDirection_Factory create(
      Provider<INewOrderNavigation> navigationProvider) {
    return new GetPriceAlertNotificationDirection_Factory(navigationProvider);
  }

  @Override
  public GetPriceAlertNotificationDirection get() {
    // Resolves the navigation provider on each call; the result is the seventh argument to
    // GetNotificationDirectionUseCase.
    return newInstance(navigationProvider.get());
  }

  public static GetPriceAlertNotificationDirection newInstance(
      INewOrderNavigation navigation) {
    return new GetPriceAlertNotificationDirection(navigation);
  }
}
