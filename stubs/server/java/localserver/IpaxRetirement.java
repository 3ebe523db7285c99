// Local replacement for the app's servers (stubs/server, README "Local servers"): the IPAX retirement-account
// services MainAccountService and RetireAccountService (the retirementAccount module), and RetirePortfolioService
// (the retirement module's overview: the account's balance and this year's deposit limit left). A retirement account
// (IKE for the data file's Polish users, ISA for British ones) is opened as a new real account of the user in
// the market, in its type's currency, once the required agreements are accepted; an IKE may also be opened by
// a transfer-in from one of the data file's institutions (shown as created, the app's transfer instructions, until
// the other institution's money arrives as a deposit; then accessible). Deposits come from the user's other real account
// up to the type's yearly limit, counting the year's deposits; beneficiaries are kept and checked (count,
// smallest share, shares summing to 100); withdrawals and early returns move money out of the retirement
// account to the user's other real account, a return keeping the data file's tax on the gains; the account
// closes only when empty. The tree's copies of several messages keep no setters and the service bases no
// bindService(), so answers are written on the wire and calls bound by hand.
package localserver;

import io.grpc.BindableService;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.AccountCreationConsent;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CloseAccountRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CloseAccountResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateAccountTransferInRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateAccountTransferInResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullReturnRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullReturnResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullWithdrawalRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullWithdrawalResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateISAAccountRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateISAAccountResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialReturnRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialReturnResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateRetireAccountRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateRetireAccountResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInConsentsRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInConsentsResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInIsAvailableRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInIsAvailableResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetBeneficiariesRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetBeneficiariesResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConfigurationRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConfigurationResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConsentsRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConsentsResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetDepositInfoRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetDepositInfoResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetFullReturnConsentsRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetFullReturnConsentsResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetInstitutionsRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetInstitutionsResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetManageConfigurationRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetManageConfigurationResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetOnboardingStatusRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetOnboardingStatusResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetPartialReturnConsentsRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetPartialReturnConsentsResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetRetirementAccountsRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetRetirementAccountsResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetReturnDataRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetReturnDataResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetReturnTaxRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetReturnTaxResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetWithdrawalDataRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetWithdrawalDataResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.ReturnCreationConsent;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.SetBeneficiariesRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.SetBeneficiariesResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.TransferInRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.TransferInResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.message.MessageProto;
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.GetAccountBalanceRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.GetAccountBalanceResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.GetAccountDepositLimitWithPositionInfoRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.GetAccountDepositLimitWithPositionInfoResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.RetirePortfolioServiceGrpc;

final class IpaxRetirement {
    /** RetireAccountType numbers. */
    private static final int IKE = 1;
    private static final int ISA = 2;
    /** RetireAccountStatus numbers. */
    private static final int CAN_CREATE = 1;
    private static final int DEMO_CREATE_REAL = 2;
    private static final int CAN_ACCESS = 3;
    private static final int TRANSFER_ACCOUNT_CREATED = 16;
    /** Onboarding and transfer-in status numbers. */
    private static final int STATUS_UNKNOWN = 0;
    private static final int STATUS_COMPLETED = 1;
    private static final String GROUP = "retirement";

    private final LocalServer server;
    /** The retirement accounts opened, by account number. */
    private final Map<Long, Retire> accounts = new ConcurrentHashMap<>();
    /** The last account number given, so that a closed account's number is not given again. */
    private long lastNumber;

    /** A retirement account: its type, the market account that holds it, its beneficiaries and how it was opened. */
    private static final class Retire {
        final String type;
        final Market.AccountState state;
        volatile List<MessageProto.Beneficiary> beneficiaries = List.of();
        volatile String institution;
        volatile boolean paidOut;
        /** The part of the deposits already paid out (payouts less their share of gains). */
        volatile BigDecimal principalPaidOut = BigDecimal.ZERO;

        Retire(String type, Market.AccountState state) {
            this.type = type;
            this.state = state;
        }
    }

    /** A refused call: the reason, answered as a failed precondition. */
    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    private IpaxRetirement(LocalServer server) {
        this.server = server;
    }

