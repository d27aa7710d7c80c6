/*
 * Base activity that pairs a data-binding layout with a ViewModel. onCreate runs a fixed sequence:
 * inflate the binding, obtain the ViewModel from initViewModel or else from the generic type, bind
 * it as a layout variable, call initParam, observe the ViewModel's UI event streams, then call
 * initView, initData and initViewObservable. It also shows global UI messages as toasts and
 * provides navigation helpers, including one that opens a fragment inside ContainerActivity.
 */
package com.hh.hhlib.base;

import com.dalvaren.anwallpaper.R;
import event.UiEventHub;
import event.UiMessage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hh.hhlib.ContainerActivity;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import toast.ToastUtils;

public abstract class BaseActivityVM<V extends ViewDataBinding, VM extends BaseViewModel>
        extends RxAppCompatActivity {

    //当前Activity绑定视图层
    protected V binding;
    //当前Activity渲染的ViewModel
    protected VM viewModel;
    //ViewModel的ID
    private int viewModelId;

    @SuppressLint("HardwareIds")
    public String getImeiNew(){
        // Reads the ANDROID_ID value from secure settings.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 5683 are handled; with more than one fragment
        // attached each fragment receives the result, otherwise the activity reloads through
        // initData.
        if(resultCode == RESULT_OK){
            if(requestCode == 5683){
                if(getSupportFragmentManager().getFragments().size() > 1){
                    for(Fragment d: (List<Fragment>) getSupportFragmentManager().getFragments()){
                        d.onActivityResult(requestCode,resultCode,data);
                    }
                }else{
                    initData();
                }
            }
        }
    }

    //DataBinding配置
    private void initViewDataBinding(Bundle savedInstanceState) {
        // The layout is set and the binding created first, since the ViewModel is attached to it
        // as a variable below.
        binding = DataBindingUtil.setContentView(this, initContentViewId());
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            // VM is type argument 1 of the direct superclass, e.g. for BaseActivityVM<SomeBinding,
            // SomeVM> it is SomeVM; if the direct superclass carries no type arguments,
            // BaseViewModel is used.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // ViewModelProvider keeps the instance in the activity's ViewModelStore, so a
            // recreated activity gets the same ViewModel back.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //创建当前Activity的弱引用（未保留）
        new WeakReference<>(this);
    }

    //注册ViewModel与View的契约UI回调事件
    public void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        UIChangeLiveData liveData = viewModel.getUiChangeLiveData();
        (liveData.showDialogEvent = UIChangeLiveData.ensure(liveData.showDialogEvent)).observe(this, new ActivityUiEventObserver(this, 0));
        //Toast事件
        liveData = viewModel.getUiChangeLiveData();
        (liveData.showToastEvent = UIChangeLiveData.ensure(liveData.showToastEvent)).observe(this, new ActivityUiEventObserver(this, 1));
        //加载对话框消失
        liveData = viewModel.getUiChangeLiveData();
        (liveData.dismissDialogEvent = UIChangeLiveData.ensure(liveData.dismissDialogEvent)).observe(this, new ActivityUiEventObserver(this, 2));
        //跳入新页面
        liveData = viewModel.getUiChangeLiveData();
        (liveData.startActivityEvent = UIChangeLiveData.ensure(liveData.startActivityEvent)).observe(this, new ActivityUiEventObserver(this, 3));
        //关闭界面
        liveData = viewModel.getUiChangeLiveData();
        (liveData.finishEvent = UIChangeLiveData.ensure(liveData.finishEvent)).observe(this, new ActivityUiEventObserver(this, 4));
        //关闭上一层
        liveData = viewModel.getUiChangeLiveData();
        (liveData.onBackPressedEvent = UIChangeLiveData.ensure(liveData.onBackPressedEvent)).observe(this, new ActivityUiEventObserver(this, 5));
        //跳入新页面
        liveData = viewModel.getUiChangeLiveData();
        (liveData.startActivityForResultEvent = UIChangeLiveData.ensure(liveData.startActivityForResultEvent)).observe(this, new ActivityUiEventObserver(this, 6));
        //跳入ContainerActivity
        liveData = viewModel.getUiChangeLiveData();
        (liveData.startContainerActivityEvent = UIChangeLiveData.ensure(liveData.startContainerActivityEvent)).observe(this, new ActivityUiEventObserver(this, 7));
    }

    /**
     * 注入绑定
     */
    public abstract int initContentViewId();

    /**
     * 初始化界面传递参
     */
    public void initParam() {

    }
    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM initViewModel() {
        // Returning null makes initViewDataBinding derive the ViewModel class from the generic
        // type.
        return null;
    }

    /**
     * ViewModel创建后调用
     */
    public void initData() {

    }

    /**
     * 页面数据初始化方法
     */
    public abstract void initView(Bundle savedInstanceState);


    /**
     * 初始化ViewModel的观察者模式
     */
    public void initViewObservable() {

    }
    //刷新布局
    public void refreshLayout() {
        // Does nothing before a ViewModel exists.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    //跳转页面
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // The fragment's canonical name goes under "fragment" and the optional bundle as one
        // nested extra under "bundle", unlike startActivity, which merges bundle entries into the
        // top-level extras.
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    //跳转页面
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    //跳转页面
    public void startActivityForResult(Class<?> clz, int result, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // result is used as the request code that comes back to onActivityResult.
        startActivityForResult(intent, result);
    }

    public void transparencyBar(boolean flag) {
        // With flag false the window is left unchanged.
        if (flag) {
            Window window = getWindow();
            // Translucent status must be cleared for setStatusBarColor to take effect, and
            // DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the color to be drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content draw under the now transparent status bar, and
            // LIGHT_STATUS_BAR switches its icons to dark for light backgrounds.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    //显示顶部信息
    public void showToast(String s) {
        ToastUtils.show(s, Toast.LENGTH_SHORT);
    }

    public void showToastLong(String s) {
        ToastUtils.show(s, Toast.LENGTH_LONG);
    }

    //显示加载对话框
    public abstract void showLd(String msg);

    //隐藏加载对话框
    public abstract void ldDismiss();

    //按需提示异常信息
    private void handleUiMessage(UiMessage message) {
        if (message.shouldToast) {
            // Only messages flagged shouldToast are shown, with a network-error text when
            // networkError is set and a generic error text otherwise; mContext is set in onCreate
            // before this observer is registered.
            showToast(message.networkError ? mContext.getString(R.string.error_network) : mContext.getString(R.string.error_unknown));
        }

    }

    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding(savedInstanceState);
        // mContext is assigned after the binding setup, so code reached from initViewDataBinding
        // must not use it.
        mContext = this;
        initParam();
        // Needs viewModel, so it must follow initViewDataBinding; the observers are tied to this
        // activity's lifecycle and removed when it is destroyed.
        registorUIChangeLiveDataCallBack();
        initView(savedInstanceState);
        initData();
        initViewObservable();
        // Each activity adds the shared hub instance as a lifecycle observer and subscribes
        // handleUiMessage to its message stream.
        getLifecycle().addObserver(UiEventHub.instance.getValue());
        UiEventHub.instance.getValue().messageEvent.observeInActivity(this, msg -> handleUiMessage((UiMessage) msg));
        transparencyBar(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding can be null if onCreate did not get as far as creating it.
        if (binding != null) {
            binding.unbind();
        }
        // The loading dialog is dismissed on every destroy, whether or not it is showing, so
        // ldDismiss implementations must tolerate that.
        ldDismiss();
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // Scoped to the given activity, so any caller asking with the same activity and class gets
        // the same instance.
        return new ViewModelProvider(activity).get(cls);
    }
}
