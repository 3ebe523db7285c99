/*
 * Supplies GetNewsNotificationDirectionUseCase, which takes no constructor arguments, so get()
 * simply delegates to newInstance().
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
public final class GetNewsNotificationDirectionUseCase_Factory implements Factory<GetNewsNotificationDirectionUseCase> {
  @Override
  public GetNewsNotificationDirectionUseCase get() {
    return newInstance();
  }

  // Creates a new instance per call; GetNotificationDirectionUseCase_Factory passes it as the
  // first argument of GetNotificationDirectionUseCase.
  public static GetNewsNotificationDirectionUseCase newInstance() {
    return new GetNewsNotificationDirectionUseCase();
  }

  // Single factory instance, created when this holder class is first used.
  private static final class InstanceHolder {
    private static final GetNewsNotificationDirectionUseCase_Factory INSTANCE = new GetNewsNotificationDirectionUseCase_Factory();
  }
}
