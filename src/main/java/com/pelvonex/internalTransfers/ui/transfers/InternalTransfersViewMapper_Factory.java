/*
 * Supplies InternalTransfersViewMapper objects: get delegates to newInstance, which calls the
 * no-argument constructor, so each call yields a new mapper because no scope is declared.
 */
package com.pelvonex.internalTransfers.ui.transfers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalTransfersViewMapper_Factory implements Factory<InternalTransfersViewMapper> {
    @Override
    public InternalTransfersViewMapper get() {
        return newInstance();
    }

    public static InternalTransfersViewMapper newInstance() {
        return new InternalTransfersViewMapper();
    }

    /**
     * Holds a single factory, created when this nested class is first loaded.
     */
    private static final class InstanceHolder {
        private static final InternalTransfersViewMapper_Factory INSTANCE = new InternalTransfersViewMapper_Factory();
    }
}
