package com.welrora.orca.internal;

/**
 * Declares no methods. Being a Marker2, it can be passed to Observer2.register.
 */
public interface ScreenListener extends Marker2 {
}
