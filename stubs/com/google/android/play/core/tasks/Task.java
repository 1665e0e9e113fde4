/*
 * Stand-in for Play Core's Task (not served here): an already finished task that hands its result
 * to each success listener as it is added.
 */
package com.google.android.play.core.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        // Calls the listener immediately and synchronously, unlike Play Core's asynchronous tasks.
        listener.onSuccess(result);
        return this;
    }
}
