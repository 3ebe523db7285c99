/*
 * Exposes only a static helper that passes a raw Guava Optional dispatcher to
 * DispatcherModule.provideMessageHandler and rejects a null handler; being abstract, the class
 * cannot be instantiated directly.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MessageHandlerFactory implements Factory<MessageHandler> {
    public static MessageHandler provideMessageHandler(DispatcherModule instance, Optional messageDispatcher) {
        return Preconditions.checkNotNullFromProvides(instance.provideMessageHandler(messageDispatcher));
    }
}
