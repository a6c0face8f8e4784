/*
 * Base class for the app's fragments: it inflates the layout from getLayoutId, runs dependency
 * injection on attach, and saves and restores selected members through RetainHelper. It is
 * registered on the default EventBus only while resumed, so onNetworkChangeEvent reaches
 * isNetworkReconnect only in that window. push and pop are forwarded to a direct NavigatorFragment
 * parent, and popResult carries data back to a fragment when the one above it is popped. The
 * stateSaved flag links onSaveInstanceState to onDestroyView: a fragment's injector-map entry is
 * removed only when its view is destroyed without a prior state save.
 */
package com.evrozo.mobile.framework.infrastructure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.di.HasCustomAndroidInjector;
import com.evrozo.mobile.framework.di.RetainIdProvider;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContainer;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentManager;
import com.evrozo.mobile.framework.networkchecker.NetworkReconnectEvent;
import com.evrozo.mobile.framework.ui.GeneralInterface;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel;
import com.evrozo.mobile.framework.ui.model.progress.ProgressModel;
import com.evrozo.mobile.framework.ui.model.selection.MultiSelectionModel;
import com.evrozo.mobile.framework.ui.model.selection.SelectionModel;
import com.evrozo.mobile.framework.util.RetainHelper;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uygulamanın fragmentları için base fragment sınıfı.
 */
