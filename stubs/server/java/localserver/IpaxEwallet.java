// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX EwalletService
// (the eWallet module): the token user's e-wallet from the data file. Onboarding takes the consents and
// checks the user's personal data, and the e-wallet opens after the review time with an account in the
// first starter currency; accounts in further currencies get IBANs with real check digits; transfers to
// IBANs (checked the same way), exchanges at the market's rate less the fee, and own transfers to and
// from the user's real trading accounts change the balances and are booked as transactions; the card
// is created, frozen, unfrozen and deleted, with PIN, e-PIN and limits whose use is summed from today's
// card transactions. Card issuing and Google Wallet are not rebuilt: the card numbers are made here and
// the wallet's payment blob is random.
package localserver;

import com.google.protobuf.Empty;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.*;

final class IpaxEwallet extends EwalletServiceGrpc.EwalletServiceImplBase {
    private static final int BANK = 1;
    private static final int INVESTMENT = 2;
    private static final String[] LIMITS = {"inStore", "online", "cash"};
    private static final String[][] LIMIT_TYPES = {{"CARD_PURCHASE"}, {"ONLINE_PURCHASE"}, {"CASH_WITHDRAWAL"}};

    private final LocalServer server;
    private final Random random;
    /** Exchange rates handed out, by calculation id, until they are used. */
    private final Map<Long, Rate> rates = new ConcurrentHashMap<>();
    /** The idempotency keys of the requests done (after their kind), with the answer each got. */
    private final Map<String, Object> done = new ConcurrentHashMap<>();

    private record Rate(Data.User user, int source, int target, long sourceCents, long targetCents, BigDecimal rate, int fixedSide) {
    }

    IpaxEwallet(LocalServer server) {
        this.server = server;
        this.random = new Random(server.data.seed);
    }

    // Onboarding

    @Override
    public void getCustomerStatus(Empty request, StreamObserver<CustomerStatusResponse> response) {
        Ipax.reply(response, CustomerStatusResponse::parseFrom, new Wire().number(1, CustomerStatus.valueOf("CUSTOMER_STATUS_" + customer().status).getNumber()));
    }

    @Override
    public void getRequiredConsents(RequiredConsentsRequest request, StreamObserver<RequiredConsentsResponse> response) {
        Wire consents = new Wire();
        for (Data.EwalletConsent consent : settings().consents) {
            Wire item = new Wire().text(1, consent.name).number(2, consent.version).text(3, consent.html);
            if (consent.link != null) item.message(4, new Wire().text(1, consent.link));
            else item.message(5, new Wire().text(1, consent.header).text(2, consent.text));
            consents.message(1, item);
        }
        Ipax.reply(response, RequiredConsentsResponse::parseFrom, new Wire().message(1, consents));
    }

    @Override
    public void acceptConsents(AcceptConsentsRequest request, StreamObserver<AcceptConsentsResponse> response) {
        Data.EwalletCustomer customer = customer();
        List<String> accepted = new ArrayList<>();
        for (Data.EwalletConsent consent : settings().consents) {
            boolean given = request.getAcceptedConsentsList().stream()
                .anyMatch(c -> c.getName().equals(consent.name) && c.getVersion() == consent.version);
            if (!given) {
                Ipax.reply(response, AcceptConsentsResponse::parseFrom, new Wire().message(1, new Wire()
                    .number(1, AcceptConsentsErrorCode.ACCEPT_CONSENTS_ERROR_CODE_MISSING_CONSENTS.getNumber())));
                return;
            }
            accepted.add(consent.name);
        }
        customer.acceptedConsents = accepted;
        Ipax.reply(response, AcceptConsentsResponse::parseFrom, new Wire());
    }

    @Override
    public void startOnboarding(Empty request, StreamObserver<OnboardingStartResponse> response) {
        Data.User user = user();
        Data.EwalletCustomer customer = customer();
        Wire failed = new Wire();
        boolean invalid = false;
        String[][] personal = {{user.name, "NO_FIRST_NAME"}, {user.surname, "NO_LAST_NAME"}, {user.email, "NO_EMAIL"},
            {user.phone, "NO_PHONE_NUMBER"}, {user.address, "NO_ADDRESS_LINE1"}, {user.city, "NO_CITY"},
            {user.postalCode, "NO_ZIP_CODE"}, {user.country, "NO_COUNTRY_CODE"}};
        for (String[] field : personal) {
            if (field[0] != null && !field[0].isBlank()) continue;
            failed.number(2, PersonalDataViolation.valueOf("PERSONAL_DATA_VIOLATION_" + field[1]).getNumber());
            invalid = true;
        }
        if (user.language == null || user.language.isBlank()) {
            failed.number(3, OtherDataViolation.OTHER_DATA_VIOLATION_NO_LANGUAGE.getNumber());
            invalid = true;
        }
        if (invalid || customer.acceptedConsents.size() < settings().consents.size()) {
            OnboardingStartErrorStatus status = invalid ? OnboardingStartErrorStatus.ONBOARDING_START_ERROR_STATUS_CLIENT_DATA_INVALID
                : OnboardingStartErrorStatus.ONBOARDING_START_ERROR_STATUS_OTHER_ERROR;
            Ipax.reply(response, OnboardingStartResponse::parseFrom, new Wire().message(1, failed.number(1, status.getNumber())));
            return;
        }
        if (customer.status.equals("ONBOARDING_NOT_STARTED")) {
            customer.status = "ONBOARDING_IN_PROGRESS";
            customer.onboardingStarted = System.currentTimeMillis();
        }
        Ipax.reply(response, OnboardingStartResponse::parseFrom, new Wire());
    }

