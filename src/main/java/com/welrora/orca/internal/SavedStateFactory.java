/*
 * Adapts WorkflowModule.createResultRepository to an injection factory: get() pulls a
 * ValidationRequest from its provider and passes it with the module to the static provide, which a
 * caller can also use directly with values it already holds.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the repository of the workflow session being set up.
 */
public final class SavedStateFactory implements Factory<WorkflowResultRepository> {
  private final WorkflowModule module;

  private final Provider<ValidationRequest> bundleProvider;

  public SavedStateFactory(WorkflowModule module, Provider<ValidationRequest> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public WorkflowResultRepository get() {
    return provide(module, bundleProvider.get());
  }

  public static SavedStateFactory create(WorkflowModule module, Provider<ValidationRequest> bundleProvider) {
    return new SavedStateFactory(module, bundleProvider);
  }

  public static WorkflowResultRepository provide(WorkflowModule instance, ValidationRequest bundle) {
    // Dagger's check throws a NullPointerException when the module returns null, so get() never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(instance.createResultRepository(bundle));
  }
}
