// Local replacement for the app's servers (stubs/server, README "Local servers"): the IPAX customer-KYC
// services (the onboarding, fourthline, ixsafen and activation modules): each user's verification path
// with its two steps, identity check and deposit verification, and their status pushed to the app when it
// changes. Accepting the identity check's consents opens the identity SDK's workflow (SdkWelroraWorkflow);
// once that has the identity's data the step is in progress, and its review ends by time (the data file's
// reviewSeconds). The deposit step
// is accepted once the user's real accounts hold the data file's verification deposit. The user's
// personal and address data are read and changed here too. The tree's copies of several messages keep
// no setters and their service bases no bindService(), so answers are written on the wire and calls
// bound by hand.
package localserver;

import com.google.protobuf.Empty;
import io.grpc.BindableService;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationRequest;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationResponse;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsRequest;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsResponse;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentData;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsRequest;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsRequest;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowRequest;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.GetActivationMethodsRequest;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.GetActivationMethodsResponse;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationStatusServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.GetActivationStatusPushRequest;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.GetActivationStatusPushResponse;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataRequest;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataResponse;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsRequest;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse;
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataServiceGrpc;

final class IpaxKyc {
    private static final String NOT_STARTED = "Not Started";
    private static final String IN_PROGRESS = "In Progress";
    private static final String ACCEPTED = "Accepted";
    private static final int OK = 1;
    private static final int VALIDATION_ERROR = 2;
    /** ActivationMethodType numbers of the two steps. */
    private static final int IDENTITY = 1;
    private static final int DEPOSIT = 2;

    private final LocalServer server;
    private final Map<String, Kyc> states = new ConcurrentHashMap<>();

    /** A user's verification: each step's status, when the identity review ends, and the apps listening. */
    private static final class Kyc {
        volatile String identity = NOT_STARTED;
        volatile String deposit = NOT_STARTED;
        volatile long reviewEnds;
        /** The identity SDK's workflow run the consents opened (its validation code), new at each start. */
        volatile String validationCode;
        final List<StreamObserver<GetActivationStatusPushResponse>> listeners = new CopyOnWriteArrayList<>();
    }

    private IpaxKyc(LocalServer server) {
        this.server = server;
        // The market's tick ends identity reviews that have run their time, so that listening apps hear of it.
        server.market.addListener(new Market.Listener() {
            @Override
            public void onQuote(Market.Quote quote) {
            }

            @Override
            public void onTrade(Market.AccountState account, Market.Position position, int rowState) {
            }

            @Override
            public void onAccount(Market.AccountState account) {
                if (states.containsKey(account.user.login)) kyc(account.user);
            }
        });
    }

    static List<BindableService> services(LocalServer server) {
        IpaxKyc kyc = new IpaxKyc(server);
        return List.of(
            () -> ServerServiceDefinition.builder(ActivationMethodServiceGrpc.getServiceDescriptor().getName())
                .addMethod(ActivationMethodServiceGrpc.getGetActivationMethodsMethod(), ServerCalls.asyncUnaryCall(kyc::methods)).build(),
            () -> ServerServiceDefinition.builder(ActivationStatusServiceGrpc.getServiceDescriptor().getName())
                .addMethod(ActivationStatusServiceGrpc.getRegisterClientConnectionForStatusChangeMethod(), ServerCalls.asyncServerStreamingCall(kyc::statusPushes))
                .addMethod(ActivationStatusServiceGrpc.getChangeIxsafenStudioCaseToInProgressMethod(), ServerCalls.asyncUnaryCall(kyc::studioCaseInProgress)).build(),
            () -> ServerServiceDefinition.builder(FourthlineConsentServiceGrpc.getServiceDescriptor().getName())
                .addMethod(FourthlineConsentServiceGrpc.getGetConsentsMethod(), ServerCalls.asyncUnaryCall(kyc::consents))
                .addMethod(FourthlineConsentServiceGrpc.getAcceptConsentsMethod(), ServerCalls.asyncUnaryCall(kyc::acceptConsents))
                .addMethod(FourthlineConsentServiceGrpc.getReinitializeWorkflowMethod(), ServerCalls.asyncUnaryCall(kyc::reinitialize)).build(),
            () -> ServerServiceDefinition.builder(KYCBankTransferServiceGrpc.getServiceDescriptor().getName())
                .addMethod(KYCBankTransferServiceGrpc.getGetTransferDetailsMethod(), ServerCalls.asyncUnaryCall(kyc::transferDetails))
                .addMethod(KYCBankTransferServiceGrpc.getComplianceDepositVerificationMethod(), ServerCalls.asyncUnaryCall(kyc::depositVerification)).build(),
            () -> ServerServiceDefinition.builder(UserDataServiceGrpc.getServiceDescriptor().getName())
                .addMethod(UserDataServiceGrpc.getGetUserDataMethod(), ServerCalls.asyncUnaryCall(kyc::userData))
                .addMethod(UserDataServiceGrpc.getUpdateUserDetailsMethod(), ServerCalls.asyncUnaryCall(kyc::updateUserDetails)).build());
    }

