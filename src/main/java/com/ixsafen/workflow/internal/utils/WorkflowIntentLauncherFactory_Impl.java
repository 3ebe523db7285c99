/*
 * Implements WorkflowIntentLauncher.Factory by forwarding each create call, with its
 * ActivityResultLauncher, to WorkflowIntentLauncherImpl_Factory, which fills in the other
 * dependencies. The static create wraps one instance in an InstanceFactory, a provider that always
 * returns that same factory.
 */
package com.ixsafen.workflow.internal.utils;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class WorkflowIntentLauncherFactory_Impl implements WorkflowIntentLauncher.Factory {
  private final WorkflowIntentLauncherImpl_Factory delegateFactory;

  WorkflowIntentLauncherFactory_Impl(WorkflowIntentLauncherImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkflowIntentLauncher create(ActivityResultLauncher<Intent> activityResultLauncher) {
    return delegateFactory.get(activityResultLauncher);
  }

  public static Provider<WorkflowIntentLauncher.Factory> create(WorkflowIntentLauncherImpl_Factory delegateFactory) {
    return InstanceFactory.<WorkflowIntentLauncher.Factory>create(new WorkflowIntentLauncherFactory_Impl(delegateFactory));
  }
}
