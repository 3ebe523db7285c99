/*
 * Creates SentimentFilterUseCase objects for Dagger by combining a sentiment filter repository, a
 * browse-view filter repository and a login-data use case, each resolved from its Provider when
 * get runs.
 */
package com.pelvonex.sentiment.domain.usecase;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.sentiment.domain.IBrowseViewSentimentFilterRepository;
import com.pelvonex.sentiment.domain.ISentimentFilterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding: every request builds a new use case, while the repositories it receives carry
 * whatever scope their own bindings declare.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentimentFilterUseCase_Factory implements Factory<SentimentFilterUseCase> {
  private final Provider<ISentimentFilterRepository> repositoryProvider;

  private final Provider<IBrowseViewSentimentFilterRepository> browseViewRepositoryProvider;

  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  public SentimentFilterUseCase_Factory(Provider<ISentimentFilterRepository> repositoryProvider,
      Provider<IBrowseViewSentimentFilterRepository> browseViewRepositoryProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.browseViewRepositoryProvider = browseViewRepositoryProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
  }

  @Override
  public SentimentFilterUseCase get() {
    // Arguments are evaluated left to right, so the filter repository is obtained first and the
    // login use case last; a throwing provider skips those after it.
    return newInstance(repositoryProvider.get(), browseViewRepositoryProvider.get(), loginDataUseCaseProvider.get());
  }

  // Values are forwarded positionally, so the order here must match the SentimentFilterUseCase
  // constructor.
  public static SentimentFilterUseCase newInstance(ISentimentFilterRepository repository,
      IBrowseViewSentimentFilterRepository browseViewRepository,
      ILoginDataUseCase loginDataUseCase) {
    return new SentimentFilterUseCase(repository, browseViewRepository, loginDataUseCase);
  }
}
