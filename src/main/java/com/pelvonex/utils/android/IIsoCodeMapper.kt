/*
 * Two-way mapping of code strings between domain and data forms.
 */
package com.pelvonex.utils.android

interface IIsoCodeMapper {
    fun toDataCode(domainCode: String): String

    fun toDomainCode(dataCode: String): String
}
