/*
 * Base compound view, built on RelativeLayout, that gets a ViewModel scoped to its hosting
 * activity or fragment. The constructors chain into the four-argument one, which calls initView
 * while the object is still being constructed. After construction a host must call
 * initWithActivity or initWithFragment, which injects the factory through the view interface,
 * creates the ViewModel and then calls onCreate, so viewModel and viewModelFactory are null until
 * then. Window attach and detach are forwarded to onViewAttached and onViewDetached.
 */
package com.evrozo.mobile.framework.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

public abstract class CustomView<VM extends ViewModel, GI extends ViewInterface> extends RelativeLayout implements View.OnClickListener, BasicLifecycle {

    /**
     * Filled in by viewInterface.inject(this); every ViewModelProvider built here needs it, so no
     * ViewModel can be obtained before an init method has run.
     */
    @Inject ViewModelProvider.Factory viewModelFactory;
    protected GI viewInterface;
    protected LifecycleOwner lifecycleOwner;
    protected VM viewModel;

    public CustomView(Context context) {

        this(context, null);
    }

    private void initWithOwner(Context context, LifecycleOwner lifecycleOwner, Bundle savedInstanceState, GI viewInterface) {

        this.lifecycleOwner = lifecycleOwner;
        this.viewInterface = viewInterface;

        viewInterface.inject(this);
        // Any owner that is not an AppCompatActivity is cast to Fragment; the two public init
        // methods only ever pass one of these.
        if (lifecycleOwner instanceof AppCompatActivity) {
            viewModel = new ViewModelProvider((AppCompatActivity) lifecycleOwner, viewModelFactory).get(getViewModelClass());
        } else {
            viewModel = new ViewModelProvider((Fragment) lifecycleOwner, viewModelFactory).get(getViewModelClass());
        }
        onCreate(context, savedInstanceState);
    }

    protected <K extends ViewModel> K obtainActivityViewModel(AppCompatActivity activity, Class<K> modelClass) {

        return new ViewModelProvider(activity, viewModelFactory).get(modelClass);
    }

    protected <K extends ViewModel> K obtainFragmentViewModel(Fragment fragment, Class<K> modelClass) {

        return new ViewModelProvider(fragment, viewModelFactory).get(modelClass);
    }

    @Override
    public void destroyed() {
    }

    public String getString(@StringRes int resId) {

        return getContext().getString(resId);
    }

    public GI getViewInterface() {

        return viewInterface;
    }

    @NonNull
    protected abstract Class<VM> getViewModelClass();

    public VM getViewModel() {
        return viewModel;
    }

    protected abstract void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes);

    public void initWithActivity(AppCompatActivity activity, Bundle savedInstanceState, GI viewInterface) {

        initWithOwner(activity, activity, savedInstanceState, viewInterface);
    }

    public void initWithFragment(Fragment fragment, Bundle savedInstanceState, GI viewInterface) {

        // The fragment's activity serves as the context handed on to onCreate.
        initWithOwner(fragment.getActivity(), fragment, savedInstanceState, viewInterface);
    }

    @Override
    public abstract void onCreate(Context context, Bundle savedInstanceState);

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();
        onViewAttached();
    }

    @Override
    protected void onDetachedFromWindow() {

        // The subclass hook runs before the framework detach, the mirror of the attach order
        // above.
        onViewDetached();
        super.onDetachedFromWindow();
    }

    protected abstract void onViewAttached();

    protected abstract void onViewDetached();

    @Override
    public void paused() {
    }

    @Override
    public void resumed() {
    }

    public CustomView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {

        this(context, attrs, defStyleAttr, 0);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        // initView runs from the superclass constructor, so field initializers of a subclass have
        // not yet run when it is called.
        initView(context, attrs, defStyleAttr, defStyleRes);
    }
}
