/*
 * Abstracts building an IComplainService bound to a caller-given base URL.
 */
package com.pelvonex.monitoring.complain.data

interface IComplainServiceProvider {

    fun createService(url: String): IComplainService
}
