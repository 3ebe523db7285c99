package com.pelvonex.backend.informationpanel.errors

/**
 * Unchecked error with a fixed missing workflow or token message.
 */
internal class InformationPanelBadRequestException : RuntimeException(
    "Not found workflow with id for given platform or no accessToken provided",
)
