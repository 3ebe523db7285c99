package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NetworkEnvironment from a WorkflowEnvironment. DaggerOrcaComponent wraps this factory in
 * DoubleCheck, so there each app component creates it only once.
 */
public final class NetworkEnvironmentFactory implements Factory {
    private final unlockSettingsDaoProvider module;
    private final Provider inputProvider;

    public NetworkEnvironmentFactory(unlockSettingsDaoProvider unlockSettingsDaoprovider, Provider provider) {
        this.module = unlockSettingsDaoprovider;
        this.inputProvider = provider;
    }

    /**
     * Static form, taking the environment directly instead of through a provider.
     */
    public static NetworkEnvironment provideNetworkEnvironment(unlockSettingsDaoProvider unlockSettingsDaoprovider,
            WorkflowEnvironment workflowEnvironment) {
        return (NetworkEnvironment) Preconditions.d(unlockSettingsDaoprovider.createNetworkEnvironment(workflowEnvironment));
    }

    public static NetworkEnvironmentFactory create(unlockSettingsDaoProvider unlockSettingsDaoprovider,
            Provider provider) {
        return new NetworkEnvironmentFactory(unlockSettingsDaoprovider, provider);
    }

    @Override
    public NetworkEnvironment get() {
        return provideNetworkEnvironment(module, (WorkflowEnvironment) inputProvider.get());
    }
}