    static List<BindableService> services(LocalServer server) {
        IpaxRetirement r = new IpaxRetirement(server);
        return List.of(
            () -> ServerServiceDefinition.builder(MainAccountServiceGrpc.getServiceDescriptor().getName())
                .addMethod(MainAccountServiceGrpc.getGetRetirementAccountsMethod(), ServerCalls.asyncUnaryCall(r::retirementAccounts))
                .addMethod(MainAccountServiceGrpc.getGetConfigurationMethod(), ServerCalls.asyncUnaryCall(r::configuration))
                .addMethod(MainAccountServiceGrpc.getGetOnboardingStatusMethod(), ServerCalls.asyncUnaryCall(r::onboardingStatus))
                .addMethod(MainAccountServiceGrpc.getGetConsentsMethod(), ServerCalls.asyncUnaryCall(r::consents))
                .addMethod(MainAccountServiceGrpc.getGetAnnualLimitMethod(), ServerCalls.asyncUnaryCall(r::annualLimit))
                .addMethod(MainAccountServiceGrpc.getGetInstitutionsMethod(), ServerCalls.asyncUnaryCall(r::institutions))
                .addMethod(MainAccountServiceGrpc.getCreateRetireAccountMethod(), ServerCalls.asyncUnaryCall(r::createRetireAccount))
                .addMethod(MainAccountServiceGrpc.getCreateISAAccountMethod(), ServerCalls.asyncUnaryCall(r::createIsaAccount))
                .addMethod(MainAccountServiceGrpc.getGetAccountTransferInConsentsMethod(), ServerCalls.asyncUnaryCall(r::transferInConsents))
                .addMethod(MainAccountServiceGrpc.getGetAccountTransferInIsAvailableMethod(), ServerCalls.asyncUnaryCall(r::transferInAvailable))
                .addMethod(MainAccountServiceGrpc.getGetAccountTransferInStatusMethod(), ServerCalls.asyncUnaryCall(r::transferInStatus))
                .addMethod(MainAccountServiceGrpc.getCreateAccountTransferInMethod(), ServerCalls.asyncUnaryCall(r::createTransferIn)).build(),
            () -> ServerServiceDefinition.builder(RetireAccountServiceGrpc.getServiceDescriptor().getName())
                .addMethod(RetireAccountServiceGrpc.getGetManageConfigurationMethod(), ServerCalls.asyncUnaryCall(r::manageConfiguration))
                .addMethod(RetireAccountServiceGrpc.getGetDepositInfoMethod(), ServerCalls.asyncUnaryCall(r::depositInfo))
                .addMethod(RetireAccountServiceGrpc.getTransferInMethod(), ServerCalls.asyncUnaryCall(r::transferIn))
                .addMethod(RetireAccountServiceGrpc.getGetBeneficiariesMethod(), ServerCalls.asyncUnaryCall(r::beneficiaries))
                .addMethod(RetireAccountServiceGrpc.getSetBeneficiariesMethod(), ServerCalls.asyncUnaryCall(r::setBeneficiaries))
                .addMethod(RetireAccountServiceGrpc.getGetWithdrawalDataMethod(), ServerCalls.asyncUnaryCall(r::withdrawalData))
                .addMethod(RetireAccountServiceGrpc.getCreateFullWithdrawalMethod(), ServerCalls.asyncUnaryCall(r::fullWithdrawal))
                .addMethod(RetireAccountServiceGrpc.getCreatePartialWithdrawalMethod(), ServerCalls.asyncUnaryCall(r::partialWithdrawal))
                .addMethod(RetireAccountServiceGrpc.getGetReturnDataMethod(), ServerCalls.asyncUnaryCall(r::returnData))
                .addMethod(RetireAccountServiceGrpc.getGetReturnTaxMethod(), ServerCalls.asyncUnaryCall(r::returnTax))
                .addMethod(RetireAccountServiceGrpc.getGetFullReturnConsentsMethod(), ServerCalls.asyncUnaryCall(r::fullReturnConsents))
                .addMethod(RetireAccountServiceGrpc.getGetPartialReturnConsentsMethod(), ServerCalls.asyncUnaryCall(r::partialReturnConsents))
                .addMethod(RetireAccountServiceGrpc.getCreateFullReturnMethod(), ServerCalls.asyncUnaryCall(r::fullReturn))
                .addMethod(RetireAccountServiceGrpc.getCreatePartialReturnMethod(), ServerCalls.asyncUnaryCall(r::partialReturn))
                .addMethod(RetireAccountServiceGrpc.getCloseAccountMethod(), ServerCalls.asyncUnaryCall(r::closeAccount)).build(),
            () -> ServerServiceDefinition.builder(RetirePortfolioServiceGrpc.getServiceDescriptor().getName())
                .addMethod(RetirePortfolioServiceGrpc.getGetAccountDepositLimitWithPositionInfoMethod(), ServerCalls.asyncUnaryCall(r::depositLimit))
                .addMethod(RetirePortfolioServiceGrpc.getGetAccountBalanceMethod(), ServerCalls.asyncServerStreamingCall(r::accountBalance)).build());
    }

    // RetirePortfolioService (the retirement overview; its int64 amounts in hundredths, as the module's mappers read every amount)

    /** What may still be deposited this year, and how many positions and pending orders the account holds. */
    private void depositLimit(GetAccountDepositLimitWithPositionInfoRequest request, StreamObserver<GetAccountDepositLimitWithPositionInfoResponse> response) {
        Retire retire = retire(response);
        if (retire == null) return;
        long open;
        long pending;
        synchronized (server.market) {
            open = retire.state.positions.stream().filter(p -> p.recordType == Market.OPEN).count();
            pending = retire.state.positions.stream().filter(p -> p.recordType == Market.PENDING).count();
        }
        Ipax.reply(response, GetAccountDepositLimitWithPositionInfoResponse.newBuilder()
            .setAccountDepositLimit(cents(remaining(retire).max(BigDecimal.ZERO)))
            .setOpenPositionsCount(open).setPendingOrdersCount(pending).build());
    }