public abstract class BaseFragment extends Fragment implements GeneralInterface, RetainIdProvider,
        HasCustomAndroidInjector, BusinessFragmentContainer {

    /**
     * Set by AndroidSupportInjection in onAttach and returned from androidInjector, so child
     * fragments are injected through this instance.
     */
    @Inject
    CustomDispatchingAndroidInjector<Object> childFragmentInjector;

    /**
     * Written by the parent NavigatorFragment's pop with the popResult of the fragment that was
     * removed above this one; null if that fragment set none.
     */
    private Bundle popResult;
    /**
     * True from onSaveInstanceState until the next onAttach or onResume; while true, onDestroyView
     * keeps the injector-map entry.
     */
    private boolean stateSaved = false;
    private BusinessFragmentManager businessFragmentManager = null;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return getChildFragmentInjector();
    }

    @Override
    public BusinessFragmentManager getBusinessFragmentManager() {
        // Built lazily and rebuilt once the previous manager reports destroyed, always wrapping
        // this fragment's child fragment manager.
        if (businessFragmentManager == null || businessFragmentManager.isDestroyed()) {
            this.businessFragmentManager = new BusinessFragmentManager(getChildFragmentManager());
        }
        return businessFragmentManager;
    }

    public NavigatorFragment getParentNavigatorFragment() {
        // Assumes every ancestor up the chain is a BaseFragment, since the cast fails for any
        // other parent type; returns null when the chain ends without a NavigatorFragment.
        BaseFragment baseFragment = (BaseFragment) getParentFragment();

        if (baseFragment != null) {
            if (baseFragment instanceof NavigatorFragment) {
                return (NavigatorFragment) baseFragment;
            } else {
                // Recurses upward, so a NavigatorFragment two or more levels up is still found.
                return baseFragment.getParentNavigatorFragment();
            }
        }

        return null;
    }

    public androidx.fragment.app.FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public Bundle getPopResult() {
        return popResult;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so childFragmentInjector is set before any later
        // callback or child fragment needs it.
        AndroidSupportInjection.inject(this);
        stateSaved = false;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Members are restored only on recreation; on a fresh start there is nothing saved to
            // read.
            RetainHelper.loadMembers(savedInstanceState, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        // When state was saved, the view is being torn down for recreation, so the map entry is
        // kept.
        if (!stateSaved) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                if (parentFragment instanceof HasCustomAndroidInjector) {
                    CustomDispatchingAndroidInjector<Object> childFragmentInjector = ((HasCustomAndroidInjector) parentFragment).getChildFragmentInjector();
                    // The key is provideUniqueId() followed by the class simple name; for a
                    // HomeFragment under an activity whose id is A, that gives
                    // AHomeFragmentHomeFragment.
                    childFragmentInjector.removeFromInjectorMap(provideUniqueId() + this.getClass().getSimpleName());
                }
            } else {
                // With no parent fragment, the entry lives in the hosting activity's injector
                // instead.
                if (getLifecycleActivity() instanceof HasCustomAndroidInjector) {
                    CustomDispatchingAndroidInjector<Object> childFragmentInjector = ((HasCustomAndroidInjector) getLifecycleActivity()).getChildFragmentInjector();
                    childFragmentInjector.removeFromInjectorMap(provideUniqueId() + this.getClass().getSimpleName());
                }
            }
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkReconnectEvent networkReconnectEvent) {
        isNetworkReconnect();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register call in onResume, so each resumed period has exactly one
        // registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;
        // Registering again without the matching unregister in onPause would make EventBus reject
        // the duplicate registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Set before the members are saved so a view destruction that follows skips the injector
        // cleanup.
        stateSaved = true;
        RetainHelper.saveMembers(bundle, this);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public boolean onBackPressed() {
        return false;
    }

    public void pop() {
        // Only a direct NavigatorFragment parent is accepted; a navigator further up the chain
        // still leads to the exception.
        if (getParentFragment() != null && getParentFragment() instanceof NavigatorFragment) {
            NavigatorFragment navigatorFragment = (NavigatorFragment) getParentFragment();
            navigatorFragment.pop();
        } else {
            throw new IllegalStateException("Parent fragment must be navigator fragment");
        }
    }

    @Override
    public String provideUniqueId() {
        // Precondition: the hosting activity must implement RetainIdProvider, otherwise this
        // throws.
        if (!(this.getLifecycleActivity() instanceof RetainIdProvider)) {
            throw new IllegalStateException("ParentActivity RetainIdProvider interface'ini implement etmeli.");
        }

        RetainIdProvider retainIdProvider = (RetainIdProvider) this.getLifecycleActivity();
        // The activity's id followed by the class simple name, so two different fragment classes
        // under one activity get distinct ids.
        return retainIdProvider.provideUniqueId() + this.getClass().getSimpleName();
    }

    public void push(String tag, Class<? extends BaseFragment> fragment, boolean addToBackStack, Bundle arguments) {
        // Like pop, this needs the direct parent to be a NavigatorFragment.
        if (getParentFragment() != null && getParentFragment() instanceof NavigatorFragment) {
            NavigatorFragment navigatorFragment = (NavigatorFragment) getParentFragment();
            navigatorFragment.push(tag, fragment, addToBackStack, arguments);
        } else {
            throw new IllegalStateException("Parent fragment must be navigator fragment");
        }
    }

    @Override
    public boolean retain() {
        return false;
    }

    public void setPopResult(Bundle popResult) {
        this.popResult = popResult;
    }

    public void startContainerActivity(Class fragment, String tag, Bundle arguments) {
        // The Intent carries the fragment class, tag and arguments; ContainerActivity reads them
        // back and shows the fragment.
        Intent intent = ContainerActivity.getIntent(getContext(), fragment, tag, arguments);
        startActivity(intent);
    }

    public void startContainerActivityForResult(Class fragment, String tag, Bundle arguments, int requestCode) {
        Intent intent = ContainerActivity.getIntent(getContext(), fragment, tag, arguments);
        startActivityForResult(intent, requestCode);
    }

    /**
     * @return injector
     */
    @Override
    public CustomDispatchingAndroidInjector<Object> getChildFragmentInjector() {
        return childFragmentInjector;
    }

    @Override
    public void hideLoadingView() {
        // do nothing
    }

    /**
     * Ağ bağlantısı yeniden sağlandığında çağrılan metot.
     */
    public void isNetworkReconnect() {
        // do nothing
    }

    @Override
    public void showAlert(AlertModel alertModel) {
        // do nothing
    }

    @Override
    public void showDatePicker(DatePickerModel datePickerModel) {
        // do nothing
    }

    @Override
    public void showLoadingView(ProgressModel progressModel) {
        // do nothing
    }

    @Override
    public void showMultiSelectionView(MultiSelectionModel multiSelectionModel) {
        // do nothing
    }

    @Override
    public void showSelectionView(SelectionModel selectionModel) {
        // do nothing
    }

    /**
     * Read by onCreateView on every view creation.
     */
    @LayoutRes
    protected abstract int getLayoutId();
}
