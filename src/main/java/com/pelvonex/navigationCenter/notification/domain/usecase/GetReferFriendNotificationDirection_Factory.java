/*
 * Supplies GetReferFriendNotificationDirection, a no-argument use case, so get() only forwards to
 * newInstance().
 */
package com.pelvonex.navigationCenter.notification.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetReferFriendNotificationDirection_Factory implements Factory<GetReferFriendNotificationDirection> {
  @Override
  public GetReferFriendNotificationDirection get() {
    return newInstance();
  }

  // Builds a new instance on each call; GetNotificationDirectionUseCase_Factory passes it fifth
  // into GetNotificationDirectionUseCase.
  public static GetReferFriendNotificationDirection newInstance() {
    return new GetReferFriendNotificationDirection();
  }

  // One factory instance, created on first use of this holder class.
  private static final class InstanceHolder {
    private static final GetReferFriendNotificationDirection_Factory INSTANCE = new GetReferFriendNotificationDirection_Factory();
  }
}