    /**
     * The token's account (the retirement account, or the main one whose free funds a deposit may use): its value, open
     * profit, invested value and free funds, and the open profit as a fraction of what the open positions cost, sent
     * again whenever they change.
     */
    private void accountBalance(GetAccountBalanceRequest request, StreamObserver<GetAccountBalanceResponse> response) {
        Market.AccountState account = server.market.account(Ipax.GRANT.get().account());
        Ipax.sendNowAndOnChange(server.market, response, changed -> changed == account, () -> {
            synchronized (server.market) {
                BigDecimal value = server.market.equity(account);
                BigDecimal free = server.market.freeMargin(account);
                BigDecimal profit = value.subtract(account.balance);
                BigDecimal invested = value.subtract(free).max(BigDecimal.ZERO);
                BigDecimal cost = invested.subtract(profit);
                double percentage = cost.signum() <= 0 ? 0 : profit.divide(cost, 4, RoundingMode.HALF_UP).doubleValue();
                return List.of(GetAccountBalanceResponse.newBuilder().setAccountValue(cents(value)).setProfit(cents(profit))
                    .setMarketValue(cents(invested)).setFreeFunds(cents(free)).setProfitPercentage(percentage).build());
            }
        });
    }

    // MainAccountService

    /** Each type the user's country may open: accessible once opened, else open from a real account (or from demo). */
    private void retirementAccounts(GetRetirementAccountsRequest request, StreamObserver<GetRetirementAccountsResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        Wire answer = new Wire();
        for (Map.Entry<String, Data.RetirementType> type : server.data.retirement.types.entrySet()) {
            if (!type.getValue().countries.contains(user.country)) continue;
            Retire retire = retireOf(user, type.getKey());
            Wire account = new Wire().number(1, typeNumber(type.getKey()));
            if (retire != null) {
                // A transfer-in's account waits for the other institution's money (a deposit) before it opens to its owner.
                boolean arrived = new ArrayList<>(retire.state.operations).stream().anyMatch(o -> o.type == Market.DEPOSIT);
                account.number(2, retire.institution != null && !arrived ? TRANSFER_ACCOUNT_CREATED : CAN_ACCESS).message(3, details(retire));
            } else {
                account.number(2, mainAccount(user) != null ? CAN_CREATE : DEMO_CREATE_REAL);
            }
            answer.message(1, account);
        }
        Ipax.reply(response, answer.as(GetRetirementAccountsResponse::parseFrom));
    }

    private void configuration(GetConfigurationRequest request, StreamObserver<GetConfigurationResponse> response) {
        Data.RetirementType type = type(request.getTypeValue());
        // The app reads the fixed-digits format whatever the type, so it is always sent.
        Wire answer = new Wire().message(1, new Wire().message(1, new Wire().number(1, type.identifierDigits)));
        answer.number(2, server.data.retirement.maxBeneficiaryCount).number(3, server.data.retirement.minAllocationPercent);
        Ipax.reply(response, answer.as(GetConfigurationResponse::parseFrom));
    }

    private void onboardingStatus(GetOnboardingStatusRequest request, StreamObserver<GetOnboardingStatusResponse> response) {
        Retire retire = retireOf(Ipax.GRANT.get().user(), typeName(request.getTypeValue()));
        Wire answer = retire == null ? new Wire().number(1, STATUS_UNKNOWN) : new Wire().number(1, STATUS_COMPLETED).message(2, details(retire));
        Ipax.reply(response, answer.as(GetOnboardingStatusResponse::parseFrom));
    }

    private void consents(GetConsentsRequest request, StreamObserver<GetConsentsResponse> response) {
        Data.RetirementType type = type(request.getTypeValue());
        Ipax.reply(response, consents(type.agreements, type.statements).as(GetConsentsResponse::parseFrom));
    }

    private void annualLimit(GetAnnualLimitRequest request, StreamObserver<GetAnnualLimitResponse> response) {
        Data.RetirementType type = type(request.getTypeValue());
        Ipax.reply(response, new Wire().number(1, cents(type.annualLimit)).text(2, type.currency).as(GetAnnualLimitResponse::parseFrom));
    }

    private void institutions(GetInstitutionsRequest request, StreamObserver<GetInstitutionsResponse> response) {
        Wire groups = new Wire();
        for (Data.InstitutionGroup group : server.data.retirement.institutions) {
            Wire wire = new Wire().text(1, group.nameKey);
            group.institutions.forEach((id, name) -> wire.message(2, new Wire().text(1, id).text(2, name)));
            groups.message(1, wire);
        }
        Ipax.reply(response, new Wire().message(1, groups).as(GetInstitutionsResponse::parseFrom));
    }

    private void createRetireAccount(CreateRetireAccountRequest request, StreamObserver<CreateRetireAccountResponse> response) {
        call(response, () -> {
            String type = typeName(request.getTypeValue());
            open(Ipax.GRANT.get().user(), type, rules(type), request.getAgreementsList(), request.getBeneficiariesList());
            return CreateRetireAccountResponse.getDefaultInstance();
        });
    }

