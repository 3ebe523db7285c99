/*
 * Supplies a WorkflowConfig derived from an IxsafenConfig. get pulls the config from the stored
 * provider and passes it to the static provideWorkflowConfig, which calls WorkflowModule.Companion
 * and rejects a null result. No value is cached between calls.
 */
package com.ixsafen.workflow.internal.di;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.ixsafen.workflow.WorkflowConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowModule_Companion_ProvideWorkflowConfigFactory implements Factory<WorkflowConfig> {
  /**
   * In the workflow component this is the adapter that reads IxsafenConfig from SdkComponent on
   * each get.
   */
  private final Provider<IxsafenConfig> configProvider;

  public WorkflowModule_Companion_ProvideWorkflowConfigFactory(
      Provider<IxsafenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public WorkflowConfig get() {
    // Resolves the config and calls the module again on every invocation, so any config change
    // seen by the provider is picked up.
    return provideWorkflowConfig(configProvider.get());
  }

  public static WorkflowModule_Companion_ProvideWorkflowConfigFactory create(
      Provider<IxsafenConfig> configProvider) {
    // Only stores the provider; nothing is resolved until get.
    return new WorkflowModule_Companion_ProvideWorkflowConfigFactory(configProvider);
  }

  /**
   * Static form for callers that already hold an IxsafenConfig and want to skip the provider. The
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static WorkflowConfig provideWorkflowConfig(IxsafenConfig config) {
    return Preconditions.checkNotNullFromProvides(WorkflowModule.Companion.provideWorkflowConfig(config));
  }
}
