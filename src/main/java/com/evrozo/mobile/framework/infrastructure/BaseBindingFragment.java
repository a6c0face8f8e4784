/*
 * Fragment base that builds its view from a view binding found by reflection instead of a layout
 * id, which is why getLayoutId returns 0. The binding is created in onCreateView and released in
 * onDestroyView, so getBinding returns null outside the view's lifetime.
 */
package com.evrozo.mobile.framework.infrastructure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment {

    private VB binding = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // As in the activity base, the direct superclass must be BaseBindingFragment with a
        // concrete binding type, or the cast to ParameterizedType fails.
        Type t = getClass().getGenericSuperclass();
        Type[] actualTypeParams = ((ParameterizedType)t).getActualTypeArguments();

        Class vbClass = (Class<VB>) actualTypeParams[0];
        try {
            // inflate(inflater, container, false) leaves attaching the view to the fragment
            // manager; reflection errors are rethrown as RuntimeException.
            binding = (VB) vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null;
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
