/*
 * Qualifier marking the xsmb backend's own Json, OkHttpClient and Retrofit bindings.
 */
package com.pelvonex.backend.xsmb

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
internal annotation class XsmbService