    /** An ISA: the national insurance number (two letters, six digits, a letter A-D) checked, then opened. */
    private void createIsaAccount(CreateISAAccountRequest request, StreamObserver<CreateISAAccountResponse> response) {
        call(response, () -> {
            String number = request.getNationalInsuranceNumber().replace(" ", "").toUpperCase();
            if (!number.matches("[A-CEGHJ-PR-TW-Z][A-CEGHJ-NPR-TW-Z][0-9]{6}[A-D]")) throw new Refused("Not a national insurance number");
            open(Ipax.GRANT.get().user(), "ISA", rules("ISA"), request.getAgreementsList(), List.of());
            return CreateISAAccountResponse.getDefaultInstance();
        });
    }

    private void transferInConsents(GetAccountTransferInConsentsRequest request, StreamObserver<GetAccountTransferInConsentsResponse> response) {
        Ipax.reply(response, consents(server.data.retirement.transferInAgreements, server.data.retirement.transferInStatements)
            .as(GetAccountTransferInConsentsResponse::parseFrom));
    }

    private void transferInAvailable(GetAccountTransferInIsAvailableRequest request, StreamObserver<GetAccountTransferInIsAvailableResponse> response) {
        Data.RetirementType type = server.data.retirement.types.get(typeName(request.getTypeValue()));
        boolean available = type != null && type.transferIn && type.countries.contains(Ipax.GRANT.get().user().country);
        Ipax.reply(response, new Wire().flag(1, available).as(GetAccountTransferInIsAvailableResponse::parseFrom));
    }

    private void transferInStatus(GetAccountTransferInStatusRequest request, StreamObserver<GetAccountTransferInStatusResponse> response) {
        Retire retire = retireOf(Ipax.GRANT.get().user(), typeName(request.getTypeValue()));
        Wire answer = retire == null || retire.institution == null ? new Wire().number(1, STATUS_UNKNOWN)
            : new Wire().number(1, STATUS_COMPLETED).message(2, details(retire));
        Ipax.reply(response, answer.as(GetAccountTransferInStatusResponse::parseFrom));
    }

    /** An account opened by a transfer from another institution: the institution must be one of the data file's. */
    private void createTransferIn(CreateAccountTransferInRequest request, StreamObserver<CreateAccountTransferInResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        String type = typeName(request.getTypeValue());
        String refusal = null;
        Data.RetirementType rules = server.data.retirement.types.get(type);
        boolean known = server.data.retirement.institutions.stream().anyMatch(g -> g.institutions.containsKey(request.getInstitutionId()));
        if (rules == null || !rules.transferIn) refusal = "This account can't be transferred in";
        else if (!known) refusal = "Unknown institution";
        else if (!accepted(server.data.retirement.transferInAgreements, request.getAgreementsList())) refusal = "Accept the required agreements";
        if (refusal == null) {
            try {
                open(user, type, server.data.retirement.transferInAgreements, request.getAgreementsList(), request.getBeneficiariesList()).institution = request.getInstitutionId();
            } catch (Refused e) {
                refusal = e.getMessage();
            }
        }
        Wire answer = refusal == null ? new Wire().message(1, new Wire()) : new Wire().message(2, new Wire().text(1, refusal));
        Ipax.reply(response, answer.as(CreateAccountTransferInResponse::parseFrom));
    }

    // RetireAccountService

    private void manageConfiguration(GetManageConfigurationRequest request, StreamObserver<GetManageConfigurationResponse> response) {
        call(response, () -> {
            Retire retire = retire();
            Data.RetirementType type = server.data.retirement.types.get(retire.type);
            BigDecimal value = server.market.equity(retire.state);
            int deposit = retire.paidOut ? 3 : remaining(retire).signum() <= 0 ? 2 : 1;
            int payout = value.signum() <= 0 ? 4 : "RETURN".equals(type.payout) ? 2 : 1;
            boolean empty = value.signum() == 0 && retire.state.positions.isEmpty();
            return new Wire().number(1, deposit).number(2, payout).number(3, type.beneficiaries ? 1 : 0)
                .number(5, empty ? 1 : 2).as(GetManageConfigurationResponse::parseFrom);
        });
    }

    private void depositInfo(GetDepositInfoRequest request, StreamObserver<GetDepositInfoResponse> response) {
        call(response, () -> {
            Retire retire = retire();
            Data.RetirementType type = server.data.retirement.types.get(retire.type);
            Wire limit = new Wire().number(1, cents(type.annualLimit)).number(2, cents(deposited(retire)))
                .number(3, cents(remaining(retire).max(BigDecimal.ZERO))).text(4, type.currency);
            return new Wire().message(1, limit).as(GetDepositInfoResponse::parseFrom);
        });
    }

    /** A deposit from the user's other real account, within what is left of the year's limit. */
    private void transferIn(TransferInRequest request, StreamObserver<TransferInResponse> response) {
        call(response, () -> {
            Retire retire = retire();
            BigDecimal amount = amount(request.getAmount());
            if (amount.signum() <= 0) throw new Refused("Enter an amount");
            if (retire.paidOut) throw new Refused("No deposits after a payout");
            if (amount.compareTo(remaining(retire)) > 0) throw new Refused("Above this year's deposit limit");
            Market.AccountState from = mainAccount(retire.state.user);
            if (from == null) throw new Refused("No account to pay from");
            BigDecimal charged = server.market.convert(amount, retire.state.account.currency, from.account.currency).setScale(2, RoundingMode.UP);
            if (!server.market.transfer(from, charged.negate(), "Deposit to retirement account " + retire.state.account.number)) {
                throw new Refused("Not enough free funds");
            }
            server.market.transfer(retire.state, amount, "Deposit from account " + from.account.number);
            return TransferInResponse.getDefaultInstance();
        });
    }

