/*
 * Supplies GetSocialNotificationDirectionUseCase, whose constructor takes no arguments, so get()
 * only forwards to newInstance().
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
public final class GetSocialNotificationDirectionUseCase_Factory implements Factory<GetSocialNotificationDirectionUseCase> {
  @Override
  public GetSocialNotificationDirectionUseCase get() {
    return newInstance();
  }

  // Creates a new instance on each call; GetNotificationDirectionUseCase_Factory passes it as the
  // third argument of GetNotificationDirectionUseCase.
  public static GetSocialNotificationDirectionUseCase newInstance() {
    return new GetSocialNotificationDirectionUseCase();
  }

  // Single factory instance, created on first use of this holder class.
  private static final class InstanceHolder {
    private static final GetSocialNotificationDirectionUseCase_Factory INSTANCE = new GetSocialNotificationDirectionUseCase_Factory();
  }
}
