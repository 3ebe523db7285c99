/*
 * Dagger factory that supplies KycTheme from SelfieModule, keeping only the module between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no injected inputs. KycTheme comes straight from SelfieModule.provideStateProvider
 * on each get().
 */
public final class SettingsFactory3 implements Factory<KycTheme> {
    private final SelfieModule module;

    public SettingsFactory3(SelfieModule module){
        this.module = module;
    }

    @Override
    public KycTheme get() {
        return provideSettings(module);
    }

    public static SettingsFactory3 create(SelfieModule module) {
        return new SettingsFactory3(module);
    }

    /**
     * A null from provideStateProvider throws NullPointerException instead of reaching the caller.
     */
    public static KycTheme provideSettings(SelfieModule instance){
        return Preconditions.checkNotNullFromProvides(instance.provideStateProvider());
    }
}
