/*
 * Builds WorkflowsRepository from four dependencies: a workflow data provider, an access-token use
 * case, a details mapper and a teasers mapper. Each dependency is held as a Provider and resolved
 * only inside get. Every get call therefore asks all four providers again and passes the results,
 * in constructor order, to newInstance. The static newInstance also lets callers build the
 * repository from objects they already have, without any providers.
 */
package com.pelvonex.workflows.data;

import com.pelvonex.backend.informationpanel.IWorkflowDataProvider;
import com.pelvonex.login.IAccessTokenUseCase;
import com.pelvonex.workflows.data.mappers.details.MapWorkflowResponseToWorkflowDetails;
import com.pelvonex.workflows.data.mappers.teaser.MapTeasersResponseToWorkflows;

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
    "cast"
})
public final class WorkflowsRepository_Factory implements Factory<WorkflowsRepository> {
  // Each provider field is set once in the constructor and read only by get. Nothing here checks
  // for null, so a null provider fails when get calls it.
  private Provider<IWorkflowDataProvider> dataProvider;

  private Provider<IAccessTokenUseCase> accessTokenUseCaseProvider;

  private Provider<MapWorkflowResponseToWorkflowDetails> detailsMapperProvider;

  private Provider<MapTeasersResponseToWorkflows> teasersMapperProvider;

  public WorkflowsRepository_Factory(Provider<IWorkflowDataProvider> dataProvider,
      Provider<IAccessTokenUseCase> accessTokenUseCaseProvider,
      Provider<MapWorkflowResponseToWorkflowDetails> detailsMapperProvider,
      Provider<MapTeasersResponseToWorkflows> teasersMapperProvider) {
    this.dataProvider = dataProvider;
    this.accessTokenUseCaseProvider = accessTokenUseCaseProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.teasersMapperProvider = teasersMapperProvider;
  }

  @Override
  public WorkflowsRepository get() {
    // The argument order must follow the WorkflowsRepository constructor. All four types differ,
    // so putting an argument in the wrong place will not compile.
    return newInstance(dataProvider.get(), accessTokenUseCaseProvider.get(), detailsMapperProvider.get(), teasersMapperProvider.get());
  }

  // Passes the arguments straight to the constructor and does no checks of its own.
  public static WorkflowsRepository newInstance(IWorkflowDataProvider dataProvider,
      IAccessTokenUseCase accessTokenUseCase,
      MapWorkflowResponseToWorkflowDetails detailsMapper,
      MapTeasersResponseToWorkflows teasersMapper) {
    return new WorkflowsRepository(dataProvider, accessTokenUseCase, detailsMapper, teasersMapper);
  }
}
