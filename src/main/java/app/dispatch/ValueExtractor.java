/*
 * Keeps one shared, stateless one-argument function that maps a NavEntry to its value field.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueExtractor extends Lambda implements Function1 {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public Object invoke(Object input) {
        NavEntry navEntry = (NavEntry) input;
        // A null input throws here before any field is read.
        Intrinsics.checkNotNullParameter(navEntry, "it");
        return navEntry.value;
    }

    public ValueExtractor() {
        // Declares an arity of 1 to the Lambda base.
        super(1);
    }
}
