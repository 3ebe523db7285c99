package com.pelvonex.designsystem.profit2.components

/**
 * Type of avatars used for visual identification and categorization.
 * 
 * Defines the two main approaches for avatar content representation.
 *
 * @property IMAGE Avatar displays image content such as photos, logos, or visual indicators.
 * @property TEXT Avatar displays textual content such as initials or short labels.
 */
internal enum class AvatarType {
    /**
     * Matches the two Avatar.Type subclasses, Image and Text, as plain constants.
     */
    IMAGE,
    TEXT,
}
