/*
 * Dagger factory for SpanishDisclaimerManager, built from the disclaimer use case and the CRM info
 * repository. get() resolves both Providers, the use case first, and passes them to newInstance(),
 * which calls the constructor.
 */
package com.pelvonex.spanishDisclaimer.ui;

import com.pelvonex.crminfo.ICrmInfoRepository;
import com.pelvonex.spanishDisclaimer.domain.usecase.ISpanishDisclaimerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpanishDisclaimerManager_Factory implements Factory<SpanishDisclaimerManager> {
  private Provider<ISpanishDisclaimerUseCase> isducProvider;

  private Provider<ICrmInfoRepository> repositoryProvider;

  @Override
  public SpanishDisclaimerManager get() {
    // No scope is recorded, so every call builds a new manager.
    return newInstance(isducProvider.get(), repositoryProvider.get());
  }

  public static SpanishDisclaimerManager newInstance(ISpanishDisclaimerUseCase isduc,
      ICrmInfoRepository crmRepository) {
    return new SpanishDisclaimerManager(isduc, crmRepository);
  }
}
