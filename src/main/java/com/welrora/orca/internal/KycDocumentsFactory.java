/*
 * Dagger factory for KycDocuments: each get() takes a FlowRepository from the raw provider, casts
 * it and, through the static provide(), lets KycSessionModule.provideKycDocuments build the
 * result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the KycDocuments that KycSessionModule.provideKycDocuments builds. Each get() calls the
 * module again.
 */
public final class KycDocumentsFactory implements Factory<KycDocuments> {
  private final KycSessionModule module;

  private final Provider repositoryProvider;

  public KycDocumentsFactory(KycSessionModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KycDocuments get() {
    // No instance is kept, so every call yields what the module builds at that time.
    return provide(this.module, (FlowRepository) this.repositoryProvider.get());
  }

  public static KycDocumentsFactory create(KycSessionModule module, Provider repositoryProvider) {
    return new KycDocumentsFactory(module, repositoryProvider);
  }

  public static KycDocuments provide(KycSessionModule instance, FlowRepository repository) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKycDocuments(repository));
  }
}
