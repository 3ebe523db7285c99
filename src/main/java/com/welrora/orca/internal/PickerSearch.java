package com.welrora.orca.internal;

/**
 * What PickerModule.providePickerSearch builds.
 */
public final class PickerSearch {
}
