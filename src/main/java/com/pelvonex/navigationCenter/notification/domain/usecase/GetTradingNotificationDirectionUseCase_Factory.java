/*
 * Supplies GetTradingNotificationDirectionUseCase, whose constructor takes no arguments, so get()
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
public final class GetTradingNotificationDirectionUseCase_Factory implements Factory<GetTradingNotificationDirectionUseCase> {
  @Override
  public GetTradingNotificationDirectionUseCase get() {
    return newInstance();
  }

  // Creates a new instance on each call; it is the ninth and last argument
  // GetNotificationDirectionUseCase_Factory passes to GetNotificationDirectionUseCase.
  public static GetTradingNotificationDirectionUseCase newInstance() {
    return new GetTradingNotificationDirectionUseCase();
  }

  // Single factory instance, created when this holder class is first used.
  private static final class InstanceHolder {
    private static final GetTradingNotificationDirectionUseCase_Factory INSTANCE = new GetTradingNotificationDirectionUseCase_Factory();
  }
}
