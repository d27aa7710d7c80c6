/*
 * Subclasses supply only a layout id. Every hook has an empty default, so each subclass overrides
 * just the ones it needs.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Inflates [getLayoutId], then calls the init steps in order once the view exists. */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    /**
     * Inflated with attachToRoot false, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initViews(view)
        initData()
        initObserver()
    }

    open fun initView(view: View) {}

    open fun initViews(view: View) {}

    open fun initData() {}

    open fun initObserver() {}
}
