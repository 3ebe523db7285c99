/*
 * Builds FirebaseUseCase for Dagger from a repository, a kotlinx Json instance and a
 * RemoteConfigPerformanceCounter. get() resolves all three from the stored providers and passes
 * them to newInstance, which calls the constructor.
 */
package com.pelvonex.remoteconfiguration.domain.usecase;

import com.pelvonex.remoteconfiguration.IFirebaseRepository;
import com.pelvonex.remoteconfiguration.domain.firebase.RemoteConfigPerformanceCounter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The Singleton scope tells the component to cache the result, so the three dependencies are
 * normally resolved once, even though get() constructs anew whenever it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseUseCase_Factory implements Factory<FirebaseUseCase> {
  private final Provider<IFirebaseRepository> firebaseRepositoryProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<RemoteConfigPerformanceCounter> performanceCounterProvider;

  public FirebaseUseCase_Factory(Provider<IFirebaseRepository> firebaseRepositoryProvider,
      Provider<Json> jsonProvider,
      Provider<RemoteConfigPerformanceCounter> performanceCounterProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.jsonProvider = jsonProvider;
    this.performanceCounterProvider = performanceCounterProvider;
  }

  @Override
  public FirebaseUseCase get() {
    // Resolution order is repository, then Json, then counter, matching the constructor's
    // parameter order.
    return newInstance(firebaseRepositoryProvider.get(), jsonProvider.get(), performanceCounterProvider.get());
  }

  public static FirebaseUseCase newInstance(IFirebaseRepository repository, Json json,
      RemoteConfigPerformanceCounter performanceCounter) {
    return new FirebaseUseCase(repository, json, performanceCounter);
  }
}
