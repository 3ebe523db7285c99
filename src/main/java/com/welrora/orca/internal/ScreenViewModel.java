package com.welrora.orca.internal;

/**
 * The view model of a secondary-document capture screen; only handed on.
 */
public interface ScreenViewModel {
}
