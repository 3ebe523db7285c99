/*
 * Builds WorkflowPollerLocaleProvider for Dagger from a provider of the Android Context. get()
 * reads the context at each call and constructs a new locale provider with it through newInstance.
 */
package com.ixsafen.workflow.internal.workflow;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowPollerLocaleProvider_Factory implements Factory<WorkflowPollerLocaleProvider> {
  private final Provider<Context> contextProvider;

  public WorkflowPollerLocaleProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkflowPollerLocaleProvider get() {
    // The Context is taken when get() runs, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static WorkflowPollerLocaleProvider_Factory create(Provider<Context> contextProvider) {
    return new WorkflowPollerLocaleProvider_Factory(contextProvider);
  }

  public static WorkflowPollerLocaleProvider newInstance(Context context) {
    return new WorkflowPollerLocaleProvider(context);
  }
}
