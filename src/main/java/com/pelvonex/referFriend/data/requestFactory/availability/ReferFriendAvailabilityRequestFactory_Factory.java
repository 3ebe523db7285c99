/*
 * Dagger factory for ReferFriendAvailabilityRequestFactory, which needs no dependencies, so get()
 * just delegates to newInstance and its no-argument constructor.
 */
package com.pelvonex.referFriend.data.requestFactory.availability;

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
public final class ReferFriendAvailabilityRequestFactory_Factory implements Factory<ReferFriendAvailabilityRequestFactory> {
  @Override
  public ReferFriendAvailabilityRequestFactory get() {
    return newInstance();
  }

  public static ReferFriendAvailabilityRequestFactory newInstance() {
    return new ReferFriendAvailabilityRequestFactory();
  }

  // Lazy holder: the JVM initializes this class, and so creates INSTANCE, only on its first
  // access, which yields one shared factory without explicit locking.
  private static final class InstanceHolder {
    private static final ReferFriendAvailabilityRequestFactory_Factory INSTANCE = new ReferFriendAvailabilityRequestFactory_Factory();
  }
}
