package com.welrora.orca.internal;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

/**
 * The implementation decides whether and when to invoke navigate.
 */
public interface UriHandler2 {
    void handleUri(Uri uri, Function0 navigate);
}
