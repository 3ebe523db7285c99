/*
 * Holds the numeric id and server code that OnRealCanAccess carries.
 */
package com.pelvonex.save.domain.model

data class SaveRetireAccountDetails(
    val retireAccountId: Int,
    val serverCode: String,
)
