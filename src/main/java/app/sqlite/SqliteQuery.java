/*
 * Pairs an SQL string with code that binds its arguments onto a SqliteProgram.
 */
package app.sqlite;

import androidx.annotation.NonNull;

public interface SqliteQuery {

    void bindTo(@NonNull SqliteProgram program);

    String getSql();
}
