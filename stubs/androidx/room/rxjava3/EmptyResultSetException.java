// Stand-in for androidx.room:room-rxjava3's EmptyResultSetException (not served): what a Single
// query of a generated DAO fails with when no row matches.
package androidx.room.rxjava3;

public final class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
