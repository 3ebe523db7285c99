package com.welrora.orca.internal;

/**
 * Declares no methods. Being a FlowDelegate, it can be passed to Observer2.register.
 */
public interface ScreenListener extends FlowDelegate {
}
