@file:JvmName("AccountDetailsVariantKt")

package com.pelvonex.eWallet.ui.accountDetails

/**
 * Each helper is an equality test, true for exactly one value.
 */
fun AccountDetailsVariant.isNoIban(): Boolean = this == AccountDetailsVariant.NO_IBAN

fun AccountDetailsVariant.isError(): Boolean = this == AccountDetailsVariant.ERROR

fun AccountDetailsVariant.isDefault(): Boolean = this == AccountDetailsVariant.DEFAULT
