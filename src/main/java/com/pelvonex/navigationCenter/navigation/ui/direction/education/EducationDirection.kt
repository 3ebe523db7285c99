/*
 * Navigation action to the education screen with an empty argument bundle; one shared object
 * serves every request.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.education

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

object EducationDirection : NavDirections {
    override val actionId: Int = R.id.toEducation
    override val arguments: Bundle = bundleOf()
}
