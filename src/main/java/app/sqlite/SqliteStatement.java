/*
 * A compiled statement that is bound like any SqliteProgram, then run as an insert or an
 * update/delete.
 */
package app.sqlite;

public interface SqliteStatement extends SqliteProgram {

    long executeInsert();

    int executeUpdateDelete();
}
