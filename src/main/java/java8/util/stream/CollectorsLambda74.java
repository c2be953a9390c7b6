/*
 * Stateless singleton Supplier that creates a new IntSummaryStatistics accumulator for int values.
 */
package java8.util.stream;

import java8.util.IntSummaryStatistics;
import java8.util.function.Supplier;

final class CollectorsLambda74 implements Supplier {
    private static final CollectorsLambda74 instance = new CollectorsLambda74();

    private CollectorsLambda74() {
    }

    public static Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public Object get() {
        // A new instance on each call, so no two accumulations share statistics.
        return new IntSummaryStatistics();
    }
}
