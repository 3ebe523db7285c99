// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// RecurringPaymentPubService (the recurringPayments module): the recurring deposits that a user sets up
// on an account of theirs, kept while the server runs. A plan that comes due (its start date, then every
// period) is paid in: the amount is booked on the account as a deposit (none for a transfer from the account
// itself: the money is there already), and its last attempt moves on.
package localserver;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import pl.pelvonex.ipax.pub.grpc.rp.v1.Application;
import pl.pelvonex.ipax.pub.grpc.rp.v1.CreateRecurringPaymentRequest;
import pl.pelvonex.ipax.pub.grpc.rp.v1.CreateRecurringPaymentResponse;
import pl.pelvonex.ipax.pub.grpc.rp.v1.DeleteRecurringPaymentRequest;
import pl.pelvonex.ipax.pub.grpc.rp.v1.DeleteRecurringPaymentResponse;
import pl.pelvonex.ipax.pub.grpc.rp.v1.EditRecurringPaymentRequest;
import pl.pelvonex.ipax.pub.grpc.rp.v1.EditRecurringPaymentResponse;
import pl.pelvonex.ipax.pub.grpc.rp.v1.GetRecurringPaymentRequest;
import pl.pelvonex.ipax.pub.grpc.rp.v1.GetRecurringPaymentResponse;
import pl.pelvonex.ipax.pub.grpc.rp.v1.Method;
import pl.pelvonex.ipax.pub.grpc.rp.v1.Period;
import pl.pelvonex.ipax.pub.grpc.rp.v1.RecurringPayment;
import pl.pelvonex.ipax.pub.grpc.rp.v1.RecurringPaymentPubServiceGrpc;

final class IpaxRecurringPayments extends RecurringPaymentPubServiceGrpc.RecurringPaymentPubServiceImplBase {
    private final LocalServer server;
    private final Map<Long, Plan> plans = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(100);

    IpaxRecurringPayments(LocalServer server) {
        this.server = server;
    }

    private static final class Plan {
        long id;
        Application feature;
        RecurringPayment.Builder payment;
    }

    @Override
    public void getRecurringPayment(GetRecurringPaymentRequest request, StreamObserver<GetRecurringPaymentResponse> response) {
        Market.AccountState account = owned(request.getAccountNumber());
        if (account == null) {
            response.onError(Status.PERMISSION_DENIED.withDescription("Not an account of this user").asRuntimeException());
            return;
        }
        GetRecurringPaymentResponse.Builder answer = GetRecurringPaymentResponse.newBuilder();
        for (Plan plan : plans.values()) {
            if (plan.payment.getAccountNumber() != request.getAccountNumber() || plan.feature != request.getFeature()) continue;
            payDue(account, plan);
            answer.addPayments(plan.payment.build());
        }
        response.onNext(answer.build());
        response.onCompleted();
    }

    @Override
    public void createRecurringPayment(CreateRecurringPaymentRequest request, StreamObserver<CreateRecurringPaymentResponse> response) {
        String refusal = refusal(request.getAccountNumber(), request.getAmount(), request.getMethod(), request.getPeriod(),
            request.hasCardId() ? request.getCardId() : null);
        if (refusal != null) {
            response.onError(Status.INVALID_ARGUMENT.withDescription(refusal).asRuntimeException());
            return;
        }
        Plan plan = new Plan();
        plan.id = ids.incrementAndGet();
        plan.feature = request.getFeature();
        plan.payment = RecurringPayment.newBuilder().setId(plan.id).setName("Plan " + plan.id).setActive(true)
            .setAccountNumber(request.getAccountNumber()).setAmount(request.getAmount()).setMethod(request.getMethod())
            .setPeriod(request.getPeriod()).setStartDate(request.getStartDate()).setCardId(request.getCardId());
        plans.put(plan.id, plan);
        response.onNext(CreateRecurringPaymentResponse.newBuilder().setId(plan.id).build());
        response.onCompleted();
    }

