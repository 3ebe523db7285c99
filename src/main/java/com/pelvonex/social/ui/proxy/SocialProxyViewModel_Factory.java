/*
 * Builds SocialProxyViewModel instances from a SocialEntry supplied at the call site plus five
 * dependencies taken from injected providers. The constructor only stores the providers. get
 * resolves each one per call and passes them, with the entry first, to the static create, which
 * calls the view model constructor.
 */
package com.pelvonex.social.ui.proxy;

import android.app.Application;

import com.pelvonex.featuresenabled.ISocialAvailabilityUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry;
import com.pelvonex.social.domain.usecase.navigation.RefineEntryData;
import com.pelvonex.social.domain.usecase.personstatus.IPersonStatusUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProxyViewModel_Factory {
  /**
   * Stored as raw Provider; the casts in get are the only type checks.
   */
  private Provider applicationProvider;

  private Provider schedulersFacadeProvider;

  private Provider loggerProvider;

  private Provider personStatusUseCaseProvider;

  private Provider socialAvailabilityUseCaseProvider;

  private Provider refineEntryDataProvider;

  /**
   * Parameters are raw providers too, so any provider compiles here. A wrong element type surfaces
   * only as a ClassCastException from get.
   */
  public SocialProxyViewModel_Factory(Provider applicationProvider,
      Provider schedulersFacadeProvider, Provider loggerProvider,
      Provider personStatusUseCaseProvider, Provider socialAvailabilityUseCaseProvider,
      Provider refineEntryDataProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.personStatusUseCaseProvider = personStatusUseCaseProvider;
    this.socialAvailabilityUseCaseProvider = socialAvailabilityUseCaseProvider;
    this.refineEntryDataProvider = refineEntryDataProvider;
  }

  /**
   * The entry comes first, then the application, schedulers, logger and the three use cases, in
   * the view model constructor's order.
   */
  public static SocialProxyViewModel create(SocialEntry socialEntry, Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, IPersonStatusUseCase personStatusUseCase,
      ISocialAvailabilityUseCase socialAvailabilityUseCase, RefineEntryData refineEntryData) {
    return new SocialProxyViewModel(socialEntry, application, schedulersFacade, logger, personStatusUseCase, socialAvailabilityUseCase, refineEntryData);
  }

  /**
   * Each call resolves every provider again. Whether dependencies are shared across view models
   * depends on their bindings.
   */
  public SocialProxyViewModel get(SocialEntry socialEntry) {
    return create(socialEntry, (Application) applicationProvider.get(), (ISchedulersFacade) schedulersFacadeProvider.get(), (ILogger) loggerProvider.get(), (IPersonStatusUseCase) personStatusUseCaseProvider.get(), (ISocialAvailabilityUseCase) socialAvailabilityUseCaseProvider.get(), (RefineEntryData) refineEntryDataProvider.get());
  }
}
