package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no injected inputs. KycTheme comes straight from personalDataUseCaseProvider.provideKycTheme
 * on each get().
 */
public final class SettingsFactory3 implements Factory<KycTheme> {
    private final personalDataUseCaseProvider module;

    public SettingsFactory3(personalDataUseCaseProvider module){
        this.module = module;
    }

    @Override
    public KycTheme get() {
        return provideSettings(module);
    }

    public static SettingsFactory3 create(personalDataUseCaseProvider module) {
        return new SettingsFactory3(module);
    }

    public static KycTheme provideSettings(personalDataUseCaseProvider instance){
        return Preconditions.d(instance.provideKycTheme());
    }
}
