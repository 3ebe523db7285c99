/*
 * Builds a HistoryPositionsMapper, which needs no dependencies; get() calls newInstance(), so
 * every call returns a new mapper.
 */
package com.pelvonex.xmobile2.domain.models.historyposition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryPositionsMapper_Factory implements Factory<HistoryPositionsMapper> {
    @Override
    public HistoryPositionsMapper get() {
        return newInstance();
    }

    /**
     * Public and static so callers can build a mapper without holding a factory.
     */
    public static HistoryPositionsMapper newInstance() {
        return new HistoryPositionsMapper();
    }

    private static final class InstanceHolder {
        private static final HistoryPositionsMapper_Factory INSTANCE = new HistoryPositionsMapper_Factory();
    }
}
