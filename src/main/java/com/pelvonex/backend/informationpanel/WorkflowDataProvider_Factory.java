/*
 * Creates WorkflowDataProvider objects from an IInformationPanelService and a
 * MapResponseToException. get() resolves the service and then the exception mapper, and passes
 * both to the constructor through newInstance, returning a new provider each time.
 */
package com.pelvonex.backend.informationpanel;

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
    "KotlinInternalInJava"
})
public final class WorkflowDataProvider_Factory implements Factory<WorkflowDataProvider> {
  private final Provider<IInformationPanelService> serviceProvider;

  private final Provider<MapResponseToException> exceptionMapperProvider;

  public WorkflowDataProvider_Factory(Provider<IInformationPanelService> serviceProvider,
      Provider<MapResponseToException> exceptionMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public WorkflowDataProvider get() {
    // Each call resolves both providers anew, so every new WorkflowDataProvider is paired with
    // whatever service and mapper those bindings hand out.
    return newInstance(serviceProvider.get(), exceptionMapperProvider.get());
  }

  public static WorkflowDataProvider newInstance(IInformationPanelService service,
      MapResponseToException exceptionMapper) {
    return new WorkflowDataProvider(service, exceptionMapper);
  }
}
