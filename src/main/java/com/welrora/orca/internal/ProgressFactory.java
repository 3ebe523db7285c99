/*
 * Supplies the ViewCompletionHandler by passing a GenderFlowActionProvider, an UploadDataManager
 * and a FlowSelector to OrcaFlowModule.provideGenderWhatsNextWorker. ProcessorFactory2 produces
 * the GenderFlowActionProvider type from the same module class, and PipelineFactory2 consumes the
 * ViewCompletionHandler type. Each get() reads all three providers again, so the factory itself
 * keeps no instance.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressFactory implements Factory<ViewCompletionHandler> {
  private final OrcaFlowModule module;

  private final Provider<GenderFlowActionProvider> genderFlowActionProvider;

  private final Provider<UploadDataManager> uploadDataManagerProvider;

  /**
   * Despite the field name, it provides a FlowSelector, which becomes
   * provideGenderWhatsNextWorker's third argument.
   */
  private final Provider<FlowSelector> flowControllerProvider;

  public ProgressFactory(OrcaFlowModule module,
      Provider<GenderFlowActionProvider> genderFlowActionProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<FlowSelector> flowControllerProvider) {
    this.module = module;
    this.genderFlowActionProvider = genderFlowActionProvider;
    this.uploadDataManagerProvider = uploadDataManagerProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public ViewCompletionHandler get() {
    return provideViewCompletionHandler(module, genderFlowActionProvider.get(), uploadDataManagerProvider.get(), flowControllerProvider.get());
  }

  public static ProgressFactory create(OrcaFlowModule module,
      Provider<GenderFlowActionProvider> genderFlowActionProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<FlowSelector> flowControllerProvider) {
    return new ProgressFactory(module, genderFlowActionProvider, uploadDataManagerProvider, flowControllerProvider);
  }

  public static ViewCompletionHandler provideViewCompletionHandler(OrcaFlowModule module,
      GenderFlowActionProvider genderFlowActionProvider, UploadDataManager uploadDataManager,
      FlowSelector flowController) {
    // The module's result is null-checked: null throws a NullPointerException instead of being
    // returned.
    return (ViewCompletionHandler) Preconditions.checkNotNullFromProvides(module.provideGenderWhatsNextWorker(genderFlowActionProvider, uploadDataManager, flowController));
  }
}
