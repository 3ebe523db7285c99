/*
 * Builds FeatureAvailabilityUseCase for Dagger from one IFirebaseRepository. get() resolves it
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.remoteconfiguration.domain.usecase;

import com.pelvonex.remoteconfiguration.IFirebaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureAvailabilityUseCase_Factory implements Factory<FeatureAvailabilityUseCase> {
  private final Provider<IFirebaseRepository> firebaseRepositoryProvider;

  public FeatureAvailabilityUseCase_Factory(
      Provider<IFirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public FeatureAvailabilityUseCase get() {
    // The repository provider is asked on each call, so sharing of the repository depends on how
    // that binding is scoped.
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static FeatureAvailabilityUseCase newInstance(IFirebaseRepository firebaseRepository) {
    return new FeatureAvailabilityUseCase(firebaseRepository);
  }
}
