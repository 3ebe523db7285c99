/*
 * Supplies HostedWebModuleFlowProcessor to Dagger. Each get calls the three stored providers once
 * and passes their Navigator, SubmitTaskCompletionUseCase and ThemeDataSource through newInstance
 * to the processor's constructor. Each get builds a new processor.
 */
package com.ixsafen.workflow.internal.ui.processor;

import com.ixsafen.android.sdk.capture.common.data.ThemeDataSource;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostedWebModuleFlowProcessor_Factory implements Factory<HostedWebModuleFlowProcessor> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider;

  private final Provider<ThemeDataSource> themeDataSourceProvider;

  /**
   * The constructor calls no provider, so a failing binding only surfaces on the first get.
   */
  public HostedWebModuleFlowProcessor_Factory(Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider, Provider<ThemeDataSource> themeDataSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.submitTaskCompletionUseCaseProvider = submitTaskCompletionUseCaseProvider;
    this.themeDataSourceProvider = themeDataSourceProvider;
  }

  @Override
  public HostedWebModuleFlowProcessor get() {
    // Providers are read in the order newInstance expects. A provider that throws fails this get
    // before any processor is built.
    return newInstance(navigatorProvider.get(), submitTaskCompletionUseCaseProvider.get(), themeDataSourceProvider.get());
  }

  public static HostedWebModuleFlowProcessor_Factory create(Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider, Provider<ThemeDataSource> themeDataSourceProvider) {
    return new HostedWebModuleFlowProcessor_Factory(navigatorProvider, submitTaskCompletionUseCaseProvider, themeDataSourceProvider);
  }

  /**
   * Builds the processor straight from ready instances, in the constructor's parameter order, with
   * no checks of its own.
   */
  public static HostedWebModuleFlowProcessor newInstance(Navigator navigator, SubmitTaskCompletionUseCase submitTaskCompletionUseCase, ThemeDataSource themeDataSource) {
    return new HostedWebModuleFlowProcessor(navigator, submitTaskCompletionUseCase, themeDataSource);
  }
}
