/*
 * Defines two singleton UiEvent values, DefaultSentinel and NullSentinel. Private constructors
 * make each INSTANCE the only object its class creates.
 */
package com.welrora.orca.internal;

public interface Sentinel extends UiEvent {
    final class DefaultSentinel implements Sentinel {
        public static final DefaultSentinel INSTANCE = new DefaultSentinel();

        private DefaultSentinel() {}
    }

    final class NullSentinel implements Sentinel {
        public static final NullSentinel INSTANCE = new NullSentinel();

        private NullSentinel() {}
    }
}
