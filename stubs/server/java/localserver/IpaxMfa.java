// Local replacement for the app's servers (stubs/server, README "Local servers"): the IPAX
// multi-factor services (authenticationCommon): whether two-factor sign-in can be used, and each
// user's two-factor setting, which SetMfaStatus changes (and CAS sign-in then follows), and the phone
// number that the codes go to.
package localserver;

import com.google.protobuf.InvalidProtocolBufferException;
import io.grpc.BindableService;
import io.grpc.stub.StreamObserver;
import java.util.List;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetClientsPhoneNumberFromSfReplicaRequest;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetClientsPhoneNumberFromSfReplicaResponse;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetCurrentStatusRequest;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetCurrentStatusResponse;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityRequest;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcFlagServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcInfoServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.SetMfaStatusRequest;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.SetMfaStatusResponse;
import pl.pelvonex.ipax.pub.grpc.mfa.v1.Status;

final class IpaxMfa {
    private IpaxMfa() {
    }

    static List<BindableService> services() {
        return List.of(new Flag(), new State(), new Info());
    }

    private static final class Info extends MfaGrpcInfoServiceGrpc.MfaGrpcInfoServiceImplBase {
        @Override
        public void getClientsPhoneNumberFromSfReplica(GetClientsPhoneNumberFromSfReplicaRequest request,
                                                       StreamObserver<GetClientsPhoneNumberFromSfReplicaResponse> response) {
            response.onNext(GetClientsPhoneNumberFromSfReplicaResponse.newBuilder().setPhoneNumber(Ipax.GRANT.get().user().phone).build());
            response.onCompleted();
        }
    }

    private static final class Flag extends MfaGrpcFlagServiceGrpc.MfaGrpcFlagServiceImplBase {
        @Override
        public void getMfaAvailability(GetMfaAvailabilityRequest request, StreamObserver<GetMfaAvailabilityResponse> response) {
            response.onNext(GetMfaAvailabilityResponse.newBuilder().setIsAvailable(Ipax.GRANT.get().user().mfa).build());
            response.onCompleted();
        }
    }

    private static final class State extends MfaGrpcServiceGrpc.MfaGrpcServiceImplBase {
        @Override
        public void getCurrentStatus(GetCurrentStatusRequest request, StreamObserver<GetCurrentStatusResponse> response) {
            Data.User user = Ipax.GRANT.get().user();
            Status status = user.twoFactor ? Status.ENABLED : Status.DISABLED;
            try {
                // The tree's GetCurrentStatusResponse keeps no setter: its one field goes as wire bytes.
                response.onNext(GetCurrentStatusResponse.parseFrom(new Wire().number(1, status.getNumber()).bytes()));
            } catch (InvalidProtocolBufferException e) {
                response.onError(e);
                return;
            }
            response.onCompleted();
        }

        @Override
        public void setMfaStatus(SetMfaStatusRequest request, StreamObserver<SetMfaStatusResponse> response) {
            Ipax.GRANT.get().user().twoFactor = request.getEnable();
            response.onNext(SetMfaStatusResponse.getDefaultInstance());
            response.onCompleted();
        }
    }
}
