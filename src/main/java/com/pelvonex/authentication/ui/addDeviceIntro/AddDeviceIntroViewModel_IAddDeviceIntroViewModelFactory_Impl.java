/*
 * Implements the view model's assisted factory interface by forwarding create(deviceName) to
 * AddDeviceIntroViewModel_Factory.get, which resolves the remaining dependencies.
 */
package com.pelvonex.authentication.ui.addDeviceIntro;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddDeviceIntroViewModel_IAddDeviceIntroViewModelFactory_Impl implements AddDeviceIntroViewModel.IAddDeviceIntroViewModelFactory {
  // Set once in the package-private constructor and shared by every create call.
  private final AddDeviceIntroViewModel_Factory delegateFactory;

  AddDeviceIntroViewModel_IAddDeviceIntroViewModelFactory_Impl(
      AddDeviceIntroViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddDeviceIntroViewModel create(String deviceName) {
    return delegateFactory.get(deviceName);
  }
}
