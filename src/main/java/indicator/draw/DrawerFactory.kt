/*
 * Returns a new drawer matching the style's shape type. The when has no else branch, so it must
 * cover every ShapeType case.
 */
package indicator.draw

import indicator.model.ShapeType
import indicator.model.Style

object DrawerFactory {

    @JvmStatic
    fun create(style: Style): ItemDrawer {
        return when (style.shapeType()) {
            is ShapeType.RoundedRect -> RoundedRectDrawer(style)
            is ShapeType.Circle -> CircleDrawer(style)
        }
    }
}
