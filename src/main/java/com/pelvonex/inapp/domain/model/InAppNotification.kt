/*
 * Sealed base for every in-app notification kind, holding the subject, body and rejection flag.
 */
package com.pelvonex.inapp.domain.model

sealed class InAppNotification(open val subject: String? = null, open val body: String? = null, open val isRejected: Boolean)
