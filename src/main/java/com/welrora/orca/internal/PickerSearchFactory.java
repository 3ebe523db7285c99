/*
 * Builds a PickerSearch by calling PickerModule.providePickerSearch through the static provide.
 * With no dependencies, the module is the factory's only state. The null check in provide turns a
 * null result into a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PickerSearch that PickerModule.providePickerSearch builds. Each get() calls the
 * module again.
 */
public final class PickerSearchFactory implements Factory<PickerSearch> {
  private final PickerModule module;

  public PickerSearchFactory(PickerModule module) {
    this.module = module;
  }

  @Override
  public PickerSearch get() {
    return provide(this.module);
  }

  public static PickerSearchFactory create(PickerModule module) {
    return new PickerSearchFactory(module);
  }

  public static PickerSearch provide(PickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePickerSearch());
  }
}
