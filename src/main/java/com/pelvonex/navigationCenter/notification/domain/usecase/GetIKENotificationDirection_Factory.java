/*
 * Supplies GetIKENotificationDirection; the class has a no-argument constructor, so get()
 * delegates straight to newInstance().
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
public final class GetIKENotificationDirection_Factory implements Factory<GetIKENotificationDirection> {
  @Override
  public GetIKENotificationDirection get() {
    return newInstance();
  }

  // Returns a new object on each call; GetNotificationDirectionUseCase_Factory passes it in as its
  // eighth constructor argument.
  public static GetIKENotificationDirection newInstance() {
    return new GetIKENotificationDirection();
  }

  private static final class InstanceHolder {
    private static final GetIKENotificationDirection_Factory INSTANCE = new GetIKENotificationDirection_Factory();
  }
}