    @Override
    public void getStarterPackConfiguration(Empty request, StreamObserver<StarterPackConfigurationResponse> response) {
        Wire currencies = new Wire();
        settings().starterCurrencies.forEach(c -> currencies.text(1, c));
        Ipax.reply(response, StarterPackConfigurationResponse::parseFrom, new Wire().message(1, currencies));
    }

    // Accounts

    @Override
    public void getAvailableAccountCurrencies(Empty request, StreamObserver<AvailableCurrenciesList> response) {
        Data.EwalletCustomer customer = customer();
        Wire currencies = new Wire();
        settings().currencies.stream().filter(c -> customer.accounts.stream().noneMatch(a -> a.currency.equals(c))).forEach(c -> currencies.text(1, c));
        Ipax.reply(response, AvailableCurrenciesList::parseFrom, new Wire().message(1, currencies));
    }

    @Override
    public void createAccount(CreateAccountRequest request, StreamObserver<CreateAccountResponse> response) {
        Data.EwalletCustomer customer = customer();
        Data.EwalletAccount account;
        synchronized (customer) {
            account = (Data.EwalletAccount) done.get("account " + request.getIdempotencyKey());
            if (account == null) {
                boolean held = customer.accounts.stream().anyMatch(a -> a.currency.equals(request.getCurrency()));
                if (!customer.status.equals("ACTIVE") || held || !settings().currencies.contains(request.getCurrency())) {
                    Ipax.reply(response, CreateAccountResponse::parseFrom, new Wire().message(2, new Wire()
                        .number(1, CreateAccountErrorCode.CREATE_ACCOUNT_ERROR_CODE_BAD_REQUEST.getNumber())));
                    return;
                }
                account = open(customer, request.getCurrency());
                done.put("account " + request.getIdempotencyKey(), account);
            }
        }
        Ipax.reply(response, CreateAccountResponse::parseFrom, new Wire().message(1, new Wire().number(1, account.id).text(2, account.currency)));
    }

    @Override
    public void getAccountDetails(AccountDetailsRequest request, StreamObserver<AccountDetailsResponse> response) {
        Data.EwalletAccount account = account(request.getId());
        if (account == null || account.iban == null) {
            AccountDetailsErrorCode code = account == null ? AccountDetailsErrorCode.ACCOUNT_DETAILS_ERROR_CODE_ACCOUNT_NOT_EXISTS
                : AccountDetailsErrorCode.ACCOUNT_DETAILS_ERROR_CODE_NOT_AVAILABLE;
            Ipax.reply(response, AccountDetailsResponse::parseFrom, new Wire().message(2, new Wire().number(1, code.getNumber())));
            return;
        }
        Data.User user = user();
        Ipax.reply(response, AccountDetailsResponse::parseFrom, new Wire().message(1, new Wire().text(1, user.name + " " + user.surname)
            .text(2, account.iban).text(3, settings().bic).text(4, settings().bankName)));
    }

    @Override
    public void getAccountsBalances(Empty request, StreamObserver<AccountsBalancesResponse> response) {
        Data.EwalletCustomer customer = customer();
        Wire balances = new Wire();
        String total = customer.accounts.isEmpty() ? settings().starterCurrencies.stream().findFirst().orElse("EUR") : customer.accounts.get(0).currency;
        BigDecimal sum = BigDecimal.ZERO;
        for (Data.EwalletAccount account : customer.accounts) {
            balances.message(1, new Wire().number(1, account.id).text(2, account.currency).number(3, cents(account.balance)).flag(4, account.iban != null));
            sum = sum.add(server.market.convert(account.balance, account.currency, total));
        }
        balances.message(2, new Wire().text(1, total).number(2, cents(sum)));
        Ipax.reply(response, AccountsBalancesResponse::parseFrom, new Wire().message(1, balances));
    }

    // Transfers and exchanges

    @Override
    public void validateIban(IbanValidationRequest request, StreamObserver<IbanValidationResponse> response) {
        IbanViolation violation = violation(request.getIban());
        Wire answer = violation != null ? new Wire().number(2, violation.getNumber())
            : new Wire().message(1, new Wire().text(1, bank(normalized(request.getIban()))));
        Ipax.reply(response, IbanValidationResponse::parseFrom, answer);
    }

    @Override
    public void getTransferAccounts(TransferAccountsRequest request, StreamObserver<TransferAccountsResponse> response) {
        Wire accounts = new Wire();
        for (Data.EwalletAccount account : customer().accounts) {
            if (account.iban == null) continue;
            accounts.message(1, new Wire().number(1, account.id).text(2, account.currency).number(3, cents(account.balance))
                .number(4, cents(settings().transferMin)).number(5, cents(settings().transferMax.min(account.balance.max(BigDecimal.ZERO)))));
        }
        Ipax.reply(response, TransferAccountsResponse::parseFrom, new Wire().message(1, accounts));
    }

