/*
 * Exercises the hhlib base classes and a few app utilities under Robolectric. ExampleBinding,
 * ExampleViewModel and ExampleActivity form a minimal BaseActivityVM. A hand-made mapper is added
 * to DataBindingUtil's shared mapper so that fragment_splash inflates to ExampleBinding. The view
 * model's toast, start-activity and finish events are then checked to reach the activity. Further
 * tests check the following: ContainerActivity adds the fragment class named in its intent; a
 * connectivity broadcast updates UiEventHub's network state; UserInfoManager reads back a saved
 * user; HorizontalLayoutManager lays out one page of six cells and scrolls by a page width.
 */
package com.hh.hhlib

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.bean.UserInfoBean
import com.dalvaren.anwallpaper.bean.UserInfoManager
import com.dalvaren.anwallpaper.bean.userBean
import com.dalvaren.anwallpaper.util.HorizontalLayoutManager
import com.hh.hhlib.base.BaseActivityVM
import com.hh.hhlib.base.BaseViewModel
import com.hh.hhlib.base.UIChangeLiveData
import event.UiEventHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** A binding made by hand for the example, as the data-binding compiler would make one. */
class ExampleBinding(view: View) : ViewDataBinding(null as DataBindingComponent?, view, 0) {
    /**
     * Each override does nothing or returns false, so this binding holds no variables and never
     * rebinds; the test needs only its root view.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}

class ExampleViewModel : BaseViewModel() {
    /**
     * Sets the three UI events one after another on the main thread, which is the Robolectric test
     * thread, so the activity's observers can see each value.
     */
    fun greetOpenAndLeave() {
        val events = uiChangeLiveData
        events.showToastEvent.value = "你好"
        // The map carries the target class under CLASS and a null bundle under BUNDLE, the keys
        // UIChangeLiveData defines.
        events.startActivityEvent.value = mapOf(UIChangeLiveData.CLASS to ContainerActivity::class.java, UIChangeLiveData.BUNDLE to null)
        events.finishEvent.value = Unit
    }
}

class ExampleActivity : BaseActivityVM<ExampleBinding, ExampleViewModel>() {
    /**
     * Borrows the app's fragment_splash layout; the mapper added in the test maps exactly this
     * layout id to ExampleBinding.
     */
    override fun initContentViewId() = R.layout.fragment_splash
    override fun initVariableId() = 0
    override fun initView(savedInstanceState: Bundle?) {}
    /**
     * The loading-dialog hooks are empty, since no test here shows or dismisses one.
     */
    override fun showLd(msg: String?) {}
    override fun ldDismiss() {}
}

@RunWith(RobolectricTestRunner::class)
class HhLibTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aViewModelsToastStartAndFinishReachItsActivity() {
        // sMapper is DataBindingUtil's private static mapper. Reflection adds the hand-made mapper
        // to it so that inflating fragment_splash through data binding yields ExampleBinding.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int) =
                if (layoutId == R.layout.fragment_splash) ExampleBinding(view) else null
            override fun getDataBinder(c: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        (activity.viewModelForTest()).greetOpenAndLeave()
        // Drains the main looper so anything the activity posts in reaction to the events runs
        // before the checks.
        idle()
        assertEquals("你好", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity returns the first intent the shadow recorded as started, so the
        // start event must have reached startActivity.
        assertEquals(ContainerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Reads the private viewModel field declared in BaseActivityVM; a renamed field makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private fun ExampleActivity.viewModelForTest(): ExampleViewModel =
        BaseActivityVM::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(this) as ExampleViewModel

    @Test
    fun containerActivityShowsTheFragmentItIsGiven() {
        // The extras fragment and bundle name the class to show and the arguments to give it; the
        // plain Fragment class is enough for the check.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContainerActivity::class.java)
            .putExtra("fragment", Fragment::class.java.canonicalName)
            .putExtra("bundle", Bundle().apply { putString("k", "v") })
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // The fragment is expected to be added with its canonical class name as its tag.
        val shown = activity.supportFragmentManager.findFragmentByTag(Fragment::class.java.canonicalName)!!
        assertTrue(shown.isAdded)
        assertEquals("v", shown.requireArguments().getString("k"))
    }

    @Test
    fun aConnectivityChangeReachesTheNetworkState() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // A null active network reads as disconnected. The shadow's setter is not relied on to
        // notify anyone, so the test sends CONNECTIVITY_ACTION itself after each change.
        connectivity.setActiveNetworkInfo(null)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertFalse(UiEventHub.instance.value.networkState.value!!.connected)
        // A Wi-Fi network that is available and in the CONNECTED state.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        val message = UiEventHub.instance.value.networkState.value!!
        // Coming back to connected is expected to set shouldToast as well as connected.
        assertTrue(message.connected && message.shouldToast)
    }

    @Test
    fun userInfoManagerRestoresTheUserItSaved() {
        userBean = UserInfoBean().also { it.userName = "云屿" }
        UserInfoManager.saveUseinfo()
        // Replacing the bean with a blank one between saving and init proves that the name comes
        // back from what was saved, not from the object left in memory.
        userBean = UserInfoBean()
        UserInfoManager.init()
        assertEquals("云屿", userBean.userName)
    }

    @Test
    fun horizontalLayoutManagerLaysOutOnePageAtATime() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val list = RecyclerView(context)
        list.layoutManager = HorizontalLayoutManager(2, 3)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 10
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = position.toString()
            }
        }
        // An exact 300 by 200 size makes each cell 100 by 100: 300 across three columns and 200
        // down two rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 200)
        // Only the first page, items 0 to 5, is laid out out of the 10 items.
        assertEquals(6, list.childCount)
        val last = (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text == "5" }
        // Item 5 is the last cell of the first page, at row 1 and column 2, so its left is 2 × 100
        // = 200 and its top is 1 × 100 = 100.
        assertEquals(200, last.left)
        assertEquals(100, last.top)
        // Scrolling one list width shows the second page, which holds only items 6 to 9; the
        // labels are sorted because child order is not what is checked.
        list.scrollBy(300, 0)
        assertEquals(listOf("6", "7", "8", "9"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }.sorted())
        assertSame(list.getChildAt(0).parent, list)
    }
}
