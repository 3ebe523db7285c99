package com.pelvonex.designsystem.profit.componentsnew

/**
 * Avatar kinds offered by the AvatarNew preview.
 */
internal enum class AvatarType {
    IMAGE,
    TEXT,
}
