/*
 * Builds MapWorkflowResponseToWorkflowDetails from one MapContentResponseToContentType. The
 * details chain runs like this: the details mapper needs the content-type mapper, which in turn
 * needs the content-key and style mappers. WorkflowsRepository_Factory then takes the details
 * mapper as one of its four inputs.
 */
package com.pelvonex.workflows.data.mappers.details;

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
public final class MapWorkflowResponseToWorkflowDetails_Factory implements Factory<MapWorkflowResponseToWorkflowDetails> {
  // The provider is resolved on every get call, so each details mapper gets the content-type
  // mapper the provider returns at that time.
  private Provider<MapContentResponseToContentType> contentTypeProvider;

  public MapWorkflowResponseToWorkflowDetails_Factory(
      Provider<MapContentResponseToContentType> contentTypeProvider) {
    this.contentTypeProvider = contentTypeProvider;
  }

  @Override
  public MapWorkflowResponseToWorkflowDetails get() {
    return newInstance(contentTypeProvider.get());
  }

  // Lets callers build the mapper from a content-type mapper they already hold.
  public static MapWorkflowResponseToWorkflowDetails newInstance(
      MapContentResponseToContentType contentType) {
    return new MapWorkflowResponseToWorkflowDetails(contentType);
  }
}
