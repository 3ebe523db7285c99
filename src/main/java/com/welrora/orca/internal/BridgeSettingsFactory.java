/*
 * Static helper returning BridgeSettings from ScriptBridgeModule.createBridgeSettings, raising
 * NullPointerException when the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BridgeSettingsFactory implements Factory {
    public static BridgeSettings provideBridgeSettings(ScriptBridgeModule bridgeModule) {
        return (BridgeSettings) Preconditions.checkNotNullFromProvides(bridgeModule.createBridgeSettings());
    }
}
