/*
 * Exposes a ViewComponentBuilder2 through getListener and nests an empty Listener builder
 * interface.
 */
package com.welrora.orca.internal;

public interface ListenerProvider extends ComponentAccessors {

    interface Listener extends ComponentBuilder {
    }

    ViewComponent2.ViewComponentBuilder2 getListener();
}
