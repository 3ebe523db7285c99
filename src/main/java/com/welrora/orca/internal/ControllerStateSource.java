package com.welrora.orca.internal;

/**
 * Where a screen controller's state comes from.
 */
public interface ControllerStateSource {}
