package app.util;

import android.content.Context;

/**
 * The signed-in user's id as stored on the device.
 */
public final class UserPreferences {
    public static final String FILE = "user";
    public static final String USER_ID = "user_id";

    private UserPreferences() {
    }

    /** Returns the stored user id, or "" when none is stored. */
    public static String getUserId(Context context) {
        // A missing key returns the default "" rather than null. MODE_PRIVATE limits the file to
        // this app.
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(USER_ID, "");
    }
}