    @Override
    public void transfer(TransferRequest request, StreamObserver<TransferResponse> response) {
        Data.EwalletCustomer customer = customer();
        TransferErrorCode error;
        synchronized (customer) {
            error = (TransferErrorCode) done.get("transfer " + request.getIdempotencyKey());
            if (error == null) {
                Data.EwalletAccount account = account(request.getSourceAccountId());
                BigDecimal amount = BigDecimal.valueOf(request.getAmount()).movePointLeft(2);
                if (account == null || account.iban == null || violation(request.getBeneficiaryIban()) != null || outside(amount, settings().transferMin, settings().transferMax)) {
                    error = TransferErrorCode.TRANSFER_ERROR_CODE_BAD_REQUEST;
                } else if (account.balance.compareTo(amount) < 0) {
                    error = TransferErrorCode.TRANSFER_ERROR_CODE_NOT_ENOUGH_FUNDS;
                } else {
                    String recipient = request.hasIndividualBeneficiary()
                        ? request.getIndividualBeneficiary().getFirstName() + " " + request.getIndividualBeneficiary().getLastName()
                        : request.getCompanyBeneficiary().getName();
                    Data.EwalletTransaction booking = book(customer, account, "BANK_TRANSFER", amount.negate(), account.currency, amount, request.getTitle());
                    booking.title = request.getTitle();
                    booking.recipient = recipient;
                    booking.sender = user().name + " " + user().surname;
                    booking.sourceAccount = account.iban;
                    booking.targetAccount = normalized(request.getBeneficiaryIban());
                    error = TransferErrorCode.TRANSFER_ERROR_CODE_NOT_SET;
                }
                done.put("transfer " + request.getIdempotencyKey(), error);
            }
        }
        Ipax.reply(response, TransferResponse::parseFrom, error == TransferErrorCode.TRANSFER_ERROR_CODE_NOT_SET ? new Wire()
            : new Wire().message(1, new Wire().number(1, error.getNumber())));
    }

    @Override
    public void getFxAccounts(FxAccountsRequest request, StreamObserver<FxAccountsResponse> response) {
        List<Data.EwalletAccount> accounts = customer().accounts;
        Wire fx = new Wire();
        for (Data.EwalletAccount account : accounts) {
            fx.message(1, new Wire().number(1, account.id).text(2, account.currency).number(3, cents(account.balance))
                .number(4, cents(settings().fxMin)).number(5, cents(settings().fxMax)));
        }
        if (accounts.size() > 1) {
            Data.EwalletAccount source = account(request.getInitialAccountId());
            if (source == null) source = accounts.get(0);
            Data.EwalletAccount from = source;
            Data.EwalletAccount target = accounts.stream().filter(a -> a != from).findFirst().orElseThrow();
            fx.message(2, new Wire().number(1, source.id).number(2, target.id));
        }
        Ipax.reply(response, FxAccountsResponse::parseFrom, new Wire().message(1, fx));
    }

    @Override
    public void getFxRate(FxRateRequest request, StreamObserver<FxRateResponse> response) {
        Ipax.reply(response, FxRateResponse::parseFrom, fxRate(request));
    }

    @Override
    public void calculateFxRate(FxRateRequest request, StreamObserver<FxRateResponse> response) {
        Ipax.reply(response, FxRateResponse::parseFrom, fxRate(request));
    }

    /** Today's rate between the two accounts, less the fee, for the amount given on one side; kept under a new calculation id. */
    private Wire fxRate(FxRateRequest request) {
        Data.EwalletAccount source = account(request.getSourceAccount().getAccountId());
        Data.EwalletAccount target = account(request.getTargetAccount().getAccountId());
        if (source == null || target == null || source == target) {
            return new Wire().message(2, new Wire().number(1, FxRateErrorCode.FX_RATE_ERROR_CODE_UNSPECIFIED.getNumber()));
        }
        BigDecimal rate = server.market.convert(BigDecimal.ONE, source.currency, target.currency)
            .multiply(BigDecimal.ONE.subtract(settings().fxFee.movePointLeft(2)), MathContext.DECIMAL64).setScale(6, RoundingMode.DOWN);
        boolean sell = request.getSourceAccount().hasAmount() || !request.getTargetAccount().hasAmount();
        BigDecimal sourceAmount;
        BigDecimal targetAmount;
        if (sell) {
            sourceAmount = BigDecimal.valueOf(request.getSourceAccount().getAmount()).movePointLeft(2);
            targetAmount = sourceAmount.multiply(rate).setScale(2, RoundingMode.DOWN);
        } else {
            targetAmount = BigDecimal.valueOf(request.getTargetAccount().getAmount()).movePointLeft(2);
            sourceAmount = targetAmount.divide(rate, 2, RoundingMode.UP);
        }
        BigDecimal targetMin = server.market.convert(settings().fxMin, source.currency, target.currency);
        BigDecimal targetMax = server.market.convert(settings().fxMax, source.currency, target.currency);
        FxRateErrorCode error = null;
        if (sell && sourceAmount.compareTo(settings().fxMin) < 0) error = FxRateErrorCode.FX_RATE_ERROR_CODE_SOURCE_AMOUNT_BELOW_LIMIT;
        else if (sell && sourceAmount.compareTo(settings().fxMax) > 0) error = FxRateErrorCode.FX_RATE_ERROR_CODE_SOURCE_AMOUNT_LIMIT_EXCEEDED;
        else if (!sell && targetAmount.compareTo(targetMin) < 0) error = FxRateErrorCode.FX_RATE_ERROR_CODE_TARGET_AMOUNT_BELOW_LIMIT;
        else if (!sell && targetAmount.compareTo(targetMax) > 0) error = FxRateErrorCode.FX_RATE_ERROR_CODE_TARGET_AMOUNT_LIMIT_EXCEEDED;
        if (error != null) return new Wire().message(2, new Wire().number(1, error.getNumber()));
        int fixedSide = (sell ? FixedSide.FIXED_SIDE_SELL : FixedSide.FIXED_SIDE_BUY).getNumber();
        long id = random.nextLong() & Long.MAX_VALUE;
        rates.put(id, new Rate(user(), source.id, target.id, cents(sourceAmount), cents(targetAmount), rate, fixedSide));
        return new Wire().message(1, new Wire().number(1, id).text(2, rate.toPlainString())
            .message(3, new Wire().number(1, source.id).text(2, source.currency).number(3, cents(sourceAmount)))
            .message(4, new Wire().number(1, target.id).text(2, target.currency).number(3, cents(targetAmount)))
            .number(5, fixedSide));
    }

