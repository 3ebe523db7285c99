package com.pelvonex.social.domain.model.joincommunity

/**
 * The avatar sent when joining the community or editing the profile: an uploaded image, or the
 * username's letter on a background colour (the service's BackgroundColor key, such as
 * "BACKGROUND_COLOR_RED").
 */
sealed class AvatarImageType {
    data class AvatarUploaded(val avatarData: String) : AvatarImageType()
    data class AvatarUsername(val backgroundColorKey: String) : AvatarImageType()
}
