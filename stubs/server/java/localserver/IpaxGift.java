// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX GiftGrpcService
// and GiftGrpcFlagService (the referFriend module): the refer-a-friend promotion of the data file
// (its countries, reward, capacity and end), the user's referral link once their real accounts hold
// the minimal deposit, the friends they invited (data file), and the reward for each friend who is
// done: collecting it books the reward share's price on the user's real account and buys that share.
package localserver;

import com.google.protobuf.Timestamp;
import io.grpc.BindableService;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import pl.pelvonex.ipax.pub.grpc.gift.v2.Beneficiary;
import pl.pelvonex.ipax.pub.grpc.gift.v2.CollectRewardRequest;
import pl.pelvonex.ipax.pub.grpc.gift.v2.CollectRewardResponse;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetMenuMoreBadgeRequest;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetMenuMoreBadgeResponse;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferAFriendAvailabilityEnvelope;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferAFriendAvailabilityRequest;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferAFriendAvailabilityResponse;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsRequest;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsResponse;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationRequest;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationResponse;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsRequest;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsResponse;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkRequest;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkResponse;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinksForLanguageRequest;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinksForLanguageResponse;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcFlagServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftServiceError;
import pl.pelvonex.ipax.pub.grpc.gift.v2.InvokeError;
import pl.pelvonex.ipax.pub.grpc.gift.v2.MissingDeposit;

final class IpaxGift {
    private IpaxGift() {
    }

    static List<BindableService> services(LocalServer server) {
        Gift gift = new Gift(server);
        return List.of(gift, new Flag(gift));
    }

    private static final class Flag extends GiftGrpcFlagServiceGrpc.GiftGrpcFlagServiceImplBase {
        private final Gift gift;

        Flag(Gift gift) {
            this.gift = gift;
        }

        @Override
        public void getReferAFriendAvailability(GetReferAFriendAvailabilityRequest request,
                                                StreamObserver<GetReferAFriendAvailabilityEnvelope> response) {
            InvokeError error = gift.promotionError(gift.user());
            GetReferAFriendAvailabilityEnvelope.Builder answer = GetReferAFriendAvailabilityEnvelope.newBuilder();
            if (error == null) answer.setResponse(GetReferAFriendAvailabilityResponse.getDefaultInstance());
            else answer.setError(GiftServiceError.newBuilder().setCode(error).setDescription(error.name()));
            response.onNext(answer.build());
            response.onCompleted();
        }
    }

    private static final class Gift extends GiftGrpcServiceGrpc.GiftGrpcServiceImplBase {
        private final LocalServer server;
        /** The invitations whose reward each user has collected, by login. */
        private final Map<String, Set<String>> collected = new ConcurrentHashMap<>();

        Gift(LocalServer server) {
            this.server = server;
        }

        @Override
        public void getReferralLink(GetReferralLinkRequest request, StreamObserver<GetReferralLinkResponse> response) {
            Data.User user = user();
            if (refused(user, response)) return;
            Data.Referral referral = server.data.referral;
            BigDecimal missing = referral.minimalDeposit.subtract(deposited(user));
            GetReferralLinkResponse.Builder answer = GetReferralLinkResponse.newBuilder();
            if (missing.signum() > 0) {
                answer.setMissingDeposit(MissingDeposit.newBuilder().setCurrency(referral.currency).setMinimalDeposit(referral.minimalDeposit.intValue()));
            } else {
                answer.setReferralLink(referral.linkBase + user.userId);
            }
            response.onNext(answer.build());
            response.onCompleted();
        }

        @Override
        public void getReferralInformation(GetReferralInformationRequest request, StreamObserver<GetReferralInformationResponse> response) {
            Data.User user = user();
            if (refused(user, response)) return;
            Data.Referral referral = server.data.referral;
            int used = user.invitations.size();
            response.onNext(GetReferralInformationResponse.newBuilder().setExpiryDate(timestamp(end()))
                .setUsedCapacity(used).setMaxCapacity(referral.maxCapacity).setRewardCurrency(referral.currency)
                .setRewardAmount(reward().doubleValue()).setLinkExhausted(used >= referral.maxCapacity).setPromotionExpired(false).build());
            response.onCompleted();
        }

        @Override
        public void getReferralBenefits(GetReferralBenefitsRequest request, StreamObserver<GetReferralBenefitsResponse> response) {
            if (refused(user(), response)) return;
            response.onNext(GetReferralBenefitsResponse.newBuilder().setCurrency(server.data.referral.currency)
                .setAmount(reward().doubleValue()).build());
            response.onCompleted();
        }

        @Override
        public void getReferralLinkInvitations(GetReferralLinkInvitationsRequest request, StreamObserver<GetReferralLinkInvitationsResponse> response) {
            Data.User user = user();
            if (refused(user, response)) return;
            Set<String> done = collected.getOrDefault(user.login, Set.of());
            GetReferralLinkInvitationsResponse.Builder answer = GetReferralLinkInvitationsResponse.newBuilder();
            for (Data.Invitation invitation : user.invitations) {
                Beneficiary.Builder beneficiary = Beneficiary.newBuilder().setId(invitation.id).setName(invitation.name)
                    .setCreateDate(timestamp(System.currentTimeMillis() - invitation.daysAgo * 86_400_000L))
                    .setStatus(invitation.done ? Beneficiary.Status.BENEFICIARY_STATUS_DONE : Beneficiary.Status.BENEFICIARY_STATUS_IN_PROGRESS)
                    .setRewardCurrency(server.data.referral.currency).setRewardAmount(reward().intValue());
                if (done.contains(invitation.id)) beneficiary.setSenderRewardCollectionDate(timestamp(System.currentTimeMillis()));
                answer.addBeneficiaryList(beneficiary);
            }
            response.onNext(answer.setPromotionExpired(false).build());
            response.onCompleted();
        }