    @Override
    public void fx(FxRequest request, StreamObserver<FxResponse> response) {
        Data.EwalletCustomer customer = customer();
        FxErrorCode error;
        synchronized (customer) {
            error = (FxErrorCode) done.get("fx " + request.getIdempotencyKey());
            if (error == null) {
                Rate rate = rates.remove(request.getCalculationId());
                Data.EwalletAccount source = account(request.getSourceAccount().getAccountId());
                Data.EwalletAccount target = account(request.getTargetAccount().getAccountId());
                if (rate == null || rate.user != user() || source == null || target == null || rate.source != source.id || rate.target != target.id) {
                    error = FxErrorCode.FX_ERROR_CODE_PROVIDER_ERROR;
                } else if (source.balance.compareTo(BigDecimal.valueOf(rate.sourceCents).movePointLeft(2)) < 0) {
                    error = FxErrorCode.FX_ERROR_CODE_NOT_ENOUGH_FUNDS;
                } else {
                    BigDecimal sold = BigDecimal.valueOf(rate.sourceCents).movePointLeft(2);
                    BigDecimal bought = BigDecimal.valueOf(rate.targetCents).movePointLeft(2);
                    String description = source.currency + " → " + target.currency;
                    Data.EwalletTransaction out = book(customer, source, "INTERNAL_FX_TRANSFER", sold.negate(), target.currency, bought, description);
                    Data.EwalletTransaction in = book(customer, target, "INTERNAL_FX_TRANSFER", bought, source.currency, sold, description);
                    for (Data.EwalletTransaction booking : List.of(out, in)) {
                        booking.fxRate = rate.rate.toPlainString();
                        booking.sourceAccount = source.currency;
                        booking.targetAccount = target.currency;
                    }
                    error = FxErrorCode.FX_ERROR_CODE_NOT_SET;
                }
                done.put("fx " + request.getIdempotencyKey(), error);
            }
        }
        Ipax.reply(response, FxResponse::parseFrom, error == FxErrorCode.FX_ERROR_CODE_NOT_SET ? new Wire()
            : new Wire().message(1, new Wire().number(1, error.getNumber())));
    }

    @Override
    public void getOwnTransferAccounts(OwnTransferAccountsRequest request, StreamObserver<OwnTransferAccountsResponse> response) {
        Data.EwalletCustomer customer = customer();
        List<Market.AccountState> investments = investments();
        if (customer.accounts.isEmpty()) {
            Ipax.reply(response, OwnTransferAccountsResponse::parseFrom, new Wire().message(2, new Wire()
                .number(1, OwnTransferAccountsErrorCode.OWN_TRANSFER_ACCOUNTS_ERROR_CODE_NO_ACCOUNTS.getNumber())));
            return;
        }
        Wire accounts = new Wire();
        for (Data.EwalletAccount source : customer.accounts) {
            Wire entry = new Wire().message(1, new Wire().number(1, source.id).text(2, source.currency).number(3, cents(source.balance)).number(4, BANK));
            Integer defaultTarget = null;
            for (Data.EwalletAccount target : customer.accounts) {
                if (target == source) continue;
                entry.message(2, target(target.id, target.currency, target.balance, BANK, source.currency, source.balance));
                if (defaultTarget == null) defaultTarget = target.id;
            }
            for (Market.AccountState target : investments) {
                entry.message(3, target((int) target.account.number, target.account.currency, target.balance, INVESTMENT, source.currency, source.balance));
                if (defaultTarget == null || target.account.currency.equals(source.currency) && account(defaultTarget) != null) {
                    defaultTarget = (int) target.account.number;
                }
            }
            if (defaultTarget == null) continue;
            accounts.message(1, entry.number(4, defaultTarget));
        }
        for (Market.AccountState source : investments) {
            Data.EwalletAccount target = customer.accounts.stream().filter(a -> a.currency.equals(source.account.currency)).findFirst()
                .orElse(customer.accounts.get(0));
            BigDecimal free = server.market.freeMargin(source).max(BigDecimal.ZERO);
            accounts.message(2, new Wire()
                .message(1, new Wire().number(1, source.account.number).text(2, source.account.currency).number(3, cents(free)).number(4, INVESTMENT))
                .message(2, target(target.id, target.currency, target.balance, BANK, source.account.currency, free)));
        }
        Data.EwalletAccount chosen = account(request.getAccountId());
        int defaultSource = chosen != null ? chosen.id : investments.stream().anyMatch(a -> a.account.number == request.getAccountId())
            ? request.getAccountId() : customer.accounts.get(0).id;
        Ipax.reply(response, OwnTransferAccountsResponse::parseFrom, new Wire().message(1, accounts.number(3, defaultSource)));
    }

    /** A target of an own transfer, with the bounds of the amount taken from a source holding [available]. */
    private Wire target(int id, String currency, BigDecimal balance, int type, String sourceCurrency, BigDecimal available) {
        return new Wire().number(1, id).text(2, currency).number(3, cents(balance)).number(4, type).flag(5, !currency.equals(sourceCurrency))
            .number(6, cents(settings().transferMin)).number(7, cents(settings().transferMax.min(available.max(BigDecimal.ZERO))));
    }

    @Override
    public void ownTransfer(OwnTransferRequest request, StreamObserver<OwnTransferResponse> response) {
        Data.EwalletCustomer customer = customer();
        OwnTransferErrorCode error;
        synchronized (server.market) {
            error = (OwnTransferErrorCode) done.get("own " + request.getIdempotencyKey());
            if (error == null) {
                error = ownTransfer(customer, request);
                done.put("own " + request.getIdempotencyKey(), error);
            }
        }
        Ipax.reply(response, OwnTransferResponse::parseFrom, error == OwnTransferErrorCode.OWN_TRANSFER_ERROR_CODE_NOT_SET ? new Wire()
            : new Wire().message(1, new Wire().number(1, error.getNumber())));
    }

