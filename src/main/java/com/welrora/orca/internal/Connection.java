package com.welrora.orca.internal;

/**
 * The connection of the flow the context describes.
 */
public final class Connection {
    private final FlowContext flowContext;

    public Connection(FlowContext flowContext) {
        this.flowContext = flowContext;
    }
}
