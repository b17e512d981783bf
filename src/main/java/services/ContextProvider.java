/*
 * Wraps one Context as a Provider. Every call to create returns that same stored instance rather
 * than a new value.
 */
package services;

import android.content.Context;

import providers.Provider;

/**
 * Provides one Context.
 */
public final class ContextProvider implements Provider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object create() {
        return getContext();
    }
}
