/*
 * Builds InAppNotificationRepository for Dagger from three dependencies: the in-app data provider,
 * the feature availability use case and the notification mapper. Each is kept as a Provider, so
 * nothing is resolved until get runs. Each get call then pulls one instance of each and forwards
 * them, in constructor order, through newInstance.
 */
package com.pelvonex.inapp.data.repository;

import com.pelvonex.inapp.data.mapper.MapInAppNotification;
import com.pelvonex.inapp.data.provider.IInAppProvider;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;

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
    "rawtypes"
})
public final class InAppNotificationRepository_Factory implements Factory<InAppNotificationRepository> {
  // Held as a Provider rather than an instance, so the data provider is looked up only when a
  // repository is actually requested.
  private final Provider<IInAppProvider> inAppProviderProvider;

  private final Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private final Provider<MapInAppNotification> mapInAppNotificationProvider;

  public InAppNotificationRepository_Factory(Provider<IInAppProvider> inAppProviderProvider, Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider, Provider<MapInAppNotification> mapInAppNotificationProvider) {
    this.inAppProviderProvider = inAppProviderProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.mapInAppNotificationProvider = mapInAppNotificationProvider;
  }

  @Override
  public InAppNotificationRepository get() {
    // The three lookups run left to right in argument order, and each get call makes a new
    // repository.
    return newInstance(inAppProviderProvider.get(), featureAvailabilityUseCaseProvider.get(), mapInAppNotificationProvider.get());
  }

  // Argument order must match the repository constructor: data provider, then feature
  // availability, then mapper.
  public static InAppNotificationRepository newInstance(IInAppProvider inAppProvider,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      MapInAppNotification mapInAppNotification) {
    return new InAppNotificationRepository(inAppProvider, featureAvailabilityUseCase, mapInAppNotification);
  }
}
