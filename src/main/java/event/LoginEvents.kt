/*
 * Two login UI states: an error that carries a message, and a singleton loading marker.
 */
package event

import state.ErrorState
import state.LoadingState

/** A refused input, shown with its message. */
class MessageEvent(message: String) : ErrorState(message)

object LoadingEvent : LoadingState()
