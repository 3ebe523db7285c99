/*
 * Builds a PickerViewModel by reading eight dependencies from their providers and handing them to
 * PickerModule.providePickerViewModel through the static provide. get() reads them in constructor
 * order: state, error handler, search, navigator, country source, task runner, validator, then
 * scope. A provider with side effects therefore sees that order. Every call reads all eight
 * providers again and yields a new view model, and provide turns a null from the module into a
 * NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the PickerViewModel that PickerModule.providePickerViewModel builds. Each get() calls
 * the module again.
 */
public final class PickerViewModelFactory implements Factory<PickerViewModel> {
  private final PickerModule module;

  /**
   * All eight providers are raw, so a type mismatch only shows up as a ClassCastException inside
   * get().
   */
  private final Provider pickerStateProvider;

  private final Provider errorHandlerProvider;

  private final Provider pickerSearchProvider;

  private final Provider pickerNavigatorProvider;

  private final Provider countrySourceProvider;

  private final Provider taskRunnerProvider;

  private final Provider inputValidatorProvider;

  private final Provider coroutineScopeProvider;

  /**
   * The constructor only keeps the providers; none of them is called until get().
   */
  public PickerViewModelFactory(PickerModule module, Provider pickerStateProvider,
      Provider errorHandlerProvider, Provider pickerSearchProvider,
      Provider pickerNavigatorProvider, Provider countrySourceProvider,
      Provider taskRunnerProvider, Provider inputValidatorProvider,
      Provider coroutineScopeProvider) {
    this.module = module;
    this.pickerStateProvider = pickerStateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.pickerSearchProvider = pickerSearchProvider;
    this.pickerNavigatorProvider = pickerNavigatorProvider;
    this.countrySourceProvider = countrySourceProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.inputValidatorProvider = inputValidatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PickerViewModel get() {
    // Whether the state, search and navigator passed here are shared with other code depends on
    // how their providers are scoped. With PickerStateFactory, for example, each call gets a fresh
    // state.
    return provide(this.module, (PickerState) this.pickerStateProvider.get(),
        (ErrorHandler) this.errorHandlerProvider.get(),
        (PickerSearch) this.pickerSearchProvider.get(),
        (PickerNavigator) this.pickerNavigatorProvider.get(),
        (CountrySource) this.countrySourceProvider.get(),
        (TaskRunner) this.taskRunnerProvider.get(),
        (InputValidator) this.inputValidatorProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  /**
   * This static entry point stores the providers exactly as the public constructor does.
   */
  public static PickerViewModelFactory create(PickerModule module, Provider pickerStateProvider,
      Provider errorHandlerProvider, Provider pickerSearchProvider,
      Provider pickerNavigatorProvider, Provider countrySourceProvider,
      Provider taskRunnerProvider, Provider inputValidatorProvider,
      Provider coroutineScopeProvider) {
    return new PickerViewModelFactory(module, pickerStateProvider, errorHandlerProvider,
        pickerSearchProvider, pickerNavigatorProvider, countrySourceProvider, taskRunnerProvider,
        inputValidatorProvider, coroutineScopeProvider);
  }

  /**
   * Lets a caller that already holds all eight values build a view model without going through
   * providers.
   */
  public static PickerViewModel provide(PickerModule instance, PickerState pickerState,
      ErrorHandler errorHandler, PickerSearch pickerSearch, PickerNavigator pickerNavigator,
      CountrySource countrySource, TaskRunner taskRunner, InputValidator inputValidator,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.providePickerViewModel(pickerState,
        errorHandler, pickerSearch, pickerNavigator, countrySource, taskRunner, inputValidator,
        coroutineScope));
  }
}
