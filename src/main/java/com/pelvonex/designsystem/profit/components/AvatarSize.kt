/*
 * Three avatar sizes that Avatar maps to theme dimensions and letter styles.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("Use the Avatar from the new design system")
enum class AvatarSize {
    L, M, S
}