    private void beneficiaries(GetBeneficiariesRequest request, StreamObserver<GetBeneficiariesResponse> response) {
        call(response, () -> {
            Wire answer = new Wire();
            for (MessageProto.Beneficiary b : retire().beneficiaries) {
                MessageProto.BeneficiaryIdentificationMethod method = b.getBeneficiaryIdentificationMethod();
                Wire identification = method.hasBirthDate() ? new Wire().text(1, method.getBirthDate())
                    : new Wire().text(2, method.getNationalIdentificationNumber());
                answer.message(1, new Wire().text(1, b.getBeneficiaryId()).text(2, b.getFirstName()).text(3, b.getLastName())
                    .message(4, identification).number(5, b.getAllocationPercent()));
            }
            return answer.as(GetBeneficiariesResponse::parseFrom);
        });
    }

    private void setBeneficiaries(SetBeneficiariesRequest request, StreamObserver<SetBeneficiariesResponse> response) {
        call(response, () -> {
            Retire retire = retire();
            if (!server.data.retirement.types.get(retire.type).beneficiaries) throw new Refused("This account has no beneficiaries");
            retire.beneficiaries = checked(server.data.retirement.types.get(retire.type), request.getBeneficiariesList());
            return SetBeneficiariesResponse.getDefaultInstance();
        });
    }

    private void withdrawalData(GetWithdrawalDataRequest request, StreamObserver<GetWithdrawalDataResponse> response) {
        call(response, () -> new Wire().message(1, payoutData(retire())).as(GetWithdrawalDataResponse::parseFrom));
    }

    /** The whole account paid out: nothing may be invested, the amount is the whole value. */
    private void fullWithdrawal(CreateFullWithdrawalRequest request, StreamObserver<CreateFullWithdrawalResponse> response) {
        Retire retire = retire(response);
        if (retire == null) return;
        String refusal = withdrawalRefusal(retire, request.getDataChecksum(), request.getPayoutAmount(), true);
        if (refusal == null) payOut(retire, amount(request.getPayoutAmount()), BigDecimal.ZERO, "Full withdrawal");
        Ipax.reply(response, (refusal == null ? new Wire().message(1, new Wire().number(1, 0)) : new Wire().message(2, new Wire().text(2, refusal)))
            .as(CreateFullWithdrawalResponse::parseFrom));
    }

    private void partialWithdrawal(CreatePartialWithdrawalRequest request, StreamObserver<CreatePartialWithdrawalResponse> response) {
        Retire retire = retire(response);
        if (retire == null) return;
        String refusal = withdrawalRefusal(retire, request.getDataChecksum(), request.getPayoutAmount(), false);
        if (refusal == null) payOut(retire, amount(request.getPayoutAmount()), BigDecimal.ZERO, "Partial withdrawal");
        Ipax.reply(response, (refusal == null ? new Wire().message(1, new Wire().number(1, 1)) : new Wire().message(2, new Wire().text(2, refusal)))
            .as(CreatePartialWithdrawalResponse::parseFrom));
    }

    private void returnData(GetReturnDataRequest request, StreamObserver<GetReturnDataResponse> response) {
        call(response, () -> {
            Retire retire = retire();
            Data.RetirementType type = server.data.retirement.types.get(retire.type);
            Wire data = payoutData(retire).number(6, cents(type.minPartialReturn))
                .number(7, cents(server.market.freeMargin(retire.state).max(BigDecimal.ZERO))).number(8, cents(depositsSum(retire)));
            return new Wire().message(1, data).as(GetReturnDataResponse::parseFrom);
        });
    }

    private void returnTax(GetReturnTaxRequest request, StreamObserver<GetReturnTaxResponse> response) {
        call(response, () -> {
            Retire retire = retire();
            BigDecimal amount = amount(request.getReturnAmount());
            String refusal = returnAmountRefusal(retire, amount, false);
            if (refusal != null) return new Wire().message(2, new Wire().text(1, refusal)).as(GetReturnTaxResponse::parseFrom);
            BigDecimal tax = tax(retire, amount);
            return new Wire().message(1, new Wire().number(1, cents(tax)).number(2, cents(amount.subtract(tax))))
                .as(GetReturnTaxResponse::parseFrom);
        });
    }

    private void fullReturnConsents(GetFullReturnConsentsRequest request, StreamObserver<GetFullReturnConsentsResponse> response) {
        Ipax.reply(response, new Wire().message(1, consentList(1, server.data.retirement.returnStatements)).as(GetFullReturnConsentsResponse::parseFrom));
    }

