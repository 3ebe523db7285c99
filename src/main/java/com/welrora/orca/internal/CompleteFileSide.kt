/*
 * Pairs a DocumentFileSide with a flag recording whether that side is angled.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentFileSide

internal data class CompleteFileSide(
    val fileSide: DocumentFileSide,
    val isAngled: Boolean
)
