// Stand-in for the Play services internal that keeps one API's connected client and its listener
// registrations (signin's calls run against it); the served class keeps both in private fields.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;

public final class d_2<O extends Api.ApiOptions> {
    /** The connected client. */
    public final Api.Client b;
    /** The listener registrations, by listener key. */
    public final Map<Object, Object> f = new HashMap<>();

    public d_2(Api.Client client) {
        this.b = client;
    }
}
