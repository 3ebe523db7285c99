package com.welrora.orca.internal;

/**
 * Opens a flow's database; only handed on.
 */
public interface DatabaseOpener {
}
