/*
 * Callback contract that takes two untyped Object values in one call.
 */
package app.callback;

public interface PairConsumer {
    void accept(Object first, Object second);
}
