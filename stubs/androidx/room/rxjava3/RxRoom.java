// Stand-in for androidx.room:room-rxjava3's RxRoom (not served): the Single, Maybe, Completable and Observable queries
// of the generated DAOs, run on Room's executors and repeated when the served InvalidationTracker
// reports a change of their tables. Only the members the DAOs call.
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

public final class RxRoom {
    private RxRoom() {
    }

    /** Runs the query once; a query that finds nothing fails with EmptyResultSetException. */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }

    /**
     * Runs the query now and after each change of the tables; a run that finds nothing (null)
     * emits nothing.
     */
    public static <T> Observable<T> createObservable(final RoomDatabase database,
            final boolean inTransaction, final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        Maybe<T> query = Maybe.fromCallable(callable);
        return tableChanges(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(change -> query);
    }

    /** Runs the block once on a connection; nothing found (null) fails with EmptyResultSetException. */
    public static <T> Single<T> createSingle(final RoomDatabase database, final boolean isReadOnly,
            final boolean inTransaction, final Function1<? super SQLiteConnection, ? extends T> block) {
        return Single.create(emitter -> {
            T result = DBUtil.performBlocking(database, isReadOnly, inTransaction, block);
            if (result != null) {
                emitter.onSuccess(result);
            } else {
                emitter.tryOnError(new EmptyResultSetException("Query returned empty result set."));
            }
        });
    }

    /** Runs the block once on a connection; nothing found (null) completes empty. */
    public static <T> Maybe<T> createMaybe(final RoomDatabase database, final boolean isReadOnly,
            final boolean inTransaction, final Function1<? super SQLiteConnection, ? extends T> block) {
        return Maybe.fromCallable(
                () -> DBUtil.performBlocking(database, isReadOnly, inTransaction, block));
    }

    /** Runs the writing block once on a connection. */
    public static Completable createCompletable(final RoomDatabase database,
            final boolean isReadOnly, final boolean inTransaction,
            final Function1<? super SQLiteConnection, ?> block) {
        return Completable.fromAction(
                () -> DBUtil.performBlocking(database, isReadOnly, inTransaction, block));
    }

    /**
     * Runs the block now and after each change of the tables on a connection; a run that finds
     * nothing (null) emits nothing.
     */
    public static <T> Observable<T> createObservable(final RoomDatabase database,
            final boolean inTransaction, final String[] tableNames,
            final Function1<? super SQLiteConnection, ? extends T> block) {
        return createObservable(database, inTransaction, tableNames,
                () -> DBUtil.performBlocking(database, true, inTransaction, block));
    }

    private static Observable<Object> tableChanges(final RoomDatabase database,
            final String[] tableNames) {
        return Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(tableNames);
        });
    }
}
