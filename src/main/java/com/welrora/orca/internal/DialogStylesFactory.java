/*
 * Dagger factory with no inputs besides DialogModule, which it asks for the DialogStyles.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DialogStyles that DialogModule.provideDialogStyles builds. Each get() calls the
 * module again.
 */
public final class DialogStylesFactory implements Factory<DialogStyles> {
  private final DialogModule module;

  public DialogStylesFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogStyles get() {
    return provide(this.module);
  }

  public static DialogStylesFactory create(DialogModule module) {
    return new DialogStylesFactory(module);
  }

  public static DialogStyles provide(DialogModule instance) {
    // Throws a NullPointerException if provideDialogStyles returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogStyles());
  }
}
