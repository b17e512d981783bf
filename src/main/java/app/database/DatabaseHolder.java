package app.database;

import com.welmefen.easymap.database.DatabaseManager;

/**
 * The one database of the process; HomeActivity builds it the first time it starts.
 */
public final class DatabaseHolder {
    /**
     * Null until HomeActivity builds it, so any earlier reader gets a NullPointerException.
     */
    public static DatabaseManager instance;

    private DatabaseHolder() {
    }
}
