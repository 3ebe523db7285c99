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
  private Provider<IInAppProvider> inAppProviderProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<MapInAppNotification> mapInAppNotificationProvider;

  // Each call resolves all three providers and builds a fresh repository. Nothing is cached here.
  @Override
  public InAppNotificationRepository get() {
    return newInstance(inAppProviderProvider.get(), featureAvailabilityUseCaseProvider.get(), mapInAppNotificationProvider.get());
  }

  // Argument order must match the InAppNotificationRepository constructor. All three types differ,
  // so a swapped argument fails at compile time.
  public static InAppNotificationRepository newInstance(IInAppProvider inAppProvider,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      MapInAppNotification mapInAppNotification) {
    return new InAppNotificationRepository(inAppProvider, featureAvailabilityUseCase, mapInAppNotification);
  }
}
