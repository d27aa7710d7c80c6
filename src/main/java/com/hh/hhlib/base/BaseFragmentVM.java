/*
 * A fragment base that obtains its view model once the view exists, attaches it to the fragment
 * lifecycle and observes eight UI event streams. Subclasses name the view model class and supply
 * the loading show and hide. Each stream gets a FragmentUiEventObserver whose index chooses the
 * reaction. Because the streams are observed with the view lifecycle owner, the observers go away
 * with the view and are added again in the next onViewCreated.
 */
package com.hh.hhlib.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The fragment twin of BaseActivityVM: it relays its view model's UI events (loading, toast, start
 * an activity, for a result or in a ContainerActivity, finish, back) through FragmentUiEventObserver.
 */
public abstract class BaseFragmentVM<VM extends BaseViewModel> extends Fragment {
    /**
     * Null until onViewCreated; ViewModelProvider returns the same instance across view
     * recreations and configuration changes.
     */
    protected VM viewModel;

    /** The view model's class; it is created through the fragment's ViewModelProvider. */
    public abstract Class<VM> viewModelClass();

    public abstract void showLoading();

    public abstract void dismissLoading();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(viewModelClass());
        // The view model watches the fragment's lifecycle, not the view's; adding it again after a
        // later view is ignored by the lifecycle registry.
        getLifecycle().addObserver(viewModel);
        // Each ensure result is written back into its field before it is observed, so a later post
        // from the view model reaches the same LiveData this fragment watches.
        UIChangeLiveData events = viewModel.getUiChangeLiveData();
        (events.showDialogEvent = UIChangeLiveData.ensure(events.showDialogEvent)).observe(getViewLifecycleOwner(), new FragmentUiEventObserver(this, 0));
        (events.showToastEvent = UIChangeLiveData.ensure(events.showToastEvent)).observe(getViewLifecycleOwner(), new FragmentUiEventObserver(this, 1));
        (events.dismissDialogEvent = UIChangeLiveData.ensure(events.dismissDialogEvent)).observe(getViewLifecycleOwner(), new FragmentUiEventObserver(this, 2));
        (events.startActivityEvent = UIChangeLiveData.ensure(events.startActivityEvent)).observe(getViewLifecycleOwner(), new FragmentUiEventObserver(this, 3));
        (events.finishEvent = UIChangeLiveData.ensure(events.finishEvent)).observe(getViewLifecycleOwner(), new FragmentUiEventObserver(this, 4));
        (events.onBackPressedEvent = UIChangeLiveData.ensure(events.onBackPressedEvent)).observe(getViewLifecycleOwner(), new FragmentUiEventObserver(this, 5));
        (events.startActivityForResultEvent = UIChangeLiveData.ensure(events.startActivityForResultEvent)).observe(getViewLifecycleOwner(), new FragmentUiEventObserver(this, 6));
        (events.startContainerActivityEvent = UIChangeLiveData.ensure(events.startContainerActivityEvent)).observe(getViewLifecycleOwner(), new FragmentUiEventObserver(this, 7));
    }
}
