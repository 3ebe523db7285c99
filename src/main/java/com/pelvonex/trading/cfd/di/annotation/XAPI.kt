/*
 * Dagger qualifier with binary retention that selects the XAPI-labelled binding.
 */
package com.pelvonex.trading.cfd.di.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class XAPI
