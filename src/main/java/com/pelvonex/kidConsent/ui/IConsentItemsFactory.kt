/*
 * Contract for turning domain consents into an immutable list of display items.
 */
package com.pelvonex.kidConsent.ui

import com.pelvonex.kidConsent.domain.model.KidConsent
import com.pelvonex.kidConsent.ui.model.KidConsentItem
import kotlinx.collections.immutable.ImmutableList

interface IConsentItemsFactory {
    fun createItems(consents: List<KidConsent>): ImmutableList<KidConsentItem>
}
