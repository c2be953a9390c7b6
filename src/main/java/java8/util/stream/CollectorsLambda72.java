/*
 * Stateless singleton Supplier that creates a new ConcurrentHashMap as a collector's result
 * container.
 */
package java8.util.stream;

import java.util.concurrent.ConcurrentHashMap;

import java8.util.function.Supplier;

final class CollectorsLambda72 implements Supplier {
    private static final CollectorsLambda72 instance = new CollectorsLambda72();

    private CollectorsLambda72() {
    }

    public static Supplier lambdaFactory$() {
        return instance;
    }

    @Override
    public Object get() {
        // Each call allocates its own map, and the concurrent map type lets several threads insert
        // into it.
        return new ConcurrentHashMap();
    }
}
