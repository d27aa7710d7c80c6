package com.dalvaren.anwallpaper.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import callbacks.ItemClickListener;
import jobs.CoroutineJob;

/**
 * ViewModel 基类。
 */
public abstract class BaseViewModel extends ViewModel {

    /** 统一协程启动器 */
    public final CoroutineJob launch(ItemClickListener block) {
        // Subclasses start work through here; the block is wrapped in BaseViewModel$launch$1 and
        // the started job is returned.
        return kotlinx.coroutines.a_2.b(v_2.i(this), null, new BaseViewModel$launch$1(block, null), 3);
    }
}
