package com.welrora.orca.internal;

/**
 * What DialogModule.provideDialogStyles builds.
 */
public final class DialogStyles {
}
