package com.welrora.orca.internal;

import com.google.common.base.Optional;

/**
 * The message handlers as MessageHandlerFactory and NavigationMessageHandlerFactory see them.
 */
public interface DispatcherModule {
  MessageHandler provideMessageHandler(Optional messageDispatcher);

  NavigationMessageHandler provideNavigationMessageHandler(Navigator2 navigator, Optional messageDispatcher);
}
