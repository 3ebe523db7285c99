/*
 * Implements the view model's assisted factory interface by forwarding create to
 * AddDeviceNameViewModel_Factory.get with the same string.
 */
package com.pelvonex.authentication.ui.addDeviceName;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddDeviceNameViewModel_IAddDeviceNameViewModelFactory_Impl implements AddDeviceNameViewModel.IAddDeviceNameViewModelFactory {
    /**
     * Set once in the package-private constructor and shared by every create call.
     */
    private AddDeviceNameViewModel_Factory delegateFactory;

    AddDeviceNameViewModel_IAddDeviceNameViewModelFactory_Impl(AddDeviceNameViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AddDeviceNameViewModel create(String savedStateState) {
        return delegateFactory.get(savedStateState);
    }
}
