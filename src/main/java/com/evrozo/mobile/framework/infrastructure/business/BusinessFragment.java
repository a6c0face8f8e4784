package com.evrozo.mobile.framework.infrastructure.business;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Screen part built from a resource manager, a view holder and a presenter, each given by class.
 * The presenter is kept by BusinessPresenterManager while the screen is recreated. When the class
 * has a generated "<class name>_ProxyContract", the presenter talks to that proxy, which passes
 * calls on to getViewContract() on the main thread. Events go to the ViewEvents set by the host,
 * or else to the parent fragment or activity when it implements ViewEvents.
 */
public abstract class BusinessFragment<RM extends ResourceManager, VH extends BusinessFragmentViewHolder,
        VC extends BusinessFragmentContract, BP extends BusinessPresenter<VC, RM>, VE extends ViewEvents>
        extends BaseFragment implements BusinessFragmentContract {
    private static final String PRESENTER_KEY = "businessFragment.presenterKey";

    @Inject
    BusinessPresenterManager businessPresenterManager;

    private RM resourceManager;
    private VH viewHolder;
    private BP presenter;
    private VE viewEvents;
    private boolean presenterRecreated;
    private String presenterKey;

    protected abstract Class<BP> getPresenterClass();

    protected abstract Class<RM> getResourceManagerClass();

    protected abstract Class<VH> getViewHolderClass();

    protected abstract VC getViewContract();

    /** The view holder has found its views; wire listeners and adapters here. */
    protected abstract void onViewHolderReady(VH viewHolder);

    public BusinessFragment() {
        super();
    }

    /** Names this fragment's presenter: kept in the saved state, so only the same fragment recreated finds it. */
    private String presenterKey() {
        if (presenterKey == null) presenterKey = provideUniqueId() + ":" + getTag() + ":" + UUID.randomUUID();
        return presenterKey;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) presenterKey = savedInstanceState.getString(PRESENTER_KEY);
        resourceManager = createResourceManager(requireContext());
        String key = presenterKey();
        presenterRecreated = businessPresenterManager.contains(key);
        presenter = businessPresenterManager.getOrCreate(key, getPresenterClass());
        presenter.setResourceManager(resourceManager);
        presenter.created(presenterRecreated);
        if (getViewEvents() != null) getViewEvents().onPresenterAttached(presenterRecreated);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = newInstance(getViewHolderClass());
        viewHolder.setItemView(view);
        viewHolder.findViews(view);
        // The presenter has its view before the holder is wired (work started there reaches it), and its
        // attach hooks run after (what they show finds the adapters and listeners in place).
        VC contract = createContract();
        presenter.setView(contract);
        onViewHolderReady(viewHolder);
        presenter.attachView(contract, presenterRecreated);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PRESENTER_KEY, presenterKey());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Kept for the recreated fragment on a configuration change, dropped otherwise.
        boolean recreating = getActivity() != null && getActivity().isChangingConfigurations();
        if (!recreating) {
            businessPresenterManager.remove(presenterKey());
            presenter.destroy();
        }
        if (getViewEvents() != null) getViewEvents().onPresenterDetached();
        super.onDestroy();
    }

    @Override
    public void onViewAttached(boolean presenterRecreated, boolean reAttached) {
        if (getViewEvents() != null) getViewEvents().onViewAttached(presenterRecreated, reAttached);
    }

    @Override
    public void onViewDetached() {
        if (getViewEvents() != null) getViewEvents().onViewDetached();
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {
        if (getViewEvents() != null) getViewEvents().showBusinessAlert(alertModel);
    }

    public RM getResourceManager() {
        return resourceManager;
    }

    public VH getViewHolder() {
        return viewHolder;
    }

    public BP getPresenter() {
        return presenter;
    }

    /** Same presenter as getPresenter(). */
    public BP getBusinessPresenter() {
        return presenter;
    }

    public void setViewEvents(VE viewEvents) {
        this.viewEvents = viewEvents;
    }

    @SuppressWarnings("unchecked")
    public VE getViewEvents() {
        if (viewEvents != null) return viewEvents;
        Fragment parent = getParentFragment();
        if (parent instanceof ViewEvents) return (VE) parent;
        if (getActivity() instanceof ViewEvents) return (VE) getActivity();
        return null;
    }

    protected boolean isNotNull(Object value) {
        return value != null;
    }

    private RM createResourceManager(Context context) {
        try {
            Constructor<RM> constructor = getResourceManagerClass().getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            return constructor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + getResourceManagerClass().getName(), e);
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** The generated main-thread proxy for getViewContract(), or getViewContract() itself. */
    @SuppressWarnings("unchecked")
    private VC createContract() {
        VC contract = getViewContract();
        try {
            Class<?> proxyClass = Class.forName(getClass().getName() + "_ProxyContract");
            Object proxy = newInstance(proxyClass);
            Field field = proxyClass.getDeclaredField("contract");
            field.setAccessible(true);
            field.set(proxy, contract);
            return (VC) proxy;
        } catch (ClassNotFoundException e) {
            return contract;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return contract;
        }
    }
}
