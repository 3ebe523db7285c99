/*
 * Creates a volume handler bound to one instrument id.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.volume

interface IVolumeHandlerFactory {

    fun createHandler(
            instrumentId: String,
    ): IVolumeHandler
}
