// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// TrustedDevicesService (the authentication module's trusted-device step after a two-factor login):
// the devices each user has trusted while the server runs (kept on the user, where the sign-in finds
// them), up to the data file's limit. The tree's
// copies of its messages keep no setters, so its answers are written on the wire.
package localserver;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.util.List;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceRequest;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceResponse;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceSuccessResponse;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.GetTrustedDevicesRequest;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.GetTrustedDevicesResponse;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesError;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse;
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesServiceGrpc;

final class IpaxTrustedDevices extends TrustedDevicesServiceGrpc.TrustedDevicesServiceImplBase {
    private final LocalServer server;

    IpaxTrustedDevices(LocalServer server) {
        this.server = server;
    }

    /** The tree's copy of the service base keeps no bindService(), so the two calls are bound by hand. */
    @Override
    public ServerServiceDefinition bindService() {
        return ServerServiceDefinition.builder(TrustedDevicesServiceGrpc.getServiceDescriptor().getName())
            .addMethod(TrustedDevicesServiceGrpc.getGetTrustedDevicesMethod(), ServerCalls.asyncUnaryCall(this::getTrustedDevices))
            .addMethod(TrustedDevicesServiceGrpc.getAddTrustedDeviceMethod(), ServerCalls.asyncUnaryCall(this::addTrustedDevice))
            .build();
    }

    @Override
    public void getTrustedDevices(GetTrustedDevicesRequest request, StreamObserver<GetTrustedDevicesResponse> response) {
        List<Data.Device> trusted = Ipax.GRANT.get().user().trustedDevices;
        Wire success = new Wire();
        trusted.forEach(device -> success.message(1, new Wire().text(4, device.operatingSystem)));
        success.number(2, trusted.size()).number(3, server.data.trustedDeviceLimit);
        response.onNext(new Wire().message(1, success).as(GetTrustedDevicesResponse::parseFrom));
        response.onCompleted();
    }

    /** Trusts the device, or replaces the entry of the same fingerprint; refused once the limit is reached. */
    @Override
    public void addTrustedDevice(AddTrustedDeviceRequest request, StreamObserver<AddTrustedDeviceResponse> response) {
        List<Data.Device> trusted = Ipax.GRANT.get().user().trustedDevices;
        AddTrustedDeviceResponse.Builder answer = AddTrustedDeviceResponse.newBuilder();
        synchronized (trusted) {
            trusted.removeIf(device -> device.fingerprint.equals(request.getFingerprint()));
            if (trusted.size() >= server.data.trustedDeviceLimit) {
                TrustedDevicesErrorResponse error = new Wire().number(1, TrustedDevicesError.TRUSTED_DEVICES_ERROR_LIMIT_REACHED.getNumber())
                    .text(2, "Trusted device limit reached").as(TrustedDevicesErrorResponse::parseFrom);
                answer.setErrorResponse(error);
            } else {
                Data.Device device = new Data.Device();
                device.fingerprint = request.getFingerprint();
                device.name = request.getName();
                device.operatingSystem = request.getOperatingSystem();
                trusted.add(device);
                answer.setSuccessResponse(AddTrustedDeviceSuccessResponse.getDefaultInstance());
            }
        }
        response.onNext(answer.build());
        response.onCompleted();
    }
}