    private void methods(GetActivationMethodsRequest request, StreamObserver<GetActivationMethodsResponse> response) {
        Kyc kyc = kyc(Ipax.GRANT.get().user());
        boolean identityCurrent = !ACCEPTED.equals(kyc.identity);
        Wire details = new Wire().flag(1, !ACCEPTED.equals(kyc.identity) || !ACCEPTED.equals(kyc.deposit))
            .message(2, new Wire().text(1, kyc.identity).text(2, "FOURTHLINE").flag(3, identityCurrent))
            .message(2, new Wire().text(1, kyc.deposit).text(2, "DEPOSIT_VERIFICATION").flag(3, !identityCurrent));
        Ipax.reply(response, new Wire().number(1, OK).message(3, new Wire().text(1, "FOURTHLINE").message(2, details))
            .as(GetActivationMethodsResponse::parseFrom));
    }

    private void statusPushes(GetActivationStatusPushRequest request, StreamObserver<GetActivationStatusPushResponse> response) {
        Kyc kyc = kyc(Ipax.GRANT.get().user());
        ServerCallStreamObserver<GetActivationStatusPushResponse> stream = (ServerCallStreamObserver<GetActivationStatusPushResponse>) response;
        stream.setOnCancelHandler(() -> kyc.listeners.remove(response));
        kyc.listeners.add(response);
        response.onNext(push(IDENTITY, kyc.identity));
        response.onNext(push(DEPOSIT, kyc.deposit));
    }

    /** The identity-check case was opened in the capture studio: the step is in progress. */
    private void studioCaseInProgress(Empty request, StreamObserver<Empty> response) {
        change(Ipax.GRANT.get().user(), IDENTITY, IN_PROGRESS);
        Ipax.reply(response, Empty.getDefaultInstance());
    }

    private void consents(GetConsentsRequest request, StreamObserver<GetConsentsResponse> response) {
        Wire answer = new Wire();
        server.data.registration.identityConsents.forEach(c -> answer.message(1, new Wire().text(1, c.key).text(2, c.text).flag(3, c.required)));
        Ipax.reply(response, answer.as(GetConsentsResponse::parseFrom));
    }

    /** The required consents accepted, the identity check starts and its review runs for the data file's time. */
    private void acceptConsents(AcceptConsentsRequest request, StreamObserver<AcceptConsentsResponse> response) {
        List<String> accepted = request.getConsentList().stream().filter(AcceptConsentData::getAccepted).map(AcceptConsentData::getCode).toList();
        boolean missing = server.data.registration.identityConsents.stream().anyMatch(c -> c.required && !accepted.contains(c.key));
        if (missing) {
            Ipax.reply(response, new Wire().number(1, VALIDATION_ERROR).text(2, "Accept the required consents").text(3, "CONSENTS_REQUIRED")
                .as(AcceptConsentsResponse::parseFrom));
            return;
        }
        Ipax.reply(response, new Wire().number(1, OK).text(3, startReview(Ipax.GRANT.get().user())).as(AcceptConsentsResponse::parseFrom));
    }

    private void reinitialize(ReinitializeWorkflowRequest request, StreamObserver<ReinitializeWorkflowResponse> response) {
        Ipax.reply(response, new Wire().number(1, OK).text(3, startReview(Ipax.GRANT.get().user())).as(ReinitializeWorkflowResponse::parseFrom));
    }

    private void transferDetails(GetTransferDetailsRequest request, StreamObserver<GetTransferDetailsResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        Data.Deposit deposit = server.data.payments.deposit;
        Data.CompanyAccount bank = deposit.bankAccounts.values().iterator().next();
        String currency = deposit.bankAccounts.keySet().iterator().next();
        Wire details = new Wire().message(1, field("Beneficiary", bank.beneficiary)).message(2, field("SWIFT/BIC", bank.swift))
            .message(3, field("Title", "KYC " + user.userId)).message(4, field("IBAN", bank.iban)).message(5, field("Bank", bank.bankName))
            .message(6, field("Currency", currency)).message(7, field("Amount", server.data.registration.verificationDeposit.toPlainString()));
        Ipax.reply(response, new Wire().message(1, details).as(GetTransferDetailsResponse::parseFrom));
    }

