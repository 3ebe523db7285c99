/*
 * Dagger factory for the EventTracker from KycModule: get() asks each of its four providers for a
 * value, casts them to DocumentStore, DocumentMapper, TaskRunner and DocumentValidator, and passes
 * them with the module to the static provide. provide calls provideKycEventTracker and checks the
 * result for null, while create and the constructor only store their arguments.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EventTracker that KycModule.provideKycEventTracker builds. Each get() calls the
 * module again.
 */
public final class KycEventTrackerFactory implements Factory<EventTracker> {
  private final KycModule module;

  private final Provider documentStoreProvider;

  private final Provider documentMapperProvider;

  private final Provider taskRunnerProvider;

  private final Provider documentValidatorProvider;

  public KycEventTrackerFactory(KycModule module, Provider documentStoreProvider,
      Provider documentMapperProvider, Provider taskRunnerProvider,
      Provider documentValidatorProvider) {
    this.module = module;
    this.documentStoreProvider = documentStoreProvider;
    this.documentMapperProvider = documentMapperProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.documentValidatorProvider = documentValidatorProvider;
  }

  @Override
  public EventTracker get() {
    // Each provider is called once per get(), in argument order; a provider wired to the wrong
    // type fails its cast here with ClassCastException.
    return provide(this.module, (DocumentStore) this.documentStoreProvider.get(),
        (DocumentMapper) this.documentMapperProvider.get(),
        (TaskRunner) this.taskRunnerProvider.get(),
        (DocumentValidator) this.documentValidatorProvider.get());
  }

  public static KycEventTrackerFactory create(KycModule module, Provider documentStoreProvider,
      Provider documentMapperProvider, Provider taskRunnerProvider,
      Provider documentValidatorProvider) {
    return new KycEventTrackerFactory(module, documentStoreProvider, documentMapperProvider,
        taskRunnerProvider, documentValidatorProvider);
  }

  public static EventTracker provide(KycModule instance, DocumentStore documentStore,
      DocumentMapper documentMapper, TaskRunner taskRunner, DocumentValidator documentValidator) {
    // Throws NullPointerException when the module returns null rather than handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideKycEventTracker(documentStore,
        documentMapper, taskRunner, documentValidator));
  }
}
