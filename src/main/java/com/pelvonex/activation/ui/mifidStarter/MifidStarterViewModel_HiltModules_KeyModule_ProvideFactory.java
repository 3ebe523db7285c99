/*
 * Supplies the boxed result of KeyModule.provide(), which is always true.
 */
package com.pelvonex.activation.ui.mifidStarter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MifidStarterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder idiom: the JVM builds INSTANCE only when this nested class is first accessed.
     */
    private static final class InstanceHolder {
        private static final MifidStarterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MifidStarterViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override 
    public Boolean get() {
        // Boolean.valueOf(true) returns the shared Boolean.TRUE, so no new object is created per
        // call.
        return Boolean.valueOf(provideInstance());
    }

    public static boolean provideInstance() {
        return MifidStarterViewModel_HiltModules.KeyModule.provide();
    }
}
