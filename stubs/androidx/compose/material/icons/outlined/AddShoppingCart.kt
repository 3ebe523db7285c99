// Stand-in for Icons.Outlined.AddShoppingCart of material-icons-extended, which is not served:
// a plain one-shape placeholder (a basket outline) drawn with material-icons-core's builders.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.AddShoppingCart: ImageVector
    get() = addShoppingCart ?: materialIcon(name = "Outlined.AddShoppingCart") {
        materialPath {
            moveTo(3f, 5f)
            lineTo(21f, 5f)
            lineTo(18f, 15f)
            lineTo(6f, 15f)
            close()
        }
    }.also { addShoppingCart = it }

private var addShoppingCart: ImageVector? = null
