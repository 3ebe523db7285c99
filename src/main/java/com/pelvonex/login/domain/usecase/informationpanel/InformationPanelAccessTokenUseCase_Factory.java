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

  private Provider<IAbigailDataProvider> abigailDataProvider;

  @Override
  public InformationPanelAccessTokenUseCase get() {
    // Providers are read left to right, access token repository first, because Java evaluates
    // arguments in order.
    return newInstance(accessTokenRepositoryProvider.get(), casRepositoryProvider.get(), abigailDataProvider.get());
  }

  public static InformationPanelAccessTokenUseCase newInstance(
      IAccessTokenRepository accessTokenRepository, ICASRepository casRepository,
      IAbigailDataProvider abigailDataProvider) {
    return new InformationPanelAccessTokenUseCase(accessTokenRepository, casRepository, abigailDataProvider);
  }
}
