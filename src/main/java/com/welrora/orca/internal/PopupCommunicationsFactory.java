/*
 * Dagger factory that returns the ResultChannels module's createResultSource result on every get()
 * and rejects null with NullPointerException; both components in this package wrap it in
 * DoubleCheck, making it one instance per component.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupCommunicationsFactory implements Factory<PopupCommunications> {
    private final ResultChannels module;

    public PopupCommunicationsFactory(ResultChannels module) {
        this.module = module;
    }

    public static PopupCommunicationsFactory create(ResultChannels module) {
        return new PopupCommunicationsFactory(module);
    }

    public static PopupCommunications providePopupCommunications(ResultChannels instance) {
        return (PopupCommunications) Preconditions.checkNotNullFromProvides(instance.createResultSource());
    }

    @Override
    public PopupCommunications get() {
        return providePopupCommunications(this.module);
    }
}
