/*
 * Supplies a Function0 made by closedPositionDetailsToStateProvider.createFunction0, which takes
 * no inputs. get() asks the module again on each call and keeps no result. The raw Function0 type
 * leaves its return type unchecked, and a null module result becomes a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class Function0Factory2 implements Factory<Function0> {
    private final closedPositionDetailsToStateProvider module;

    public Function0Factory2(closedPositionDetailsToStateProvider closedpositiondetailstostateprovider) {
        this.module = closedpositiondetailstostateprovider;
    }

    public static Function0Factory2 create(closedPositionDetailsToStateProvider closedpositiondetailstostateprovider) {
        return new Function0Factory2(closedpositiondetailstostateprovider);
    }

    public static Function0 provideFunction0(closedPositionDetailsToStateProvider closedpositiondetailstostateprovider) {
        return (Function0) Preconditions.checkNotNullFromProvides(closedpositiondetailstostateprovider.createFunction0());
    }

    @Override
    public Function0 get() {
        return provideFunction0(this.module);
    }
}
