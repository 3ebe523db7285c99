/*
 * Assembles ObserveIntelligentButtonState from four dependencies: an account-status source, the
 * button action, IntelligentButtonStateFactory and a logger. The action and state factory are
 * types from this package with their own factories. get draws one of each dependency from its
 * providers and forwards them to newInstance.
 */
package com.pelvonex.statusBar.ui.intelligentButton;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBarCommon.IGetAccountStatus;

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
    "rawtypes"
})
public final class ObserveIntelligentButtonState_Factory implements Factory<ObserveIntelligentButtonState> {
  private Provider<IGetAccountStatus> statusProvider;

  private Provider<GetIntelligentButtonAction> actionProvider;

  private Provider<IntelligentButtonStateFactory> factoryProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public ObserveIntelligentButtonState get() {
    // Providers are resolved in constructor parameter order: status, action, state factory,
    // logger.
    return newInstance(statusProvider.get(), actionProvider.get(), factoryProvider.get(), loggerProvider.get());
  }

  // Builds the observer directly from existing collaborators; get delegates here after resolving
  // its providers.
  public static ObserveIntelligentButtonState newInstance(IGetAccountStatus status,
      GetIntelligentButtonAction action, IntelligentButtonStateFactory factory, ILogger logger) {
    return new ObserveIntelligentButtonState(status, action, factory, logger);
  }
}
