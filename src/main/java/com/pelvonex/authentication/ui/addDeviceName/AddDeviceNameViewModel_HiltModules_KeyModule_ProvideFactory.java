/*
 * Supplies the Boolean key-set entry for AddDeviceNameViewModel by delegating to
 * KeyModule.provide, which always returns true.
 */
package com.pelvonex.authentication.ui.addDeviceName;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class AddDeviceNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive true from provideEnabled into a Boolean to satisfy Factory<Boolean>.
        return provideEnabled();
    }

    public static boolean provideEnabled() {
        return AddDeviceNameViewModel_HiltModules.KeyModule.provide();
    }

    // Holder idiom: the JVM creates INSTANCE only when InstanceHolder is first initialized.
    private static final class InstanceHolder {
        private static final AddDeviceNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDeviceNameViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
