/*
 * Supplies HandleInternalError objects to Dagger. It keeps a provider for the in-app internal
 * orders use case and one for the logger; each get() pulls one value from each and passes them to
 * newInstance, which calls the constructor. No object is cached, so each get() creates a fresh
 * handler.
 */
package com.pelvonex.trading.common.errorhandle;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HandleInternalError_Factory implements Factory<HandleInternalError> {
  private final Provider<IOrdersInternalInAppUseCase> ordersInternalInAppUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  public HandleInternalError_Factory(Provider<IOrdersInternalInAppUseCase> ordersInternalInAppUseCaseProvider, Provider<ILogger> loggerProvider) {
    this.ordersInternalInAppUseCaseProvider = ordersInternalInAppUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HandleInternalError get() {
    return newInstance(ordersInternalInAppUseCaseProvider.get(), loggerProvider.get());
  }

  // Can be called directly with ready instances when no providers are at hand; the argument order
  // matches the handler's constructor.
  public static HandleInternalError newInstance(
      IOrdersInternalInAppUseCase ordersInternalInAppUseCase, ILogger logger) {
    return new HandleInternalError(ordersInternalInAppUseCase, logger);
  }
}
