package services;

import android.content.Context;

/**
 * A service's configuration, holder and Context, as MultiWrapper's kind 10 creates them.
 */
public final class ServiceHolder {
    public final ServiceConfig config;
    public final ContextHolder contextHolder;
    public final Context context;

    /**
     * Stores all three as given; the fields are final, so a holder cannot be re-pointed later.
     */
    public ServiceHolder(ServiceConfig config, ContextHolder contextHolder, Context context) {
        this.config = config;
        this.contextHolder = contextHolder;
        this.context = context;
    }
}
