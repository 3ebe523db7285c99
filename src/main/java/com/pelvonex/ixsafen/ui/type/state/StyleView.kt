/*
 * UI-side copy of the service's style values, with a mapping from the response enum.
 */
package com.pelvonex.ixsafen.ui.type.state

import com.pelvonex.ixsafen.data.service.response.Style

enum class StyleView {
      PREFERRED_STYLE,
      NORMAL_STYLE,
      MINIMAL_STYLE;

      companion object {
            /**
             * The when has no else, so it compiles only while it covers every Style value; a new
             * Style entry must be mapped here.
             */
            fun toStyleView(style: Style): StyleView {
                  return when (style) {
                        Style.PREFERRED_STYLE -> PREFERRED_STYLE
                        Style.NORMAL_STYLE -> NORMAL_STYLE
                        Style.MINIMAL_STYLE -> MINIMAL_STYLE
                  }
            }
      }
}
