/*
 * Assembles a ScreenModel for Dagger from six provided inputs, which
 * ScreenModule.createScreenModel combines. The instance stores only the module and providers;
 * get() resolves them and routes through the static provideScreenModel, which also serves callers
 * already holding the inputs. The PopupHandler input is the type that both popup handler factories
 * produce.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenModelFactory implements Factory<ScreenModel> {
  private final ScreenModule module;

  /**
   * Yields the TextPair that reaches the module as screenText.
   */
  private final Provider<TextPair> textPairProvider;

  private final Provider<ScreenStyle> screenStyleProvider;

  private final Provider<PopupHandler> popupHandlerProvider;

  /**
   * Supplies the LoadingTracker given to the module.
   */
  private final Provider<LoadingTracker> loadingTrackerProvider;

  /**
   * Yields the NetworkError passed on as screenError.
   */
  private final Provider<NetworkError> networkErrorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Providers are stored unchecked; a null provider fails only once get() uses it.
   */
  public ScreenModelFactory(ScreenModule module, Provider<TextPair> textPairProvider,
      Provider<ScreenStyle> screenStyleProvider, Provider<PopupHandler> popupHandlerProvider,
      Provider<LoadingTracker> loadingTrackerProvider,
      Provider<NetworkError> networkErrorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.textPairProvider = textPairProvider;
    this.screenStyleProvider = screenStyleProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.loadingTrackerProvider = loadingTrackerProvider;
    this.networkErrorProvider = networkErrorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ScreenModel get() {
    // Providers are queried left to right, TextPair first and CoroutineScope last, and nothing is
    // cached between calls.
    return provideScreenModel(module, textPairProvider.get(), screenStyleProvider.get(), popupHandlerProvider.get(), loadingTrackerProvider.get(), networkErrorProvider.get(), coroutineScopeProvider.get());
  }

  public static ScreenModelFactory create(ScreenModule module,
      Provider<TextPair> textPairProvider, Provider<ScreenStyle> screenStyleProvider,
      Provider<PopupHandler> popupHandlerProvider,
      Provider<LoadingTracker> loadingTrackerProvider,
      Provider<NetworkError> networkErrorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ScreenModelFactory(module, textPairProvider, screenStyleProvider, popupHandlerProvider, loadingTrackerProvider, networkErrorProvider, coroutineScopeProvider);
  }

  public static ScreenModel provideScreenModel(ScreenModule instance, TextPair screenText,
      ScreenStyle screenStyle, PopupHandler popupHandler, LoadingTracker loadingTracker,
      NetworkError screenError, CoroutineScope coroutineScope) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createScreenModel(screenText, screenStyle, popupHandler, loadingTracker, screenError, coroutineScope));
  }
}
