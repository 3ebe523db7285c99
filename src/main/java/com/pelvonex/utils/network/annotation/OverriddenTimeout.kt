/*
 * Method annotation kept at runtime, holding one timeout given as duration in unit and read by
 * reflection.
 */
package com.pelvonex.utils.network.annotation

import java.util.concurrent.TimeUnit

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class OverriddenTimeout(val duration: Int, val unit: TimeUnit)
