/*
 * Builds a CheckIxsafenRedirectUseCase in two stages. The Android version provider goes in through
 * the constructor, and six more dependencies are then written into the new object's fields by the
 * static setters of CheckIxsafenRedirectUseCase_MembersInjector. Each get() draws one value from
 * every provider, so whether those objects are shared depends on how their own bindings are
 * scoped.
 */
package com.pelvonex.ixsafen.domain.usecase;

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.ixsafen.IIxsafenRepository;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.utils.version.IAndroidVersionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckIxsafenRedirectUseCase_Factory implements Factory<CheckIxsafenRedirectUseCase> {
  private Provider<IIxsafenRepository> repositoryProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  private Provider<IAndroidVersionProvider> versionProvider;

  @Override
  public CheckIxsafenRedirectUseCase get() {
    // The constructor runs before any setter, so the use case's constructor cannot rely on the six
    // field dependencies, which this factory has not set yet.
    CheckIxsafenRedirectUseCase instance = newInstance(versionProvider.get());
    CheckIxsafenRedirectUseCase_MembersInjector.injectIxsafenRepository(instance, repositoryProvider.get());
    CheckIxsafenRedirectUseCase_MembersInjector.injectFeatureAvailability(instance, featureAvailabilityUseCaseProvider.get());
    CheckIxsafenRedirectUseCase_MembersInjector.injectStringFormatter(instance, stringFormatterProvider.get());
    CheckIxsafenRedirectUseCase_MembersInjector.injectRemoteConfigurationUseCase(instance, remoteConfigurationUseCaseProvider.get());
    CheckIxsafenRedirectUseCase_MembersInjector.injectLogger(instance, loggerProvider.get());
    CheckIxsafenRedirectUseCase_MembersInjector.injectNewOnboardingEnabledUseCase(instance, newOnboardingEnabledUseCaseProvider.get());
    return instance;
  }

  /**
   * An object made here has only the version provider; none of the six field dependencies are set
   * by this method, so they have to be filled in afterwards through the members injector.
   */
  public static CheckIxsafenRedirectUseCase newInstance(IAndroidVersionProvider versionProvider) {
    return new CheckIxsafenRedirectUseCase(versionProvider);
  }
}
