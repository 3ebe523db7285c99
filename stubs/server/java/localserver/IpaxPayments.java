// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// PaymentsPubService, the calls of the internal-transfers and withdrawal jobs: the token user's
// trading accounts on the token account's server with their free cash, the exchange rate between two
// currencies (the FX instruments' current price less the data file's fee), transfers and currency
// exchanges that move the amount between the user's accounts, and withdrawals to the user's bank
// accounts in the data file, confirmed by the code "sent by SMS" (the user's code there), within the
// data file's limits and fee. Amounts are in cents, as the app sends and reads them.
package localserver;

import com.google.protobuf.Empty;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import pl.pelvonex.ipax.grpc.payments.v1.BankAccountStatus;
import pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalErrorCode;
import pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse;
import pl.pelvonex.ipax.grpc.payments.v1.SendTokenErrorMessage;
import pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse;
import pl.pelvonex.ipax.grpc.payments.v1.CurrencyExchangeErrorCode;
import pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse;
import pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse;
import pl.pelvonex.ipax.grpc.payments.v1.TradingAccount;
import pl.pelvonex.ipax.grpc.payments.v1.TransferFundsErrorCode;
import pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse;
import pl.pelvonex.ipax.pub.grpc.payments.v1.CreateWithdrawalRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetExchangeRateRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessCurrencyExchangeRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.SendTokenRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.TransferFundsRequest;

final class IpaxPayments extends PaymentsPubServiceGrpc.PaymentsPubServiceImplBase {
    /** How far the rate an exchange was shown at may lie from the current one. */
    private static final BigDecimal RATE_TOLERANCE = new BigDecimal("0.01");

    private static final long TOKEN_MILLIS = 5 * 60_000;
    private static final int MAX_RESENDS = 3;

    private final LocalServer server;
    /** The withdrawal code sent to each user: when it expires and how often it was sent. */
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();

    private record Token(long expires, int sent) {
    }

    IpaxPayments(LocalServer server) {
        this.server = server;
    }

    /** The tree's copy of the service base keeps no bindService(), so the calls served here are bound by hand. */
    @Override
    public ServerServiceDefinition bindService() {
        return ServerServiceDefinition.builder(PaymentsPubServiceGrpc.SERVICE_NAME)
            .addMethod(PaymentsPubServiceGrpc.getGetTradingAccountsMethod(), ServerCalls.asyncUnaryCall(this::getTradingAccounts))
            .addMethod(PaymentsPubServiceGrpc.getGetExchangeRateMethod(), ServerCalls.asyncUnaryCall(this::getExchangeRate))
            .addMethod(PaymentsPubServiceGrpc.getTransferFundsMethod(), ServerCalls.asyncUnaryCall(this::transferFunds))
            .addMethod(PaymentsPubServiceGrpc.getProcessCurrencyExchangeMethod(), ServerCalls.asyncUnaryCall(this::processCurrencyExchange))
            .addMethod(PaymentsPubServiceGrpc.getGetWithdrawalMethodsMethod(), ServerCalls.asyncUnaryCall(this::getWithdrawalMethods))
            .addMethod(PaymentsPubServiceGrpc.getGetAddBankAccountAvailableMethodsMethod(), ServerCalls.asyncUnaryCall(this::getAddBankAccountAvailableMethods))
            .addMethod(PaymentsPubServiceGrpc.getSendTokenMethod(), ServerCalls.asyncUnaryCall(this::sendToken))
            .addMethod(PaymentsPubServiceGrpc.getCreateWithdrawalMethod(), ServerCalls.asyncUnaryCall(this::createWithdrawal))
            .build();
    }

    @Override
    public void getTradingAccounts(Empty request, StreamObserver<GetTradingAccountsResponse> response) {
        Market.AccountState token = account();
        boolean real = isReal(token);
        GetTradingAccountsResponse.Builder answer = GetTradingAccountsResponse.newBuilder().setInternalTransferAllowed(real)
            .setCurrencyExchangeAllowed(real).setCurrencyExchangeEnabled(real).setDepositAllowed(real).setWithdrawalAllowed(real);
        for (Market.AccountState account : server.market.accountsOf(token.user)) {
            if (isReal(account) != real) continue;
            answer.addTradingAccounts(TradingAccount.newBuilder().setAccountNumber(account.account.number)
                .setCurrency(account.account.currency).setFreeCash(cents(server.market.freeMargin(account).max(BigDecimal.ZERO)))
                .setBalance(cents(account.balance)).setInternalTransferAllowed(real).setCurrencyExchangeAllowed(real)
                .setDepositAllowed(real).setWithdrawalAllowed(real));
        }
        response.onNext(answer.build());
        response.onCompleted();
    }

