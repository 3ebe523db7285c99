/*
 * Builds DeeplinkNotificationRedirectUseCase objects from four providers: login data, deeplink
 * handling, notification handling and unlock management. The constructor stores the providers
 * without calling them, so no dependency is created until get() runs. get() resolves all four and
 * passes them to newInstance, which forwards them in the same order to the use case constructor.
 */
package com.pelvonex.xmobile2.navigation;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.navigationCenter.IDeeplinkHandlerUseCase;
import com.pelvonex.navigationCenter.INotificationHandlerUseCase;
import com.pelvonex.unlock.domain.usecase.IUnlockManagerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkNotificationRedirectUseCase_Factory implements Factory<DeeplinkNotificationRedirectUseCase> {
  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<IDeeplinkHandlerUseCase> deeplinkHandlerUseCaseProvider;

  private final Provider<INotificationHandlerUseCase> notificationHandlerUseCaseProvider;

  private final Provider<IUnlockManagerUseCase> unlockManagerUseCaseProvider;

  public DeeplinkNotificationRedirectUseCase_Factory(
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IDeeplinkHandlerUseCase> deeplinkHandlerUseCaseProvider,
      Provider<INotificationHandlerUseCase> notificationHandlerUseCaseProvider,
      Provider<IUnlockManagerUseCase> unlockManagerUseCaseProvider) {
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.deeplinkHandlerUseCaseProvider = deeplinkHandlerUseCaseProvider;
    this.notificationHandlerUseCaseProvider = notificationHandlerUseCaseProvider;
    this.unlockManagerUseCaseProvider = unlockManagerUseCaseProvider;
  }

  @Override
  public DeeplinkNotificationRedirectUseCase get() {
    // The four providers are asked left to right on every call, so each call can receive different
    // dependency objects and always yields a new use case.
    return newInstance(loginDataUseCaseProvider.get(), deeplinkHandlerUseCaseProvider.get(), notificationHandlerUseCaseProvider.get(), unlockManagerUseCaseProvider.get());
  }

  /**
   * This static entry point skips the providers. Callers must pass the four dependencies in
   * exactly this order, which matches the constructor.
   */
  public static DeeplinkNotificationRedirectUseCase newInstance(ILoginDataUseCase loginDataUseCase,
      IDeeplinkHandlerUseCase deeplinkHandlerUseCase,
      INotificationHandlerUseCase notificationHandlerUseCase,
      IUnlockManagerUseCase unlockManagerUseCase) {
    return new DeeplinkNotificationRedirectUseCase(loginDataUseCase, deeplinkHandlerUseCase, notificationHandlerUseCase, unlockManagerUseCase);
  }
}