    /** Moves the amount (in the source account's currency) to the target, exchanged at the market's rate where the currencies differ. */
    private OwnTransferErrorCode ownTransfer(Data.EwalletCustomer customer, OwnTransferRequest request) {
        BigDecimal amount = BigDecimal.valueOf(request.getAmount()).movePointLeft(2);
        int sourceId = request.getSourceAccount().getAccountId();
        int targetId = request.getTargetAccount().getAccountId();
        boolean fromBank = request.getSourceAccount().getAccountTypeValue() == BANK;
        boolean toBank = request.getTargetAccount().getAccountTypeValue() == BANK;
        Data.EwalletAccount bankSource = fromBank ? account(sourceId) : null;
        Data.EwalletAccount bankTarget = toBank ? account(targetId) : null;
        Market.AccountState investmentSource = fromBank ? null : investment(sourceId);
        Market.AccountState investmentTarget = toBank ? null : investment(targetId);
        boolean known = (fromBank ? bankSource != null : investmentSource != null) && (toBank ? bankTarget != null : investmentTarget != null);
        if (!known || !fromBank && !toBank || bankSource != null && bankSource == bankTarget
            || outside(amount, settings().transferMin, settings().transferMax)) {
            return OwnTransferErrorCode.OWN_TRANSFER_ERROR_CODE_PROVIDER_ERROR;
        }
        String sourceCurrency = fromBank ? bankSource.currency : investmentSource.account.currency;
        String targetCurrency = toBank ? bankTarget.currency : investmentTarget.account.currency;
        BigDecimal credited = server.market.convert(amount, sourceCurrency, targetCurrency).setScale(2, RoundingMode.DOWN);
        String sourceName = fromBank ? bankSource.iban != null ? bankSource.iban : sourceCurrency : String.valueOf(sourceId);
        String targetName = toBank ? bankTarget.iban != null ? bankTarget.iban : targetCurrency : String.valueOf(targetId);
        if (fromBank) {
            if (bankSource.balance.compareTo(amount) < 0) return OwnTransferErrorCode.OWN_TRANSFER_ERROR_CODE_PROVIDER_ERROR;
        } else if (!server.market.transfer(investmentSource, amount.negate(), "Transfer to e-wallet " + targetName)) {
            return OwnTransferErrorCode.OWN_TRANSFER_ERROR_CODE_PROVIDER_ERROR;
        }
        List<Data.EwalletTransaction> bookings = new ArrayList<>();
        if (fromBank) bookings.add(book(customer, bankSource, "INTERNAL_TRANSFER", amount.negate(), targetCurrency, credited, "Transfer to " + targetName));
        if (toBank) {
            bookings.add(book(customer, bankTarget, "INTERNAL_TRANSFER", credited, sourceCurrency, amount, "Transfer from " + sourceName));
        } else {
            server.market.transfer(investmentTarget, credited, "Transfer from e-wallet " + sourceName);
        }
        for (Data.EwalletTransaction booking : bookings) {
            booking.sourceAccount = sourceName;
            booking.targetAccount = targetName;
        }
        return OwnTransferErrorCode.OWN_TRANSFER_ERROR_CODE_NOT_SET;
    }

    // Transactions

    @Override
    public void getRecentTransactions(RecentTransactionsRequest request, StreamObserver<RecentTransactionsResponse> response) {
        Data.EwalletCustomer customer = customer();
        List<Data.EwalletTransaction> list = new ArrayList<>(customer.transactions);
        list.sort((a, b) -> Long.compare(date(b), date(a)));
        if (!request.getCardToken().isEmpty()) list.removeIf(t -> !t.card);
        if (request.getScope() == Scope.SCOPE_LIMITED && list.size() > settings().recentTransactions) {
            list = list.subList(0, settings().recentTransactions);
        }
        Wire transactions = new Wire();
        for (Data.EwalletTransaction t : list) {
            Data.EwalletAccount account = account(customer, t.account);
            transactions.message(1, new Wire().number(1, t.id).text(2, t.description).number(3, date(t)).number(4, cents(t.amount.abs()))
                .text(5, account == null ? null : account.currency).number(6, cents(t.transactionAmount.abs())).text(7, t.currency)
                .number(8, type(t)).number(9, TransactionState.valueOf("TRANSACTION_STATE_" + t.state).getNumber())
                .number(10, side(t)).text(11, t.reference));
        }
        Ipax.reply(response, RecentTransactionsResponse::parseFrom, new Wire().message(1, transactions));
    }

    @Override
    public void getTransactionDetails(TransactionDetailsRequest request, StreamObserver<TransactionDetailsResponse> response) {
        Data.EwalletCustomer customer = customer();
        Data.EwalletTransaction t = customer.transactions.stream().filter(x -> request.getReference().equals(x.reference)).findFirst().orElse(null);
        if (t == null) {
            Ipax.reply(response, TransactionDetailsResponse::parseFrom, new Wire().message(2, new Wire()
                .number(1, TransactionDetailsErrorCode.TRANSACTION_DETAILS_ERROR_CODE_UNSPECIFIED.getNumber())));
            return;
        }
        Data.EwalletAccount account = account(customer, t.account);
        Data.EwalletCard card = customer.card;
        Wire details = new Wire().number(1, type(t)).number(2, TransactionState.valueOf("TRANSACTION_STATE_" + t.state).getNumber())
            .number(3, side(t)).number(4, date(t)).text(5, t.description)
            .message(6, new Wire().text(1, account == null ? null : account.currency).number(2, cents(t.amount.abs())))
            .message(7, new Wire().text(1, t.currency).number(2, cents(t.transactionAmount.abs())))
            .text(8, t.sourceAccount).text(9, t.targetAccount).text(10, t.fxRate)
            .text(11, t.card && card != null ? "**** " + card.pan.substring(card.pan.length() - 4) : null);
        if (t.title != null || t.recipient != null || t.sender != null) {
            details.message(12, new Wire().text(1, t.title).text(2, t.recipient).text(3, t.sender));
        }
        Ipax.reply(response, TransactionDetailsResponse::parseFrom, new Wire().message(1, details));
    }

