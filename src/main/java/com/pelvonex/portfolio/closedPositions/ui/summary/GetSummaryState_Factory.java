/*
 * Dagger factory for GetSummaryState, built from the closed-positions repository and a string
 * formatter. get() reads the repository provider first, then the formatter provider, and passes
 * both to newInstance(), which calls the constructor in that order.
 */
package com.pelvonex.portfolio.closedPositions.ui.summary;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSummaryState_Factory implements Factory<GetSummaryState> {
  private Provider<IClosedPositionsRepository> repositoryProvider;

  private Provider<IStringFormatter> formatterProvider;

  public GetSummaryState_Factory(Provider<IClosedPositionsRepository> repositoryProvider,
      Provider<IStringFormatter> formatterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Static entry point that can be used instead of the constructor; it only stores the two
   * providers and resolves nothing yet.
   */
  public static GetSummaryState_Factory create(
      Provider<IClosedPositionsRepository> repositoryProvider,
      Provider<IStringFormatter> formatterProvider) {
    return new GetSummaryState_Factory(repositoryProvider, formatterProvider);
  }

  @Override
  public GetSummaryState get() {
    return newInstance(repositoryProvider.get(), formatterProvider.get());
  }

  /**
   * Builds directly from instances that are already available, without the providers.
   */
  public static GetSummaryState newInstance(IClosedPositionsRepository repository,
      IStringFormatter formatter) {
    return new GetSummaryState(repository, formatter);
  }
}
