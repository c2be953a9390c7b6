/*
 * Stateless singleton Supplier that creates the mutable ArrayList container a collector fills.
 */
package java8.util.stream;

import java.util.ArrayList;

import java8.util.function.Supplier;

final class CollectorsLambda7 implements Supplier {
    private static final CollectorsLambda7 instance = new CollectorsLambda7();

    private CollectorsLambda7() {
    }

    public static Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public Object get() {
        // A fresh list on each call, so separate accumulations never share one container.
        return new ArrayList();
    }
}
