@file:JvmName("AccountDetailsVariantKt")

package com.pelvonex.eWallet.ui.accountDetails

/**
 * Each helper tests the variant against one or two values.
 */
fun AccountDetailsVariant.isNoIban(): Boolean = this == AccountDetailsVariant.NO_IBAN

fun AccountDetailsVariant.isError(): Boolean = this == AccountDetailsVariant.ERROR

fun AccountDetailsVariant.isDefault(): Boolean = this == AccountDetailsVariant.DEFAULT

/**
 * The error variant shows the reload prompt in place of the details below the balance.
 */
fun AccountDetailsVariant.hidesBottom(): Boolean = this == AccountDetailsVariant.ERROR

/**
 * The account has no IBAN of its own, so money only comes in by an own transfer.
 */
fun AccountDetailsVariant.isIbanVariant(): Boolean = this == AccountDetailsVariant.NO_IBAN

/**
 * The account exists or is being created, so its balance can be used.
 */
fun AccountDetailsVariant.isPendingVariant(): Boolean =
    this == AccountDetailsVariant.DEFAULT || this == AccountDetailsVariant.UNDER_CREATION
