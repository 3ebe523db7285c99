/*
 * Chart channel whose createChartData binds an instrument and data source, returning a proxy.
 */
package com.pelvonex.legacychart

interface IChartProxy: IChartCommunication {
    fun createChartData(instrumentId: String, calculator: IChartData): IChartProxy
}
