package com.pelvonex.social.domain.model.myprofile

/**
 * The user's own profile: nickname, avatar url and whether the profile is public.
 */
data class MyProfileDetails(
    val nickname: String,
    val avatar: String,
    val isPublic: Boolean
)