    @Override
    public void editRecurringPayment(EditRecurringPaymentRequest request, StreamObserver<EditRecurringPaymentResponse> response) {
        Plan plan = plans.get(request.getId());
        String refusal = plan == null || owned(plan.payment.getAccountNumber()) == null ? "No such recurring payment"
            : refusal(request.getAccountNumber(), request.getAmount(), request.getMethod(), request.getPeriod(),
            request.hasCardId() ? request.getCardId() : null);
        if (refusal != null) {
            response.onError(Status.INVALID_ARGUMENT.withDescription(refusal).asRuntimeException());
            return;
        }
        plan.payment.setAccountNumber(request.getAccountNumber()).setAmount(request.getAmount()).setStartDate(request.getStartDate())
            .setMethod(request.getMethod()).setPeriod(request.getPeriod()).setActive(request.getActive()).setCardId(request.getCardId());
        response.onNext(EditRecurringPaymentResponse.newBuilder().setId(plan.id).build());
        response.onCompleted();
    }

    @Override
    public void deleteRecurringPayment(DeleteRecurringPaymentRequest request, StreamObserver<DeleteRecurringPaymentResponse> response) {
        Plan plan = plans.get(request.getId());
        if (plan == null || owned(plan.payment.getAccountNumber()) == null) {
            response.onError(Status.NOT_FOUND.withDescription("No such recurring payment").asRuntimeException());
            return;
        }
        plans.remove(plan.id);
        response.onNext(DeleteRecurringPaymentResponse.getDefaultInstance());
        response.onCompleted();
    }

    /** Why a plan can't be set up so, or null. */
    private String refusal(long accountNumber, long amount, Method method, Period period, Long cardId) {
        Market.AccountState account = owned(accountNumber);
        if (account == null || !account.account.isReal()) return "Not a real account of this user";
        if (amount <= 0) return "The amount must be above zero";
        if (period == Period.PERIOD_NOT_SET || period == Period.UNRECOGNIZED) return "No period";
        if (method == Method.METHOD_NOT_SET || method == Method.UNRECOGNIZED) return "No method";
        if (method == Method.METHOD_CARD && (cardId == null || account.user.cards.stream().noneMatch(c -> c.xtId == cardId))) {
            return "Not a card of this user";
        }
        return null;
    }

    /** Books every payment of an active plan that has come due since its last one. */
    private void payDue(Market.AccountState account, Plan plan) {
        RecurringPayment.Builder p = plan.payment;
        if (!p.getActive()) return;
        long now = System.currentTimeMillis();
        long next = p.getLastAttemptDate() == 0 ? p.getStartDate() : after(p.getLastAttemptDate(), p.getPeriod());
        while (next <= now) {
            if (p.getMethod() != Method.METHOD_MAIN_ACCOUNT_TRANSFER) {
                server.market.transfer(account, BigDecimal.valueOf(p.getAmount()).movePointLeft(2), "Recurring deposit " + plan.id);
            }
            p.setLastAttemptDate(next);
            next = after(next, p.getPeriod());
        }
    }

    private static long after(long millis, Period period) {
        ZonedDateTime day = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC);
        ZonedDateTime next = switch (period) {
            case PERIOD_DAILY -> day.plusDays(1);
            case PERIOD_WEEKLY -> day.plusWeeks(1);
            case PERIOD_BIWEEKLY -> day.plusWeeks(2);
            case PERIOD_QUARTERLY -> day.plusMonths(3);
            case PERIOD_BIANNUAL -> day.plusMonths(6);
            default -> day.plusMonths(1);
        };
        return next.toInstant().toEpochMilli();
    }

    /** The account of the token's user with that number, or null. */
    private Market.AccountState owned(long number) {
        Market.AccountState account = server.market.account(number);
        Market.AccountState token = server.market.account(Ipax.GRANT.get().account());
        if (account == null) {
            // An investment plan's recurring payments name the plan (its id) as their account; they are paid
            // into the trading account the plan belongs to.
            account = token.user.savingsPortfolios.stream().filter(plan -> plan.id == number).findFirst()
                .map(plan -> server.market.account(plan.account)).orElse(null);
        }
        return account != null && account.user == token.user ? account : null;
    }
}
