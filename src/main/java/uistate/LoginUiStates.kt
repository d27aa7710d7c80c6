/*
 * Subclasses that pass the user or the message straight through to the state base classes.
 */
package uistate

import com.dalvaren.anwallpaper.data.model.AuthUserInfo
import state.ErrorState
import state.SuccessState

class LoginSuccess(user: AuthUserInfo) : SuccessState(user)

class LoginError(message: String) : ErrorState(message)
