/*
 * Supplies GetWorkflowsNotificationDirectionUseCase, whose constructor takes no arguments, so
 * get() simply delegates to newInstance().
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
public final class GetWorkflowsNotificationDirectionUseCase_Factory implements Factory<GetWorkflowsNotificationDirectionUseCase> {
  @Override
  public GetWorkflowsNotificationDirectionUseCase get() {
    return newInstance();
  }

  // Creates a new instance on each call; GetNotificationDirectionUseCase_Factory passes it as the
  // second argument of GetNotificationDirectionUseCase.
  public static GetWorkflowsNotificationDirectionUseCase newInstance() {
    return new GetWorkflowsNotificationDirectionUseCase();
  }

  // Single factory instance, created when this holder class is first used.
  private static final class InstanceHolder {
    private static final GetWorkflowsNotificationDirectionUseCase_Factory INSTANCE = new GetWorkflowsNotificationDirectionUseCase_Factory();
  }
}
