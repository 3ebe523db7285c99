/*
 * Accepts a number only by its length: 10 to 15 characters, prefix included.
 */
package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject

class IsPhoneValid @Inject constructor() {
    fun isValid(phoneNumberWithPrefix: String): Boolean {
        return phoneNumberWithPrefix.length in 10..15
    }
}
