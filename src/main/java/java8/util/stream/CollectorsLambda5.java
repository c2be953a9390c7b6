/*
 * Stateless singleton BiConsumer that adds each element to a Collection, serving as a collector's
 * accumulator step.
 */
package java8.util.stream;

import java.util.Collection;

import java8.util.function.BiConsumer;

final class CollectorsLambda5 implements BiConsumer {
    private static final CollectorsLambda5 instance = new CollectorsLambda5();

    private CollectorsLambda5() {
    }

    public static BiConsumer lambdaFactory$() {
        return instance;
    }

    /**
     * Fails with ClassCastException unless the first argument is a Collection.
     */
    @Override
    public void accept(Object collection, Object element) {
        ((Collection) collection).add(element);
    }
}
