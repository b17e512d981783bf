/*
 * Declares the database operations callers use: transaction control, raw and compiled SQL, and
 * queries built from a SqliteQuery. close comes from Closeable.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {

    boolean inTransaction();

    boolean yieldIfContended();

    void setTransactionSuccessful();

    String getPath();

    void beginTransaction();

    void endTransaction();

    void beginTransactionNonExclusive();

    boolean isOpen();

    /**
     * The CancellationSignal lets a caller cancel a running query.
     */
    Cursor query(SqliteQuery sqliteQuery, CancellationSignal cancellationSignal);

    List<Pair<String, String>> getAttachedDbs();

    void execSQL(String sql);

    Cursor rawQuery(String sql);

    SqliteStatement compileStatement(String sql);

    Cursor query(SqliteQuery sqliteQuery);
}
