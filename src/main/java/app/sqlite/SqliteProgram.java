/*
 * Binds argument values to a compiled SQL program by parameter index, and is closed through
 * Closeable.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindNull(int index);
}
