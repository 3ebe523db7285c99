/*
 * Assembles DeeplinkHandlerUseCase from three collaborators: a deeplink repository, the
 * campaign-data-and-auid step and a deeplink use case. The constructor only stores the three
 * providers. Each get() then fetches one value from each and passes them to newInstance, which
 * calls the constructor with them in the same order.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase;

import com.pelvonex.navigationCenter.IDeeplinkUseCase;
import com.pelvonex.navigationCenter.deeplink.domain.analytics.StoreCampaignDataAndTrackAuid;
import com.pelvonex.navigationCenter.deeplink.domain.repository.IDeeplinkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class DeeplinkHandlerUseCase_Factory implements Factory<DeeplinkHandlerUseCase> {
  // Each field is read only in get(), so swapping a provider after construction is impossible; all
  // three are final.
  private final Provider<IDeeplinkRepository> repositoryProvider;

  private final Provider<StoreCampaignDataAndTrackAuid> storeCampaignDataAndTrackAuidProvider;

  private final Provider<IDeeplinkUseCase> deeplinkUseCaseProvider;

  public DeeplinkHandlerUseCase_Factory(Provider<IDeeplinkRepository> repositoryProvider,
      Provider<StoreCampaignDataAndTrackAuid> storeCampaignDataAndTrackAuidProvider,
      Provider<IDeeplinkUseCase> deeplinkUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeCampaignDataAndTrackAuidProvider = storeCampaignDataAndTrackAuidProvider;
    this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
  }

  @Override
  public DeeplinkHandlerUseCase get() {
    // The arguments are evaluated left to right. This means the repository, then
    // StoreCampaignDataAndTrackAuid, then the deeplink use case are requested in that order on
    // every call. A failing provider stops the build before any later provider is asked.
    return newInstance(repositoryProvider.get(), storeCampaignDataAndTrackAuidProvider.get(),
        deeplinkUseCaseProvider.get());
  }

  // The parameter order must match the DeeplinkHandlerUseCase constructor, since values are
  // forwarded positionally. Two parameters share no type, so a mismatch would not compile.
  public static DeeplinkHandlerUseCase newInstance(IDeeplinkRepository repository,
      StoreCampaignDataAndTrackAuid storeCampaignDataAndTrackAuid, IDeeplinkUseCase deeplinkUseCase) {
    return new DeeplinkHandlerUseCase(repository, storeCampaignDataAndTrackAuid, deeplinkUseCase);
  }
}
