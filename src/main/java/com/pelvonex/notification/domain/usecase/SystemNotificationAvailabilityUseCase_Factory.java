/*
 * Supplies SystemNotificationAvailabilityUseCase for Dagger. get reads the Application from its
 * provider and hands it to newInstance, which builds a new use case on every call because no scope
 * is recorded.
 */
package com.pelvonex.notification.domain.usecase;

import android.app.Application;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SystemNotificationAvailabilityUseCase_Factory implements Factory<SystemNotificationAvailabilityUseCase> {
  private Provider<Application> applicationProvider;

  @Override
  public SystemNotificationAvailabilityUseCase get() {
    return newInstance(applicationProvider.get());
  }

  // Builds the use case from an Application supplied by the caller, skipping the provider.
  public static SystemNotificationAvailabilityUseCase newInstance(Application application) {
    return new SystemNotificationAvailabilityUseCase(application);
  }
}
