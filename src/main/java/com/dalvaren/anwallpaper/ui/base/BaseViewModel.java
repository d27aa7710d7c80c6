package com.dalvaren.anwallpaper.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * ViewModel 基类。
 */
public abstract class BaseViewModel extends ViewModel {

    /** 统一协程启动器 */
    public final Job launch(Function1<? super Continuation<? super kotlin.Unit>, ?> block) {
        // Subclasses start work through here; the block is wrapped in LaunchTask and
        // the started job is returned.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LaunchTask(block, null));
    }
}
