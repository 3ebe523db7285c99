/*
 * Supplies a WorkflowApi built from an IxsafenFetcher. get pulls a fetcher from the stored
 * provider and passes it to the static provideWorkflowApi, which calls WorkflowModule.Companion
 * and rejects a null result. Nothing is cached, so each get repeats both steps.
 */
package com.ixsafen.workflow.internal.di;

import com.ixsafen.api.client.IxsafenFetcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.ixsafen.workflow.internal.network.WorkflowApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowModule_Companion_ProvideWorkflowApiFactory implements Factory<WorkflowApi> {
  /**
   * In the workflow component this is the adapter that asks SdkComponent for the fetcher on every
   * get.
   */
  private final Provider<IxsafenFetcher> fetcherProvider;

  public WorkflowModule_Companion_ProvideWorkflowApiFactory(
      Provider<IxsafenFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public WorkflowApi get() {
    // A new fetcher lookup and module call happen on every invocation; any sharing is up to the
    // fetcher provider or the module.
    return provideWorkflowApi(fetcherProvider.get());
  }

  public static WorkflowModule_Companion_ProvideWorkflowApiFactory create(
      Provider<IxsafenFetcher> fetcherProvider) {
    // Only stores the provider; nothing is resolved until get.
    return new WorkflowModule_Companion_ProvideWorkflowApiFactory(fetcherProvider);
  }

  /**
   * Static form for callers that already hold a fetcher and want to skip the provider. The result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static WorkflowApi provideWorkflowApi(IxsafenFetcher fetcher) {
    return Preconditions.checkNotNullFromProvides(WorkflowModule.Companion.provideWorkflowApi(fetcher));
  }
}
