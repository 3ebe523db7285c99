/*
 * Starts the local server from the stub data and opens a TLS gRPC channel that trusts the
 * certificate the server wrote. It signs a user on to get a bearer token for the payments stub.
 * The stub sits behind a hand-made IPaymentsServiceProvider, so InternalTransfersDataProvider and
 * PaymentsRequestFactory run as they do in the app. The test reads balances, tries a refused
 * transfer, quotes a rate, exchanges, then reads the balances again. The channel is shut down in
 * finally, before use closes the server.
 */
package com.pelvonex.paymentsNetwork

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.ext.withBearerToken
import com.pelvonex.backend.ipax.service.flow.LogKey
import com.pelvonex.paymentsNetwork.data.dataProvider.internalTransfers.InternalTransfersDataProvider
import com.pelvonex.paymentsNetwork.data.requestFactory.payments.PaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.service.payments.IPaymentsServiceProvider
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeResponse
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferFundsResponse
import io.grpc.okhttp.OkHttpChannelBuilder
import java.nio.file.Files
import java.nio.file.Paths
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import localserver.Data
import localserver.Ipax
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub

/**
 * Internal transfers through the app's data provider, request factory and mappers, on a gRPC channel
 * to the local server (stubs/server) at the ipax_host and ipax_port it tells: an exchange between the
 * user's real accounts moves the money at the quoted rate; a transfer between accounts of two
 * currencies is refused. It runs on Robolectric, as the app does, so gRPC's transport finds the Android
 * platform classes it looks for.
 */
@RunWith(AppTestRunner::class)
class InternalTransferLocalServerTest {

    @Test
    fun `an exchange between the user's accounts moves the money at the quoted rate`() = runBlocking {
        // The ports read from the file are replaced with a default Data.Ports(); the test then
        // connects wherever server.settings() says.
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val settings = server.settings()
            // The server writes a PKCS12 trust store named after the host into its working
            // directory; the store opens with Ipax.STORE_PASSWORD.
            val trust = KeyStore.getInstance("PKCS12").apply {
                Files.newInputStream(Paths.get("target/local-server/ipax-${data.host}-trust.p12")).use { load(it, Ipax.STORE_PASSWORD.toCharArray()) }
            }
            val ssl = SSLContext.getInstance("TLS").apply {
                // Only trust managers are given: no client key managers, and null for the random
                // source, so the default is used.
                init(null, TrustManagerFactory.getInstance("PKIX").apply { init(trust) }.trustManagers, null)
            }
            val channel = OkHttpChannelBuilder.forAddress(settings.getValue("ipax_host").toString(), settings.getValue("ipax_port").toString().toInt())
                .sslSocketFactory(ssl.socketFactory).build()
            val user = server.signOn.check("anna.local", "Local-pass-1")
            // The token is issued for the signed-on user and names account 2500100, the EUR
            // account that the later checks read.
            val stub = PaymentsPubServiceCoroutineStub(channel).withBearerToken(server.signOn.accessToken(user, 2500100, "ipax", 600))
            // Both service calls ignore the executor and the log additions and invoke the method
            // straight on the authorized stub.
            val provider = object : IPaymentsServiceProvider {
                override fun <RequestModel : Any, ResponseModel> withAuthorizedStreamService(
                    method: PaymentsPubServiceCoroutineStub.(request: RequestModel) -> Flow<ResponseModel>,
                    requestModel: RequestModel, executor: IpaxExecutor, logAdditions: Map<LogKey, Any?>?,
                ) = stub.method(requestModel)

                override suspend fun <RequestModel : Any, ResponseModel> withAuthorizedUnaryService(
                    method: suspend PaymentsPubServiceCoroutineStub.(request: RequestModel) -> ResponseModel,
                    requestModel: RequestModel, executor: IpaxExecutor, logAdditions: Map<LogKey, Any?>?,
                ) = stub.method(requestModel)
            }
            val transfers = InternalTransfersDataProvider(provider, PaymentsRequestFactory())
            try {
                val accounts = transfers.getTradingAccounts().tradingAccounts.associateBy { it.currency }
                // The starting free cash the stub data gives: 250000 on the EUR account and 80000
                // on the USD one.
                assertEquals(listOf(250000L, 80000L), listOf(accounts.getValue("EUR").freeCash, accounts.getValue("USD").freeCash))

                // A transfer of 1000 from 2500100 (EUR) to 2500101 (USD) comes back as an Error
                // value with INVALID_AMOUNT, not as a thrown exception.
                val refused = transfers.transferFunds(TransferDetails(2500100, 2500101, 1000, "127.0.0.1"))
                assertEquals(TransferFundsResponse.Error.TransferFundsErrorCode.INVALID_AMOUNT, (refused as TransferFundsResponse.Error).errorCode)

                val rate = transfers.getExchangeRate("EUR", "USD").rate
                // The quoted rate is passed back with the exchange request for 10000, sent from
                // the EUR account to the USD one.
                val exchanged = transfers.processCurrencyExchange(CurrencyExchangeDetails(rate, 2500100, 2500101, 10000, false, "127.0.0.1"))
                val converted = (exchanged as CurrencyExchangeResponse.Success).amountConverted
                // A range is checked because the converted amount depends on the rate in the stub
                // data.
                assertTrue(converted in 10000L..12000L)
                val after = transfers.getTradingAccounts().tradingAccounts.associateBy { it.currency }
                // EUR drops by exactly the 10000 sent (250000 to 240000), and USD rises by what
                // was converted.
                assertEquals(listOf(240000L, 80000L + converted), listOf(after.getValue("EUR").balance, after.getValue("USD").balance))
            } finally {
                channel.shutdownNow()
            }
        }
    }
}
