/*
 * Constructs ComplainLogClient from seven dependencies: an Android Context, an
 * IComplainServiceProvider, the feature availability and remote configuration use cases, an
 * ILogger, an IAppInfoRepository and an ISchedulersFacade. get resolves each provider field and
 * forwards the objects to newInstance, which calls the constructor with the same ordering. Because
 * resolution happens inside get, every dependency is requested at the moment a client is built.
 */
package com.pelvonex.monitoring.complain;

import android.content.Context;

import com.pelvonex.monitoring.complain.data.IComplainServiceProvider;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.utils.IAppInfoRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ComplainLogClient_Factory implements Factory<ComplainLogClient> {
  private Provider<Context> contextProvider;

  private Provider<IComplainServiceProvider> complainServiceProviderProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IAppInfoRepository> appInfoRepositoryProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider;

  // This field is typed to the ISchedulersFacade interface. SchedulersFacade_Factory in the same
  // package builds a SchedulersFacade, but which implementation reaches this field depends on the
  // graph's binding.
  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  @Override
  public ComplainLogClient get() {
    // The argument order here must match the newInstance parameters exactly, because the two use
    // case types sit at separate positions, third and sixth.
    return newInstance(contextProvider.get(), complainServiceProviderProvider.get(), featureAvailabilityProvider.get(), loggerProvider.get(), appInfoRepositoryProvider.get(), remoteConfigurationProvider.get(), schedulersFacadeProvider.get());
  }

  public static ComplainLogClient newInstance(Context context,
      IComplainServiceProvider complainServiceProvider,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase, ILogger logger,
      IAppInfoRepository appInfoRepository,
      IRemoteConfigurationUseCase remoteConfigurationUseCase,
      ISchedulersFacade schedulersFacade) {
    return new ComplainLogClient(context, complainServiceProvider, featureAvailabilityUseCase, logger, appInfoRepository, remoteConfigurationUseCase, schedulersFacade);
  }
}
