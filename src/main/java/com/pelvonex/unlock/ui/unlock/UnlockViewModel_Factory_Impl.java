/*
 * Adapts UnlockViewModel_Factory to the UnlockViewModel.Factory interface. create forwards its
 * three arguments unchanged to the delegate's get, which supplies the nine injected dependencies.
 */
package com.pelvonex.unlock.ui.unlock;

import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlockViewModel_Factory_Impl implements UnlockViewModel.Factory {
  private UnlockViewModel_Factory delegateFactory;

  // Package-private, so only code in this package can create the adapter around a delegate.
  UnlockViewModel_Factory_Impl(UnlockViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnlockViewModel create(OnUnlockDirection direction, boolean biometricAvailable,
      boolean fingerprintEnabled) {
    return delegateFactory.get(direction, biometricAvailable, fingerprintEnabled);
  }
}
