package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no provider; each get asks the same request again for its selfie controller.
 */
public final class DataSourceFactory implements Factory<SelfieMainRepository> {
    private final SelfieProductRequest request;

    public DataSourceFactory(SelfieProductRequest request) {
        this.request = request;
    }

    public static DataSourceFactory create(SelfieProductRequest request) {
        return new DataSourceFactory(request);
    }

    public static SelfieMainRepository provideDataSource(SelfieProductRequest request) {
        return (SelfieMainRepository) Preconditions.d(request.getSelfieController());
    }

    @Override
    public SelfieMainRepository get() {
        return provideDataSource(request);
    }
}
