package com.welrora.orca.internal

import javax.inject.Scope

/**
 * One instance per flow component: bindings with this scope are shared within a flow.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FlowScope
