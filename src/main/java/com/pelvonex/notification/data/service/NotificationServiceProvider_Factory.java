/*
 * Supplies NotificationServiceProvider for Dagger by wrapping the IRestService taken from its
 * provider. The scope metadata names dagger.Reusable, which lets Dagger reuse a built instance
 * instead of calling get for every request.
 */
package com.pelvonex.notification.data.service;

import com.pelvonex.backend.utils.rest.IRestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationServiceProvider_Factory implements Factory<NotificationServiceProvider> {
  private Provider<IRestService> restServiceProvider;

  @Override
  public NotificationServiceProvider get() {
    return newInstance(restServiceProvider.get());
  }

  // Builds directly from a rest service the caller supplies, skipping the provider field.
  public static NotificationServiceProvider newInstance(IRestService restService) {
    return new NotificationServiceProvider(restService);
  }
}
