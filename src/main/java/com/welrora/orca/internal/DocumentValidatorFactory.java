/*
 * Builds a DocumentValidator by taking one value from each of five providers and passing them,
 * with the module, to KycModule.provideDocumentValidator. The static create() and provide() let
 * the factory or the value be made without calling get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DocumentValidator that KycModule.provideDocumentValidator builds. Each get() calls
 * the module again.
 */
public final class DocumentValidatorFactory implements Factory<DocumentValidator> {
  private final KycModule module;

  /**
   * Providers are held untyped, so get() casts each value. A provider yielding another type fails
   * there with a ClassCastException.
   */
  private final Provider dateFormatterProvider;

  private final Provider networkingProvider;

  private final Provider loggerProvider;

  private final Provider dialogStylesProvider;

  private final Provider rationaleDialogProvider;

  public DocumentValidatorFactory(KycModule module, Provider dateFormatterProvider,
      Provider networkingProvider, Provider loggerProvider, Provider dialogStylesProvider,
      Provider rationaleDialogProvider) {
    this.module = module;
    this.dateFormatterProvider = dateFormatterProvider;
    this.networkingProvider = networkingProvider;
    this.loggerProvider = loggerProvider;
    this.dialogStylesProvider = dialogStylesProvider;
    this.rationaleDialogProvider = rationaleDialogProvider;
  }

  /**
   * Providers are read in constructor order (date formatter, networking, logger, dialog styles,
   * rationale dialog), and each call pulls fresh values from them.
   */
  @Override
  public DocumentValidator get() {
    return provide(this.module, (DateFormatter) this.dateFormatterProvider.get(),
        (Networking) this.networkingProvider.get(), (Logger) this.loggerProvider.get(),
        (DialogStyles) this.dialogStylesProvider.get(),
        (RationaleDialog) this.rationaleDialogProvider.get());
  }

  public static DocumentValidatorFactory create(KycModule module, Provider dateFormatterProvider,
      Provider networkingProvider, Provider loggerProvider, Provider dialogStylesProvider,
      Provider rationaleDialogProvider) {
    return new DocumentValidatorFactory(module, dateFormatterProvider, networkingProvider,
        loggerProvider, dialogStylesProvider, rationaleDialogProvider);
  }

  /**
   * A null from the module throws here, so get() never returns null.
   */
  public static DocumentValidator provide(KycModule instance, DateFormatter dateFormatter,
      Networking networking, Logger logger, DialogStyles dialogStyles,
      RationaleDialog rationaleDialog) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentValidator(dateFormatter,
        networking, logger, dialogStyles, rationaleDialog));
  }
}
