package app.flow

import kotlinx.coroutines.flow.b_2

class CatchingFlow<T>(upstream: UpstreamFlow<T>, val handler: suspend (Emitter<T>, Throwable) -> Unit):Collecting<T>{
    val upstream: Collecting<T> = upstream

    override suspend fun collect(collector: Emitter<T>) {
      val cause = b_2.a(upstream,collector)

        // The handler runs only for a non-null cause; normal completion never reaches it.
        if (cause != null){
            handler(collector, cause)
        }

    }


}
