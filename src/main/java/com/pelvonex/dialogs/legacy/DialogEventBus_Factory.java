/*
 * Supplies DialogEventBus objects to Dagger from a Provider of IFeatureAvailabilityUseCase, which
 * is set by the constructor or by create. Each get call asks that provider for a use case and
 * hands it to newInstance, so this factory keeps no instance of its own.
 */
package com.pelvonex.dialogs.legacy;

import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogEventBus_Factory implements Factory<DialogEventBus> {
  private Provider<IFeatureAvailabilityUseCase> useCaseProvider;

  public DialogEventBus_Factory(Provider<IFeatureAvailabilityUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static DialogEventBus_Factory create(
      Provider<IFeatureAvailabilityUseCase> useCaseProvider) {
    return new DialogEventBus_Factory(useCaseProvider);
  }

  @Override
  public DialogEventBus get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Static, so callers that already hold a use case can skip the provider entirely.
   */
  public static DialogEventBus newInstance(IFeatureAvailabilityUseCase useCase) {
    return new DialogEventBus(useCase);
  }
}
