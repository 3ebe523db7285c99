/*
 * Supplies the SelfieMainRepository that a SelfieFlowHolder returns from getSelfieController. get
 * asks the holder on every call and keeps nothing, and a null result raises a
 * NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<SelfieMainRepository> {
    private final SelfieFlowHolder request;

    public DataSourceFactory(SelfieFlowHolder request) {
        this.request = request;
    }

    public static DataSourceFactory create(SelfieFlowHolder request) {
        return new DataSourceFactory(request);
    }

    public static SelfieMainRepository provideDataSource(SelfieFlowHolder request) {
        return (SelfieMainRepository) Preconditions.checkNotNullFromProvides(request.getSelfieController());
    }

    @Override
    public SelfieMainRepository get() {
        return provideDataSource(request);
    }
}
