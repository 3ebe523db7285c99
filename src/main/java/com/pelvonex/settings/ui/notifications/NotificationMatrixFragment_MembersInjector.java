/*
 * Fills NotificationMatrixFragment's analytics field. injectMembers reads one
 * INotificationSettingsAnalytics from the stored provider and writes it through injectAnalytics.
 */
package com.pelvonex.settings.ui.notifications;

import com.pelvonex.settings.ui.notifications.analytics.INotificationSettingsAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationMatrixFragment_MembersInjector implements MembersInjector<NotificationMatrixFragment> {
  private Provider<INotificationSettingsAnalytics> notificationSettingsAnalyticsProvider;

  public NotificationMatrixFragment_MembersInjector(
      Provider<INotificationSettingsAnalytics> notificationSettingsAnalyticsProvider) {
    this.notificationSettingsAnalyticsProvider = notificationSettingsAnalyticsProvider;
  }

  public static MembersInjector<NotificationMatrixFragment> create(
      Provider<INotificationSettingsAnalytics> notificationSettingsAnalyticsProvider) {
    return new NotificationMatrixFragment_MembersInjector(notificationSettingsAnalyticsProvider);
  }

  @Override
  public void injectMembers(NotificationMatrixFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectAnalytics(instance, notificationSettingsAnalyticsProvider.get());
  }

  public static void injectAnalytics(NotificationMatrixFragment instance,
      INotificationSettingsAnalytics analytics) {
    // Assigns the field directly, which requires notificationSettingsAnalytics to be non-private
    // and reachable from this package.
    instance.notificationSettingsAnalytics = analytics;
  }

  public static void injectNotificationSettingsAnalytics(com.pelvonex.settings.ui.notifications.NotificationMatrixFragment instance, com.pelvonex.settings.ui.notifications.analytics.INotificationSettingsAnalytics value) {
    // Writes the same field as injectAnalytics, so either method gives the same result for the
    // same value.
    instance.notificationSettingsAnalytics = value;
  }
}
