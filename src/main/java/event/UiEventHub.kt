/*
 * A lazily created app-wide holder of the network-state LiveData, built by
 * NetworkStateHolderFactory. messageEvent is the same object as networkState, so a post through
 * either reaches the observers of both. UiMessage carries the connection flag and derives
 * networkError as its negation.
 */
package event

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.hh.hhlib.notwork.NetworkStateHolderFactory

/** The network state, shared by the app: NetworkStateReceive posts it and the screens show it. */
class UiEventHub : LifecycleObserver {
    val networkState = UiMessageLiveData()

    /** The messages a screen shows: the network state changes. */
    @JvmField
    val messageEvent: UiMessageLiveData = networkState

    companion object {
        @JvmField
        val instance: Lazy<UiEventHub> = lazy(NetworkStateHolderFactory)
    }
}

class UiMessageLiveData : MutableLiveData<UiMessage>() {
    /**
     * Bound to the activity's lifecycle, so updates stop while it is stopped and the observer is
     * removed when it is destroyed.
     */
    fun observeInActivity(activity: FragmentActivity, observer: Observer<UiMessage>) = observe(activity, observer)
}

/** connected: the network is available; shouldToast: the state changed since the last reading. */
class UiMessage(@JvmField val connected: Boolean, @JvmField val shouldToast: Boolean) {
    /**
     * Computed once at construction; for example, connected false gives networkError true.
     */
    @JvmField
    val networkError: Boolean = !connected
}
