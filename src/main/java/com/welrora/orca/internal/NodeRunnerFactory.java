/*
 * Static-only helper that forwards a Node, Reducer, NodeController, NodeHandlerFactory,
 * NodeListener and CoroutineScope to NodeModule.provideNodeRunner; ReducerFactory supplies the
 * Reducer type, and a null runner throws.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class NodeRunnerFactory implements Factory<NodeRunner> {
    public static NodeRunner provideNodeRunner(NodeModule instance, Node node, Reducer reducer, NodeController nodeController, NodeHandlerFactory nodeHandlerFactory, NodeListener listener, CoroutineScope scope) {
        return Preconditions.checkNotNullFromProvides(instance.provideNodeRunner(node, reducer, nodeController, nodeHandlerFactory, listener, scope));
    }
}