    // Card

    @Override
    public void getCardDetails(Empty request, StreamObserver<CardDetailsResponse> response) {
        Data.EwalletCard card = customer().card;
        if (card == null) {
            Ipax.reply(response, CardDetailsResponse::parseFrom, new Wire().message(2, new Wire()
                .number(1, CardDetailsErrorCode.CARD_DETAILS_ERROR_CODE_NO_CARD.getNumber())));
            return;
        }
        Data.User user = user();
        Ipax.reply(response, CardDetailsResponse::parseFrom, new Wire().message(1, new Wire().text(1, card.token)
            .text(2, (user.name + " " + user.surname).toUpperCase()).text(3, card.pan).text(4, card.cvv).text(5, card.expiryDate)
            .number(6, CardStatus.valueOf("CARD_STATUS_" + card.status).getNumber())));
    }

    @Override
    public void getCardCreationLimit(Empty request, StreamObserver<CardCreationLimitResponse> response) {
        long next = customer().nextCardDate;
        Ipax.reply(response, CardCreationLimitResponse::parseFrom, next > System.currentTimeMillis() ? new Wire().number(1, next) : new Wire());
    }

    @Override
    public void createCard(CreateCardRequest request, StreamObserver<CreateCardResponse> response) {
        Data.EwalletCustomer customer = customer();
        CreateCardErrorCode error;
        synchronized (customer) {
            error = (CreateCardErrorCode) done.get("card " + request.getIdempotencyKey());
            if (error == null) {
                if (customer.card != null) error = CreateCardErrorCode.CREATE_CARD_ERROR_CODE_CARD_ALREADY_EXISTS;
                else if (customer.nextCardDate > System.currentTimeMillis()) error = CreateCardErrorCode.CREATE_CARD_ERROR_CODE_CREATION_LIMIT_REACHED;
                else if (!customer.status.equals("ACTIVE")) error = CreateCardErrorCode.CREATE_CARD_ERROR_CODE_BAD_REQUEST;
                else {
                    Data.EwalletCard card = new Data.EwalletCard();
                    card.token = "card-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
                    card.pan = luhn("5375" + digits(11));
                    card.cvv = digits(3);
                    card.expiryDate = LocalDate.now(ZoneOffset.UTC).plusYears(4).format(DateTimeFormatter.ofPattern("MM/yy"));
                    card.pin = digits(4);
                    card.epin = digits(4);
                    settings().cardLimits.forEach((name, limit) -> card.limits.put(name, limit.value));
                    customer.card = card;
                    error = CreateCardErrorCode.CREATE_CARD_ERROR_CODE_NOT_SET;
                }
                done.put("card " + request.getIdempotencyKey(), error);
            }
        }
        Ipax.reply(response, CreateCardResponse::parseFrom, error == CreateCardErrorCode.CREATE_CARD_ERROR_CODE_NOT_SET ? new Wire()
            : new Wire().message(1, new Wire().number(1, error.getNumber())));
    }

    @Override
    public void freezeCard(FreezeCardRequest request, StreamObserver<CardResult> response) {
        cardResult(response, request.getCardToken(), "FROZEN");
    }

    @Override
    public void unfreezeCard(UnfreezeCardRequest request, StreamObserver<CardResult> response) {
        cardResult(response, request.getCardToken(), "ACTIVE");
    }

    @Override
    public void deleteCard(DeleteCardRequest request, StreamObserver<CardResult> response) {
        Data.EwalletCustomer customer = customer();
        if (card(request.getCardToken()) == null) {
            Ipax.reply(response, CardResult::parseFrom, new Wire().message(1, new Wire()));
            return;
        }
        customer.card = null;
        customer.nextCardDate = System.currentTimeMillis() + settings().cardReplacementDays * 86_400_000L;
        Ipax.reply(response, CardResult::parseFrom, new Wire());
    }

    private void cardResult(StreamObserver<CardResult> response, String token, String status) {
        Data.EwalletCard card = card(token);
        if (card != null) card.status = status;
        Ipax.reply(response, CardResult::parseFrom, card == null ? new Wire().message(1, new Wire()) : new Wire());
    }

    @Override
    public void getCardPin(CardPinRequest request, StreamObserver<CardPinResponse> response) {
        Data.EwalletCard card = card(request.getCardToken());
        Ipax.reply(response, CardPinResponse::parseFrom, card == null
            ? new Wire().message(2, new Wire().number(1, CardPinErrorCode.CARD_PIN_ERROR_CODE_PROVIDER_NOT_AVAILABLE.getNumber()))
            : new Wire().message(1, new Wire().text(1, card.pin)));
    }

    @Override
    public void getCardEpin(CardEpinRequest request, StreamObserver<CardEpinResponse> response) {
        Data.EwalletCard card = card(request.getCardToken());
        Ipax.reply(response, CardEpinResponse::parseFrom, card == null ? new Wire().message(2, new Wire())
            : new Wire().message(1, new Wire().text(1, card.epin)));
    }

