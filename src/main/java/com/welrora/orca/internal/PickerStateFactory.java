/*
 * Returns PickerModule.providePickerState's result by way of the static provide, which takes no
 * other input and rejects null with a NullPointerException. The module constructs a state on each
 * call, so each get() hands back a different state object.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PickerState that PickerModule.providePickerState builds. Each get() calls the module
 * again.
 */
public final class PickerStateFactory implements Factory<PickerState> {
  private final PickerModule module;

  public PickerStateFactory(PickerModule module) {
    this.module = module;
  }

  @Override
  public PickerState get() {
    return provide(this.module);
  }

  public static PickerStateFactory create(PickerModule module) {
    return new PickerStateFactory(module);
  }

  public static PickerState provide(PickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePickerState());
  }
}
