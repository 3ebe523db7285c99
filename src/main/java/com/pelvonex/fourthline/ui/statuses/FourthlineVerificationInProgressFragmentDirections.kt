/*
 * Empty holder with a private constructor and an empty companion object.
 */
package com.pelvonex.fourthline.ui.statuses

internal class FourthlineVerificationInProgressFragmentDirections private constructor() {
    companion object
}