    @Override
    public void changeCardPin(ChangeCardPinRequest request, StreamObserver<ChangeCardPinResponse> response) {
        Data.EwalletCard card = card(request.getCardToken());
        boolean valid = card != null && request.getPin().equals(request.getRepeatedPin()) && request.getPin().matches("\\d{4}");
        if (valid) card.pin = request.getPin();
        Ipax.reply(response, ChangeCardPinResponse::parseFrom, valid ? new Wire()
            : new Wire().message(1, new Wire().number(1, ChangeCardPinErrorCode.CHANGE_CARD_PIN_ERROR_CODE_MISMATCH.getNumber())));
    }

    @Override
    public void changeCardEpin(ChangeCardEpinRequest request, StreamObserver<ChangeCardEpinResponse> response) {
        Data.EwalletCard card = card(request.getCardToken());
        boolean valid = card != null && request.getEpin().equals(request.getRepeatedEpin()) && request.getEpin().matches("\\d{4}");
        if (valid) card.epin = request.getEpin();
        Ipax.reply(response, ChangeCardEpinResponse::parseFrom, valid ? new Wire()
            : new Wire().message(1, new Wire().number(1, ChangeCardEpinErrorCode.CHANGE_CARD_EPIN_ERROR_CODE_MISMATCH.getNumber())));
    }

    @Override
    public void getCardLimits(CardLimitsRequest request, StreamObserver<CardLimitsResponse> response) {
        Data.EwalletCard card = card(request.getCardToken());
        if (card == null) {
            Ipax.reply(response, CardLimitsResponse::parseFrom, new Wire().message(2, new Wire()));
            return;
        }
        String currency = cardCurrency();
        long midnight = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        Wire limits = new Wire();
        for (int i = 0; i < LIMITS.length; i++) {
            Data.CardLimit bounds = settings().cardLimits.get(LIMITS[i]);
            BigDecimal limit = card.limits.getOrDefault(LIMITS[i], bounds.value);
            List<String> types = List.of(LIMIT_TYPES[i]);
            BigDecimal used = customer().transactions.stream()
                .filter(t -> t.card && types.contains(t.type) && date(t) >= midnight && t.amount.signum() < 0)
                .map(t -> t.amount.negate()).reduce(BigDecimal.ZERO, BigDecimal::add);
            int percent = limit.signum() == 0 ? 100 : used.multiply(BigDecimal.valueOf(100)).divide(limit, 0, RoundingMode.DOWN).intValue();
            limits.message(i + 1, new Wire().message(1, new Wire().text(1, currency).number(2, cents(limit))).number(2, cents(used))
                .number(3, percent).number(4, (percent >= 80 ? CardLimitUsageStatus.CARD_LIMIT_USAGE_STATUS_WARNING
                    : CardLimitUsageStatus.CARD_LIMIT_USAGE_STATUS_OK).getNumber())
                .number(5, cents(bounds.min)).number(6, cents(bounds.max)));
        }
        Ipax.reply(response, CardLimitsResponse::parseFrom, new Wire().message(1, limits.flag(4, card.contactless)));
    }

    @Override
    public void updateCardLimits(CardLimitsUpdateRequest request, StreamObserver<CardResult> response) {
        Data.EwalletCard card = card(request.getCardToken());
        MoneyAmount[] asked = {request.getInStore(), request.getOnline(), request.getCash()};
        boolean valid = card != null;
        for (int i = 0; valid && i < LIMITS.length; i++) {
            Data.CardLimit bounds = settings().cardLimits.get(LIMITS[i]);
            BigDecimal value = BigDecimal.valueOf(asked[i].getAmount()).movePointLeft(2);
            valid = !(asked[i].getCurrency().isEmpty() ? false : outside(value, bounds.min, bounds.max));
        }
        if (valid) {
            for (int i = 0; i < LIMITS.length; i++) {
                if (!asked[i].getCurrency().isEmpty()) card.limits.put(LIMITS[i], BigDecimal.valueOf(asked[i].getAmount()).movePointLeft(2));
            }
            if (request.hasContactlessPaymentsEnabled()) card.contactless = request.getContactlessPaymentsEnabled();
        }
        Ipax.reply(response, CardResult::parseFrom, valid ? new Wire() : new Wire().message(1, new Wire()));
    }

    @Override
    public void getGoogleWalletOpc(GoogleWalletOpcRequest request, StreamObserver<GoogleWalletOpcResponse> response) {
        Data.EwalletCard card = customer().card;
        if (card == null) {
            Ipax.reply(response, GoogleWalletOpcResponse::parseFrom, new Wire().message(2, new Wire()));
            return;
        }
        Data.User user = user();
        // For Google Wallet's push provisioning, an issuer's opaque payment card carries the
        // card's encrypted data. These 48 bytes come from the generator seeded by the data file
        // and carry none of the card's data.
        byte[] blob = new byte[48];
        random.nextBytes(blob);
        Ipax.reply(response, GoogleWalletOpcResponse::parseFrom, new Wire().message(1, new Wire()
            .text(1, Base64.getEncoder().encodeToString(blob)).text(2, card.pan.substring(card.pan.length() - 4))
            .text(3, user.name + " " + user.surname).text(4, user.phone)
            .message(5, new Wire().text(1, user.address).text(3, user.city).text(5, user.postalCode).text(6, user.country))));
    }

    // Helpers

    /** Books a transaction on an e-wallet account and changes its balance. */
    private Data.EwalletTransaction book(Data.EwalletCustomer customer, Data.EwalletAccount account, String type, BigDecimal amount,
                                        String currency, BigDecimal transactionAmount, String description) {
        account.balance = account.balance.add(amount);
        Data.EwalletTransaction t = new Data.EwalletTransaction();
        t.id = customer.transactions.stream().mapToLong(x -> x.id).max().orElse(0) + 1;
        t.reference = "EW" + account.id + "-" + t.id;
        t.account = account.id;
        t.type = type;
        t.amount = amount;
        t.currency = currency;
        t.transactionAmount = transactionAmount;
        t.description = description;
        t.date = System.currentTimeMillis();
        customer.transactions.add(t);
        return t;
    }