    @Override
    public void getExchangeRate(GetExchangeRateRequest request, StreamObserver<GetExchangeRateResponse> response) {
        Data.Payments payments = server.data.payments;
        BigDecimal rate = rate(request.getBaseCurrency(), request.getTargetCurrency());
        response.onNext(GetExchangeRateResponse.newBuilder().setRate(rate.doubleValue())
            .setReverseRate(BigDecimal.ONE.divide(rate, 6, RoundingMode.HALF_UP).doubleValue())
            .setUpdateDate(System.currentTimeMillis()).setMinAmount(cents(payments.exchangeMin)).setMaxAmount(cents(payments.exchangeMax))
            .setFee(fee().doubleValue()).setFeeWeekday(payments.exchangeFeeWeekday.doubleValue())
            .setFeeWeekend(payments.exchangeFeeWeekend.doubleValue()).build());
        response.onCompleted();
    }

    @Override
    public void transferFunds(TransferFundsRequest request, StreamObserver<TransferFundsResponse> response) {
        Market.AccountState from = owned(request.getOriginAccountNumber());
        Market.AccountState to = owned(request.getDestinationAccountNumber());
        BigDecimal amount = BigDecimal.valueOf(request.getAmount()).movePointLeft(2);
        TransferFundsErrorCode error = null;
        if (from == null || to == null) error = TransferFundsErrorCode.TRANSFER_FUNDS_TRANSFER_FAILED;
        else if (from == to) error = TransferFundsErrorCode.TRANSFER_FUNDS_TRANSFER_SAME_ACCOUNT;
        else if (!isReal(from) || !isReal(to)) error = TransferFundsErrorCode.TRANSFER_FUNDS_TRANSFER_REAL_DEMO;
        else if (amount.signum() <= 0 || !from.account.currency.equals(to.account.currency)) error = TransferFundsErrorCode.TRANSFER_FUNDS_INVALID_AMOUNT;
        else if (!move(from, to, amount, amount)) error = TransferFundsErrorCode.TRANSFER_FUNDS_INSUFFICIENT_BALANCE;
        TransferFundsResponse.Builder answer = TransferFundsResponse.newBuilder();
        if (error != null) {
            answer.setError(TransferFundsResponse.Error.newBuilder().setErrorCode(error).setErrorMessage(error.name()));
        } else {
            answer.setSuccess(TransferFundsResponse.Success.newBuilder().setOriginAccountNumber(from.account.number)
                .setDestinationAccountNumber(to.account.number).setAmountTransferred(request.getAmount()).setCurrency(from.account.currency));
        }
        response.onNext(answer.build());
        response.onCompleted();
    }

