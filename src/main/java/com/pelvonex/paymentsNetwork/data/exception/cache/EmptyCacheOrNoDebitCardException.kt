/*
 * The overridden message shadows the parent's, so it drops the cacheClass prefix.
 */
package com.pelvonex.paymentsNetwork.data.exception.cache

class EmptyCacheOrNoDebitCardException(
    cacheClass: String,
    override val message: String? = "cache is empty or there is no debitCardMethod"
) :
    EmptyCacheException(
        cacheClass
    )
