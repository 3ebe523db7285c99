/*
 * Supplies GetAssistantPanelNotificationDirectionUseCase, one of the nine direction use cases that
 * GetNotificationDirectionUseCase_Factory feeds into GetNotificationDirectionUseCase; it needs no
 * dependencies, so get() just calls newInstance().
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
public final class GetAssistantPanelNotificationDirectionUseCase_Factory implements Factory<GetAssistantPanelNotificationDirectionUseCase> {
  @Override
  public GetAssistantPanelNotificationDirectionUseCase get() {
    return newInstance();
  }

  // Constructs a new use case on each call; it becomes the fourth constructor argument of
  // GetNotificationDirectionUseCase.
  public static GetAssistantPanelNotificationDirectionUseCase newInstance() {
    return new GetAssistantPanelNotificationDirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final GetAssistantPanelNotificationDirectionUseCase_Factory INSTANCE = new GetAssistantPanelNotificationDirectionUseCase_Factory();
  }
}
