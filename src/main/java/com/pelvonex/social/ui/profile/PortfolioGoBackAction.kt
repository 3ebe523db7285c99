/*
 * Callback that makes the profile fragment go back each time it is invoked.
 */
package com.pelvonex.social.ui.profile

internal class PortfolioGoBackAction(
    private val fragment: SocialProfileFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.goBack()
    }
}
