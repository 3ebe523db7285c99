/*
 * Keys for the kinds of content blocks in workflow details, plus NotSpecified.
 */
package com.pelvonex.workflows.domain.details.model

enum class ContentKey {
    Header, Content, Video, Image, Button, Disclaimer, NotSpecified
}
