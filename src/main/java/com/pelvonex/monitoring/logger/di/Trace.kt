package com.pelvonex.monitoring.logger.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

/**
 * Qualifier for telling apart injected bindings; runtime retention keeps it visible to reflection.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Trace
