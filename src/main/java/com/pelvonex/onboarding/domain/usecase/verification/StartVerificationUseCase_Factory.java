/*
 * Builds StartVerificationUseCase objects for Dagger from three dependencies: verification
 * navigation, a startup-parameters repository and a logger. get() resolves each Provider and
 * passes the results to newInstance, which calls the constructor. No instance is cached, so each
 * get() call yields a new use case.
 */
package com.pelvonex.onboarding.domain.usecase.verification;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.onboardingCommon.components.IVerificationNavigation;
import com.pelvonex.utils.android.startup.IStartupParametersRepository;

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
public final class StartVerificationUseCase_Factory implements Factory<StartVerificationUseCase> {
  // All three Providers are stored unresolved and queried only in get(), so creating the factory
  // does not build any dependency.
  private final Provider<IVerificationNavigation> navigationProvider;

  private final Provider<IStartupParametersRepository> repositoryProvider;

  private final Provider<ILogger> loggerProvider;

  public StartVerificationUseCase_Factory(Provider<IVerificationNavigation> navigationProvider,
      Provider<IStartupParametersRepository> repositoryProvider, Provider<ILogger> loggerProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StartVerificationUseCase get() {
    // Dependencies are resolved in constructor order, navigation, repository, then logger;
    // newInstance passes them through unchanged.
    return newInstance(navigationProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  public static StartVerificationUseCase newInstance(IVerificationNavigation navigation,
      IStartupParametersRepository repository, ILogger logger) {
    return new StartVerificationUseCase(navigation, repository, logger);
  }
}