    @Override
    public void processCurrencyExchange(ProcessCurrencyExchangeRequest request, StreamObserver<ProcessCurrencyExchangeResponse> response) {
        Market.AccountState from = owned(request.getOriginAccountNumber());
        Market.AccountState to = owned(request.getDestinationAccountNumber());
        CurrencyExchangeErrorCode error = null;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal converted = BigDecimal.ZERO;
        BigDecimal rate = BigDecimal.ZERO;
        if (from == null || to == null || from == to) {
            error = CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_ACCESS_DENIED;
        } else if (!isReal(from) || !isReal(to)) {
            error = CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_TRANSFER_REAL_DEMO;
        } else {
            rate = rate(from.account.currency, to.account.currency);
            amount = request.getTransferAll() ? server.market.freeMargin(from).max(BigDecimal.ZERO).setScale(2, RoundingMode.DOWN)
                : BigDecimal.valueOf(request.getAmount()).movePointLeft(2);
            converted = amount.multiply(rate).setScale(2, RoundingMode.DOWN);
            Data.Payments payments = server.data.payments;
            if (BigDecimal.valueOf(request.getRate()).subtract(rate).abs().compareTo(rate.multiply(RATE_TOLERANCE)) > 0) {
                error = CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_EXCHANGE_RATES_INCONSISTENT;
            } else if (amount.signum() <= 0 || amount.compareTo(payments.exchangeMin) < 0) {
                error = CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_INVALID_AMOUNT;
            } else if (amount.compareTo(payments.exchangeMax) > 0) {
                error = CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_EXCHANGE_EXCEEDS_LIMIT;
            } else if (!move(from, to, amount, converted)) {
                error = CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_INSUFFICIENT_BALANCE;
            }
        }
        ProcessCurrencyExchangeResponse.Builder answer = ProcessCurrencyExchangeResponse.newBuilder();
        if (error != null) {
            answer.setError(ProcessCurrencyExchangeResponse.Error.newBuilder().setErrorCode(error).setErrorMessage(error.name()));
        } else {
            answer.setSuccess(ProcessCurrencyExchangeResponse.Success.newBuilder().setRate(rate.doubleValue())
                .setOriginAccountNumber(from.account.number).setDestinationAccountNumber(to.account.number)
                .setAmountConverted(cents(converted)));
        }
        response.onNext(answer.build());
        response.onCompleted();
    }

    /** The withdrawal answers are written on the wire: the tree's copies of their classes keep no setters. */
    @Override
    public void getWithdrawalMethods(Empty request, StreamObserver<GetWithdrawalMethodsResponse> response) {
        Market.AccountState account = account();
        Data.Withdrawal withdrawal = server.data.payments.withdrawal;
        Wire configuration = new Wire().number(1, cents(withdrawal.fixedFee)).number(2, cents(withdrawal.minAmount))
            .number(3, cents(withdrawal.maxAmount)).number(5, cents(withdrawal.minAmountWithoutFee))
            .number(6, cents(withdrawal.dailyLimit)).number(7, cents(withdrawnToday(account)));
        Wire bank = new Wire().text(1, "BANK_TRANSFER").text(2, withdrawal.providerName).flag(3, true);
        for (Data.BankAccount b : account.user.bankAccounts) {
            bank.message(4, new Wire().text(1, b.id).text(2, b.number).text(3, account.user.name + " " + account.user.surname)
                .text(4, b.bankName).text(5, b.currency).number(6, BankAccountStatus.valueOf(b.status).getNumber()));
        }
        bank.message(5, configuration);
        Wire answer = new Wire().flag(1, isReal(account)).flag(2, withdrawal.smsConfirm).message(3, bank);
        response.onNext(answer.as(GetWithdrawalMethodsResponse::parseFrom));
        response.onCompleted();
    }

    @Override
    public void getAddBankAccountAvailableMethods(Empty request, StreamObserver<GetAddBankAccountAvailableMethodsResponse> response) {
        response.onNext(new Wire().flag(1, true).flag(2, true).as(GetAddBankAccountAvailableMethodsResponse::parseFrom));
        response.onCompleted();
    }

    /** Sends the withdrawal code (the user's code in the data file) "by SMS": it stays valid for five minutes, a new one up to three times. */
    @Override
    public void sendToken(SendTokenRequest request, StreamObserver<SendTokenResponse> response) {
        Data.User user = account().user;
        Wire answer = new Wire().text(2, user.phone);
        Token token = tokens.get(user.login);
        if (token == null || request.getGenerateNewToken()) {
            int sent = token == null ? 0 : token.sent;
            if (sent > MAX_RESENDS) {
                answer.number(4, SendTokenErrorMessage.SEND_TOKEN_ERROR_RESEND_LIMIT_REACHED.getNumber());
                response.onNext(answer.as(SendTokenResponse::parseFrom));
                response.onCompleted();
                return;
            }
            token = new Token(System.currentTimeMillis() + TOKEN_MILLIS, sent + 1);
            tokens.put(user.login, token);
        }
        response.onNext(answer.flag(1, true).number(3, token.expires).as(SendTokenResponse::parseFrom));
        response.onCompleted();
    }

