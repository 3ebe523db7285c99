/*
 * Accessor interface exposing an NfcSubcomponent builder, plus a nested builder marker.
 */
package com.welrora.orca.internal;

public interface Navigator3 extends ComponentAccessors {
    NfcSubcomponent.Builder getRouteBuilder();

    public interface NavigatorBuilder extends ComponentBuilder  {
    };
}
