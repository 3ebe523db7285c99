// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX AuthService.
// CreateAccessToken exchanges a live granting ticket and one of its user's accounts for a bearer
// token that the other IPAX services accept (backend's AccessTokenDataProvider).
package localserver;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import pl.pelvonex.ipax.pub.grpc.auth.v1.AuthServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.auth.v1.CreateAccessTokenRequest;
import pl.pelvonex.ipax.pub.grpc.auth.v1.CreateAccessTokenResponse;

final class IpaxAuth extends AuthServiceGrpc.AuthServiceImplBase {
    private final LocalServer server;

    IpaxAuth(LocalServer server) {
        this.server = server;
    }

    @Override
    public void createAccessToken(CreateAccessTokenRequest request, StreamObserver<CreateAccessTokenResponse> response) {
        Data.User user = server.signOn.tgtUser(request.getTgt());
        if (user == null) {
            response.onError(Status.UNAUTHENTICATED.withDescription("Unknown or expired TGT").asRuntimeException());
            return;
        }
        Market.AccountState account = server.market.account(request.getAccount().getAccountNumber());
        if (account == null || account.user != user || !account.account.server.equalsIgnoreCase(request.getAccount().getServerCode())) {
            response.onError(Status.PERMISSION_DENIED.withDescription("Not an account of this user").asRuntimeException());
            return;
        }
        String token = server.signOn.accessToken(user, account.account.number, "ipax", server.data.accessTokenSeconds);
        response.onNext(CreateAccessTokenResponse.newBuilder().setAccessToken(token).build());
        response.onCompleted();
    }
}
