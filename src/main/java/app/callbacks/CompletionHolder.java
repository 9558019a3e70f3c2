/*
 * Carries one future, made once at construction, that callers can wait on and later complete with
 * any value.
 */
package app.callbacks;

import java.util.concurrent.CompletableFuture;

/** Target of a kind-25 ResponseHandler: its completion completes when the task it waits on does. */
public class CompletionHolder {
    public final CompletableFuture<Object> completion = new CompletableFuture<>();
}
