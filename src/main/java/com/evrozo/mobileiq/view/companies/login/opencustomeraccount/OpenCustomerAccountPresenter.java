/*
 * Builds a new-customer request from the submitted form, runs it through the injected interaction
 * and reports the outcome to whichever view is attached. openCustomerAccount shows the loader,
 * fills fixed application fields, wraps the request with a random id and executes it.
 * handleCreateAccountResult hides the loader and shows either success or the error message. The
 * URL getters read the app config and return null when it is absent, and the language check
 * selects the fragment's link offsets.
 */
package com.evrozo.mobileiq.view.companies.login.opencustomeraccount;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.domain.interactions.NewCustomerInteraction;
import com.evrozo.mobileiq.service.request.MainRequest;
import com.evrozo.mobileiq.service.request.NewCustomerRequest;
import com.evrozo.mobileiq.service.request.Params;

import java.util.Random;

import javax.inject.Inject;

public class OpenCustomerAccountPresenter extends BasePresenter<OpenCustomerAccountContract.OpenCustomerAccountView> implements OpenCustomerAccountContract.OpenCustomerAccountPresenter
{
    private final NewCustomerInteraction newCustomerInteraction;
    private final SelectedLanguageProperty selectedLanguageProperty;
    private final AppManager appManager;

    @Inject
    public OpenCustomerAccountPresenter(NewCustomerInteraction newCustomerInteraction, SelectedLanguageProperty selectedLanguageProperty,
                                 AppManager appManager)
    {
        this.newCustomerInteraction = newCustomerInteraction;
        this.selectedLanguageProperty = selectedLanguageProperty;
        this.appManager = appManager;
    }

    @Override
    protected void onViewAttached()
    {
    }

    @Override
    protected void onViewDetached()
    {
    }

    @Override
    public void openCustomerAccount(String userName, String surname, String email, String telNo)
    {
        // Every view call is null-guarded, so the request still runs when no view is attached.
        if (getView() != null)
        {
            getView().showLoader();
        }

        NewCustomerRequest newCustomerRequest = new NewCustomerRequest(userName, surname, email, telNo);
        // Application, source and OS fields are constants; only the four form values vary per
        // call.
        newCustomerRequest.setApplicationId("EXAMPLEBROKER");
        newCustomerRequest.setUtmSource("");
        newCustomerRequest.setSourceId("ExampleBroker Mobil Hesap A\u00e7");
        newCustomerRequest.setOperatingSystem("Android");

        // The request carries a random id, a method name, the wrapped params and a fixed "1"; the
        // result comes back to handleCreateAccountResult.
        newCustomerInteraction.setIn(new MainRequest<>(generateRequestId(), "createZohoUser", new Params<>(newCustomerRequest), "1"));
        newCustomerInteraction.execute(this::handleCreateAccountResult);
    }

    private int generateRequestId()
    {
        // nextInt(1000) yields 0 to 999, and the +1 shifts the range to 1 to 1000; ids can repeat
        // across calls.
        return new Random().nextInt(1000) + 1;
    }

    /**
     * Both branches hide the loader before their dialog, and both skip the view when it has been
     * detached in the meantime.
     */
    private void handleCreateAccountResult(InteractionResult interactionResult)
    {
        if (interactionResult.isSuccess())
        {
            if (getView() != null)
            {
                getView().hideLoader();
                getView().navigateToLoginPage();
            }
        }
        else
        {
            if (getView() != null)
            {
                getView().hideLoader();
                // Whatever getMessage returns, including null, is passed to the dialog as-is.
                getView().showOpenCustomerAccountError(interactionResult.getException().getMessage());
            }
        }
    }

    @Override
    public String getPrivacyPolicyUrl()
    {
        // With no app config, null is returned and the fragment's matching link does nothing on
        // tap; the same holds for the two getters below.
        if (appManager.getAppConfig() != null)
            return appManager.getAppConfig().getK002().getPrivacyPolicy();

        return null;
    }

    @Override
    public String getKvkkUrl()
    {
        if (appManager.getAppConfig() != null)
            return appManager.getAppConfig().getK002().getKvkk();

        return null;
    }

    @Override
    public String getCommunicationUrl()
    {
        if (appManager.getAppConfig() != null)
            return appManager.getAppConfig().getK002().getCommunicationPermit();

        return null;
    }

    @Override
    public boolean isSelectedLangTr()
    {
        // Enum identity check; any other language, including a null value, counts as not Turkish.
        return selectedLanguageProperty.getValue() == SelectedLanguageProperty.Language.TR;
    }

}
