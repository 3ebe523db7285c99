/*
 * Builds InformationPanelAccessTokenUseCase objects from three providers: the access-token
 * repository, the CAS repository and IAbigailDataProvider. create() and the constructor only store
 * the providers, and nothing is resolved until get(). get() reads each provider and passes the
 * results to newInstance(). Callers that already hold the dependencies can use newInstance()
 * directly.
 */
package com.pelvonex.login.domain.usecase.informationpanel;

import com.pelvonex.backend.abigail.IAbigailDataProvider;
import com.pelvonex.login.domain.accesstoken.IAccessTokenRepository;
import com.pelvonex.login.domain.cas.ICASRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationPanelAccessTokenUseCase_Factory implements Factory<InformationPanelAccessTokenUseCase> {
  private Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  private Provider<ICASRepository> casRepositoryProvider;

  /**
   * Holds a Provider despite its name; get() calls its get() to obtain the IAbigailDataProvider.
   */
  private Provider<IAbigailDataProvider> abigailDataProvider;

  public InformationPanelAccessTokenUseCase_Factory(
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ICASRepository> casRepositoryProvider,
      Provider<IAbigailDataProvider> abigailDataProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.casRepositoryProvider = casRepositoryProvider;
    this.abigailDataProvider = abigailDataProvider;
  }

  /**
   * Static entry point equal to calling the constructor; it resolves no dependency.
   */
  public static InformationPanelAccessTokenUseCase_Factory create(
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ICASRepository> casRepositoryProvider,
      Provider<IAbigailDataProvider> abigailDataProvider) {
    return new InformationPanelAccessTokenUseCase_Factory(accessTokenRepositoryProvider, casRepositoryProvider, abigailDataProvider);
  }

  @Override
  public InformationPanelAccessTokenUseCase get() {
    // Arguments are read in the order that newInstance() and the use case constructor expect:
    // access token, CAS, then the Abigail data provider.
    return newInstance(accessTokenRepositoryProvider.get(), casRepositoryProvider.get(), abigailDataProvider.get());
  }

  public static InformationPanelAccessTokenUseCase newInstance(
      IAccessTokenRepository accessTokenRepository, ICASRepository casRepository,
      IAbigailDataProvider abigailDataProvider) {
    return new InformationPanelAccessTokenUseCase(accessTokenRepository, casRepository, abigailDataProvider);
  }
}
