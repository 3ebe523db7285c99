/*
 * Fills the six dependencies that CheckIxsafenRedirectUseCase receives through fields rather than
 * through its constructor. injectMembers takes one value from each provider and passes it to the
 * matching static setter. CheckIxsafenRedirectUseCase_Factory calls the same setters right after
 * construction, so both paths write the fields in the same order. Because the setters assign the
 * fields directly, those fields must be visible from this package.
 */
package com.pelvonex.ixsafen.domain.usecase;

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.ixsafen.IIxsafenRepository;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckIxsafenRedirectUseCase_MembersInjector implements MembersInjector<CheckIxsafenRedirectUseCase> {
  private Provider<IIxsafenRepository> ixsafenRepositoryProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  @Override
  public void injectMembers(CheckIxsafenRedirectUseCase instance) {
    injectIxsafenRepository(instance, ixsafenRepositoryProvider.get());
    injectFeatureAvailability(instance, featureAvailabilityUseCaseProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
    injectRemoteConfigurationUseCase(instance, remoteConfigurationUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectNewOnboardingEnabledUseCase(instance, newOnboardingEnabledUseCaseProvider.get());
  }

  /**
   * Every setter is a plain assignment with no null check, so a null argument is stored as it is.
   */
  public static void injectIxsafenRepository(CheckIxsafenRedirectUseCase instance,
      IIxsafenRepository ixsafenRepository) {
    instance.ixsafenRepository = ixsafenRepository;
  }

  public static void injectFeatureAvailability(CheckIxsafenRedirectUseCase instance,
      IFeatureAvailabilityUseCase featureAvailability) {
    instance.featureAvailability = featureAvailability;
  }

  public static void injectStringFormatter(CheckIxsafenRedirectUseCase instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectRemoteConfigurationUseCase(CheckIxsafenRedirectUseCase instance,
      IRemoteConfigurationUseCase remoteConfigurationUseCase) {
    instance.remoteConfigurationUseCase = remoteConfigurationUseCase;
  }

  public static void injectLogger(CheckIxsafenRedirectUseCase instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectNewOnboardingEnabledUseCase(CheckIxsafenRedirectUseCase instance,
      INewOnboardingEnabledUseCase newOnboardingEnabledUseCase) {
    instance.newOnboardingEnabledUseCase = newOnboardingEnabledUseCase;
  }
}
