/*
 * Builds a GetCashOperations use case for Dagger from a cash-operations repository and two UI
 * mappers, one for single operation states and one for grouped states. The constructor only stores
 * the three providers. get() resolves each provider once per call, and newInstance passes the
 * results to the constructor as repository, single-state mapper, then grouped mapper.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase;

import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository;
import com.pelvonex.portfolio.cashOperations.ui.mapper.MapToCashOperationState;
import com.pelvonex.portfolio.cashOperations.ui.mapper.MapToGroupedCashOperationState;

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
    "KotlinInternalInJava"
})
public final class GetCashOperations_Factory implements Factory<GetCashOperations> {
  private final Provider<ICashOperationsRepository> repositoryProvider;

  private final Provider<MapToCashOperationState> stateProvider;

  private final Provider<MapToGroupedCashOperationState> groupedStateProvider;

  public GetCashOperations_Factory(Provider<ICashOperationsRepository> repositoryProvider,
      Provider<MapToCashOperationState> stateProvider,
      Provider<MapToGroupedCashOperationState> groupedStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
    this.groupedStateProvider = groupedStateProvider;
  }

  @Override
  public GetCashOperations get() {
    // Nothing is cached here, so every call constructs a new GetCashOperations; any sharing has to
    // come from scoping applied outside this class.
    return newInstance(repositoryProvider.get(), stateProvider.get(), groupedStateProvider.get());
  }

  public static GetCashOperations newInstance(ICashOperationsRepository repository,
      MapToCashOperationState state, MapToGroupedCashOperationState groupedState) {
    return new GetCashOperations(repository, state, groupedState);
  }
}
