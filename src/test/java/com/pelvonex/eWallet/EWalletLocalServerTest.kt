/*
 * Starts a local server from the stub data and builds a TLS gRPC channel that trusts only the
 * trust store the server writes into its output directory. It signs a user on and puts the access
 * token on the e-wallet stub as a bearer token. It then drives the app's EWalletDataProvider
 * through a service provider that calls the stub directly. Each step reads the balances the
 * previous one changed: a transfer in, a new USD account, a quote and then the exchange that uses
 * the quote's calculation id. The channel is shut down in the finally block, before `use` closes
 * the server.
 */
package com.pelvonex.eWallet

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.ext.withBearerToken
import com.pelvonex.backend.ipax.service.flow.LogKey
import com.pelvonex.eWallet.data.dataProvider.EWalletDataProvider
import com.pelvonex.eWallet.data.requestFactory.EWalletRequestFactory
import com.pelvonex.eWallet.data.service.IEWalletServiceProvider
import com.pelvonex.eWallet.domain.model.externalTransfer.IbanValidationResult
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.utils.android.IIsoCodeMapper
import com.pelvonex.utils.android.LocaleProvider
import io.grpc.okhttp.OkHttpChannelBuilder
import java.math.BigDecimal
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
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt.EwalletServiceCoroutineStub

/**
 * The e-wallet's money moves through the app's data provider, request factory and mappers, on a
 * gRPC channel to the local server (stubs/server): a transfer in from the real trading account and an
 * exchange into a new currency account change the balances; an IBAN with a wrong check digit is refused.
 */
@RunWith(AppTestRunner::class)
class EWalletLocalServerTest {

    @Test
    fun `a transfer in and an exchange change the e-wallet's balances`() = runBlocking {
        // The default Data.Ports() replaces the ports in the stub file before the server is built
        // from this data.
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val settings = server.settings()
            // The trust store lies in the directory given to LocalServer and is named after the
            // data's host, so it is read only inside the `use` block, once the server exists.
            val trust = KeyStore.getInstance("PKCS12").apply {
                Files.newInputStream(Paths.get("target/local-server/ipax-${data.host}-trust.p12")).use { load(it, Ipax.STORE_PASSWORD.toCharArray()) }
            }
            val ssl = SSLContext.getInstance("TLS").apply {
                // Null key managers mean the client presents no certificate. The PKIX trust
                // managers come from that one store, so the server's certificate must chain to it.
                init(null, TrustManagerFactory.getInstance("PKIX").apply { init(trust) }.trustManagers, null)
            }
            // The host and port come from the server's settings map; a port that is not numeric
            // makes toInt throw here.
            val channel = OkHttpChannelBuilder.forAddress(settings.getValue("ipax_host").toString(), settings.getValue("ipax_port").toString().toInt())
                .sslSocketFactory(ssl.socketFactory).build()
            val user = server.signOn.check("anna.local", "Local-pass-1")
            // 2500100 is the same id as the investment account that the transfer below takes money
            // from.
            val stub = EwalletServiceCoroutineStub(channel).withBearerToken(server.signOn.accessToken(user, 2500100, "ipax", 600))
            // The executor and log additions are ignored, so each request goes straight onto the
            // authorized stub and channel.
            val provider = object : IEWalletServiceProvider {
                override fun <RequestModel : Any, ResponseModel> withAuthorizedStreamService(
                    method: EwalletServiceCoroutineStub.(request: RequestModel) -> Flow<ResponseModel>,
                    requestModel: RequestModel, executor: IpaxExecutor, logAdditions: Map<LogKey, Any?>?,
                ) = stub.method(requestModel)

                override suspend fun <RequestModel : Any, ResponseModel> withAuthorizedUnaryService(
                    method: suspend EwalletServiceCoroutineStub.(request: RequestModel) -> ResponseModel,
                    requestModel: RequestModel, executor: IpaxExecutor, logAdditions: Map<LogKey, Any?>?,
                ) = stub.method(requestModel)
            }
            // The identity mapper passes every ISO code through unchanged in both directions.
            val wallet = EWalletDataProvider(provider, EWalletRequestFactory(LocaleProvider(object : IIsoCodeMapper {
                override fun toDataCode(domainCode: String) = domainCode
                override fun toDomainCode(dataCode: String) = dataCode
            })))
            try {
                // single() fails unless the user starts with exactly one balance.
                val eur = wallet.getAccountBalances().list.single()
                wallet.ownTransfer(
                    "in-1",
                    OwnTransferAccount(2500100, "EUR", BigDecimal("2500"), OwnTransferAccountType.INVESTMENT),
                    OwnTransferAccount(eur.id, "EUR", eur.balance, OwnTransferAccountType.BANK),
                    BigDecimal("100"),
                )
                // compareTo ignores scale, where equals would count 740 and 740.00 as different.
                // With the 100 added, the starting balance must have been 640.
                assertEquals(0, BigDecimal("740").compareTo(wallet.getAccountBalances().list.single().balance))

                val usd = wallet.createAccount("usd-1", "USD")
                // Only the sell side carries an amount (50). The server fills in the target amount
                // and the calculationId that the exchange must reuse.
                val rate = wallet.calculateFxRate(FxCalculationAccount(eur.id, BigDecimal("50")), FxCalculationAccount(usd.id))
                val bought = rate.targetAccount.amount!!
                wallet.fx(FxAccount(eur.id, "EUR", BigDecimal("50")), FxAccount(usd.id, "USD", bought), rate.calculationId, "fx-1", FixedSide.SELL)
                val balances = wallet.getAccountBalances().list.associate { it.currency to it.balance }
                // 740 less the 50 sold leaves 690 EUR, and the new USD account holds exactly the
                // quoted amount.
                assertEquals(0, BigDecimal("690").compareTo(balances.getValue("EUR")))
                assertEquals(0, bought.compareTo(balances.getValue("USD")))
                assertTrue(bought > BigDecimal("50"))

                // The IBAN is accepted with its spaces, and the result carries the bank name.
                assertEquals(IbanValidationResult.Success("Local Bank"), wallet.validateIban("PL61 1090 1014 0000 0712 1981 2874"))
                // The same number without spaces and with its last digit changed from 4 to 5 is
                // refused.
                assertTrue(wallet.validateIban("PL61109010140000071219812875") is IbanValidationResult.Invalid)
            } finally {
                // Run in finally, so the channel closes even when an assertion fails.
                channel.shutdownNow()
            }
        }
    }
}
