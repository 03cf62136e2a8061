package zalberel.xyz.core.core.model

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a one-shot value so repeated deliveries, such as after a configuration change, are handled
 * once.
 */
open class Event<out T>(private val value: T) {
    private val pending = AtomicBoolean(true)

    /**
     * 이벤트가 아직 처리되지 않았으면 값을 반환하고 처리 완료로 표시합니다.
     */
    fun getIfPending(): T? = if (pending.compareAndSet(true, false)) value else null

    /**
     * 이벤트 처리와 관계 없이 값을 peek 합니다.
     */
    fun peek(): T = value

    /**
     * Reading the flag does not consume the event.
     */
    fun isPending(): Boolean = pending.get()
}
