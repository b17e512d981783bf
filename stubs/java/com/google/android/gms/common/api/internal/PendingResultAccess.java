// Stand-in for BasePendingResult's hidden read of the result it holds (signin.ResultReleaser's
// heldResult(result)). The served class has no callable member for it (its accessor is synthetic),
// so the field, named zaj in the served jar, is read reflectively.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;

import java.lang.reflect.Field;

public final class PendingResultAccess {
    private PendingResultAccess() {
    }

    /** Returns the result that the pending result holds, or null. */
    public static Result heldResult(BasePendingResult<?> pendingResult)
            throws ReflectiveOperationException {
        Field field = BasePendingResult.class.getDeclaredField("zaj");
        field.setAccessible(true);
        return (Result) field.get(pendingResult);
    }
}
