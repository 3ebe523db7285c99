/*
 * Abstract holder for empty nested classes: one public marker and seven private classes that
 * implement marker and callback interfaces without adding any members of their own.
 */
package com.welrora.orca.internal;

public abstract class NestedTypeHolder {

    public static final class NestedMarker {
    }

    /**
     * Like the other private classes here, it is visible only within NestedTypeHolder.
     */
    private static final class Marker4Delegate implements Marker4 {
    }

    private static final class EmptyMarkerDelegate implements EmptyMarker {
    }

    private static final class StepMarkerDelegate implements StepMarker {
    }

    private static final class ListenerDelegate implements Listener {
    }

    private static final class StepMarkerCallbackAdapter implements StepMarker.Callback {
    }

    private static final class ListenerCallbackAdapter implements Listener.ListenerMarker {
    }

    private static final class EmptyMarkerCallbackAdapter implements EmptyMarker.Callback2 {
    }
}
