package com.welrora.orca.internal;

import android.content.Context;

/**
 * The key store of the device the context belongs to.
 */
public final class DeviceKeyStore {
    private final Context context;

    public DeviceKeyStore(Context context) {
        this.context = context;
    }
}
