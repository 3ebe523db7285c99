package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1

import io.grpc.ServerServiceDefinition
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for RetireAccountService.
 */
public object RetireAccountServiceGrpcKt {
    /**
     * Skeletal server implementation of RetireAccountService; every RPC fails as unimplemented
     * until it is overridden.
     */
    public abstract class RetireAccountServiceCoroutineImplBase(
        coroutineContext: CoroutineContext = EmptyCoroutineContext
    ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
        /**
         * The builder checks this list against the service descriptor when build() runs. Each RPC
         * named in the descriptor must be added exactly once, or build() throws
         * IllegalStateException and the service cannot be bound. So adding an RPC means adding one
         * addMethod line, and removing one means deleting its line. Calls are looked up by full
         * method name, so the order here does not affect dispatch. The order also differs from the
         * order of the declarations below without harm. References such as ::ping are bound to
         * this instance, so the subclass override is the one invoked. Every handler runs in
         * `context`, the coroutine context given to the constructor, which defaults to
         * EmptyCoroutineContext.
         */
        public override fun bindService(): ServerServiceDefinition =
            ServerServiceDefinition.builder(RetireAccountServiceGrpc.getServiceDescriptor())
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getPingMethod(), ::ping))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getGetDepositInfoMethod(), ::getDepositInfo))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getTransferInMethod(), ::transferIn))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getGetBeneficiariesMethod(), ::getBeneficiaries))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getSetBeneficiariesMethod(), ::setBeneficiaries))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getGetManageConfigurationMethod(), ::getManageConfiguration))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getGetReturnDataMethod(), ::getReturnData))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getCreateFullReturnMethod(), ::createFullReturn))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getCreatePartialReturnMethod(), ::createPartialReturn))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getGetReturnTaxMethod(), ::getReturnTax))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getGetPartialReturnConsentsMethod(), ::getPartialReturnConsents))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getGetFullReturnConsentsMethod(), ::getFullReturnConsents))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getGetWithdrawalDataMethod(), ::getWithdrawalData))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getCreatePartialWithdrawalMethod(), ::createPartialWithdrawal))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getCreateFullWithdrawalMethod(), ::createFullWithdrawal))
                .addMethod(ServerCalls.unaryServerMethodDefinition(context,
                    RetireAccountServiceGrpc.getCloseAccountMethod(), ::closeAccount))
                .build()

        /**
         * Returns the response to an RPC for RetireAccountService.Ping.
         *
         * @param request The request from the client.
         */
        public open suspend fun ping(request: PingRequest): PongResponse = throw
                /**
                 * A StatusException thrown from a handler reaches the client as that status, here
                 * UNIMPLEMENTED with this description, rather than as an unknown failure. An
                 * override must not delegate to super, because super only throws. The description
                 * embeds the full RPC name, so it has to be edited if the service or method is
                 * renamed.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.Ping is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.CloseAccount.
         *
         * @param request The request from the client.
         */
        public open suspend fun closeAccount(request: CloseAccountRequest): CloseAccountResponse =
                throw
                /**
                 * CloseAccount fails with UNIMPLEMENTED until a subclass overrides it. Any
                 * StatusException thrown by an override reaches the client with its own status
                 * code and description.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.CloseAccount is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.CreateFullReturn.
         *
         * @param request The request from the client.
         */
        public open suspend fun createFullReturn(request: CreateFullReturnRequest): CreateFullReturnResponse =
                throw
                /**
                 * CreateFullReturn fails with UNIMPLEMENTED until overridden. The quoted name must
                 * match the RPC's full name in the service descriptor for the error text to stay
                 * accurate.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.CreateFullReturn is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.CreateFullWithdrawal.
         *
         * @param request The request from the client.
         */
        public open suspend fun createFullWithdrawal(request: CreateFullWithdrawalRequest): CreateFullWithdrawalResponse =
                throw
                /**
                 * CreateFullWithdrawal stays unimplemented unless a subclass overrides it. Calling
                 * super from an override produces this same UNIMPLEMENTED status.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.CreateFullWithdrawal is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.CreatePartialReturn.
         *
         * @param request The request from the client.
         */
        public open suspend fun createPartialReturn(request: CreatePartialReturnRequest):
                CreatePartialReturnResponse  = throw
                /**
                 * CreatePartialReturn fails with UNIMPLEMENTED by default. Because the handler is
                 * a suspend function, an override may suspend without blocking the server thread.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.CreatePartialReturn is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.CreatePartialWithdrawal.
         *
         * @param request The request from the client.
         */
        public open suspend fun createPartialWithdrawal(request: CreatePartialWithdrawalRequest):
                CreatePartialWithdrawalResponse = throw
                /**
                 * CreatePartialWithdrawal fails with UNIMPLEMENTED until a subclass provides a
                 * body. The client then receives this description text along with the status.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.CreatePartialWithdrawal is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.GetBeneficiaries.
         *
         * @param request The request from the client.
         */
        public open suspend fun getBeneficiaries(request: GetBeneficiariesRequest):
                GetBeneficiariesResponse = throw
                /**
                 * GetBeneficiaries fails with UNIMPLEMENTED by default. It is registered in
                 * bindService as a unary method, so an override returns exactly one response per
                 * request.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.GetBeneficiaries is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.GetDepositInfo.
         *
         * @param request The request from the client.
         */
        public open suspend fun getDepositInfo(request: GetDepositInfoRequest):
                GetDepositInfoResponse  = throw
                /**
                 * GetDepositInfo is unimplemented until overridden. The thrown StatusException
                 * ends only this call; other RPCs on the same service keep working.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.GetDepositInfo is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.GetFullReturnConsents.
         *
         * @param request The request from the client.
         */
        public open suspend fun getFullReturnConsents(request: GetFullReturnConsentsRequest):
                GetFullReturnConsentsResponse  = throw
                /**
                 * GetFullReturnConsents fails with UNIMPLEMENTED by default. Its override is the
                 * handler reached through the getGetFullReturnConsentsMethod registration in
                 * bindService.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.GetFullReturnConsents is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.GetManageConfiguration.
         *
         * @param request The request from the client.
         */
        public open suspend fun getManageConfiguration(request: GetManageConfigurationRequest):
                GetManageConfigurationResponse  = throw
                /**
                 * GetManageConfiguration fails with UNIMPLEMENTED until overridden. The
                 * description names the full RPC so clients can tell which call was rejected.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.GetManageConfiguration is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.GetPartialReturnConsents.
         *
         * @param request The request from the client.
         */
        public open suspend fun getPartialReturnConsents(request: GetPartialReturnConsentsRequest):
                GetPartialReturnConsentsResponse  = throw
                /**
                 * GetPartialReturnConsents is unimplemented by default. An override runs inside
                 * the coroutine context passed to the constructor.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.GetPartialReturnConsents is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.GetReturnData.
         *
         * @param request The request from the client.
         */
        public open suspend fun getReturnData(request: GetReturnDataRequest):
                GetReturnDataResponse  = throw
                /**
                 * GetReturnData fails with UNIMPLEMENTED until a subclass overrides it. Delegating
                 * to super from an override yields this error.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.GetReturnData is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.GetReturnTax.
         *
         * @param request The request from the client.
         */
        public open suspend fun getReturnTax(request: GetReturnTaxRequest):
                GetReturnTaxResponse  = throw
                /**
                 * GetReturnTax fails with UNIMPLEMENTED by default. The quoted method name has to
                 * be kept in step with the descriptor if the RPC is renamed.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.GetReturnTax is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.GetWithdrawalData.
         *
         * @param request The request from the client.
         */
        public open suspend fun getWithdrawalData(request: GetWithdrawalDataRequest):
                GetWithdrawalDataResponse  = throw
                /**
                 * GetWithdrawalData is unimplemented until overridden. Clients receive
                 * UNIMPLEMENTED together with this description.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.GetWithdrawalData is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.SetBeneficiaries.
         *
         * @param request The request from the client.
         */
        public open suspend fun setBeneficiaries(request: SetBeneficiariesRequest): SetBeneficiariesResponse  =
                throw
                /**
                 * SetBeneficiaries fails with UNIMPLEMENTED by default. A StatusException thrown
                 * from an override reaches the client with the status it carries.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.SetBeneficiaries is unimplemented"))

        /**
         * Returns the response to an RPC for RetireAccountService.TransferIn.
         *
         * @param request The request from the client.
         */
        public open suspend fun transferIn(request: TransferInRequest):
                TransferInResponse  = throw
                /**
                 * TransferIn fails with UNIMPLEMENTED until a subclass overrides it. Only the
                 * override registered through ::transferIn in bindService is ever invoked for this
                 * RPC.
                 */
                StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService.TransferIn is unimplemented"))
    }

    /**
     * A stub for issuing RPCs to a(n) RetireAccountService service as suspending coroutines.
     */
    @StubFor(RetireAccountServiceGrpc::class)
    public class RetireAccountServiceCoroutineStub @JvmOverloads constructor(
        channel: io.grpc.Channel,
        callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
    ) : io.grpc.kotlin.AbstractCoroutineStub<RetireAccountServiceCoroutineStub>(channel, callOptions) {
        override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
                RetireAccountServiceCoroutineStub = RetireAccountServiceCoroutineStub(channel,
                callOptions)

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun ping(request: PingRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): PongResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getPingMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun closeAccount(request: CloseAccountRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): CloseAccountResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getCloseAccountMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun createFullReturn(request: CreateFullReturnRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): CreateFullReturnResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getCreateFullReturnMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun createFullWithdrawal(request: CreateFullWithdrawalRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): CreateFullWithdrawalResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getCreateFullWithdrawalMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun createPartialReturn(request: CreatePartialReturnRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): CreatePartialReturnResponse  =
                io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getCreatePartialReturnMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun createPartialWithdrawal(request: CreatePartialWithdrawalRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): CreatePartialWithdrawalResponse  =
                io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getCreatePartialWithdrawalMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun getBeneficiaries(request: GetBeneficiariesRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): GetBeneficiariesResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getGetBeneficiariesMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun getDepositInfo(request: GetDepositInfoRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): GetDepositInfoResponse  =
                io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getGetDepositInfoMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun getFullReturnConsents(request: GetFullReturnConsentsRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): GetFullReturnConsentsResponse  =
                io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getGetFullReturnConsentsMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun getManageConfiguration(request: GetManageConfigurationRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): GetManageConfigurationResponse  =
                io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getGetManageConfigurationMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun getPartialReturnConsents(request: GetPartialReturnConsentsRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): GetPartialReturnConsentsResponse  =
                io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getGetPartialReturnConsentsMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun getReturnData(request: GetReturnDataRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): GetReturnDataResponse  =
                io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getGetReturnDataMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun getReturnTax(request: GetReturnTaxRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): GetReturnTaxResponse  =
                io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getGetReturnTaxMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun getWithdrawalData(request: GetWithdrawalDataRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): GetWithdrawalDataResponse  =
                io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getGetWithdrawalDataMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun setBeneficiaries(request: SetBeneficiariesRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): SetBeneficiariesResponse  = io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getSetBeneficiariesMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        public suspend fun transferIn(request: TransferInRequest, headers: io.grpc.Metadata =
                io.grpc.Metadata()): TransferInResponse  = io.grpc.kotlin.ClientCalls.unaryRpc(
            channel,
            RetireAccountServiceGrpc.getTransferInMethod(),
            request,
            callOptions,
            headers
        )
    }
}
