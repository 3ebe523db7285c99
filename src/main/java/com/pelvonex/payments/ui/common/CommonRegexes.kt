package com.pelvonex.payments.ui.common

/**
 * Card number prefixes of the card schemes, matched against the digits typed so far (whole input,
 * any number of further digits).
 */
object CommonRegexes {
    val americanExpress = Regex("^3[47]\\d*$")
    val dinersClub = Regex("^3(?:0[0-5]|[689])\\d*$")
    val discover = Regex("^6(?:011|5|4[4-9])\\d*$")
    val jcb = Regex("^35\\d*$")
    val maestro = Regex("^(?:5[06-9]|6\\d)\\d*$")
    val mastercard = Regex("^(?:5[1-5]|2[2-7])\\d*$")
    val visa = Regex("^4\\d*$")
}