    @Override
    public void createWithdrawal(CreateWithdrawalRequest request, StreamObserver<CreateWithdrawalResponse> response) {
        Market.AccountState account = owned(request.getFromAccountNumber());
        Data.Withdrawal withdrawal = server.data.payments.withdrawal;
        BigDecimal amount = BigDecimal.valueOf(request.getAmount()).movePointLeft(2);
        Token token = account == null ? null : tokens.get(account.user.login);
        CreateWithdrawalErrorCode error = null;
        if (account == null || account.user.bankAccounts.stream().noneMatch(b -> b.id.equals(request.getBankAccount().getBankAccountId())
            && "ACCEPTED".equals(b.status))) {
            error = CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_ACCESS_DENIED;
        } else if (!isReal(account)) {
            error = CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_WITHDRAW_REAL_ONLY;
        } else if (withdrawal.smsConfirm && (token == null || !account.user.code.equals(request.getToken()))) {
            error = CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_TOKEN_INVALID;
        } else if (withdrawal.smsConfirm && System.currentTimeMillis() > token.expires) {
            error = CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_TOKEN_EXPIRED;
        } else if (amount.compareTo(withdrawal.minAmount) < 0 || amount.compareTo(withdrawal.maxAmount) > 0
            || withdrawnToday(account).add(amount).compareTo(withdrawal.dailyLimit) > 0) {
            error = CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_INVALID_AMOUNT;
        } else {
            BigDecimal fee = amount.compareTo(withdrawal.minAmountWithoutFee) < 0 ? withdrawal.fixedFee : BigDecimal.ZERO;
            if (!server.market.transfer(account, amount.add(fee).negate(), "Withdrawal to " + request.getBankAccount().getBankAccountNumber())) {
                error = CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_INSUFFICIENT_BALANCE;
            } else {
                tokens.remove(account.user.login);
            }
        }
        CreateWithdrawalResponse.Builder answer = CreateWithdrawalResponse.newBuilder();
        if (error != null) {
            answer.setError(CreateWithdrawalResponse.Error.newBuilder().setErrorCode(error).setErrorMessage(error.name()));
        } else {
            answer.setSuccess(CreateWithdrawalResponse.Success.newBuilder().setAmount(request.getAmount()).setCurrency(account.account.currency));
        }
        response.onNext(answer.build());
        response.onCompleted();
    }

    /** What the account has withdrawn since midnight (UTC), fees included. */
    private BigDecimal withdrawnToday(Market.AccountState account) {
        long midnight = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        BigDecimal sum = BigDecimal.ZERO;
        synchronized (server.market) {
            for (Market.Operation operation : account.operations) {
                if (operation.type == Market.WITHDRAWAL && operation.time >= midnight && operation.comment.startsWith("Withdrawal")) {
                    sum = sum.add(operation.amount.negate());
                }
            }
        }
        return sum;
    }

    /** Takes [amount] off one account and books [credited] on the other; false when the first's free margin can't pay it. */
    private boolean move(Market.AccountState from, Market.AccountState to, BigDecimal amount, BigDecimal credited) {
        synchronized (server.market) {
            if (!server.market.transfer(from, amount.negate(), "Transfer to " + to.account.number)) return false;
            server.market.transfer(to, credited, "Transfer from " + from.account.number);
            return true;
        }
    }

    /** One unit of [base] in [target], less today's exchange fee. */
    private BigDecimal rate(String base, String target) {
        BigDecimal mid = server.market.convert(BigDecimal.ONE, base, target);
        return mid.multiply(BigDecimal.ONE.subtract(fee()), MathContext.DECIMAL64).setScale(6, RoundingMode.DOWN);
    }

    private BigDecimal fee() {
        DayOfWeek day = LocalDate.now(ZoneOffset.UTC).getDayOfWeek();
        Data.Payments payments = server.data.payments;
        return day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY ? payments.exchangeFeeWeekend : payments.exchangeFeeWeekday;
    }

    /** The account of the token's user with that number, or null. */
    private Market.AccountState owned(long number) {
        Market.AccountState account = server.market.account(number);
        return account != null && account.user == account().user ? account : null;
    }

    private Market.AccountState account() {
        return server.market.account(Ipax.GRANT.get().account());
    }

    private static boolean isReal(Market.AccountState account) {
        return !"DEMO".equalsIgnoreCase(account.account.server);
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.DOWN).longValueExact();
    }
}