        @Override
        public void getReferralLinksForLanguage(GetReferralLinksForLanguageRequest request, StreamObserver<GetReferralLinksForLanguageResponse> response) {
            Data.Referral referral = server.data.referral;
            String language = referral.documents.containsKey(request.getLanguage()) ? request.getLanguage() : "en";
            response.onNext(GetReferralLinksForLanguageResponse.newBuilder().setFaq(referral.documents.get(language) + "/faq")
                .setInstruction(referral.documents.get(language) + "/instruction").build());
            response.onCompleted();
        }

        @Override
        public void getMenuMoreBadge(GetMenuMoreBadgeRequest request, StreamObserver<GetMenuMoreBadgeResponse> response) {
            Data.User user = user();
            int awaiting = awaiting(user).size();
            response.onNext(GetMenuMoreBadgeResponse.newBuilder().setIsRewardAwaits(awaiting > 0).setRewardAwaitingCount(awaiting)
                .setIsNew(promotionError(user) == null && user.invitations.isEmpty()).build());
            response.onCompleted();
        }

        @Override
        public void collectReward(CollectRewardRequest request, StreamObserver<CollectRewardResponse> response) {
            Data.User user = user();
            if (refused(user, response)) return;
            List<Data.Invitation> awaiting = awaiting(user);
            Market.Quote share = server.market.quoteBySymbol(server.data.referral.rewardSymbol);
            Market.AccountState account = server.market.accountsOf(user).stream()
                .filter(a -> a.account.isReal()).findFirst().orElse(null);
            if (awaiting.isEmpty() || account == null) {
                response.onError(Status.FAILED_PRECONDITION.withDescription(InvokeError.REWARD_ALREADY_RETRIEVED.name()).asRuntimeException());
                return;
            }
            boolean open = "OPEN".equals(share.instrument.sessionType);
            CollectRewardResponse.Builder answer = CollectRewardResponse.newBuilder().setShareName(share.instrument.displayName)
                .setShareImageUrl(share.instrument.logoUrl == null ? "" : share.instrument.logoUrl).setRewardCurrency(server.data.referral.currency)
                .setRewardAmount(reward().doubleValue()).setMarketOpen(open);
            if (!open) {
                answer.setStatus(CollectRewardResponse.RewardStatus.REWARD_STATUS_PROCESSING);
            } else {
                BigDecimal price = server.market.nominal(account, share.instrument, BigDecimal.ONE, server.market.openPrice(share, Market.BUY));
                server.market.transfer(account, price, "Referral reward " + awaiting.get(0).id);
                server.market.open(account, share.instrument.symbol, Market.BUY, Market.MARKET, BigDecimal.ONE, null, null, null, "Referral reward", 0);
                collected.computeIfAbsent(user.login, login -> ConcurrentHashMap.newKeySet()).add(awaiting.get(0).id);
                answer.setStatus(CollectRewardResponse.RewardStatus.REWARD_STATUS_ACCEPTED);
            }
            response.onNext(answer.build());
            response.onCompleted();
        }

        /** The invited friends who are done and whose reward the user has not collected yet. */
        private List<Data.Invitation> awaiting(Data.User user) {
            Set<String> done = collected.getOrDefault(user.login, Set.of());
            return user.invitations.stream().filter(i -> i.done && !done.contains(i.id)).toList();
        }

        /** Why the promotion is not open to the user, or null. */
        InvokeError promotionError(Data.User user) {
            Data.Referral referral = server.data.referral;
            if (!referral.countries.contains(user.country)) return InvokeError.BRANCH_NOT_ALLOWED;
            if (end() < System.currentTimeMillis()) return InvokeError.PROMOTION_EXPIRED;
            return null;
        }

        private <T> boolean refused(Data.User user, StreamObserver<T> response) {
            InvokeError error = promotionError(user);
            if (error == null) return false;
            response.onError(Status.FAILED_PRECONDITION.withDescription(error.name()).asRuntimeException());
            return true;
        }

        /** What the user's real accounts hold from their start and their deposits, in the promotion's currency. */
        private BigDecimal deposited(Data.User user) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Market.AccountState account : server.market.accountsOf(user)) {
                if (!account.account.isReal()) continue;
                BigDecimal own = account.account.balance;
                synchronized (server.market) {
                    for (Market.Operation operation : account.operations) {
                        if (operation.type == Market.DEPOSIT) own = own.add(operation.amount);
                    }
                }
                sum = sum.add(server.market.convert(own, account.account.currency, server.data.referral.currency));
            }
            return sum;
        }

        /** The reward: the price of one reward share, in the promotion's currency. */
        private BigDecimal reward() {
            Market.Quote share = server.market.quoteBySymbol(server.data.referral.rewardSymbol);
            return server.market.convert(share.ask, share.instrument.currency, server.data.referral.currency).setScale(2, java.math.RoundingMode.HALF_UP);
        }

        private long end() {
            return LocalDate.now(ZoneOffset.UTC).plusDays(server.data.referral.daysLeft).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        }

        Data.User user() {
            return Ipax.GRANT.get().user();
        }

        private static Timestamp timestamp(long millis) {
            Instant instant = Instant.ofEpochMilli(millis);
            return Timestamp.newBuilder().setSeconds(instant.getEpochSecond()).setNanos(instant.getNano()).build();
        }
    }
}
