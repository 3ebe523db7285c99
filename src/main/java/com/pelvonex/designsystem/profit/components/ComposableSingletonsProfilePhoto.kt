/*
 * Renders one ProfilePhoto with an AvatarEmpty image, an add-photo label and an empty onClick
 * lambda.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable

object ComposableSingletonsProfilePhoto {
  val `lambda-1`: @Composable () -> Unit = {
    val viewState = ProfilePhotoViewState(
        imageType = AvatarType.AvatarEmpty,
        text = "Add photo",
        onClick = {}
    )
    ProfilePhoto(viewState = viewState)
  }
}
