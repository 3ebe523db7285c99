/*
 * Provides MapToOnboardingState, which needs only a string formatter. create() stores the
 * formatter's provider; get() pulls a formatter and passes it to newInstance(), which calls the
 * constructor directly.
 */
package com.pelvonex.retirement.ui.onboarding;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MapToOnboardingState_Factory implements Factory<MapToOnboardingState> {
    /**
     * Final and fixed when the factory is built; read on every get().
     */
    private final Provider<IStringFormatter> formatterProvider;

    public MapToOnboardingState_Factory(Provider<IStringFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    public static MapToOnboardingState_Factory create(Provider<IStringFormatter> formatterProvider) {
        return new MapToOnboardingState_Factory(formatterProvider);
    }

    @Override // javax.inject.Provider
    public MapToOnboardingState get() {
        // Each call constructs a new mapper. Whether the formatter is shared depends on its own
        // binding's scope.
        return newInstance(this.formatterProvider.get());
    }

    public static MapToOnboardingState newInstance(IStringFormatter stringFormatter) {
        return new MapToOnboardingState(stringFormatter);
    }
}
