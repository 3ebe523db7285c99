/*
 * Describes a terms screen: its texts, a list of document options each with a check state, icon
 * and type, and a link button; the primary button starts disabled unless a value is given.
 */
package com.welrora.orca.internal

import androidx.annotation.DrawableRes
import com.welrora.core.DocumentType

internal data class TermsScreenState(
    val title: TextResource,
    val description: TextResource,
    val hint: TextResource,
    val primaryButtonText: TextResource,
    val secondaryButtonText: TextResource,
    val options: List<DocumentOptionPresentation>,
    val isPrimaryButtonEnabled: Boolean = false,
    val linkButton: LinkButtonState,
) : ScreenState2 {
    /**
     * link is a var, so it can be reassigned after construction, which changes equals and hashCode
     * for this object.
     */
    data class LinkButtonState(val text: TextResource, var link: TextResource)

    data class DocumentOptionPresentation(
        val state: DocumentOptionState,
        val text: TextResource,
        @param:DrawableRes val iconRes: Int,
        val type: DocumentType,
    ) {
        val accepted: Boolean
            get() = state != DocumentOptionState.NOT_ACCEPTED
    }

    enum class DocumentOptionState {
        CHECKED, UNCHECKED, NOT_ACCEPTED
    }

    /**
     * Prints "State(" instead of the class name; nested values use their own toString.
     */
    override fun toString(): String =
        "State(title=$title, description=$description, hint=$hint, primaryButtonText=$primaryButtonText, " +
            "secondaryButtonText=$secondaryButtonText, options=$options, " +
            "isPrimaryButtonEnabled=$isPrimaryButtonEnabled, linkButton=$linkButton)"
}
