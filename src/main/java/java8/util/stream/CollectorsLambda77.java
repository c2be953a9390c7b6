/*
 * Stateless singleton Supplier that creates a new LongSummaryStatistics accumulator for long
 * values.
 */
package java8.util.stream;

import java8.util.LongSummaryStatistics;
import java8.util.function.Supplier;

final class CollectorsLambda77 implements Supplier {
    private static final CollectorsLambda77 instance = new CollectorsLambda77();

    private CollectorsLambda77() {
    }

    public static Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public Object get() {
        // A new instance on each call, so no two accumulations share statistics.
        return new LongSummaryStatistics();
    }
}
