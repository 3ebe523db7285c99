package com.ixsafen.android.sdk.capture.internal.util.annotation

/**
 * Marks SDK classes that apps are not meant to use.
 */
@Retention(AnnotationRetention.BINARY)
annotation class InternalIxsafenApi
