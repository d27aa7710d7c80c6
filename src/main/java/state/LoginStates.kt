/*
 * The three classes are open so that uistate can subclass them; IdleState is a singleton.
 */
package state

import com.dalvaren.anwallpaper.data.model.AuthUserInfo

/** The login screen's states. */
open class LoadingState

open class SuccessState(val user: AuthUserInfo)

open class ErrorState(val message: String)

object IdleState
