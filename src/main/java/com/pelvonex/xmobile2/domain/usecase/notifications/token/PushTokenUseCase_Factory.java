/*
 * Supplies PushTokenUseCase objects to Dagger. The factory keeps a Provider for each of the five
 * constructor dependencies and resolves all of them on each get() call. get() passes the values,
 * in constructor order, to newInstance, which performs the actual construction.
 */
package com.pelvonex.xmobile2.domain.usecase.notifications.token;

import com.pelvonex.backend.firebase.info.IFirebaseDataProvider;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.notification.INotificationRepository;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.xmobile2.domain.usecase.deviceid.IGetDeviceIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty: the binding has no scope and its parameters have no
 * qualifiers. As a result, each get() returns a newly constructed PushTokenUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushTokenUseCase_Factory implements Factory<PushTokenUseCase> {
  private final Provider<INotificationRepository> notificationRepositoryProvider;

  private final Provider<IGetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private final Provider<IFirebaseDataProvider> firebaseDataProviderProvider;

  private final Provider<IFeatureAvailabilityUseCase> featureAvailabilityProvider;

  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  public PushTokenUseCase_Factory(Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<IGetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<IFirebaseDataProvider> firebaseDataProviderProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.firebaseDataProviderProvider = firebaseDataProviderProvider;
    this.featureAvailabilityProvider = featureAvailabilityProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
  }

  // Asks every provider for its value in constructor order before constructing anything. An
  // exception from one provider skips the providers after it, and no use case is created.
  @Override
  public PushTokenUseCase get() {
    return newInstance(notificationRepositoryProvider.get(), getDeviceIdUseCaseProvider.get(), firebaseDataProviderProvider.get(), featureAvailabilityProvider.get(), loginDataUseCaseProvider.get());
  }

  // Static entry point that takes resolved dependencies directly. It is useful wherever the five
  // objects are already at hand.
  public static PushTokenUseCase newInstance(INotificationRepository notificationRepository,
      IGetDeviceIdUseCase getDeviceIdUseCase, IFirebaseDataProvider firebaseDataProvider,
      IFeatureAvailabilityUseCase featureAvailability, ILoginDataUseCase loginDataUseCase) {
    return new PushTokenUseCase(notificationRepository, getDeviceIdUseCase, firebaseDataProvider, featureAvailability, loginDataUseCase);
  }
}
