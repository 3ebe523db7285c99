/*
 * Supplies BankAccountServiceProvider objects. get() resolves a GetAuthorizedService, an
 * IGrpcUseCase and an IIPAXConfigurationRepository from their Providers and passes them to
 * newInstance, which calls the constructor. The Singleton scope metadata leaves instance reuse to
 * the Dagger component; this factory builds a new object on every get().
 */
package com.pelvonex.onboardingCommon.data.data.service.bankAccount;

import com.pelvonex.backend.ipax.GetAuthorizedService;
import com.pelvonex.backend.ipax.IGrpcUseCase;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BankAccountServiceProvider_Factory implements Factory<BankAccountServiceProvider> {
  private Provider<GetAuthorizedService> serviceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  @Override
  public BankAccountServiceProvider get() {
    // Arguments resolve left to right; if one Provider throws, the later ones are not asked and no
    // object is built.
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  public static BankAccountServiceProvider newInstance(GetAuthorizedService service,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository configurationRepository) {
    return new BankAccountServiceProvider(service, grpcUseCase, configurationRepository);
  }
}
