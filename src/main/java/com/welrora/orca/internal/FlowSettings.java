package com.welrora.orca.internal;

/**
 * What CdrDependencies.provideFlowSettings builds: it keeps the document flow configuration it was
 * made from.
 */
public final class FlowSettings {
  private final DocumentFlowConfiguration documentFlowConfig;

  public FlowSettings(DocumentFlowConfiguration documentFlowConfig) {
    this.documentFlowConfig = documentFlowConfig;
  }
}
