package com.welrora.orca.internal;

import android.view.Window;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcScreenController that NfcModule.provideNfcScreenController builds. Each get()
 * calls the module again.
 */
public final class NfcScreenControllerFactory implements Factory<NfcScreenController> {
  private final NfcModule module;

  private final Provider repositoryProvider;

  private final Provider windowProvider;

  public NfcScreenControllerFactory(NfcModule module, Provider repositoryProvider,
      Provider windowProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.windowProvider = windowProvider;
  }

  @Override
  public NfcScreenController get() {
    return provide(this.module, (FlowRepository) this.repositoryProvider.get(),
        (Window) this.windowProvider.get());
  }

  public static NfcScreenControllerFactory create(NfcModule module, Provider repositoryProvider,
      Provider windowProvider) {
    return new NfcScreenControllerFactory(module, repositoryProvider, windowProvider);
  }

  public static NfcScreenController provide(NfcModule instance, FlowRepository repository,
      Window window) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcScreenController(repository,
        window));
  }
}
