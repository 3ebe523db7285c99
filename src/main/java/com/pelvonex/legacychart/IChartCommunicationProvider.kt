/*
 * Supplies access to an IChartCommunication through one read-only property.
 */
package com.pelvonex.legacychart

interface IChartCommunicationProvider {

    val chartCommunication: IChartCommunication

}
