/*
 * Assembles GenerateFingerprintHMac objects for Dagger from an IHMacFacade and a
 * FingerprintSecretKeyGeneratorUseCase. The use case is requested as a concrete class, which
 * FingerprintSecretKeyGeneratorUseCase_Factory can supply. get() asks the facade provider first,
 * then the use-case provider, and passes both to newInstance, which calls the constructor.
 */
package com.pelvonex.authenticationCommon.domain.usecase;

import com.pelvonex.authenticationCommon.domain.hmac.IHMacFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenerateFingerprintHMac_Factory implements Factory<GenerateFingerprintHMac> {
  private Provider<IHMacFacade> facadeProvider;

  private Provider<FingerprintSecretKeyGeneratorUseCase> keyGeneratorUseCaseProvider;

  public GenerateFingerprintHMac_Factory(Provider<IHMacFacade> facadeProvider,
      Provider<FingerprintSecretKeyGeneratorUseCase> keyGeneratorUseCaseProvider) {
    this.facadeProvider = facadeProvider;
    this.keyGeneratorUseCaseProvider = keyGeneratorUseCaseProvider;
  }

  @Override
  public GenerateFingerprintHMac get() {
    return newInstance(facadeProvider.get(), keyGeneratorUseCaseProvider.get());
  }

  /**
   * Takes ready objects and skips the providers.
   */
  public static GenerateFingerprintHMac newInstance(IHMacFacade facade,
      FingerprintSecretKeyGeneratorUseCase keyGeneratorUseCase) {
    return new GenerateFingerprintHMac(facade, keyGeneratorUseCase);
  }
}
