// Stand-in for androidx.room:room-rxjava3's marker class (not served): Room's processor accepts
// RxJava3 return types in DAOs only when it finds this class on the class path.
package androidx.room.rxjava3;

public final class Rx3RoomArtifactMarker {
    private Rx3RoomArtifactMarker() {
    }
}
