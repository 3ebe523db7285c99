/*
 * Supplies TopBannerUseCase objects to Dagger: get() reads each of the three providers once and
 * passes the values to newInstance(), which calls the use case constructor in that order. Every
 * get() returns a new use case. The empty scope metadata marks the binding as unscoped.
 */
package com.pelvonex.topBanner.domain.usecase;

import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider;
import com.pelvonex.globalAlert.IGlobalAlertInternalUseCase;
import com.pelvonex.localizations.IStringFormatter;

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
public final class TopBannerUseCase_Factory implements Factory<TopBannerUseCase> {
  private Provider<IGlobalAlertInternalUseCase> globalAlertUseCaseProvider;

  private Provider<IXAPIConnectionStateDataProvider> connectionStateProviderProvider;

  private Provider<IStringFormatter> formatterProvider;

  @Override
  public TopBannerUseCase get() {
    return newInstance(globalAlertUseCaseProvider.get(), connectionStateProviderProvider.get(), formatterProvider.get());
  }

  // Static, so the use case can be built from three ready dependencies without providers.
  public static TopBannerUseCase newInstance(
      IGlobalAlertInternalUseCase globalAlertUseCase,
      IXAPIConnectionStateDataProvider connectionStateProvider, IStringFormatter formatter) {
    return new TopBannerUseCase(globalAlertUseCase, connectionStateProvider, formatter);
  }
}
