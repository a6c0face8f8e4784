/*
 * Activity base that inflates a view binding by reflection in initView and uses its root as the
 * content view. The binding class is taken from the type argument given directly to
 * BaseBindingActivity, so the concrete activity must extend it with a concrete binding type; if
 * the direct superclass is not parameterized, the cast to ParameterizedType fails.
 */
package com.evrozo.mobile.framework.infrastructure;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends BaseActivity {

    private VB binding = null;

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Type t = getClass().getGenericSuperclass();
        Type[] actualTypeParams = ((ParameterizedType)t).getActualTypeArguments();

        Class vbClass = (Class<VB>) actualTypeParams[0];
        try {
            // Calls the binding class's static inflate(LayoutInflater); a missing method or a
            // failure inside it is rethrown as IllegalStateException.
            binding = (VB) vbClass.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalStateException("Unable to inflate " + vbClass.getName(), e);
        }
        setContentView(binding.getRoot());
    }
}
