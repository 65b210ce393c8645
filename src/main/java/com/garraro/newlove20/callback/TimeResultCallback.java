/*
 * Generic one-method callback that hands a single result value back to its caller.
 */
package com.garraro.newlove20.callback;

public interface TimeResultCallback<T> {
    void result(T value);
}
