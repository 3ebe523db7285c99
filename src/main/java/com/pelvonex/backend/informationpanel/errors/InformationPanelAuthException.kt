package com.pelvonex.backend.informationpanel.errors

/**
 * Unchecked error with a fixed invalid access token message.
 */
internal class InformationPanelAuthException : RuntimeException(
    "Invalid access token",
)
