package com.pelvonex.monitoring.logger.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

/**
 * Qualifier for telling apart injected bindings (one PerformanceTrace per [value]); runtime retention
 * keeps it visible to reflection.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Trace(val value: PerformanceTraces)