    /** A new account in [currency], with an IBAN of the e-wallet's bank. */
    private Data.EwalletAccount open(Data.EwalletCustomer customer, String currency) {
        Data.EwalletAccount account = new Data.EwalletAccount();
        account.id = customer.accounts.stream().mapToInt(a -> a.id).max().orElse(100) + 1;
        account.currency = currency;
        String bban = settings().bankCode + String.format("%011d", Math.abs(user().login.hashCode()) % 100_000_000L * 1000 + account.id % 1000);
        account.iban = settings().ibanCountry + checkDigits(settings().ibanCountry, bban) + bban;
        customer.accounts.add(account);
        return account;
    }

    /** The user's e-wallet, opened with its first account once onboarding's review time has passed. */
    private Data.EwalletCustomer customer() {
        Data.User user = user();
        synchronized (user) {
            if (user.ewallet == null) user.ewallet = new Data.EwalletCustomer();
            Data.EwalletCustomer customer = user.ewallet;
            if (customer.status.equals("ONBOARDING_IN_PROGRESS")
                && System.currentTimeMillis() - customer.onboardingStarted >= settings().reviewSeconds * 1000L) {
                customer.status = "ACTIVE";
                if (customer.accounts.isEmpty() && !settings().starterCurrencies.isEmpty()) open(customer, settings().starterCurrencies.get(0));
            }
            return customer;
        }
    }

    private Data.EwalletAccount account(int id) {
        return account(customer(), id);
    }

    private static Data.EwalletAccount account(Data.EwalletCustomer customer, int id) {
        return customer.accounts.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    private Data.EwalletCard card(String token) {
        Data.EwalletCard card = customer().card;
        return card != null && card.token.equals(token) ? card : null;
    }

    /** The currency of the card's account: the e-wallet's first account. */
    private String cardCurrency() {
        List<Data.EwalletAccount> accounts = customer().accounts;
        return accounts.isEmpty() ? "EUR" : accounts.get(0).currency;
    }

    /** The user's real trading accounts. */
    private List<Market.AccountState> investments() {
        return server.market.accountsOf(user()).stream().filter(a -> a.account.isReal()).toList();
    }

    private Market.AccountState investment(int number) {
        return investments().stream().filter(a -> a.account.number == number).findFirst().orElse(null);
    }

    private Data.User user() {
        return Ipax.GRANT.get().user();
    }

    private Data.Ewallet settings() {
        return server.data.ewallet;
    }

    private long date(Data.EwalletTransaction t) {
        if (t.date == 0) t.date = System.currentTimeMillis() - t.daysAgo * 86_400_000L;
        return t.date;
    }

    private static int type(Data.EwalletTransaction t) {
        return TransactionType.valueOf("TRANSACTION_TYPE_" + t.type).getNumber();
    }

    private static int side(Data.EwalletTransaction t) {
        return (t.amount.signum() < 0 ? BookingSide.BOOKING_SIDE_DEBIT : BookingSide.BOOKING_SIDE_CREDIT).getNumber();
    }

    private static boolean outside(BigDecimal amount, BigDecimal min, BigDecimal max) {
        return amount.compareTo(min) < 0 || max != null && amount.compareTo(max) > 0;
    }

    private static String normalized(String iban) {
        return iban.replace(" ", "").toUpperCase();
    }

    /** What is wrong with an IBAN: its form, its country, or its check digits (ISO 13616, mod 97). */
    private IbanViolation violation(String iban) {
        String value = normalized(iban);
        if (value.length() < 2 || !Character.isLetter(value.charAt(0)) || !Character.isLetter(value.charAt(1))) {
            return IbanViolation.IBAN_VIOLATION_NO_COUNTRY_CODE;
        }
        // ISO 13616 fixes one IBAN length for each country, but this pattern takes any 14 to 34
        // characters for every country. A number of the wrong length for its country therefore
        // still passes here whenever its mod-97 check holds.
        if (!value.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}")) return IbanViolation.IBAN_VIOLATION_INVALID_FORMAT;
        if (!settings().transferCountries.contains(value.substring(0, 2))) return IbanViolation.IBAN_VIOLATION_UNSUPPORTED_COUNTRY_CODE;
        if (mod97(value.substring(4) + value.substring(0, 4)) != 1) return IbanViolation.IBAN_VIOLATION_INVALID_FORMAT;
        return null;
    }

    /** The bank's name from the data file, by the IBAN's country and the first four characters of its account part. */
    private String bank(String iban) {
        return settings().banks.get(iban.substring(0, 2) + iban.substring(4, 8));
    }

    private static String checkDigits(String country, String bban) {
        return String.format("%02d", 98 - mod97(bban + country + "00"));
    }

    private static int mod97(String text) {
        StringBuilder digits = new StringBuilder();
        for (char c : text.toCharArray()) digits.append(Character.isLetter(c) ? String.valueOf(c - 'A' + 10) : String.valueOf(c));
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue();
    }

    private String digits(int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) out.append(random.nextInt(10));
        return out.toString();
    }

    /** [prefix] with its Luhn check digit appended. */
    private static String luhn(String prefix) {
        int sum = 0;
        for (int i = 0; i < prefix.length(); i++) {
            int digit = prefix.charAt(prefix.length() - 1 - i) - '0';
            if (i % 2 == 0) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return prefix + (10 - sum % 10) % 10;
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.DOWN).longValueExact();
    }
}
