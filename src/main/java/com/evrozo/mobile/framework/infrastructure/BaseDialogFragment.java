/*
 * Dialog fragment base that provides an id derived from its activity, injection for child
 * fragments, navigation through a parent NavigatorDialogFragment, and the back-press hook used by
 * BaseActivity. Injection happens in onAttach, retained members are restored in onCreate and saved
 * in onSaveInstanceState, and the stateSaved flag set on save tells onDestroyView whether the view
 * is going away for good. When it is, the dialog's entry is removed from the parent fragment's
 * injector, or from the activity's when there is no parent. While resumed, the dialog listens on
 * the default EventBus for reconnect events and forwards them to isNetworkReconnect.
 */
package com.evrozo.mobile.framework.infrastructure;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.di.HasCustomAndroidInjector;
import com.evrozo.mobile.framework.di.RetainIdProvider;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContainer;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentManager;
import com.evrozo.mobile.framework.networkchecker.NetworkReconnectEvent;
import com.evrozo.mobile.framework.util.RetainHelper;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public abstract class BaseDialogFragment extends DialogFragment implements RetainIdProvider, HasCustomAndroidInjector, BusinessFragmentContainer
{
    /**
     * True after onSaveInstanceState until the next onAttach or onResume.
     */
    private boolean stateSaved = false;
    /**
     * Rebuilt when missing or destroyed, so it always wraps the current child fragment manager.
     */
    private BusinessFragmentManager businessFragmentManager = null;
    /**
     * Result bundle that is only set and read through its accessors.
     */
    private Bundle popResult;

    public androidx.fragment.app.FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Inject
    CustomDispatchingAndroidInjector<Object> childFragmentInjector;

    @Override
    public AndroidInjector androidInjector()
    {
        return androidInjector_2();
    }

    @Override
    public BusinessFragmentManager getBusinessFragmentManager()
    {
        if (businessFragmentManager == null || businessFragmentManager.isDestroyed())
        {
            businessFragmentManager = new BusinessFragmentManager(getChildFragmentManager());
        }

        return businessFragmentManager;
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Called by BaseActivity's back-press walk after the dialog's visible children; return true to
     * consume the press.
     */
    public boolean onBackPressed()
    {
        return false;
    }

    @Override
    public boolean retain()
    {
        return false;
    }

    @Override
    public void onAttach(@NotNull Context context)
    {
        // Injection runs before super.onAttach, so injected fields are ready for every later
        // callback.
        AndroidSupportInjection.inject(this);
        stateSaved = false;

        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
        {
            RetainHelper.loadMembers(savedInstanceState, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onDestroyView()
    {
        // The key is provideUniqueId followed by the simple class name, so the name appears twice.
        // Example: activity id A and class Picker give the key APickerPicker.
        if (!stateSaved)
        {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {

                if (parentFragment instanceof HasCustomAndroidInjector)
                    ((HasCustomAndroidInjector) parentFragment).androidInjector_2().removeFromInjectorMap(provideUniqueId() + this.getClass().getSimpleName());
            }
            else {
                if (getLifecycleActivity() instanceof HasCustomAndroidInjector)
                    ((HasCustomAndroidInjector) getLifecycleActivity()).androidInjector_2().removeFromInjectorMap(provideUniqueId() + this.getClass().getSimpleName());
            }
        }

        super.onDestroyView();
    }

    /**
     * Delivered on the main thread, and only between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkReconnectEvent event)
    {
        isNetworkReconnect();
    }

    public void isNetworkReconnect()
    {
        // do nothing because can override on child
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Paired with the register in onResume, so the subscription lasts only while the dialog is
        // resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        stateSaved = false;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        stateSaved = true;
        RetainHelper.saveMembers(outState, this);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(v, savedInstanceState);
    }

    /**
     * Delegates to the direct parent, which must be a NavigatorDialogFragment; any other parent,
     * or no parent, throws IllegalStateException.
     */
    public void pop()
    {
        if (getParentFragment() != null && getParentFragment() instanceof NavigatorDialogFragment)
        {
            NavigatorDialogFragment fragment = (NavigatorDialogFragment) getParentFragment();
            fragment.pop();
        }
        else
        {
            throw new IllegalStateException("Parent fragment must be navigator fragment");
        }
    }

    @Override
    public String provideUniqueId()
    {
        // The activity's id followed by this class's simple name, so two dialogs of the same class
        // in one activity share it. Example: activity id A and class Picker give APicker.
        if (!(getLifecycleActivity() instanceof RetainIdProvider))
            throw new IllegalStateException("ParentActivity RetainIdProvider interface'ini implement etmeli.");
        return (((RetainIdProvider)getLifecycleActivity()).provideUniqueId()) + this.getClass().getSimpleName();
    }


    /**
     * Same parent rule as pop.
     */
    public void push(String title, Class<? extends BaseDialogFragment> classz, boolean addToBackStack, Bundle args)
    {
        if (getParentFragment() != null && getParentFragment() instanceof NavigatorDialogFragment)
        {
            NavigatorDialogFragment fragment = (NavigatorDialogFragment) getParentFragment();
            fragment.push(title, classz, addToBackStack, args);
        }
        else
        {
            throw new IllegalStateException("Parent fragment must be navigator fragment");
        }
    }

    public void setPopResult(Bundle popResult) {
        this.popResult = popResult;
    }

    public Bundle getPopResult() {
        return popResult;
    }

    public void startContainerActivity(Class fragmentArgClass, String permission, Bundle args)
    {
        startActivity(ContainerActivity.getIntent(getContext(), fragmentArgClass, permission, args));
    }

    public void startContainerActivityForResult(Class fragmentArgClass, String permission, Bundle args, int requestCode)
    {
        startActivityForResult(ContainerActivity.getIntent(getContext(), fragmentArgClass, permission, args), requestCode);
    }

    /**
     * Injector handed to this dialog's child fragments.
     */
    @Override
    public CustomDispatchingAndroidInjector<Object> androidInjector_2()
    {
        return childFragmentInjector;
    }

    /**
     * Walks up the parent chain to the nearest NavigatorDialogFragment, or returns null at the
     * top. Each parent is cast to BaseDialogFragment before it is checked, so every fragment in
     * the chain must be a BaseDialogFragment.
     */
    public NavigatorDialogFragment getParentNavigatorFragment()
    {
        BaseDialogFragment parentFragment = ((BaseDialogFragment) getParentFragment());
        if (parentFragment != null)
        {
            if (parentFragment instanceof NavigatorDialogFragment) {
                return (NavigatorDialogFragment) parentFragment;
            } else {
                return parentFragment.getParentNavigatorFragment();
            }
        }
        else
            return null;
    }
}
