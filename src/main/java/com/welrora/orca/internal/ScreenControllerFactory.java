/*
 * Builds a ScreenController from six injected inputs, namely an Android Context, a Navigator2, a
 * ControllerState, an EventProcessor, a ControllerListener and a CoroutineScope, through
 * ControllerModule.provideScreenController. The ControllerState and EventProcessor types match the
 * outputs of ControllerStateFactory and EventProcessorFactory, which can therefore feed those two
 * providers. get() resolves all six providers in argument order on each call.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenControllerFactory implements Factory<ScreenController> {
  private final ControllerModule source;

  /**
   * Only the provider is held; the Context itself is fetched on each get() and passed straight to
   * the module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Navigator2> navigatorProvider;

  private final Provider<ControllerState> controllerStateProvider;

  private final Provider<EventProcessor> eventProcessorProvider;

  private final Provider<ControllerListener> listenerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ScreenControllerFactory(ControllerModule source, Provider<Context> contextProvider, Provider<Navigator2> navigatorProvider,
      Provider<ControllerState> controllerStateProvider, Provider<EventProcessor> eventProcessorProvider, Provider<ControllerListener> listenerProvider, Provider<CoroutineScope> scopeProvider) {
    this.source = source;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.controllerStateProvider = controllerStateProvider;
    this.eventProcessorProvider = eventProcessorProvider;
    this.listenerProvider = listenerProvider;
    this.scopeProvider = scopeProvider;
  }

  public static ScreenControllerFactory create(ControllerModule source, Provider<Context> contextProvider,
      Provider<Navigator2> navigatorProvider, Provider<ControllerState> controllerStateProvider, Provider<EventProcessor> eventProcessorProvider,
      Provider<ControllerListener> listenerProvider, Provider<CoroutineScope> scopeProvider) {
    return new ScreenControllerFactory(source, contextProvider, navigatorProvider, controllerStateProvider, eventProcessorProvider, listenerProvider, scopeProvider);
  }

  public static ScreenController provideScreenController(ControllerModule instance, Context context, Navigator2 navigator, ControllerState controllerState,
      EventProcessor eventProcessor, ControllerListener listener, CoroutineScope scope) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
    // missing controller surfaces at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenController(context, navigator, controllerState, eventProcessor, listener, scope));
  }

  @Override
  public ScreenController get() {
    // Providers are called left to right as written, so a provider with side effects runs before
    // the ones after it.
    return provideScreenController(source, contextProvider.get(), navigatorProvider.get(), controllerStateProvider.get(), eventProcessorProvider.get(), listenerProvider.get(), scopeProvider.get());
  }
}
