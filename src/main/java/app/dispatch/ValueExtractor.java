package app.dispatch;

import checks.ParamChecks;
import functions.Function1;
import lambdas.LambdaBase;

/**
 * Stateless function that returns the value stored in a NavEntry.
 */
public final class ValueExtractor extends LambdaBase implements Function1 {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public Object invoke(Object input) {
        NavEntry navEntry = (NavEntry) input;
        // A null entry fails this check under the name "it".
        ParamChecks.checkParameterNotNull(navEntry, "it");
        return navEntry.value;
    }

    public ValueExtractor() {
        super(1);
    }
}
