/*
 * Holds the login form and its progress as LiveData, for the screen to observe and write. The
 * setters assign value directly, so they must run on the main thread, as LiveData.setValue
 * requires.
 */
package login

import androidx.lifecycle.MutableLiveData
import com.dalvaren.anwallpaper.data.repository.AuthRepository
import com.dalvaren.anwallpaper.ui.base.BaseViewModel
import kotlinx.coroutines.Job

/**
 * The login screen's state: the inputs, the send-code countdown and the login state. The checks and
 * the starts of sending and login are LoginClickListener's; the work is in the ui.login extensions.
 */
class LoginViewModel : BaseViewModel() {
    /**
     * Taken from AuthRepository.getInstance() once, when the view model is built.
     */
    val repository: AuthRepository = AuthRepository.getInstance()

    @JvmField val phone = MutableLiveData("")
    @JvmField val code = MutableLiveData("")
    @JvmField val agreed = MutableLiveData(false)

    @JvmField val countdown = MutableLiveData(0)
    var countdownJob: Job? = null
    @JvmField val isSending = MutableLiveData(false)
    @JvmField val isLoading = MutableLiveData(false)
    /**
     * Has no initial value, so it reads null until an error is posted.
     */
    val errorMessage = MutableLiveData<String?>()

    /** LoadingState, SuccessState, ErrorState or IdleState (and their event and ui-state forms). */
    @JvmField val loginState = MutableLiveData<Any>(state.IdleState)

    fun setPhone(value: String) {
        phone.value = value
    }

    fun setCode(value: String) {
        code.value = value
    }

    fun setAgreed(value: Boolean) {
        agreed.value = value
    }
}
