/*
 * Runtime-retained javax.inject qualifier annotation for telling apart injected bindings of the
 * same type.
 */
package com.pelvonex.store.datastore.data

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class XDataStore