    private void partialReturnConsents(GetPartialReturnConsentsRequest request, StreamObserver<GetPartialReturnConsentsResponse> response) {
        Ipax.reply(response, new Wire().message(1, consentList(1, server.data.retirement.returnStatements)).as(GetPartialReturnConsentsResponse::parseFrom));
    }

    /** The whole account returned early: the tax on the gains is kept, the rest paid to the user's other account. */
    private void fullReturn(CreateFullReturnRequest request, StreamObserver<CreateFullReturnResponse> response) {
        Retire retire = retire(response);
        if (retire == null) return;
        BigDecimal amount = amount(request.getPayoutAmount());
        int code = 0;
        String refusal = null;
        if (!request.getDataChecksum().equals(checksum(retire))) { code = 2; refusal = "The account changed, look again"; }
        else if (!retire.state.positions.isEmpty()) { code = 5; refusal = "Close the investments first"; }
        else if (amount.compareTo(server.market.equity(retire.state)) != 0) { code = 4; refusal = "A full return pays out the whole account"; }
        else if (!returnAccepted(request.getStatementsList())) { code = 7; refusal = "Accept the required statements"; }
        else if (request.getTaxAmount() != cents(tax(retire, amount))) { code = 3; refusal = "The tax has changed"; }
        if (refusal == null) payOut(retire, amount, tax(retire, amount), "Full return");
        Ipax.reply(response, (refusal == null ? new Wire().message(1, new Wire().number(1, 1))
            : new Wire().message(2, new Wire().number(1, code).text(2, refusal))).as(CreateFullReturnResponse::parseFrom));
    }

    private void partialReturn(CreatePartialReturnRequest request, StreamObserver<CreatePartialReturnResponse> response) {
        Retire retire = retire(response);
        if (retire == null) return;
        BigDecimal amount = amount(request.getPayoutAmount());
        String refusal = !request.getDataChecksum().equals(checksum(retire)) ? "The account changed, look again" : returnAmountRefusal(retire, amount, true);
        if (refusal == null && !returnAccepted(request.getStatementsList())) refusal = "Accept the required statements";
        if (refusal == null && request.getTaxAmount() != cents(tax(retire, amount))) refusal = "The tax has changed";
        if (refusal == null) payOut(retire, amount, tax(retire, amount), "Partial return");
        Ipax.reply(response, (refusal == null ? new Wire().message(1, new Wire().number(1, 1)) : new Wire().message(2, new Wire().text(2, refusal)))
            .as(CreatePartialReturnResponse::parseFrom));
    }

    /** Closed only when nothing is left in it: it leaves the user's accounts. */
    private void closeAccount(CloseAccountRequest request, StreamObserver<CloseAccountResponse> response) {
        Retire retire = retire(response);
        if (retire == null) return;
        boolean empty = server.market.equity(retire.state).signum() == 0 && retire.state.positions.isEmpty();
        if (empty) {
            retire.state.user.accounts.remove(retire.state.account);
            server.market.remove(retire.state);
            accounts.remove(retire.state.account.number);
        }
        Ipax.reply(response, (empty ? new Wire().message(1, new Wire()) : new Wire().message(2, new Wire().number(1, 2)))
            .as(CloseAccountResponse::parseFrom));
    }

    // Rules

    /** Opens a retirement account of [type] for the user as a new real account in the market. */
    /** The agreements that opening an account of [type] asks for (none for an unknown type, which open refuses). */
    private List<Data.Consent> rules(String type) {
        Data.RetirementType rules = server.data.retirement.types.get(type);
        return rules == null ? List.of() : rules.agreements;
    }

    /** Opens the account once the [required] agreements (the type's own, or a transfer-in's) are accepted. */
    private synchronized Retire open(Data.User user, String type, List<Data.Consent> required, List<AccountCreationConsent> agreements,
                                     List<MessageProto.Beneficiary> beneficiaries) {
        Data.RetirementType rules = server.data.retirement.types.get(type);
        if (rules == null || !rules.countries.contains(user.country)) throw new Refused("This account is not offered in your country");
        if (retireOf(user, type) != null) throw new Refused("You already have this account");
        if (mainAccount(user) == null) throw new Refused("Open a real account first");
        if (!accepted(required, agreements)) throw new Refused("Accept the required agreements");
        List<MessageProto.Beneficiary> checked = rules.beneficiaries ? checked(rules, beneficiaries) : List.of();
        Data.Account account = new Data.Account();
        lastNumber = Math.max(lastNumber, server.data.users.stream().flatMap(u -> u.accounts.stream()).mapToLong(a -> a.number).max().orElse(0)) + 1;
        account.number = lastNumber;
        account.server = "REAL";
        account.currency = rules.currency;
        account.balance = BigDecimal.ZERO;
        account.group = GROUP + type;
        user.accounts.add(account);
        server.market.register(user);
        Retire retire = new Retire(type, server.market.account(account.number));
        retire.beneficiaries = checked;
        accounts.put(account.number, retire);
        return retire;
    }

