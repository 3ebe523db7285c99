/*
 * Defines two EmptyMarker2 values, AnyMarker and NoneMarker; each has a private constructor and
 * one static INSTANCE, so code can compare them by identity.
 */
package com.welrora.orca.internal;

/**
 * Two singleton marker values.
 */
public interface EmptyMarker2 extends FlowStepBase {

    public static final class AnyMarker implements EmptyMarker2 {
        public static final AnyMarker INSTANCE = new AnyMarker();

        private AnyMarker() {
        }

    }

    public static final class NoneMarker implements EmptyMarker2 {
        public static final NoneMarker INSTANCE = new NoneMarker();

        private NoneMarker() {
        }

    }

}
