/*
 * Dagger factory that assembles a KycDocumentHandler through KycSessionModule. Each get() pulls a
 * store, mapper, task runner and validator from four raw providers, casts them and passes them in
 * that order to the static provide(), which calls provideKycDocumentHandler and rejects a null
 * result. The constructor and create() only keep the module and the providers, so nothing is
 * cached between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the KycDocumentHandler that KycSessionModule.provideKycDocumentHandler builds. Each
 * get() calls the module again.
 */
public final class KycDocumentHandlerFactory implements Factory<KycDocumentHandler> {
  private final KycSessionModule module;

  private final Provider documentStoreProvider;

  private final Provider documentMapperProvider;

  private final Provider taskRunnerProvider;

  private final Provider documentValidatorProvider;

  public KycDocumentHandlerFactory(KycSessionModule module, Provider documentStoreProvider,
      Provider documentMapperProvider, Provider taskRunnerProvider,
      Provider documentValidatorProvider) {
    this.module = module;
    this.documentStoreProvider = documentStoreProvider;
    this.documentMapperProvider = documentMapperProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.documentValidatorProvider = documentValidatorProvider;
  }

  @Override
  public KycDocumentHandler get() {
    // Provider order must match the parameters of provideKycDocumentHandler; because the providers
    // are raw, swapping two of them in create() still compiles and fails only here with a
    // ClassCastException.
    return provide(this.module, (DocumentStore) this.documentStoreProvider.get(),
        (DocumentMapper) this.documentMapperProvider.get(),
        (TaskRunner) this.taskRunnerProvider.get(),
        (DocumentValidator) this.documentValidatorProvider.get());
  }

  public static KycDocumentHandlerFactory create(KycSessionModule module,
      Provider documentStoreProvider, Provider documentMapperProvider, Provider taskRunnerProvider,
      Provider documentValidatorProvider) {
    return new KycDocumentHandlerFactory(module, documentStoreProvider, documentMapperProvider,
        taskRunnerProvider, documentValidatorProvider);
  }

  /**
   * A null handler from the module throws a NullPointerException.
   */
  public static KycDocumentHandler provide(KycSessionModule instance, DocumentStore documentStore,
      DocumentMapper documentMapper, TaskRunner taskRunner, DocumentValidator documentValidator) {
    return Preconditions.checkNotNullFromProvides(instance.provideKycDocumentHandler(documentStore,
        documentMapper, taskRunner, documentValidator));
  }
}
