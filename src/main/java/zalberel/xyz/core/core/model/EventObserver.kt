/*
 * Passes an Event's value to observe only while it is still pending, so each event is handled
 * once.
 */
package zalberel.xyz.core.core.model

import androidx.lifecycle.Observer

class EventObserver<T>(private val observe: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>) {
        event?.getIfPending()?.let(observe)
    }
}
