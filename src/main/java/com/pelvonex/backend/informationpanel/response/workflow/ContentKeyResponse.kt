/*
 * Names content kinds; ContentResponse stores its key as a plain String.
 */
package com.pelvonex.backend.informationpanel.response.workflow

enum class ContentKeyResponse {
    HEADER,
    CONTENT,
    VIDEO,
    IMAGE,
    BUTTON,
    DISCLAIMER,
    NOT_SPECIFIED
}
