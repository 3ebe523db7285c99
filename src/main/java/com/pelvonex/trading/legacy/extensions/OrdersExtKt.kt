/*
 * Builds the OrderStatus shown when a trade command fails. Each toErrorStatus copies the command's
 * price, volume, instrument and operation code into a status marked ERROR and takes its message
 * from toErrorMessage. toErrorMessage swaps an invalid-response error for a localized text and
 * otherwise keeps the throwable's own message, which may be null. toInAppMessage later reads that
 * message back as the alert text, falling back to an empty string.
 */
package com.pelvonex.trading.legacy.extensions

import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.commands.CloseCashPosition
import com.pelvonex.trading.legacy.commands.ClosePosition
import com.pelvonex.trading.legacy.commands.NewOrder
import com.pelvonex.trading.legacy.commands.PendingDeletion
import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.trading.legacy.commands.PositionModification
import com.pelvonex.trading.legacy.order.OrderStatus
import com.pelvonex.trading.legacy.order.OrderType
import com.pelvonex.trading.legacy.order.Status

/**
 * Only XError.InvalidResponseException gets the localized text; for any other throwable the result
 * is its message, so this returns null when that message is null.
 */
fun Throwable.toErrorMessage(stringFormatter: IStringFormatter): String? =
        when (this) {
            is XError.InvalidResponseException -> stringFormatter.getString(R.string.invalid_response_message)
            else -> this.message
        }

/**
 * operationCode is always SELL here whatever the command holds, and no take profit or stop loss is
 * set; the asset class name is looked up through the formatter from assetClass's name resource.
 */
fun CloseCashPosition.toErrorStatus(error: Throwable, stringFormatter: IStringFormatter): OrderStatus =
        OrderStatus(
                status = Status.ERROR,
                message = error.toErrorMessage(stringFormatter),
                type = OrderType.CLOSE_POSITION,
                price = price,
                lots = volume,
                ticker = instrumentName,
                assetClassName = stringFormatter.getString(assetClass.getNameRes()),
                operationCode = OperationCode.SELL
        )

fun ClosePosition.toErrorStatus(error: Throwable, stringFormatter: IStringFormatter): OrderStatus =
        OrderStatus(
                status = Status.ERROR,
                message = error.toErrorMessage(stringFormatter),
                type = OrderType.CLOSE_POSITION,
                price = price,
                lots = volume,
                ticker = instrumentName,
                assetClassName = stringFormatter.getString(assetClass.getNameRes()),
                takeProfit = takeProfit,
                stopLoss = stopLoss,
                operationCode = operationCode
        )

/**
 * The ticker comes from resolveInstrumentName() rather than a stored name, and the type is
 * OPEN_POSITION, the only status here that is not a close, delete or modify.
 */
fun NewOrder.toErrorStatus(error: Throwable, stringFormatter: IStringFormatter): OrderStatus =
        OrderStatus(
                status = Status.ERROR,
                message = error.toErrorMessage(stringFormatter),
                type = OrderType.OPEN_POSITION,
                price = openPrice,
                lots = lots,
                ticker = resolveInstrumentName(),
                assetClassName = stringFormatter.getString(assetClass.getNameRes()),
                takeProfit = takeProfit,
                stopLoss = stopLoss,
                operationCode = operationCode
        )

/**
 * assetClassName is used as it stands, with no resource lookup through the formatter, unlike the
 * three statuses above.
 */
fun PendingDeletion.toErrorStatus(error: Throwable, stringFormatter: IStringFormatter): OrderStatus =
        OrderStatus(
                status = Status.ERROR,
                message = error.toErrorMessage(stringFormatter),
                type = OrderType.DELETE_ORDER,
                price = openPrice,
                lots = volume,
                ticker = instrumentName,
                assetClassName = assetClassName,
                takeProfit = takeProfit,
                stopLoss = stopLoss,
                operationCode = operationCode
        )

/**
 * Every error status leaves orderId at its default and sets status to ERROR. Only type, price and volume
 * sources differ between commands.
 */
fun PendingModification.toErrorStatus(error: Throwable, stringFormatter: IStringFormatter): OrderStatus =
        OrderStatus(
                status = Status.ERROR,
                message = error.toErrorMessage(stringFormatter),
                type = OrderType.MODIFY_PENDING_ORDER,
                price = openPrice,
                lots = volume,
                ticker = mnemonic,
                assetClassName = assetClass,
                takeProfit = takeProfit,
                stopLoss = stopLoss,
                operationCode = operationCode
        )

/**
 * price comes from the command's open property; ticker and asset class are taken straight from
 * mnemonic and assetClass, as in the pending-modification status.
 */
fun PositionModification.toErrorStatus(error: Throwable, stringFormatter: IStringFormatter): OrderStatus =
        OrderStatus(
                status = Status.ERROR,
                message = error.toErrorMessage(stringFormatter),
                type = OrderType.MODIFY_POSITION,
                price = open,
                lots = volume,
                ticker = mnemonic,
                assetClassName = assetClass,
                takeProfit = takeProfit,
                stopLoss = stopLoss,
                operationCode = operationCode
        )

/**
 * The text shown in the rejection alert: the status's error message, or nothing.
 */
fun OrderStatus.toInAppMessage(): String = message.orEmpty()
