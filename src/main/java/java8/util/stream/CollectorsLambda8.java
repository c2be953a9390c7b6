/*
 * Stateless singleton BiConsumer that appends each element to a List, acting as the accumulator
 * for list-building collectors.
 */
package java8.util.stream;

import java.util.List;

import java8.util.function.BiConsumer;

final class CollectorsLambda8 implements BiConsumer {
    private static final CollectorsLambda8 instance = new CollectorsLambda8();

    private CollectorsLambda8() {
    }

    public static BiConsumer lambdaFactory$() {
        return instance;
    }

    /**
     * List.add appends at the end, so the list keeps the order in which elements are accepted.
     */
    @Override
    public void accept(Object list, Object element) {
        ((List) list).add(element);
    }
}
