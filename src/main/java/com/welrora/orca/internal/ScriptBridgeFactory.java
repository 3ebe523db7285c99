/*
 * Static helper passing a FlowContext, a DocumentScanState2, a ScriptHost and a
 * DocumentSelectionValidator, in that order, to ScriptBridgeModule.createScriptBridge and
 * returning the ScriptBridge; a null result throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScriptBridgeFactory implements Factory {
    public static ScriptBridge provideScriptBridge(ScriptBridgeModule bridgeModule, FlowContext flowContext, DocumentScanState2 documentScanState2, ScriptHost scriptHost, DocumentSelectionValidator documentSelectionValidator) {
        return (ScriptBridge) Preconditions.checkNotNullFromProvides(bridgeModule.createScriptBridge(flowContext, documentScanState2, scriptHost, documentSelectionValidator));
    }
}
