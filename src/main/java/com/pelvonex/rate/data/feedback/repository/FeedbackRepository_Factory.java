/*
 * Creates a FeedbackRepository from four dependencies: app info, login data, a feedback sender
 * provider and app version data. get() resolves each one through its provider field and passes
 * them to newInstance. newInstance calls the constructor, so each call yields a new repository.
 */
package com.pelvonex.rate.data.feedback.repository;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.rate.data.feedback.provider.IFeedbackSenderProvider;
import com.pelvonex.utils.IAppInfoRepository;
import com.pelvonex.utils.buildConfig.IAppVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private Provider repositoryProvider;

  private Provider loginProvider;

  private Provider senderProvider;

  private Provider versionProvider;

  /**
   * The parameter order here fixes the order in which get() reads its four providers.
   */
  public static FeedbackRepository newInstance(IAppInfoRepository appInfoRepository,
      ILoginDataUseCase loginDataUseCase, IFeedbackSenderProvider senderProvider,
      IAppVersionRepository versionRepository) {
    return new FeedbackRepository(appInfoRepository, loginDataUseCase, senderProvider, versionRepository);
  }

  @Override
  public FeedbackRepository get() {
    // Each provider is asked once per call, in the same order as the newInstance parameters.
    FeedbackRepository instance = newInstance((IAppInfoRepository) repositoryProvider.get(), (ILoginDataUseCase) loginProvider.get(), (IFeedbackSenderProvider) senderProvider.get(), (IAppVersionRepository) versionProvider.get());
    return instance;
  }
}
