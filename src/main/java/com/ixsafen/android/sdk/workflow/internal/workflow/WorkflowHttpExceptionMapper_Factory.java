/*
 * Supplies WorkflowHttpExceptionMapper instances for Dagger from a Json provider. Each get() takes
 * a Json from that provider and builds a mapper through newInstance.
 */
package com.ixsafen.android.sdk.workflow.internal.workflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowHttpExceptionMapper_Factory implements Factory<WorkflowHttpExceptionMapper> {
  private final Provider<Json> jsonProvider;

  public WorkflowHttpExceptionMapper_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WorkflowHttpExceptionMapper get() {
    // Returns a new mapper on every call; the factory keeps none of its own.
    return newInstance(jsonProvider.get());
  }

  public static WorkflowHttpExceptionMapper_Factory create(Provider<Json> jsonProvider) {
    return new WorkflowHttpExceptionMapper_Factory(jsonProvider);
  }

  /**
   * Builds a mapper from a Json already in hand, without going through the provider.
   */
  public static WorkflowHttpExceptionMapper newInstance(Json json) {
    return new WorkflowHttpExceptionMapper(json);
  }
}
