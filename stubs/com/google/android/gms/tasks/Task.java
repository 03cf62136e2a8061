/*
 * Stand-in for Google Play services' Task (not served by a public registry): every task the
 * Firebase stand-ins hand out is already complete, so listeners run at once.
 */
package com.google.android.gms.tasks;

public class Task<TResult> {
  private final Exception exception;

  public Task(Exception exception) {
    this.exception = exception;
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  /**
   * Calls back at once on this thread; Play services posts it to the main thread.
   */
  public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
    listener.onComplete(this);
    return this;
  }
}
