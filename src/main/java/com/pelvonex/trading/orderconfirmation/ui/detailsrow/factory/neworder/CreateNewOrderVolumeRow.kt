/*
 * Builds the volume details row for a new-order confirmation by delegating to CreateVolumeRow,
 * passing the volume, the total position size and a row action chosen here.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.neworder

import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateVolumeRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.RowAction
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateNewOrderVolumeRow @Inject constructor(private val createVolumeRow: CreateVolumeRow) {

    fun createRow(
        volume: BigDecimal?,
        assetClass: AssetClass,
        operationCode: OperationCode,
        totalPositionSize: BigDecimal?
    ): DetailsRow {
        return createVolumeRow.create(
            volume, totalPositionSize,
            if (assetClass.isCash() && volume != null) {
                RowAction.ShowFractionalSharesInfo(
                    volume = volume.formatRemovingZeros(true),
                    isBuy = operationCode.isBuySide
                )
            } else {
                RowAction.None
            }
        )
    }
}
