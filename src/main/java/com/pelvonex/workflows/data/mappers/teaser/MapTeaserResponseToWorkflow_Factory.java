/*
 * Builds MapTeaserResponseToWorkflow, which needs one MapCategoryResponseToResource. That
 * dependency also comes from MapCategoryResponseToResource_Factory. This factory is the middle
 * step of the teaser chain: category mapper, then single-teaser mapper, then teasers-list mapper.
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
public final class MapTeaserResponseToWorkflow_Factory implements Factory<MapTeaserResponseToWorkflow> {
  // The provider is resolved again on each get, not when the factory is constructed.
  private Provider<MapCategoryResponseToResource> resourceProvider;

  public MapTeaserResponseToWorkflow_Factory(
      Provider<MapCategoryResponseToResource> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MapTeaserResponseToWorkflow get() {
    return newInstance(resourceProvider.get());
  }

  // Passes the category mapper straight to the constructor and does no checks.
  public static MapTeaserResponseToWorkflow newInstance(MapCategoryResponseToResource resource) {
    return new MapTeaserResponseToWorkflow(resource);
  }
}
