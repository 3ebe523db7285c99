/*
 * Resolves a DocumentFlowDataBundle and a list of CountryNetworkModel, bundle first, and asks
 * DocumentFlowModule.provideDocumentStateHolder to build the holder from them. Both providers are
 * read on every get, and the factory keeps no instance, so repeated gets return whatever the
 * module produces on each call. The list reference goes to the module as received, so an empty
 * list is passed through as is. The static provideDocumentStateHolder throws NullPointerException
 * on a null result.
 */
package com.welrora.orca.internal;

import com.welrora.core.CountryNetworkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies DocumentStateHolder from DocumentFlowModule.
 */
public final class ProvideDocumentStateHolderFactory implements Factory<DocumentStateHolder> {
  private final DocumentFlowModule module;

  private final Provider<DocumentFlowDataBundle> arg1Provider;

  private final Provider<List<CountryNetworkModel>> arg2Provider;

  public ProvideDocumentStateHolderFactory(DocumentFlowModule module, Provider<DocumentFlowDataBundle> arg1Provider,
      Provider<List<CountryNetworkModel>> arg2Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  public static ProvideDocumentStateHolderFactory create(DocumentFlowModule module,
      Provider<DocumentFlowDataBundle> arg1Provider, Provider<List<CountryNetworkModel>> arg2Provider) {
    return new ProvideDocumentStateHolderFactory(module, arg1Provider, arg2Provider);
  }

  public static DocumentStateHolder provideDocumentStateHolder(DocumentFlowModule instance, DocumentFlowDataBundle arg1,
      List<CountryNetworkModel> arg2) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentStateHolder(arg1, arg2));
  }

  @Override
  public DocumentStateHolder get() {
    return provideDocumentStateHolder(module, arg1Provider.get(), arg2Provider.get());
  }
}
