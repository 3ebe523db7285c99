// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// PaymentsPubService, the calls of the internal-transfers and withdrawal jobs: the token user's
// trading accounts on the token account's server with their free cash, the exchange rate between two
// currencies (the FX instruments' current price less the data file's fee), transfers and currency
// exchanges that move the amount between the user's accounts, and withdrawals to the user's bank
// accounts in the data file, confirmed by the code "sent by SMS" (the user's smsCode there), within the
// data file's limits and fee; and the deposit job's calls: payment methods with the user's saved cards,
// deposit limits counted from today's deposits, the company's bank account for transfers, the data
// file's translations, and card deposits booked on the account (a plain stand-in for the card
// processor). Amounts are in cents, as the app sends and reads them.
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import pl.pelvonex.ipax.grpc.payments.v1.BankAccountStatus;
import pl.pelvonex.ipax.grpc.payments.v1.CardProvider;
import pl.pelvonex.ipax.grpc.payments.v1.CardStatus;
import pl.pelvonex.ipax.grpc.payments.v1.CardVerificationType;
import pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse;
import pl.pelvonex.ipax.grpc.payments.v1.Result;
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
import pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo;
import pl.pelvonex.ipax.pub.grpc.payments.v1.CreateWithdrawalRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetCardInfoRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetCardInfoResponse;
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetDepositLimitInfoResponse;
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetDomainTranslationsRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetPaymentMethodsRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse;
import pl.pelvonex.ipax.pub.grpc.payments.v1.IsRecurringPaymentsEnabledRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.IsRecurringPaymentsEnabledResponse;
import pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessAdyenCardPaymentRequest;
import pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessAdyenCardPaymentResponse;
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
    private static final String CARD_DEPOSIT = "Card deposit";
    static final String INVALID = "Invalid amount";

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
            .addMethod(PaymentsPubServiceGrpc.getGetPaymentMethodsMethod(), ServerCalls.asyncUnaryCall(this::getPaymentMethods))
            .addMethod(PaymentsPubServiceGrpc.getGetDepositLimitInfoMethod(), ServerCalls.asyncUnaryCall(this::getDepositLimitInfo))
            .addMethod(PaymentsPubServiceGrpc.getGetClientBankAccountInfoMethod(), ServerCalls.asyncUnaryCall(this::getClientBankAccountInfo))
            .addMethod(PaymentsPubServiceGrpc.getGetDomainTranslationsMethod(), ServerCalls.asyncUnaryCall(this::getDomainTranslations))
            .addMethod(PaymentsPubServiceGrpc.getIsRecurringPaymentsEnabledMethod(), ServerCalls.asyncUnaryCall(this::isRecurringPaymentsEnabled))
            .addMethod(PaymentsPubServiceGrpc.getGetRecurringPaymentMethodsInfoMethod(), ServerCalls.asyncUnaryCall(this::getRecurringPaymentMethodsInfo))
            .addMethod(PaymentsPubServiceGrpc.getGetCardInfoMethod(), ServerCalls.asyncServerStreamingCall(this::getCardInfo))
            .addMethod(PaymentsPubServiceGrpc.getProcessAdyenCardPaymentMethod(), ServerCalls.asyncUnaryCall(this::processAdyenCardPayment))
            .build();
    }

    @Override
    public void getTradingAccounts(Empty request, StreamObserver<GetTradingAccountsResponse> response) {
        Market.AccountState token = account();
        boolean real = token.account.isReal();
        GetTradingAccountsResponse.Builder answer = GetTradingAccountsResponse.newBuilder()
            .setCurrencyExchangeAllowed(real).setCurrencyExchangeEnabled(real).setDepositAllowed(real).setWithdrawalAllowed(real);
        List<Market.AccountState> accounts = server.market.accountsOf(token.user).stream().filter(a -> a.account.isReal() == real).toList();
        for (Market.AccountState account : accounts) {
            // A transfer (not an exchange) moves money to another account in the same currency (transferFunds refuses others).
            boolean transfer = real && accounts.stream().anyMatch(other -> other != account && other.account.currency.equals(account.account.currency));
            answer.setInternalTransferAllowed(answer.getInternalTransferAllowed() || transfer);
            answer.addTradingAccounts(TradingAccount.newBuilder().setAccountNumber(account.account.number)
                .setCurrency(account.account.currency).setFreeCash(cents(server.market.freeMargin(account).max(BigDecimal.ZERO)))
                .setBalance(cents(account.balance)).setInternalTransferAllowed(transfer).setCurrencyExchangeAllowed(real)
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
        else if (!from.account.isReal() || !to.account.isReal()) error = TransferFundsErrorCode.TRANSFER_FUNDS_TRANSFER_REAL_DEMO;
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
        } else if (!from.account.isReal() || !to.account.isReal()) {
            error = CurrencyExchangeErrorCode.CURRENCY_EXCHANGE_ERROR_CODE_TRANSFER_REAL_DEMO;
        } else {
            rate = rate(from.account.currency, to.account.currency);
            amount = request.getTransferAll() ? server.market.freeMargin(from).max(BigDecimal.ZERO).setScale(2, RoundingMode.DOWN)
                : BigDecimal.valueOf(request.getAmount()).movePointLeft(2);
            Data.Payments payments = server.data.payments;
            BigDecimal current = rate;
            // Within the tolerance of the current rate, the exchange is booked at the rate the user was shown (and sent).
            rate = BigDecimal.valueOf(request.getRate());
            converted = amount.multiply(rate).setScale(2, RoundingMode.DOWN);
            if (rate.subtract(current).abs().compareTo(current.multiply(RATE_TOLERANCE)) > 0) {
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
        // The bank transfer is the one withdrawal method (field 4; the app reads no field of it, only that it is offered).
        Wire answer = new Wire().flag(1, account.account.isReal()).flag(2, withdrawal.smsConfirm).message(3, bank).message(4, new Wire());
        response.onNext(answer.as(GetWithdrawalMethodsResponse::parseFrom));
        response.onCompleted();
    }

    @Override
    public void getAddBankAccountAvailableMethods(Empty request, StreamObserver<GetAddBankAccountAvailableMethodsResponse> response) {
        response.onNext(new Wire().flag(1, true).flag(2, true).as(GetAddBankAccountAvailableMethodsResponse::parseFrom));
        response.onCompleted();
    }

    /** Sends the withdrawal code (the user's smsCode in the data file) "by SMS": it stays valid for five minutes, a new one up to three times. */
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
        } else if (!account.account.isReal()) {
            error = CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_WITHDRAW_REAL_ONLY;
        } else if (withdrawal.smsConfirm && (token == null || !request.getToken().equals(account.user.smsCode))) {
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

    /** The deposit answers are written on the wire too, as several of their parts have setter-less copies in the tree. */
    @Override
    public void getPaymentMethods(GetPaymentMethodsRequest request, StreamObserver<GetPaymentMethodsResponse> response) {
        Market.AccountState account = account();
        Data.Deposit deposit = server.data.payments.deposit;
        Wire card = new Wire();
        for (Data.Card c : account.user.cards) {
            card.message(1, new Wire().number(1, c.xtId).number(2, CardProvider.valueOf("PROVIDER_" + c.provider).getNumber())
                .text(3, c.expiryMonth).text(4, c.expiryYear).text(5, c.holderName).text(6, c.prefix).text(7, c.suffix)
                .number(8, c.xtId).flag(9, c.verified).number(10, (c.verified ? CardStatus.STATUS_OK_VERIFIED : CardStatus.STATUS_OK_UNVERIFIED).getNumber()));
        }
        card.number(2, deposit.cardFee.doubleValue()).text(3, "ADYEN_CARD").text(4, "Card");
        Wire answer = new Wire().message(1, new Wire().message(1, card))
            .message(2, new Wire().text(1, "BANK_TRANSFER").text(2, "Bank transfer").number(3, 0.0)).flag(5, account.account.isReal());
        response.onNext(answer.as(GetPaymentMethodsResponse::parseFrom));
        response.onCompleted();
    }

    @Override
    public void getDepositLimitInfo(Empty request, StreamObserver<GetDepositLimitInfoResponse> response) {
        Market.AccountState account = account();
        Data.Deposit deposit = server.data.payments.deposit;
        BigDecimal cardLeft = deposit.cardLimit.subtract(deposited(account, CARD_DEPOSIT)).max(BigDecimal.ZERO);
        BigDecimal left = deposit.globalLimit.subtract(deposited(account, "")).max(BigDecimal.ZERO);
        long unverified = account.user.cards.stream().filter(c -> !c.verified).count();
        Wire answer = new Wire().number(1, CardVerificationType.VERIFICATION_TYPE_CONDITIONAL.getNumber())
            .message(2, new Wire().flag(1, cardLeft.signum() == 0).number(2, cents(deposit.cardLimit)).text(3, account.account.currency)
                .message(4, new Wire().text(1, account.account.currency).number(2, cents(cardLeft)))
                .number(5, Math.max(0, deposit.unverifiedCards - unverified)))
            .flag(3, true)
            .message(4, new Wire().number(1, cents(deposit.globalLimit)).number(2, cents(left)).flag(3, left.signum() == 0));
        response.onNext(answer.as(GetDepositLimitInfoResponse::parseFrom));
        response.onCompleted();
    }

    @Override
    public void getClientBankAccountInfo(Empty request, StreamObserver<GetClientBankAccountInfoResponse> response) {
        Market.AccountState account = account();
        Data.Deposit deposit = server.data.payments.deposit;
        Data.CompanyAccount bank = deposit.bankAccounts.getOrDefault(account.account.currency, deposit.bankAccounts.values().iterator().next());
        response.onNext(new Wire().text(1, bank.beneficiary).text(2, bank.swift).text(3, "Deposit " + account.account.number)
            .text(4, bank.iban).text(5, bank.bankName).text(6, account.account.currency).as(GetClientBankAccountInfoResponse::parseFrom));
        response.onCompleted();
    }

    /** The texts of the data file's translations for the asked keys, in the asked language or else English. */
    @Override
    public void getDomainTranslations(GetDomainTranslationsRequest request, StreamObserver<GetDomainTranslationsResponse> response) {
        Map<String, Map<String, String>> translations = server.data.payments.translations;
        Map<String, String> texts = translations.getOrDefault(request.getLanguageCode(), translations.getOrDefault("en", Map.of()));
        Wire answer = new Wire();
        for (int i = 0; i < request.getTranslationKeysCount(); i++) {
            String key = request.getTranslationKeys(i);
            if (texts.containsKey(key)) answer.message(1, new Wire().text(1, key).text(2, texts.get(key)));
        }
        response.onNext(answer.as(GetDomainTranslationsResponse::parseFrom));
        response.onCompleted();
    }

    @Override
    public void isRecurringPaymentsEnabled(IsRecurringPaymentsEnabledRequest request, StreamObserver<IsRecurringPaymentsEnabledResponse> response) {
        boolean enabled = server.data.payments.deposit.recurringPayments && account().account.isReal();
        response.onNext(new Wire().flag(1, enabled).as(IsRecurringPaymentsEnabledResponse::parseFrom));
        response.onCompleted();
    }

    /**
     * The ways to pay an investment plan's recurring deposits in (the request names the plan by its id): the card, at
     * the data file's card fee, the bank order to the company's account in the plan account's currency, titled
     * with that account, and a transfer from that account where it is a real one.
     */
    @Override
    public void getRecurringPaymentMethodsInfo(GetRecurringPaymentMethodsInfoRequest request, StreamObserver<GetRecurringPaymentMethodsInfoResponse> response) {
        long number = request.getRecurringPaymentsInfo().getAccountNumber();
        Market.AccountState account = account().user.savingsPortfolios.stream().filter(plan -> plan.id == number).findFirst()
            .map(plan -> owned(plan.account)).orElse(owned(number));
        if (account == null) {
            response.onError(io.grpc.Status.PERMISSION_DENIED.withDescription("Not an account of this user").asRuntimeException());
            return;
        }
        Data.Deposit deposit = server.data.payments.deposit;
        Data.CompanyAccount bank = deposit.bankAccounts.getOrDefault(account.account.currency, deposit.bankAccounts.values().iterator().next());
        Wire answer = new Wire()
            .message(1, new Wire().text(1, "Card").number(2, deposit.cardFee.doubleValue())
                .number(3, pl.pelvonex.ipax.pub.grpc.payments.v1.Method.METHOD_CARD.getNumber()).text(5, deposit.cardTermsLink))
            .message(1, new Wire().text(1, "Bank transfer").number(2, 0.0)
                .number(3, pl.pelvonex.ipax.pub.grpc.payments.v1.Method.METHOD_BANK.getNumber())
                .message(4, new Wire().text(1, bank.bankName).text(2, bank.beneficiary).text(3, account.account.currency)
                    .text(4, bank.iban).text(5, bank.swift).text(6, "Deposit " + account.account.number)));
        if (account.account.isReal()) {
            answer.message(1, new Wire().text(1, "Trading account").number(2, 0.0)
                .number(3, pl.pelvonex.ipax.pub.grpc.payments.v1.Method.METHOD_MAIN_ACCOUNT_TRANSFER.getNumber()));
        }
        response.onNext(answer.as(GetRecurringPaymentMethodsInfoResponse::parseFrom));
        response.onCompleted();
    }

    @Override
    public void getCardInfo(GetCardInfoRequest request, StreamObserver<GetCardInfoResponse> response) {
        Market.AccountState account = account();
        Wire answer = new Wire();
        for (Data.Card c : account.user.cards) {
            answer.message(1, new Wire().number(1, (c.verified ? CardInfo.Status.STATUS_OK : CardInfo.Status.STATUS_NEEDS_VERIFICATION).getNumber())
                .number(2, c.xtId).text(3, c.prefix).text(4, c.suffix).text(5, c.expiryMonth).text(6, c.expiryYear).text(7, c.holderName)
                .number(8, CardInfo.CardProvider.valueOf("PROVIDER_" + c.provider).getNumber()).flag(9, c.verified));
        }
        long unverified = account.user.cards.stream().filter(c -> !c.verified).count();
        boolean full = unverified >= server.data.payments.deposit.unverifiedCards;
        response.onNext(answer.flag(2, !full).flag(3, full).as(GetCardInfoResponse::parseFrom));
        response.onCompleted();
    }

    /**
     * A card deposit: the card processor is not rebuilt here (its encrypted card fields are not read), so the
     * payment is authorised whenever the card and global deposit limits leave room, and the amount is booked.
     */
    @Override
    public void processAdyenCardPayment(ProcessAdyenCardPaymentRequest request, StreamObserver<ProcessAdyenCardPaymentResponse> response) {
        Market.AccountState account = account();
        BigDecimal amount = server.market.convert(BigDecimal.valueOf(request.getAmount().getCents()).movePointLeft(2),
            request.getAmount().getCurrency(), account.account.currency).setScale(2, RoundingMode.DOWN);
        String reference = "PSP" + System.nanoTime();
        String refusal = depositByCard(account, amount, reference);
        Wire answer;
        if (INVALID.equals(refusal)) {
            answer = new Wire().message(2, new Wire().number(1, 422).text(2, "INVALID_AMOUNT").text(3, "The amount can't be deposited").text(4, "validation"));
        } else if (refusal != null) {
            answer = new Wire().message(1, new Wire().text(3, reference).number(4, Result.REFUSED.getNumber()).text(5, refusal).text(6, "LIMIT"));
        } else {
            answer = new Wire().message(1, new Wire().text(3, reference).number(4, Result.AUTHORISED.getNumber()).text(7, "DEP-" + account.account.number));
        }
        response.onNext(answer.as(ProcessAdyenCardPaymentResponse::parseFrom));
        response.onCompleted();
    }

    /** Books a card deposit within the card and global limits; null when booked, else why not ([INVALID] for a bad amount). */
    String depositByCard(Market.AccountState account, BigDecimal amount, String reference) {
        Data.Deposit deposit = server.data.payments.deposit;
        if (!account.account.isReal() || amount.signum() <= 0) return INVALID;
        if (deposited(account, CARD_DEPOSIT).add(amount).compareTo(deposit.cardLimit) > 0
            || deposited(account, "").add(amount).compareTo(deposit.globalLimit) > 0) {
            return "Deposit limit reached";
        }
        server.market.transfer(account, amount, CARD_DEPOSIT + " " + reference);
        return null;
    }

    /** What the account has deposited since midnight (UTC) under comments starting with [kind]. */
    private BigDecimal deposited(Market.AccountState account, String kind) {
        long midnight = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        BigDecimal sum = BigDecimal.ZERO;
        synchronized (server.market) {
            for (Market.Operation operation : account.operations) {
                if (operation.type == Market.DEPOSIT && operation.time >= midnight && operation.comment.startsWith(kind)
                    && !operation.comment.startsWith("Transfer")) {
                    sum = sum.add(operation.amount);
                }
            }
        }
        return sum;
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

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.DOWN).longValueExact();
    }
}
