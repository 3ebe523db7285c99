package com.welrora.orca.internal;

/**
 * What PickerModule.providePickerState builds.
 */
public final class PickerState {
}
