/*
 * Supplies DocumentMapper through the Dagger Factory contract: get() reads a FlowRepository from
 * the provider and passes it, with the module, to the static provide. That method calls the
 * module's provideDocumentMapper and throws when it returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DocumentMapper that KycModule.provideDocumentMapper builds. Each get() calls the
 * module again.
 */
public final class DocumentMapperFactory implements Factory<DocumentMapper> {
  private final KycModule module;

  private final Provider repositoryProvider;

  public DocumentMapperFactory(KycModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentMapper get() {
    // The provider is untyped, so its value is cast, and any value that is not a FlowRepository
    // throws ClassCastException here.
    return provide(this.module, (FlowRepository) this.repositoryProvider.get());
  }

  public static DocumentMapperFactory create(KycModule module, Provider repositoryProvider) {
    return new DocumentMapperFactory(module, repositoryProvider);
  }

  public static DocumentMapper provide(KycModule instance, FlowRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentMapper(repository));
  }
}
