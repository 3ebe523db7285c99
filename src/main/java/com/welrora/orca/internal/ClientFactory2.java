/*
 * Dagger factory that supplies a ModuleClient by calling ErrorHandlerModule.provideClient on each
 * get(), with no other inputs and nothing cached between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFactory2 implements Factory<ModuleClient> {
    private final ErrorHandlerModule module;

    public ClientFactory2(ErrorHandlerModule module){
        this.module = module;
    }

    @Override
    public ModuleClient get() {
        return provideClient(module);
    }

    public static ClientFactory2 create(ErrorHandlerModule module) {
        return new ClientFactory2(module);
    }

    /**
     * Throws a NullPointerException if the module returns null, so a null client never reaches
     * callers.
     */
    public static ModuleClient provideClient(ErrorHandlerModule instance){
        return Preconditions.checkNotNullFromProvides(instance.provideClient());
    }
}
