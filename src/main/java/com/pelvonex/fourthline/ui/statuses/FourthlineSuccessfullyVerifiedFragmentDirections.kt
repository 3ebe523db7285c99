/*
 * Empty holder for the verified-success screen's directions; its companion object defines no
 * actions.
 */
package com.pelvonex.fourthline.ui.statuses

internal class FourthlineSuccessfullyVerifiedFragmentDirections {
    companion object
}
