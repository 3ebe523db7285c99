/*
 * Fetches deposit limits, bank account info, domain translations, and regular and recurring
 * payment methods through authorized unary service calls, then maps each response to a domain
 * model. Each method hands mapPaymentsErrors two lambdas: a block that sends a request through
 * withAuthorizedUnaryService, and a transform that applies the matching mapper to the response.
 * Requests are either the protobuf Empty default instance or built by the request factory. The
 * class holds only its two injected collaborators, so calls need no order.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.paymentMethods

import com.google.protobuf.Empty
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.data.mapper.toClientBankAccountInfo
import com.pelvonex.paymentsNetwork.data.mapper.toDepositLimit
import com.pelvonex.paymentsNetwork.data.mapper.toDomainTranslations
import com.pelvonex.paymentsNetwork.data.mapper.toPaymentInfoList
import com.pelvonex.paymentsNetwork.data.mapper.toPaymentMethods
import com.pelvonex.paymentsNetwork.data.requestFactory.payments.IPaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.service.payments.IPaymentsServiceProvider
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest
import com.pelvonex.paymentsNetwork.utils.mapPaymentsErrors
import javax.inject.Inject

/**
 * Both collaborators are read-only, so concurrent calls share no mutable state.
 */
internal class PaymentMethodsDataProvider @Inject constructor(
  private val serviceProvider: IPaymentsServiceProvider,
  private val requestFactory: IPaymentsRequestFactory,
) : IPaymentMethodsDataProvider {
  /**
   * Calls that take no input send the shared Empty default instance instead of a factory-built
   * request.
   */
  override suspend fun getDepositLimit() = mapPaymentsErrors(
    block = {
      serviceProvider.withAuthorizedUnaryService(
        method = { request -> getDepositLimitInfo(request) },
        requestModel = Empty.getDefaultInstance(),
      )
    },
    transform = { it.toDepositLimit() },
  )

  /**
   * This follows the same shape as getDepositLimit; only the stub call and the mapper differ.
   */
  override suspend fun getClientBankAccountInfo() = mapPaymentsErrors(
    block = {
      serviceProvider.withAuthorizedUnaryService(
        method = { request -> getClientBankAccountInfo(request) },
        requestModel = Empty.getDefaultInstance(),
      )
    },
    transform = { it.toClientBankAccountInfo() },
  )

  /**
   * The lambda's request parameter shadows the local val, so the stub receives whatever
   * withAuthorizedUnaryService passes to method; the factory builds it afresh on each call.
   */
  override suspend fun getDomainTranslations(domainTranslationsRequest: DomainTranslationsRequest) = mapPaymentsErrors(
    block = {
      val request = requestFactory.buildGetDomainTranslationsRequest(domainTranslationsRequest)
      serviceProvider.withAuthorizedUnaryService(
        method = { request -> getDomainTranslations(request) },
        requestModel = request,
      )
    },
    transform = { it.toDomainTranslations() },
  )

  /**
   * The request is built inside the block, so it is created only when mapPaymentsErrors runs the
   * block, under the same handling as the call itself.
   */
  override suspend fun getPaymentMethods() = mapPaymentsErrors(
    block = {
      val request = requestFactory.buildGetPaymentMethodsRequest()
      serviceProvider.withAuthorizedUnaryService(
        method = { request -> getPaymentMethods(request) },
        requestModel = request,
      )
    },
    transform = { it.toPaymentMethods() },
  )

  /**
   * The entry goes into the factory-built request, and the response becomes a list through
   * toPaymentInfoList.
   */
  override suspend fun getRecurringPaymentMethods(entry: RecurringPaymentsEntry) = mapPaymentsErrors(
    block = {
      val request = requestFactory.buildGetRecurringPaymentMethodsInfoRequest(entry)
      serviceProvider.withAuthorizedUnaryService(
        method = { request -> getRecurringPaymentMethodsInfo(request) },
        requestModel = request,
      )
    },
    transform = { it.toPaymentInfoList() },
  )
}
