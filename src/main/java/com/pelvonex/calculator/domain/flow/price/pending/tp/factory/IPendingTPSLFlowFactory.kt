/*
 * Marker interface with no members, implemented by PendingTPSLFlowFactory.
 */
package com.pelvonex.calculator.domain.flow.price.pending.tp.factory

interface IPendingTPSLFlowFactory
