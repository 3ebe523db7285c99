/*
 * Builds NotificationHandlerUseCase from six collaborators: a notification repository, the
 * notification direction use case, three analytics objects for general, news and workflows
 * notifications, and a notification-open tracker. Providers for them are kept from construction
 * and resolved in get(), which forwards the results to newInstance() in constructor order.
 * TrackNotificationOpen is requested as a concrete class, matching the type
 * TrackNotificationOpen_Factory produces, whereas the other five are requested through I-prefixed
 * types.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase;

import com.pelvonex.navigationCenter.IGetNotificationDirectionUseCase;
import com.pelvonex.navigationCenter.INewsNotificationAnalytics;
import com.pelvonex.navigationCenter.notification.domain.analytics.INotificationAnalytics;
import com.pelvonex.navigationCenter.notification.domain.analytics.IWorkflowsNotificationsAnalytics;
import com.pelvonex.navigationCenter.notification.domain.analytics.TrackNotificationOpen;
import com.pelvonex.navigationCenter.notification.domain.repository.INotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope is only recorded here; get() itself still constructs a new handler on every
 * call.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationHandlerUseCase_Factory implements Factory<NotificationHandlerUseCase> {
  private Provider<INotificationRepository> repositoryProvider;

  private Provider<IGetNotificationDirectionUseCase> directionUseCaseProvider;

  private Provider<INotificationAnalytics> analyticsProvider;

  private Provider<INewsNotificationAnalytics> newsAnalyticsProvider;

  private Provider<IWorkflowsNotificationsAnalytics> workflowsAnalyticsProvider;

  private Provider<TrackNotificationOpen> trackOpenProvider;

  // Stores the six providers unchanged; none is queried until get() runs, so building the factory
  // does not create any dependency.
  public NotificationHandlerUseCase_Factory(Provider<INotificationRepository> repositoryProvider,
      Provider<IGetNotificationDirectionUseCase> directionUseCaseProvider,
      Provider<INotificationAnalytics> analyticsProvider,
      Provider<INewsNotificationAnalytics> newsAnalyticsProvider,
      Provider<IWorkflowsNotificationsAnalytics> workflowsAnalyticsProvider,
      Provider<TrackNotificationOpen> trackOpenProvider) {
    this.repositoryProvider = repositoryProvider;
    this.directionUseCaseProvider = directionUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.newsAnalyticsProvider = newsAnalyticsProvider;
    this.workflowsAnalyticsProvider = workflowsAnalyticsProvider;
    this.trackOpenProvider = trackOpenProvider;
  }

  @Override
  public NotificationHandlerUseCase get() {
    // Providers are queried left to right, repository first and trackOpen last; if one throws, the
    // remaining providers are skipped and no handler is created.
    return newInstance(repositoryProvider.get(), directionUseCaseProvider.get(), analyticsProvider.get(), newsAnalyticsProvider.get(), workflowsAnalyticsProvider.get(), trackOpenProvider.get());
  }

  // Takes already-resolved dependencies directly, in the constructor's order.
  public static NotificationHandlerUseCase newInstance(INotificationRepository repository,
      IGetNotificationDirectionUseCase directionUseCase, INotificationAnalytics analytics,
      INewsNotificationAnalytics newsAnalytics,
      IWorkflowsNotificationsAnalytics workflowsAnalytics, TrackNotificationOpen trackOpen) {
    return new NotificationHandlerUseCase(repository, directionUseCase, analytics, newsAnalytics, workflowsAnalytics, trackOpen);
  }
}
