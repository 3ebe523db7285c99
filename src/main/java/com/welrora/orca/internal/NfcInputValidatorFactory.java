/*
 * Returns an InputValidator on each get() by reading a RationaleDialog and a DateFormatter from
 * raw providers, casting them, and passing both to NfcModule.provideNfcInputValidator; the result
 * is typed as the InputValidator interface, not the concrete NfcInputValidator.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the InputValidator that NfcModule.provideNfcInputValidator builds. Each get() calls the
 * module again.
 */
public final class NfcInputValidatorFactory implements Factory<InputValidator> {
  private final NfcModule module;

  private final Provider rationaleDialogProvider;

  private final Provider dateFormatterProvider;

  public NfcInputValidatorFactory(NfcModule module, Provider rationaleDialogProvider,
      Provider dateFormatterProvider) {
    this.module = module;
    this.rationaleDialogProvider = rationaleDialogProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public InputValidator get() {
    // A provider yielding the wrong type fails here with ClassCastException; the rationale dialog
    // is cast first.
    return provide(this.module, (RationaleDialog) this.rationaleDialogProvider.get(),
        (DateFormatter) this.dateFormatterProvider.get());
  }

  public static NfcInputValidatorFactory create(NfcModule module, Provider rationaleDialogProvider,
      Provider dateFormatterProvider) {
    return new NfcInputValidatorFactory(module, rationaleDialogProvider, dateFormatterProvider);
  }

  public static InputValidator provide(NfcModule instance, RationaleDialog rationaleDialog,
      DateFormatter dateFormatter) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcInputValidator(rationaleDialog,
        dateFormatter));
  }
}
