/*
 * Holds the button label and no-premium state that a premium page shows.
 */
package com.pelvonex.instrumentinfo.ui.content.premium

import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState

data class NoPremiumContent(
    val buttonText: String,
    val noPremiumState: NoPremiumState,
)
