/*
 * Creates FingerprintSecretKeyGeneratorUseCase objects for Dagger. It depends only on the
 * ISecretKeyRepository interface, so the binding chosen elsewhere decides which implementation is
 * injected. Each get() fetches the repository and calls the constructor through newInstance.
 */
package com.pelvonex.authenticationCommon.domain.usecase;

import com.pelvonex.authenticationCommon.domain.ISecretKeyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FingerprintSecretKeyGeneratorUseCase_Factory implements Factory<FingerprintSecretKeyGeneratorUseCase> {
  private Provider<ISecretKeyRepository> repositoryProvider;

  public FingerprintSecretKeyGeneratorUseCase_Factory(
      Provider<ISecretKeyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FingerprintSecretKeyGeneratorUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Can be called directly with any repository implementation, which skips the provider.
   */
  public static FingerprintSecretKeyGeneratorUseCase newInstance(
      ISecretKeyRepository repository) {
    return new FingerprintSecretKeyGeneratorUseCase(repository);
  }
}
