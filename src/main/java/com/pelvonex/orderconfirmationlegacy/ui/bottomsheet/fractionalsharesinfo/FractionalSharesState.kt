/*
 * Immutable state holding one description string. Equality, hash and text form all depend only on
 * that string, so two states with the same description compare equal.
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo

import com.pelvonex.architecture.rx.mvi.MviState

internal class FractionalSharesState(
    val description: String = ""
) : MviState {

    /**
     * Returns a new instance rather than mutating this one, so earlier state objects stay
     * unchanged.
     */
    fun withDescription(description: String) = FractionalSharesState(description = description)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FractionalSharesState) return false

        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        return description.hashCode()
    }

    override fun toString(): String {
        return "FractionalSharesState(description=$description)"
    }
}
