package com.welrora.orca.internal;

/**
 * The document analysis as ScriptBridgeFactory and DeviceSessionFactory see it; ComponentModule
 * is the module.
 */
public interface ScriptBridgeModule {
  grpcLoggingProvider createGrpcLoggingProvider(NetworkService networkService);

  BridgeSettings createBridgeSettings();

  ScriptBridge createScriptBridge(FlowContext flowContext, DocumentScanState2 scanState, ScriptHost scriptHost, DocumentSelectionValidator validator);
}
