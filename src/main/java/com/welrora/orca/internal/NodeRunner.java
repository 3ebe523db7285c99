package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a node of a flow graph with its reducer, controller, handlers and listener, on a scope.
 */
public final class NodeRunner {
    private final Node node;
    private final Reducer reducer;
    private final NodeController controller;
    private final NodeHandlerFactory handlerFactory;
    private final NodeListener listener;
    private final CoroutineScope scope;

    public NodeRunner(Node node, Reducer reducer, NodeController controller, NodeHandlerFactory handlerFactory, NodeListener listener, CoroutineScope scope) {
        this.node = node;
        this.reducer = reducer;
        this.controller = controller;
        this.handlerFactory = handlerFactory;
        this.listener = listener;
        this.scope = scope;
    }
}
