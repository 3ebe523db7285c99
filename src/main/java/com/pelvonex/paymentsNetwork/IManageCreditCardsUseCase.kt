/*
 * An interface with no members, naming the credit card management use case.
 */
package com.pelvonex.paymentsNetwork

interface IManageCreditCardsUseCase
