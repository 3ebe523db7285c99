/*
 * Supplies FeedbackUseCase objects for Dagger by taking an IFeedbackRepository from its provider
 * and handing it to the FeedbackUseCase constructor through newInstance.
 */
package com.pelvonex.rate.domain.feedback.usecase;

import com.pelvonex.rate.domain.feedback.repository.IFeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackUseCase_Factory implements Factory<FeedbackUseCase> {
  private Provider<IFeedbackRepository> repositoryProvider;

  /**
   * No scope is named, so every call builds a new FeedbackUseCase around whatever repository the
   * provider returns.
   */
  @Override
  public FeedbackUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FeedbackUseCase newInstance(IFeedbackRepository repository) {
    return new FeedbackUseCase(repository);
  }
}
