/*
 * Static helper that merges three ErrorReporter2 instances through the module's
 * provideErrorPopupClicksHandler and throws NullPointerException if the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DependencyFactory implements Factory<ErrorReporter2> {
    public static ErrorReporter2 provideCombined(DocumentScannerModule instance, ErrorReporter2 first, ErrorReporter2 second, ErrorReporter2 third) {
        return (ErrorReporter2) Preconditions.checkNotNullFromProvides(instance.provideErrorPopupClicksHandler(first, second, third));
    }
}
