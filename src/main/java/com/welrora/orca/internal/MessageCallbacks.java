package com.welrora.orca.internal;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Subscription contract: messages arrive as Strings through onMessage, and failures arrive as
 * Exceptions through onError.
 */
public interface MessageCallbacks {
    void subscribe(String topic, List<String> queues, Function1<? super String, Unit> onMessage, Function1<? super Exception, Unit> onError);
}
