package com.pelvonex.authentication.ui.parsers

/*
* Takes the first occurrence of exactly maxOTPCodeLength digits with a lookbehind of ": ".
* For messages w/format - ".*: [0-9]{maxOTPCodeLength}(?![0-9])"
* Returns an empty string for a null or blank message and null when no code is found.
* */
fun extractOtpCode(
    smsMessage: String?,
    maxOTPCodeLength: Int
): String? {
    if (smsMessage.isNullOrBlank()) return ""
    // For maxOTPCodeLength 6, "Code: 123456" gives "123456"; "Code: 1234567" gives null because
    // longer digit runs are rejected.
    val regex = "(?<=: )\\d{$maxOTPCodeLength}(?!\\d)".toRegex()
    val matchResult = regex.find(smsMessage)
    return matchResult?.value
}
