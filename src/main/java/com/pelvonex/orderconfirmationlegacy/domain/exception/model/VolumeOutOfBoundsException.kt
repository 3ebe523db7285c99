/*
 * Fixed-message exception for a close volume above the available volume.
 */
package com.pelvonex.orderconfirmationlegacy.domain.exception.model

class VolumeOutOfBoundsException : Exception("The volume to close should not exceed the max available volume.")
