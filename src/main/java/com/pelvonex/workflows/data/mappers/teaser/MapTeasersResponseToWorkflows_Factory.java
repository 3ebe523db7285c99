/*
 * Builds MapTeasersResponseToWorkflows from one MapTeaserResponseToWorkflow, which is the type
 * MapTeaserResponseToWorkflow_Factory builds. The finished teasers mapper is one of the four
 * inputs WorkflowsRepository_Factory passes into WorkflowsRepository.
 */
package com.pelvonex.workflows.data.mappers.teaser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapTeasersResponseToWorkflows_Factory implements Factory<MapTeasersResponseToWorkflows> {
  // Read only in get, so every get call takes a fresh result from the provider.
  private Provider<MapTeaserResponseToWorkflow> workflowProvider;

  public MapTeasersResponseToWorkflows_Factory(
      Provider<MapTeaserResponseToWorkflow> workflowProvider) {
    this.workflowProvider = workflowProvider;
  }

  @Override
  public MapTeasersResponseToWorkflows get() {
    return newInstance(workflowProvider.get());
  }

  // Lets callers build the teasers mapper from a single-teaser mapper they already have.
  public static MapTeasersResponseToWorkflows newInstance(MapTeaserResponseToWorkflow workflow) {
    return new MapTeasersResponseToWorkflows(workflow);
  }
}
