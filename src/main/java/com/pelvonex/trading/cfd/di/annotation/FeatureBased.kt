/*
 * Dagger qualifier, kept in class files but hidden from reflection, marking the feature-based
 * binding.
 */
package com.pelvonex.trading.cfd.di.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FeatureBased
