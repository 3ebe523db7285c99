/*
 * Supplies a SelfieScanner for injection. get() reads a repository, a device data bundle and a
 * flag from three providers and passes them in that order to DataModule.provideSelfieScanner,
 * rejecting a null result. Nothing is cached between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSelfieScannerFactory2 implements Factory<SelfieScanner> {
  private final DataModule module;

  private final Provider<SelfieMainRepository> arg1Provider;

  private final Provider<DeviceDataBundle> arg2Provider;

  /**
   * Held boxed here but passed on as a primitive boolean.
   */
  private final Provider<Boolean> arg3Provider;

  public ProvideSelfieScannerFactory2(DataModule module, Provider<SelfieMainRepository> arg1Provider,
      Provider<DeviceDataBundle> arg2Provider, Provider<Boolean> arg3Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  public static SelfieScanner provideSelfieScanner(DataModule instance, SelfieMainRepository arg1,
      DeviceDataBundle arg2, boolean arg3) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelfieScanner(arg1, arg2, arg3));
  }

  public static ProvideSelfieScannerFactory2 create(DataModule module,
      Provider<SelfieMainRepository> arg1Provider, Provider<DeviceDataBundle> arg2Provider,
      Provider<Boolean> arg3Provider) {
    return new ProvideSelfieScannerFactory2(module, arg1Provider, arg2Provider, arg3Provider);
  }

  @Override
  public SelfieScanner get() {
    // arg3Provider.get() is unboxed to boolean for provideSelfieScanner, so a provider returning
    // null throws NullPointerException before the module is reached.
    return provideSelfieScanner(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }
}
