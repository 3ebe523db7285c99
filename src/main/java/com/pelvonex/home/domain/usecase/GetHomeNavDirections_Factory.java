/*
 * Builds GetHomeNavDirections from the home repository and two direction use cases, for investment
 * plans and for retirement. The factory stores one provider per dependency and resolves them only
 * inside get(), which passes the results to newInstance and on to the constructor.
 */
package com.pelvonex.home.domain.usecase;

import com.pelvonex.home.data.repository.IHomeRepository;
import com.pelvonex.homeCommon.domain.usecase.IGetHomeViewInvestmentPlansDirections;
import com.pelvonex.homeCommon.domain.usecase.IGetHomeViewRetirementDirections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeNavDirections_Factory implements Factory<GetHomeNavDirections> {
  /**
   * The repository dependency is typed as the IHomeRepository interface, so whatever the component
   * binds to that interface is what the use case receives.
   */
  private final Provider<IHomeRepository> repositoryProvider;

  private final Provider<IGetHomeViewInvestmentPlansDirections> investmentPlansDirectionsProvider;

  private final Provider<IGetHomeViewRetirementDirections> retirementDirectionsProvider;

  public GetHomeNavDirections_Factory(Provider<IHomeRepository> repositoryProvider,
      Provider<IGetHomeViewInvestmentPlansDirections> investmentPlansDirectionsProvider,
      Provider<IGetHomeViewRetirementDirections> retirementDirectionsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.investmentPlansDirectionsProvider = investmentPlansDirectionsProvider;
    this.retirementDirectionsProvider = retirementDirectionsProvider;
  }

  @Override
  public GetHomeNavDirections get() {
    // Resolution order is repository, then investment plans directions, then retirement
    // directions, because Java evaluates arguments left to right. Each call returns a new use case
    // instance.
    return newInstance(repositoryProvider.get(), investmentPlansDirectionsProvider.get(), retirementDirectionsProvider.get());
  }

  /**
   * Callers holding all three collaborators can create the use case here without providers; the
   * argument order matches the constructor.
   */
  public static GetHomeNavDirections newInstance(IHomeRepository repository,
      IGetHomeViewInvestmentPlansDirections investmentPlansDirections,
      IGetHomeViewRetirementDirections retirementDirections) {
    return new GetHomeNavDirections(repository, investmentPlansDirections, retirementDirections);
  }
}
