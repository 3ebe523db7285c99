/*
 * Builds the picker's parts with plain constructors. The navigator wraps the navigation
 * dispatcher, state and search take no arguments, and the view model combines those three with an
 * error handler, country source, task runner, validator and coroutine scope. Each call returns a
 * new object, so whether the view model shares its state with anything else depends on how the
 * graph scopes these methods.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a picker's state, search, navigator and view model.
 */
public final class PickerModule {
  public PickerNavigator providePickerNavigator(NavigationDispatcher navigationDispatcher) {
    return new PickerNavigator(navigationDispatcher);
  }

  public PickerState providePickerState() {
    return new PickerState();
  }

  public PickerSearch providePickerSearch() {
    return new PickerSearch();
  }

  public PickerViewModel providePickerViewModel(PickerState pickerState, ErrorHandler errorHandler,
      PickerSearch pickerSearch, PickerNavigator pickerNavigator, CountrySource countrySource,
      TaskRunner taskRunner, InputValidator inputValidator, CoroutineScope coroutineScope) {
    return new PickerViewModel(pickerState, errorHandler, pickerSearch, pickerNavigator,
        countrySource, taskRunner, inputValidator, coroutineScope);
  }
}
