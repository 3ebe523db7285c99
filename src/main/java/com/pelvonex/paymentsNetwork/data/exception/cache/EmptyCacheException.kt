/*
 * Message joins the class and text, e.g. "Foo - cache is empty".
 */
package com.pelvonex.paymentsNetwork.data.exception.cache

open class EmptyCacheException(cacheClass: String, message: String = "cache is empty") : Exception("$cacheClass - $message")
