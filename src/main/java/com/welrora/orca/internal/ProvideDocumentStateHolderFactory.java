package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies DocumentStateHolder from HelpModule, the same module behind ScreenAction and
 * DocumentCountryHandler.
 */
public final class ProvideDocumentStateHolderFactory implements Factory<DocumentStateHolder> {
  private final HelpModule module;

  private final Provider<DocumentFlowDataBundle> arg1Provider;

  private final Provider<List<ScanMode2>> arg2Provider;

  public ProvideDocumentStateHolderFactory(HelpModule module, Provider<DocumentFlowDataBundle> arg1Provider,
      Provider<List<ScanMode2>> arg2Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  public static ProvideDocumentStateHolderFactory create(HelpModule module,
      Provider<DocumentFlowDataBundle> arg1Provider, Provider<List<ScanMode2>> arg2Provider) {
    return new ProvideDocumentStateHolderFactory(module, arg1Provider, arg2Provider);
  }

  /**
   * The scan mode list passes through unchecked; an empty list reaches the module as is, and order
   * and duplicates are kept.
   */
  public static DocumentStateHolder provideDocumentStateHolder(HelpModule instance, DocumentFlowDataBundle arg1,
      List<ScanMode2> arg2) {
    return Preconditions.d(instance.provideDocumentStateHolder(arg1, arg2));
  }

  @Override
  public DocumentStateHolder get() {
    return provideDocumentStateHolder(module, arg1Provider.get(), arg2Provider.get());
  }
}
