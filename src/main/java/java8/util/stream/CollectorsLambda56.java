/*
 * Stateless singleton BiConsumer that passes each value to an OptionalBox container through that
 * box's accept method.
 */
package java8.util.stream;

import java8.util.function.BiConsumer;

final class CollectorsLambda56 implements BiConsumer {
    private static final CollectorsLambda56 instance = new CollectorsLambda56();

    private CollectorsLambda56() {
    }

    public static BiConsumer lambdaFactory$() {
        return instance;
    }

    /**
     * The cast means any other container type raises ClassCastException.
     */
    @Override
    public void accept(Object box, Object value) {
        ((OptionalBox) box).accept(value);
    }
}