    /** Accepted once the user's real accounts hold the verification deposit. */
    private void depositVerification(ComplianceDepositVerificationRequest request, StreamObserver<ComplianceDepositVerificationResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        String currency = server.data.payments.deposit.bankAccounts.keySet().iterator().next();
        BigDecimal held = BigDecimal.ZERO;
        for (Market.AccountState account : server.market.accountsOf(user)) {
            if (account.account.isReal()) {
                held = held.add(server.market.convert(account.balance, account.account.currency, currency));
            }
        }
        if (held.compareTo(server.data.registration.verificationDeposit) < 0) {
            change(user, DEPOSIT, IN_PROGRESS);
            Ipax.reply(response, new Wire().number(1, VALIDATION_ERROR).text(2, "The verification deposit has not arrived yet")
                .as(ComplianceDepositVerificationResponse::parseFrom));
            return;
        }
        change(user, DEPOSIT, ACCEPTED);
        Ipax.reply(response, new Wire().number(1, OK).as(ComplianceDepositVerificationResponse::parseFrom));
    }

    private void userData(GetUserDataRequest request, StreamObserver<GetUserDataResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        boolean editable = !ACCEPTED.equals(kyc(user).identity);
        String prefix = server.data.activation.defaultPhonePrefix;
        String phone = user.phone != null && user.phone.startsWith(prefix) ? user.phone.substring(prefix.length()) : user.phone;
        Wire personal = new Wire().message(1, field("First name", user.name, editable)).message(2, field("Last name", user.surname, editable))
            .message(5, field("Phone prefix", prefix, true)).message(6, field("Phone", phone, true));
        Wire address = new Wire().message(1, field("Street", user.address, true)).message(4, field("Postal code", user.postalCode, true))
            .message(5, field("City", user.city, true)).message(6, field("Country", user.country, false)).text(7, user.country);
        Ipax.reply(response, new Wire().message(1, personal).message(2, address).as(GetUserDataResponse::parseFrom));
    }

    private void updateUserDetails(UpdateUserDetailsRequest request, StreamObserver<UpdateUserDetailsResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        String refusal = null;
        if (request.hasPersonalDataDetails()) {
            var details = request.getPersonalDataDetails();
            if (details.getFirstName().isBlank() || details.getLastName().isBlank()) refusal = "The name can't be empty";
            else if (!details.getPhone().matches("[0-9 ]{6,14}")) refusal = "Not a phone number";
            else {
                user.name = details.getFirstName().trim();
                user.surname = details.getLastName().trim();
                user.phone = details.getPhonePrefix() + details.getPhone().replace(" ", "");
            }
        } else if (request.hasAddressDataDetails()) {
            var details = request.getAddressDataDetails();
            if (details.getStreet().isBlank() || details.getCity().isBlank() || details.getZipCode().isBlank()) refusal = "Fill in the address";
            else {
                user.address = (details.getStreet() + " " + details.getHouseNo() + (details.getFlatNo().isBlank() ? "" : "/" + details.getFlatNo())).trim();
                user.postalCode = details.getZipCode().trim();
                user.city = details.getCity().trim();
            }
        } else {
            refusal = "Nothing to change";
        }
        Wire answer = refusal == null ? new Wire().number(1, OK) : new Wire().number(1, VALIDATION_ERROR).text(2, refusal);
        Ipax.reply(response, answer.as(UpdateUserDetailsResponse::parseFrom));
    }

    /**
     * Opens the identity SDK's workflow (SdkWelroraWorkflow) and returns its validation code; the review
     * starts once the workflow has the identity's data.
     */
    private String startReview(Data.User user) {
        Kyc kyc = kyc(user);
        kyc.validationCode = UUID.randomUUID().toString();
        SdkWelroraWorkflow.open(server, user, kyc.validationCode, () -> {
            kyc.reviewEnds = System.currentTimeMillis() + server.data.registration.reviewSeconds * 1000L;
            change(user, IDENTITY, IN_PROGRESS);
        });
        return kyc.validationCode;
    }

    /** The user's verification, with an identity review that has run its time accepted. */
    private Kyc kyc(Data.User user) {
        Kyc kyc = states.computeIfAbsent(user.login, login -> new Kyc());
        if (IN_PROGRESS.equals(kyc.identity) && kyc.reviewEnds > 0 && System.currentTimeMillis() >= kyc.reviewEnds) {
            change(user, IDENTITY, ACCEPTED);
        }
        return kyc;
    }

    private void change(Data.User user, int step, String status) {
        Kyc kyc = states.computeIfAbsent(user.login, login -> new Kyc());
        if (step == IDENTITY) kyc.identity = status;
        else kyc.deposit = status;
        for (StreamObserver<GetActivationStatusPushResponse> listener : kyc.listeners) listener.onNext(push(step, status));
    }

    private static GetActivationStatusPushResponse push(int step, String status) {
        return new Wire().message(1, new Wire().number(1, 1).number(2, step).text(3, status)).number(2, OK)
            .as(GetActivationStatusPushResponse::parseFrom);
    }

    private static Wire field(String title, String text) {
        return field(title, text, false);
    }

    private static Wire field(String title, String text, boolean editable) {
        return new Wire().text(1, title).text(2, text == null ? "" : text).flag(4, editable);
    }
}
