/*
 * Qualifier annotation, kept in class files, distinguishing Dagger bindings of the same type.
 */
package com.pelvonex.portfolio.historyCommon.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AllFilters