    /**
     * Beneficiaries within the count, each named, identified (a national number of the type's digits, or a birth date) and with
     * at least the smallest share, the shares summing to 100; none at all is allowed.
     */
    private List<MessageProto.Beneficiary> checked(Data.RetirementType type, List<MessageProto.Beneficiary> beneficiaries) {
        if (beneficiaries.isEmpty()) return List.of();
        if (beneficiaries.size() > server.data.retirement.maxBeneficiaryCount) throw new Refused("Too many beneficiaries");
        int sum = 0;
        for (MessageProto.Beneficiary b : beneficiaries) {
            if (b.getFirstName().isBlank() || b.getLastName().isBlank()) throw new Refused("Fill in the beneficiary's name");
            MessageProto.BeneficiaryIdentificationMethod method = b.getBeneficiaryIdentificationMethod();
            boolean identified = method.hasBirthDate() ? !method.getBirthDate().isBlank()
                : method.hasNationalIdentificationNumber() && method.getNationalIdentificationNumber().matches("[0-9]{" + type.identifierDigits + "}");
            if (!identified) throw new Refused("Check the beneficiary's identification");
            if (b.getAllocationPercent() < server.data.retirement.minAllocationPercent) throw new Refused("A share is too small");
            sum += b.getAllocationPercent();
        }
        if (sum != 100) throw new Refused("The shares must add up to 100%");
        List<MessageProto.Beneficiary> kept = new ArrayList<>();
        for (int i = 0; i < beneficiaries.size(); i++) {
            MessageProto.Beneficiary b = beneficiaries.get(i);
            kept.add(b.hasBeneficiaryId() ? b : b.toBuilder().setBeneficiaryId("B-" + System.nanoTime() + "-" + i).build());
        }
        return List.copyOf(kept);
    }

    private static boolean accepted(List<Data.Consent> consents, List<AccountCreationConsent> answers) {
        return consents.stream().filter(c -> c.required)
            .allMatch(c -> answers.stream().anyMatch(a -> a.getId().equals(c.key) && a.getIsAccepted()));
    }

    private boolean returnAccepted(List<ReturnCreationConsent> answers) {
        return server.data.retirement.returnStatements.stream().filter(c -> c.required)
            .allMatch(c -> answers.stream().anyMatch(a -> a.getId().equals(c.key) && a.getAccepted()));
    }

    private String withdrawalRefusal(Retire retire, String checksum, long payoutCents, boolean full) {
        if (!"WITHDRAWAL".equals(server.data.retirement.types.get(retire.type).payout)) return "Only early returns are possible";
        if (!checksum.equals(checksum(retire))) return "The account changed, look again";
        BigDecimal amount = amount(payoutCents);
        if (full) {
            if (!retire.state.positions.isEmpty()) return "Close the investments first";
            if (amount.compareTo(server.market.equity(retire.state)) != 0) return "A full withdrawal pays out the whole account";
        } else if (amount.signum() <= 0 || amount.compareTo(server.market.freeMargin(retire.state)) > 0) {
            return "Above the free funds";
        }
        return null;
    }

    private String returnAmountRefusal(Retire retire, BigDecimal amount, boolean partial) {
        Data.RetirementType type = server.data.retirement.types.get(retire.type);
        if (!"RETURN".equals(type.payout)) return "Only withdrawals are possible";
        if (amount.signum() <= 0) return "Enter an amount";
        if (partial && amount.compareTo(type.minPartialReturn) < 0) return "Below the smallest return";
        if (amount.compareTo(server.market.freeMargin(retire.state)) > 0) return "Above the free funds";
        return null;
    }

    /** Tax on the share of [amount] that is gain (account value above the deposits), at the type's rate. */
    private BigDecimal tax(Retire retire, BigDecimal amount) {
        BigDecimal value = server.market.equity(retire.state);
        BigDecimal gain = value.subtract(depositsSum(retire));
        if (gain.signum() <= 0 || value.signum() <= 0) return BigDecimal.ZERO;
        BigDecimal rate = server.data.retirement.types.get(retire.type).taxRate;
        return amount.multiply(gain).multiply(rate).divide(value.multiply(BigDecimal.valueOf(100)), 2, RoundingMode.HALF_UP);
    }

    /** Takes [amount] out of the retirement account and pays it less [tax] into the user's other real account. */
    private void payOut(Retire retire, BigDecimal amount, BigDecimal tax, String what) {
        Market.AccountState to = mainAccount(retire.state.user);
        BigDecimal value = server.market.equity(retire.state);
        BigDecimal principal = value.signum() <= 0 ? BigDecimal.ZERO
            : amount.multiply(depositsSum(retire).min(value)).divide(value, 2, RoundingMode.HALF_UP);
        if (!server.market.transfer(retire.state, amount.negate(), what)) throw new IllegalStateException("Payout above the free funds");
        if (to != null) {
            BigDecimal paid = server.market.convert(amount.subtract(tax), retire.state.account.currency, to.account.currency).setScale(2, RoundingMode.DOWN);
            server.market.transfer(to, paid, what + " from retirement account " + retire.state.account.number);
        }
        retire.principalPaidOut = retire.principalPaidOut.add(principal);
        retire.paidOut = true;
    }

