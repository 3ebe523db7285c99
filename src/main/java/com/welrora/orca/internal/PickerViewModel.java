/*
 * Keeps the eight collaborators it is built with in final fields, fixed for the object's life: the
 * picker's state, search and navigator, an error handler, a country source, a task runner, an
 * input validator and a coroutine scope. The constructor stores the references exactly as given,
 * without null checks.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What PickerModule.providePickerViewModel builds: it keeps the values it was made from.
 */
public final class PickerViewModel {
  /**
   * This is the same object the caller passed in, so anyone else holding that instance sees the
   * same state.
   */
  private final PickerState pickerState;

  private final ErrorHandler errorHandler;

  private final PickerSearch pickerSearch;

  private final PickerNavigator pickerNavigator;

  private final CountrySource countrySource;

  private final TaskRunner taskRunner;

  private final InputValidator inputValidator;

  private final CoroutineScope coroutineScope;

  public PickerViewModel(PickerState pickerState, ErrorHandler errorHandler,
      PickerSearch pickerSearch, PickerNavigator pickerNavigator, CountrySource countrySource,
      TaskRunner taskRunner, InputValidator inputValidator, CoroutineScope coroutineScope) {
    this.pickerState = pickerState;
    this.errorHandler = errorHandler;
    this.pickerSearch = pickerSearch;
    this.pickerNavigator = pickerNavigator;
    this.countrySource = countrySource;
    this.taskRunner = taskRunner;
    this.inputValidator = inputValidator;
    this.coroutineScope = coroutineScope;
  }
}
