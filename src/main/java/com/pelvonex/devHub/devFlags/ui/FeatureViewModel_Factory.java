/*
 * Builds FeatureViewModel instances. get() reads a DispatcherProvider, an ILogger and an
 * IFeatureManagerUseCase from its three provider fields. It passes them, in that order, to
 * newInstance, which calls the view model's constructor. Each call yields a new view model.
 */
package com.pelvonex.devHub.devFlags.ui;

import com.pelvonex.devHub.devFlags.domain.IFeatureManagerUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureViewModel_Factory implements Factory<FeatureViewModel> {
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IFeatureManagerUseCase> useCaseProvider;

  @Override
  public FeatureViewModel get() {
    return newInstance(dispatcherProvider.get(), loggerProvider.get(), useCaseProvider.get());
  }

  /**
   * The argument order here must match the FeatureViewModel constructor's parameter order.
   */
  public static FeatureViewModel newInstance(DispatcherProvider dispatcherProvider,
      ILogger logger, IFeatureManagerUseCase useCase) {
    return new FeatureViewModel(dispatcherProvider, logger, useCase);
  }
}
