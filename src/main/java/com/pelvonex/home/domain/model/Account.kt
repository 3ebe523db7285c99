/*
 * Identifies an account by numeric id and server code.
 */
package com.pelvonex.home.domain.model

data class Account(
    val accountId: Int,
    val serverCode: String,
)
