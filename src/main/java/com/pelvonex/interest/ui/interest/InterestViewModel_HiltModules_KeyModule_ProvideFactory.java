/*
 * Dagger factory for KeyModule's provide method. get boxes the boolean that
 * InterestViewModel_HiltModules.KeyModule.provide returns, and that value is the entry marking
 * InterestViewModel in the ViewModelKey-qualified key set.
 */
package com.pelvonex.interest.ui.interest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.ViewModelKey")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class InterestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    @SuppressWarnings("deprecation")
    public Boolean get() {
        return provide();
    }

    @SuppressWarnings("deprecation")
    public static boolean provide() {
        return InterestViewModel_HiltModules.KeyModule.provide();
    }

    // Holds one shared factory instance. The JVM creates it only when this nested class is first
    // used.
    private static final class InstanceHolder {
        private static final InterestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
