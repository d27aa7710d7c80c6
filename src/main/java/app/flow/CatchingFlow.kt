// collect runs kotlinx's own catchImpl, the body of Flow.catch {}; it is internal to kotlinx.
@file:Suppress("INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

class CatchingFlow<T>(upstream: Collecting<T>, val handler: suspend (FlowCollector<T>, Throwable) -> Unit):Collecting<T>{
    val upstream: Collecting<T> = upstream

    override suspend fun collect(collector: FlowCollector<T>) {
      val cause = upstream.catchImpl(collector)

        // The handler runs only for a non-null cause; normal completion never reaches it.
        if (cause != null){
            handler(collector, cause)
        }

    }


}
