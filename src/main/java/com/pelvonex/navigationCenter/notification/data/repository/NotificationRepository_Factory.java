/*
 * Supplies NotificationRepository objects through the Dagger Factory interface; the repository has
 * a no-argument constructor, and the Singleton scope named in the annotation is not applied inside
 * this class.
 */
package com.pelvonex.navigationCenter.notification.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  @Override
  public NotificationRepository get() {
    // Returns a new repository on each call; no instance is kept here.
    return newInstance();
  }

  public static NotificationRepository newInstance() {
    return new NotificationRepository();
  }

  private static final class InstanceHolder {
    private static final NotificationRepository_Factory INSTANCE = new NotificationRepository_Factory();
  }
}
