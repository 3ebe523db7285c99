/*
 * Describes a scanner's configuration: an untyped config value plus the detection area it
 * inherits. Implementations start automatically unless they override the default, which always
 * answers true.
 */
package com.welrora.vision.internal;

import org.jetbrains.annotations.NotNull;

public interface ScannerConfig extends DetectionAreaProvider {

    public static abstract class ScannerConfigDefaults {
        public static <SCANNER_CONFIG> boolean getShouldStartAutomatically(@NotNull ScannerConfig scannerConfig) {
            return true;
        }
    }

    Object config();

    @Override
    @NotNull
    Quad contentDetectionArea();

    default boolean getShouldStartAutomatically() {
        return ScannerConfigDefaults.getShouldStartAutomatically(this);
    }
}
