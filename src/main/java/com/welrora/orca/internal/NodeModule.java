/*
 * Builds a NodeRunner and a Reducer from the parts it is given, creating a new instance on each
 * call; the runner gets whatever reducer and scope the caller passes, so sharing one scope is up
 * to the caller.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * The runner of a flow graph's node and its reducer.
 */
public final class NodeModule {

    public NodeRunner provideNodeRunner(Node node, Reducer reducer, NodeController nodeController, NodeHandlerFactory nodeHandlerFactory,
            NodeListener listener, CoroutineScope scope) {
        return new NodeRunner(node, reducer, nodeController, nodeHandlerFactory, listener, scope);
    }

    public Reducer provideReducer(CoroutineScope scope, ReducerConfig config) {
        return new Reducer(scope, config);
    }
}
