/*
 * Builds a NetworkEnvironment from a NetworkEnvironmentModule and a WorkflowEnvironment pulled
 * from an injected provider. DaggerOrcaComponent wires its app-level pagesProvider in as that
 * input and wraps this factory in DoubleCheck, so there the environment is created once per app
 * component.
 */
package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkEnvironmentFactory implements Factory {
    private final NetworkEnvironmentModule module;
    /**
     * Held as given, so a null provider fails only when get() is called.
     */
    private final Provider inputProvider;

    public NetworkEnvironmentFactory(NetworkEnvironmentModule networkEnvironmentModule, Provider provider) {
        this.module = networkEnvironmentModule;
        this.inputProvider = provider;
    }

    public static NetworkEnvironment provideNetworkEnvironment(NetworkEnvironmentModule networkEnvironmentModule,
            WorkflowEnvironment workflowEnvironment) {
        return (NetworkEnvironment) Preconditions.checkNotNullFromProvides(networkEnvironmentModule.createNetworkEnvironment(workflowEnvironment));
    }

    public static NetworkEnvironmentFactory create(NetworkEnvironmentModule networkEnvironmentModule,
            Provider provider) {
        return new NetworkEnvironmentFactory(networkEnvironmentModule, provider);
    }

    @Override
    public NetworkEnvironment get() {
        // Fetches the WorkflowEnvironment first, then hands it to the module. A null result from
        // the module throws NullPointerException.
        return provideNetworkEnvironment(module, (WorkflowEnvironment) inputProvider.get());
    }
}
