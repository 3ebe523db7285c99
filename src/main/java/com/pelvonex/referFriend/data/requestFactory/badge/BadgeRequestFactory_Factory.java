/*
 * Dagger factory for BadgeRequestFactory; with no dependencies to resolve, get() returns a newly
 * constructed instance through newInstance.
 */
package com.pelvonex.referFriend.data.requestFactory.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgeRequestFactory_Factory implements Factory<BadgeRequestFactory> {
  @Override
  public BadgeRequestFactory get() {
    return newInstance();
  }

  public static BadgeRequestFactory newInstance() {
    return new BadgeRequestFactory();
  }

  // Holds a single factory instance that the JVM creates once, under its class-initialization
  // lock, when this nested class is first used.
  private static final class InstanceHolder {
    private static final BadgeRequestFactory_Factory INSTANCE = new BadgeRequestFactory_Factory();
  }
}
