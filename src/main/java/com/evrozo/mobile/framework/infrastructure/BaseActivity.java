/*
 * Base for the app's activities that gives each activity a stable id, a cache of UIService
 * helpers, network reconnect signalling and back-press routing through fragments. onCreate reads
 * the saved id before injection, then restores retained members and parcelled services before
 * handing off to the subclass's initView. onSaveInstanceState writes the same pieces back and
 * marks the instance as saved. onDestroy reads that flag to tell recreation from final teardown,
 * and on final teardown it removes the activity's entry from the application's injector map under
 * provideUniqueId. Activity and permission results are passed to every cached service, and back
 * presses reach visible fragments before the default behaviour.
 */
package com.evrozo.mobile.framework.infrastructure;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.di.HasCustomAndroidInjector;
import com.evrozo.mobile.framework.di.RetainIdProvider;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContainer;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentManager;
import com.evrozo.mobile.framework.networkchecker.NetworkChangeListener;
import com.evrozo.mobile.framework.networkchecker.NetworkChangeReceiver;
import com.evrozo.mobile.framework.networkchecker.NetworkReconnectEvent;
import com.evrozo.mobile.framework.ui.GeneralInterface;
import com.evrozo.mobile.framework.ui.UIService;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel;
import com.evrozo.mobile.framework.ui.model.progress.ProgressModel;
import com.evrozo.mobile.framework.ui.model.selection.MultiSelectionModel;
import com.evrozo.mobile.framework.ui.model.selection.SelectionModel;
import com.evrozo.mobile.framework.util.RetainHelper;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements GeneralInterface, NetworkChangeListener, RetainIdProvider, HasCustomAndroidInjector, BusinessFragmentContainer
{
    /**
     * Created lazily by provideUniqueId and carried across recreation in the saved state bundle;
     * cleared in onDestroy only when the instance was not saved.
     */
    private String uniqueId;
    private final String uniqueIdStoreKey = "viewUniqueIdStoreKey";
    private final String serviceNamesKey = "ServiceNames";
    /**
     * Set in onSaveInstanceState and reset in onCreate and onResume; onDestroy reads it to tell a
     * recreation from a final teardown.
     */
    private boolean instanceSaved = false;
    /**
     * Remembers a disconnect, so that only a connected report following a lost one posts a
     * reconnect event.
     */
    private boolean networkWasLost = false;
    /**
     * Built on first request by getBusinessFragmentManager around the support fragment manager.
     */
    private BusinessFragmentManager businessFragmentManager = null;

    /**
     * Holds one instance per UIService class, filled by getService and restoreServices; it is
     * created in onCreate, so it is null before then.
     */
    private HashMap<Class<? extends UIService>, UIService> services;

    @Inject
    CustomDispatchingAndroidInjector<Object> frameworkFragmentInjector;

    /**
     * Registered for connectivity broadcasts in onResume and unregistered in onPause; its listener
     * is this activity from onCreate until onDestroy.
     */
    @Inject
    NetworkChangeReceiver networkChangeReceiver;

    /**
     * Both injector accessors return the injected frameworkFragmentInjector.
     */
    @Override
    public AndroidInjector androidInjector()
    {
        return androidInjector_2();
    }

    @Override
    public BusinessFragmentManager getBusinessFragmentManager()
    {
        if (businessFragmentManager == null)
        {
            businessFragmentManager = new BusinessFragmentManager(getSupportFragmentManager());
        }

        return businessFragmentManager;
    }

    /**
     * Returns the cached instance for serviceClass, creating it with its no-argument constructor
     * on first use, and binds it to this activity on every call. Any exception, for example a
     * class without an accessible no-argument constructor, makes it return null; if creation fails
     * nothing is cached.
     */
    public UIService getService(Class<? extends UIService> serviceClass)
    {
        try
        {
            UIService uiService;
            if (!services.containsKey(serviceClass))
            {
                uiService = serviceClass.newInstance();
                services.put(serviceClass, uiService);
            }
            else
                uiService = services.get(serviceClass);

            uiService.bind(this);
            return uiService;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    protected void callSuperOnBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Every cached service sees the result before the superclass handles it.
        for (UIService service : services.values())
        {
            service.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Visible top-level fragments are offered the press in fragment manager order, each searched
     * depth-first through its visible children, and the first that handles it ends the walk. If
     * none does, consumeBackPressed gets a chance, and only then does the default back behaviour
     * run.
     */
    @Override
    public void onBackPressed()
    {
        boolean isHandled = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments)
        {
            if (!fragment.isVisible())
                continue;

            isHandled = handleBackPressed(fragment);

            if (isHandled)
                break;
        }

        if (!isHandled && !consumeBackPressed())
        {
            super.onBackPressed();
        }
    }

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The id is restored before injection, so any use of provideUniqueId during injection sees
        // the id from before recreation instead of minting a new random one.
        if (savedInstanceState != null)
            uniqueId = savedInstanceState.getString(uniqueIdStoreKey);

        AndroidInjection.inject(this);
        instanceSaved = false;
        super.onCreate(savedInstanceState);

        // The map must exist before restoreServices fills it and before initView, where subclasses
        // may call getService.
        services = new HashMap<>();

        if (savedInstanceState != null)
        {
            RetainHelper.loadMembers(savedInstanceState, this);
        }

        networkChangeReceiver.setNetworkChangeListener(this);
        restoreServices(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        // The listener is detached first so no network change reaches an activity that is being
        // destroyed.
        networkChangeReceiver.setNetworkChangeListener(null);
        for (UIService service : services.values())
        {
            service.unbind();
        }
        // Only an unsaved instance is a final teardown. In that case the injector entry keyed by
        // the unique id is removed and the id is dropped.
        if (!instanceSaved)
        {
            if (getApplication() instanceof HasCustomAndroidInjector)
                ((HasCustomAndroidInjector)getApplication()).androidInjector_2().removeFromInjectorMap(provideUniqueId());
            uniqueId = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNetworkChange(boolean isConnected)
    {
        // Example: reports of false, false, true post one NetworkReconnectEvent, at the true; a
        // true with no earlier false posts nothing.
        if (!isConnected)
            networkWasLost = true;

        if (networkWasLost && isConnected)
        {
            networkWasLost = false;
            EventBus.getDefault().post(new NetworkReconnectEvent());
        }
    }

    @Override
    protected void onPause()
    {
        // The recorded reason lets onStop tell a recreation caused by a configuration change from
        // a real move away.
        if (isChangingConfigurations())
            BaseApplication.setPauseReason(BaseApplication.PauseReason.CONFIGURATION_CHANGE);
        else
            BaseApplication.setPauseReason(BaseApplication.PauseReason.DEFAULT);

        BaseApplication.activityPaused();
        // An exception from unregistering, for example when the receiver was not registered, is
        // ignored.
        try
        {
            unregisterReceiver(networkChangeReceiver);
        }
        catch (Exception e)
        {
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        for (UIService service : services.values())
        {
            service.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // A resumed activity no longer counts as saved, so a later destroy without a new save is
        // treated as final.
        instanceSaved = false;

        // Connectivity broadcasts are received only while the activity is resumed.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, filter);

        BaseApplication.activityResumed();
    }

    protected abstract void onEnterBackground();

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        RetainHelper.saveMembers(outState, this);
        saveServices(outState);
        instanceSaved = true;
        outState.putString(uniqueIdStoreKey, uniqueId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop()
    {
        Log.e("app is foreground : ", String.valueOf(BaseApplication.isActivityVisible() ));

        // Fires only when no activity has resumed since the last pause and that pause was not a
        // configuration change. Example: switching from activity A to B pauses A, resumes B and
        // then stops A with visibility true, so nothing fires. Leaving the app stops A with
        // visibility false and reason DEFAULT, so it fires. A rotation pauses with
        // CONFIGURATION_CHANGE, so it does not fire.
        if(!BaseApplication.isActivityVisible() && BaseApplication.getPauseReason().equals(BaseApplication.PauseReason.DEFAULT)){
            onEnterBackground();
        }

        super.onStop();
    }

    /**
     * Each service is parcelled under its class's canonical name, and the array of names lets
     * restoreServices find the parcels again.
     */
    private void saveServices(Bundle outState)
    {
        int i = 0;
        String[] serviceNames = new String[services.size()];
        for (UIService service : services.values())
        {
            serviceNames[i] = service.getClass().getCanonicalName();
            outState.putParcelable(service.getClass().getCanonicalName(), service);
            i++;
        }
        outState.putStringArray(serviceNamesKey, serviceNames);
    }

    /**
     * Names without a matching parcel, and null parcels, are skipped; each restored service is
     * keyed by its runtime class and bound to the new activity.
     */
    private void restoreServices(Bundle savedInstanceState)
    {
        if (savedInstanceState == null)
            return;

        if (savedInstanceState.containsKey(serviceNamesKey))
        {
            String[] serviceClassNames = savedInstanceState.getStringArray(serviceNamesKey);
            if (serviceClassNames != null && serviceClassNames.length > 0)
            {
                for (String serviceClassName : serviceClassNames)
                {
                    if (savedInstanceState.containsKey(serviceClassName))
                    {
                        UIService service = savedInstanceState.getParcelable(serviceClassName);
                        if (service != null)
                        {
                            services.put(service.getClass(), service);
                            service.bind(this);
                        }
                    }

                }
            }
        }
    }

    @Override
    public boolean retain()
    {
        return false;
    }

    /**
     * Makes a random UUID string on the first call and keeps it, so the id stays fixed for this
     * activity and, through saved state, for its recreations.
     */
    @Override
    public String provideUniqueId()
    {
        if (uniqueId == null)
            uniqueId = UUID.randomUUID().toString();
        return uniqueId;
    }

    public void startContainerActivity(Class fragmentArgClass, String permission, Bundle args)
    {
        startActivity(ContainerActivity.getIntent(this, fragmentArgClass, permission, args));
    }

    public void startContainerActivityForResult(Class fragmentArgClass, String permission, Bundle args, int requestCode)
    {
        startActivityForResult(ContainerActivity.getIntent(this, fragmentArgClass, permission, args), requestCode);
    }

    /**
     * Depth-first: visible children are asked first, recursively, and the fragment itself is asked
     * only when none of them handles the press. Only BaseFragment and BaseDialogFragment can
     * handle it; any other fragment returns false after its children.
     */
    private boolean handleBackPressed(Fragment fragment)
    {
        // Child'a bak onun da canHandleBackPressed'i varsa true donuyoruz.
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments.size() > 0)
        {
            for (Fragment childFragment : childFragments)
            {
                //hide olmus fragmentlara handlebackpressed call etmiyoruz.
                if (!childFragment.isVisible())
                    continue;

                if (handleBackPressed(childFragment))
                {
                    return true;
                }
            }
        }

        if (fragment instanceof BaseFragment)
        {
            return ((BaseFragment)fragment).onBackPressed();
        }
        else if (fragment instanceof BaseDialogFragment)
        {
            return ((BaseDialogFragment)fragment).onBackPressed();
        }
        else
        {
            return false;
        }
    }

    /**
     * Hook for subclasses; returning true suppresses the default back behaviour when no fragment
     * handled the press.
     */
    protected boolean consumeBackPressed()
    {
        return false;
    }

    @Override
    public CustomDispatchingAndroidInjector<Object> androidInjector_2()
    {
        return frameworkFragmentInjector;
    }

    /**
     * The GeneralInterface display hooks do nothing here; subclasses override the ones they show.
     */
    @Override
    public void showSelectionView(SelectionModel selectionModel)
    {

    }

    @Override
    public void showAlert(AlertModel alertModel)
    {

    }

    @Override
    public void showDatePicker(DatePickerModel datePickerModel)
    {

    }

    @Override
    public void showLoadingView(ProgressModel model)
    {

    }

    @Override
    public void hideLoadingView()
    {

    }

    @Override
    public void showMultiSelectionView(MultiSelectionModel selectionModel)
    {

    }
}
