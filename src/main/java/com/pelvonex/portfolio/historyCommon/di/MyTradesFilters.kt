/*
 * Another qualifier, kept in class files, that separates same-typed bindings from unqualified
 * ones.
 */
package com.pelvonex.portfolio.historyCommon.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MyTradesFilters
