/*
 * Stateless singleton Supplier that creates a new DoubleSummaryStatistics accumulator for double
 * values.
 */
package java8.util.stream;

import java8.util.DoubleSummaryStatistics;
import java8.util.function.Supplier;

final class CollectorsLambda80 implements Supplier {
    private static final CollectorsLambda80 instance = new CollectorsLambda80();

    private CollectorsLambda80() {
    }

    public static Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public Object get() {
        // A new instance on each call, so no two accumulations share statistics.
        return new DoubleSummaryStatistics();
    }
}
