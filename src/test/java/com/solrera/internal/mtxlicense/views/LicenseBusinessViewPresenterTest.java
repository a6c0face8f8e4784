/*
 * Checks what the license presenter shows when a view is attached. It reads the license list from
 * the login data held by the MTXBridgeManager singleton, then either passes that list to the view
 * or asks for the no-license view.
 */
package com.solrera.internal.mtxlicense.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import testutil.Fakes;
import testutil.Recorder;

public class LicenseBusinessViewPresenterTest {

    @After
    public void clearLogin() {
        // The login data lives in a process-wide singleton, so it is cleared after each test to
        // keep it from leaking into other tests.
        MTXBridgeManager.getInstance().setLoginData(null);
    }

    /**
     * Installs a login holding the given licenses, then attaches a fresh presenter to a Recorder
     * view, which records the call made on attach.
     */
    private Recorder attachWithLicenses(List<LicenseList> licenses) {
        MTXBridgeLoginData login = new MTXBridgeLoginData();
        login.setLicenseList(licenses);
        MTXBridgeManager.getInstance().setLoginData(login);

        Recorder view = new Recorder();
        new LicenseBusinessViewPresenter(Fakes.build(UserManager.class, new AppManager(null, null, 0)))
                .attach(view.as(LicenseBusinessViewContract.View.class));
        return view;
    }

    @Test
    public void showsTheLicensesOfTheLoginOrTheNoLicenseText() {
        List<LicenseList> licenses = Arrays.asList(new LicenseList(), new LicenseList());
        Recorder view = attachWithLicenses(licenses);
        assertEquals(1, view.calls.size());
        // assertSame requires the very list instance held by the login, not a copy of it.
        assertSame(licenses, view.last("showLicenseList")[0]);

        view = attachWithLicenses(Collections.<LicenseList>emptyList());
        // An empty list produces exactly one call, showNoLicenseView with no arguments.
        assertEquals("[showNoLicenseView[]]", view.calls.toString());
    }
}