    /** This year's deposits into the account. */
    private BigDecimal deposited(Retire retire) {
        int year = LocalDate.now(ZoneOffset.UTC).getYear();
        BigDecimal sum = BigDecimal.ZERO;
        for (Market.Operation operation : new ArrayList<>(retire.state.operations)) {
            if (operation.type == Market.DEPOSIT && Instant.ofEpochMilli(operation.time).atZone(ZoneOffset.UTC).getYear() == year) {
                sum = sum.add(operation.amount);
            }
        }
        return sum;
    }

    private BigDecimal remaining(Retire retire) {
        return server.data.retirement.types.get(retire.type).annualLimit.subtract(deposited(retire));
    }

    /** All deposits less the part of them paid out: what of the account's value is not gain. */
    private static BigDecimal depositsSum(Retire retire) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Market.Operation operation : new ArrayList<>(retire.state.operations)) {
            if (operation.type == Market.DEPOSIT) sum = sum.add(operation.amount);
        }
        return sum.subtract(retire.principalPaidOut).max(BigDecimal.ZERO);
    }

    /** Free funds, market value (what is invested), account value, currency and the checksum of these. */
    private Wire payoutData(Retire retire) {
        BigDecimal free = server.market.freeMargin(retire.state);
        BigDecimal value = server.market.equity(retire.state);
        return new Wire().number(1, cents(free)).number(2, cents(value.subtract(free))).number(3, cents(value))
            .text(4, retire.state.account.currency).text(5, checksum(retire));
    }

    /** Changes whenever the account's money or investments change, so a payout asked on old figures is refused. */
    private String checksum(Retire retire) {
        return Integer.toHexString((cents(server.market.equity(retire.state)) + "/" + cents(server.market.freeMargin(retire.state))
            + "/" + retire.state.operations.size() + "/" + retire.state.positions.size()).hashCode());
    }

    /** The type (IKE, ISA) of a retirement account this opened as one of the user's accounts; null for any other account. */
    static String heldType(Data.Account account) {
        return account.group != null && account.group.startsWith(GROUP) ? account.group.substring(GROUP.length()) : null;
    }

    private Retire retireOf(Data.User user, String type) {
        return accounts.values().stream().filter(r -> r.state.user == user && r.type.equals(type)).findFirst().orElse(null);
    }

    /** The token's retirement account, or else the user's only one. */
    private Retire retire() {
        SignOn.Grant grant = Ipax.GRANT.get();
        Retire retire = accounts.get(grant.account());
        if (retire != null) return retire;
        return accounts.values().stream().filter(r -> r.state.user == grant.user()).findFirst()
            .orElseThrow(() -> new Refused("No retirement account"));
    }

    private <T> Retire retire(StreamObserver<T> response) {
        try {
            return retire();
        } catch (Refused e) {
            response.onError(Status.FAILED_PRECONDITION.withDescription(e.getMessage()).asRuntimeException());
            return null;
        }
    }

    /** The user's retirement accounts in the market by their type's name (IKE, ISA), as the other services show them held. */
    static Map<String, Market.AccountState> held(Market market, Data.User user) {
        Map<String, Market.AccountState> held = new TreeMap<>();
        for (Market.AccountState account : market.accountsOf(user)) {
            String type = heldType(account.account);
            if (type != null) held.put(type, account);
        }
        return held;
    }

    /** The user's real account that is not a retirement account, the one deposits come from and payouts go to. */
    private Market.AccountState mainAccount(Data.User user) {
        for (Market.AccountState account : server.market.accountsOf(user)) {
            if (account.account.isReal() && (account.account.group == null || !account.account.group.startsWith(GROUP))) return account;
        }
        return null;
    }

    private Data.RetirementType type(int number) {
        Data.RetirementType type = server.data.retirement.types.get(typeName(number));
        return type != null ? type : new Data.RetirementType();
    }

    private static String typeName(int number) {
        return number == IKE ? "IKE" : number == ISA ? "ISA" : "";
    }

    private static int typeNumber(String name) {
        return "IKE".equals(name) ? IKE : "ISA".equals(name) ? ISA : 0;
    }

    private static Wire details(Retire retire) {
        return new Wire().number(1, retire.state.account.number).text(2, retire.state.account.server);
    }

    private static Wire consents(List<Data.Consent> agreements, List<Data.Consent> statements) {
        Wire wire = new Wire();
        agreements.forEach(c -> wire.message(1, consent(c)));
        statements.forEach(c -> wire.message(2, consent(c)));
        return wire;
    }

    private static Wire consentList(int field, List<Data.Consent> consents) {
        Wire wire = new Wire();
        consents.forEach(c -> wire.message(field, consent(c)));
        return wire;
    }

    private static Wire consent(Data.Consent consent) {
        return new Wire().text(1, consent.key).text(2, consent.text);
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.DOWN).longValueExact();
    }

    private static BigDecimal amount(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2);
    }

    private interface Answer<T> {
        T get();
    }

    /** Answers, or refuses with the reason as a failed precondition. */
    private static <T> void call(StreamObserver<T> response, Answer<T> answer) {
        T value;
        try {
            value = answer.get();
        } catch (Refused e) {
            response.onError(Status.FAILED_PRECONDITION.withDescription(e.getMessage()).asRuntimeException());
            return;
        }
        Ipax.reply(response, value);
    }
}
