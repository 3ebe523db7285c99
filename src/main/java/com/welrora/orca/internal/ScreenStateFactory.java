/*
 * A Dagger factory for ScreenState whose seven dependency providers are raw, untyped Provider
 * fields. get() reads each provider once and casts the value to the type that provide expects,
 * then hands it to ViewModelModule.provideScreenState. A binding of the wrong type therefore shows
 * up as a ClassCastException when get() runs, not at compile time. The constructor, create, the
 * casts in get() and provide's parameters must all keep the same order.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScreenState that ViewModelModule.provideScreenState builds. Each get() calls the
 * module again.
 */
public final class ScreenStateFactory implements Factory<ScreenState> {
  private final ViewModelModule module;

  /**
   * A raw Provider: the element type is checked only by the FlowRepository cast in get().
   */
  private final Provider repositoryProvider;

  private final Provider navigationDispatcherProvider;

  private final Provider rationaleDialogProvider;

  private final Provider stepTrackerProvider;

  private final Provider stepValidatorProvider;

  private final Provider stepConfigProvider;

  private final Provider popupHandlerProvider;

  public ScreenStateFactory(ViewModelModule module, Provider repositoryProvider,
      Provider navigationDispatcherProvider, Provider rationaleDialogProvider,
      Provider stepTrackerProvider, Provider stepValidatorProvider, Provider stepConfigProvider,
      Provider popupHandlerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.rationaleDialogProvider = rationaleDialogProvider;
    this.stepTrackerProvider = stepTrackerProvider;
    this.stepValidatorProvider = stepValidatorProvider;
    this.stepConfigProvider = stepConfigProvider;
    this.popupHandlerProvider = popupHandlerProvider;
  }

  @Override
  public ScreenState get() {
    // The casts follow provide's parameter order, and each provider is read once per call in field
    // order. With unscoped bindings, each ScreenState can therefore receive new collaborators. A
    // provider that throws stops the rest from being read.
    return provide(this.module, (FlowRepository) this.repositoryProvider.get(),
        (NavigationDispatcher) this.navigationDispatcherProvider.get(),
        (RationaleDialog) this.rationaleDialogProvider.get(),
        (StepTracker) this.stepTrackerProvider.get(),
        (StepValidator) this.stepValidatorProvider.get(),
        (StepConfig) this.stepConfigProvider.get(),
        (PopupHandler) this.popupHandlerProvider.get());
  }

  /**
   * Takes the same raw providers as the constructor, in the same order. No type is checked until
   * get() runs.
   */
  public static ScreenStateFactory create(ViewModelModule module, Provider repositoryProvider,
      Provider navigationDispatcherProvider, Provider rationaleDialogProvider,
      Provider stepTrackerProvider, Provider stepValidatorProvider, Provider stepConfigProvider,
      Provider popupHandlerProvider) {
    return new ScreenStateFactory(module, repositoryProvider, navigationDispatcherProvider,
        rationaleDialogProvider, stepTrackerProvider, stepValidatorProvider, stepConfigProvider,
        popupHandlerProvider);
  }

  /**
   * The typed counterpart of get(): a caller that already holds the values skips the casts. A null
   * from the module throws NullPointerException.
   */
  public static ScreenState provide(ViewModelModule instance, FlowRepository repository,
      NavigationDispatcher navigationDispatcher, RationaleDialog rationaleDialog,
      StepTracker stepTracker, StepValidator stepValidator, StepConfig stepConfig,
      PopupHandler popupHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenState(repository,
        navigationDispatcher, rationaleDialog, stepTracker, stepValidator, stepConfig,
        popupHandler));
  }
}
