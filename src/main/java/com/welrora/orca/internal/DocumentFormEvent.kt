/*
 * Defines the UI events of a document form: three payload-free clicks plus value and focus changes
 * for document number, birth date and expiry date. Because the interface is sealed, a when over
 * DocumentFormEvent can be exhaustive. Each payload class hand-writes equals and hashCode over its
 * single field, so two events of the same class with the same payload are equal and hash alike.
 * Some toString labels differ from the class names.
 */
package com.welrora.orca.internal

internal sealed interface DocumentFormEvent : UiEvent {
    /**
     * These are singletons, so any two references to the same click event are the same instance.
     */
    object BackClicked : DocumentFormEvent
    object CloseClicked : DocumentFormEvent
    object ConfirmClicked : DocumentFormEvent

    /**
     * DocumentNumberValueChanged("12") equals another DocumentNumberValueChanged("12"), and its
     * hashCode is "12".hashCode().
     */
    class DocumentNumberValueChanged(val value: String) : DocumentFormEvent {
        override fun toString(): String = "OnDocumentNumberInputViewValueChanged(value=$value)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This type check stops events of different classes from matching, so
            // BirthDateValueChanged("x") never equals ExpiryDateValueChanged("x").
            if (other !is DocumentNumberValueChanged) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    class BirthDateValueChanged(val value: String) : DocumentFormEvent {
        override fun toString(): String = "OnBirthDateValueChanged(value=$value)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BirthDateValueChanged) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    class ExpiryDateValueChanged(val value: String) : DocumentFormEvent {
        override fun toString(): String = "OnExpiryDateValueChanged(value=$value)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpiryDateValueChanged) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    /**
     * Equality depends on isFocused alone. Boolean.hashCode gives 1231 for true and 1237 for
     * false, so the two cases always hash differently.
     */
    class DocumentNumberFocusChanged(val isFocused: Boolean) : DocumentFormEvent {
        override fun toString(): String = "OnDocumentNumberInputViewFocusChanged(isFocused=$isFocused)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DocumentNumberFocusChanged) return false
            if (isFocused != other.isFocused) return false
            return true
        }

        override fun hashCode(): Int {
            return isFocused.hashCode()
        }
    }
    class BirthDateFocusChanged(val isFocused: Boolean) : DocumentFormEvent {
        override fun toString(): String = "OnBirthDateInputViewFocusChanged(isFocused=$isFocused)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BirthDateFocusChanged) return false
            if (isFocused != other.isFocused) return false
            return true
        }

        override fun hashCode(): Int {
            return isFocused.hashCode()
        }
    }

    /**
     * Its toString says ExpirationDate while the value event is named ExpiryDateValueChanged; log
     * searches need the exact label.
     */
    class ExpirationDateFocusChanged(val isFocused: Boolean) : DocumentFormEvent {
        override fun toString(): String = "OnExpirationDateInputViewFocusChanged(isFocused=$isFocused)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpirationDateFocusChanged) return false
            if (isFocused != other.isFocused) return false
            return true
        }

        override fun hashCode(): Int {
            return isFocused.hashCode()
        }
    }
}
