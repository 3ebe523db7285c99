/*
 * Supplies InvitesViewModel objects to Dagger from four dependencies: the invites use case,
 * analytics, a logger and a coroutine dispatcher provider. create stores their providers in a new
 * factory. get() resolves each one and passes them to newInstance, which calls the view-model
 * constructor, so each get() returns a new view model.
 */
package com.pelvonex.referFriend.ui.invites;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.referFriend.domain.useCase.invites.GetReferFriendInvites;
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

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
    "rawtypes",
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "nullness:initialization.field.uninitialized"
})
public final class InvitesViewModel_Factory implements Factory<InvitesViewModel> {
  private Provider<GetReferFriendInvites> invitesProvider;

  private Provider<IReferFriendAnalytics> analyticsProvider;

  private Provider<ILogger> loggerProvider;

  // A provider of DispatcherProvider: its get() yields the DispatcherProvider object itself, which
  // the view model receives as is.
  private Provider<DispatcherProvider> dispatcherProvider;

  public InvitesViewModel_Factory(Provider<GetReferFriendInvites> invitesProvider,
      Provider<IReferFriendAnalytics> analyticsProvider, Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.invitesProvider = invitesProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static InvitesViewModel_Factory create(Provider<GetReferFriendInvites> invitesProvider,
      Provider<IReferFriendAnalytics> analyticsProvider, Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new InvitesViewModel_Factory(invitesProvider, analyticsProvider, loggerProvider, dispatcherProvider);
  }

  @Override
  public InvitesViewModel get() {
    // Providers are resolved in constructor order on every call; whether two view models share a
    // logger or dispatcher depends only on how those providers are scoped.
    return newInstance(invitesProvider.get(), analyticsProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  // Takes already resolved dependencies, for callers that build the view model without this
  // factory's providers.
  public static InvitesViewModel newInstance(GetReferFriendInvites invites,
      IReferFriendAnalytics analytics, ILogger logger, DispatcherProvider dispatcherProvider) {
    return new InvitesViewModel(invites, analytics, logger, dispatcherProvider);
  }
}
