package com.pelvonex.utils.android

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

/**
 * Qualifier for the context provided for changing the user locale.
 *
 */
@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ContextProviderForLanguage
