/*
 * Tests the AKD volume filter presenter. The saved filter lives in in-memory storage behind
 * AkdVolumeFilterProperty, and the login's licence list sits on the MTXBridgeManager singleton.
 * attached sets the licences, stores a fixed filter, wires the managers and attaches the shared
 * view, so several presenters in one test write to the same Recorder. One test checks that edits
 * are echoed to the view and saved back. The other checks that date and type choices the licences
 * do not allow are reported through onAkdVolumeErrorType.
 */
package com.evrozo.mobile.akdlibrary.view.volume.filter;

import static org.junit.Assert.assertEquals;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeServiceType;
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeSymbolType;
import com.belmenex.dumrul.rest.models.akdvolume.enums.CalculationForType;
import com.evrozo.mobile.akdlibrary.data.model.AkdVolumeFilterOptions;
import com.evrozo.mobile.akdlibrary.data.property.AkdVolumeFilterProperty;
import com.evrozo.mobile.framework.data.storage.DefaultInMemoryStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import testutil.Fakes;
import testutil.Recorder;

public class AkdVolumeFilterBusinessPresenterTest {

    private final Recorder view = new Recorder();
    private final DateFormatHelper dates = new DateFormatHelper();
    /**
     * A logger proxy from a fresh Recorder keeps log calls out of the view's record.
     */
    private final DefaultInMemoryStorage memory = new DefaultInMemoryStorage(new Recorder().as(Logger.class));
    /**
     * The StorageManager gets the memory storage through a supplier, and its other dependencies
     * are null.
     */
    private final AkdVolumeFilterProperty property = new AkdVolumeFilterProperty(new StorageManager(null, null, null, () -> memory, null, null));

    @After
    public void clearLogin() {
        // The singleton login is reset so licences from one test do not carry into the next.
        MTXBridgeManager.getInstance().setLoginData(null);
    }

    /**
     * Local midnight a number of days back. The time fields are zeroed, so dates from separate
     * calls compare equal. For example, daysAgo(0) is today at 00:00.
     */
    private static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, -days);
        return c.getTime();
    }

    private AkdVolumeFilterBusinessPresenter<AkdVolumeFilterBusinessFragmentContract, AkdVolumeFilterResourceManager> attached(int... licenceIds) {
        List<LicenseList> licences = new ArrayList<>();
        // Each licence ID becomes an OPEN licence, parsed from JSON.
        for (int id : licenceIds) licences.add(new Gson().fromJson("{LicenseID:" + id + ",Status:OPEN}", LicenseList.class));
        MTXBridgeLoginData login = new MTXBridgeLoginData();
        login.setLicenseList(licences);
        MTXBridgeManager.getInstance().setLoginData(login);

        // The saved filter is dated three days ago, with top "5", XUTUM, NET and STOCK.
        property.setValue(new AkdVolumeFilterOptions(true, daysAgo(3), null, "5", AkdVolumeSymbolType.XUTUM,
                CalculationForType.NET, AkdVolumeServiceType.STOCK));
        AkdVolumeFilterBusinessPresenter<AkdVolumeFilterBusinessFragmentContract, AkdVolumeFilterResourceManager> presenter =
                new AkdVolumeFilterBusinessPresenter<AkdVolumeFilterBusinessFragmentContract, AkdVolumeFilterResourceManager>() { };
        // The same AppManager backs both the UserManager fake and the app manager.
        AppManager appManager = new AppManager(null, null, 0);
        presenter.setAkdVolumeFilterProperty(property);
        presenter.setUserManager(Fakes.build(UserManager.class, appManager));
        presenter.setAppManager(appManager);
        presenter.setDateFormatHelper(dates);
        PresenterHarness.attach(presenter, view.as(AkdVolumeFilterBusinessFragmentContract.class), null);
        return presenter;
    }

    @Test
    public void theSavedFilterIsShownAndAnEditedOneIsSavedBack() {
        AkdVolumeFilterBusinessPresenter<AkdVolumeFilterBusinessFragmentContract, AkdVolumeFilterResourceManager> presenter = attached(12);
        // Drops the calls made on attach, so only the edit calls are compared.
        view.clear();
        presenter.setCompanyCount(10);
        presenter.setDate(daysAgo(4));
        presenter.saveFilter();

        // Each setter echoes to the view, the date in dd/MM/yyyy form, and saveFilter ends with
        // onSuccess.
        assertEquals("[setSelectCompanyCount[10], setDate[" + dates.toDateString(daysAgo(4), "dd/MM/yyyy") + "], onSuccess[]]", view.calls.toString());
        AkdVolumeFilterOptions saved = property.getValue();
        // The count is stored as text. The edited date goes to filterDate, while getDate keeps the
        // original value from three days ago.
        assertEquals("10", saved.getTop());
        assertEquals(daysAgo(4), saved.getFilterDate());
        assertEquals(daysAgo(3), saved.getDate());
    }

    @Test
    public void eachChoiceNeedsItsLicence() {
        // With no licences, picking a date four days back gives STOCK_AKD_NO_LICENCE.
        attached().setDate(daysAgo(4));
        // With licence 12 only, today's date gives STOCK_AKDE_NO_LICENCE, and switching to FUTURE
        // gives FUTURE_AKD_NO_LICENCE.
        AkdVolumeFilterBusinessPresenter<AkdVolumeFilterBusinessFragmentContract, AkdVolumeFilterResourceManager> presenter = attached(12);
        presenter.setDate(daysAgo(0));
        presenter.setSymbolType(AkdVolumeServiceType.FUTURE);
        // With licences 12 and 13, today's date is accepted, so the shared view's last call is a
        // setDate.
        attached(12, 13).setDate(daysAgo(0));

        List<Object> errors = new ArrayList<>();
        // view.args runs parallel to view.calls, so the same index gives each error call's
        // arguments.
        for (int i = 0; i < view.calls.size(); i++) if (view.calls.get(i).startsWith("onAkdVolumeErrorType")) errors.add(view.args.get(i)[0]);
        assertEquals("[STOCK_AKD_NO_LICENCE, STOCK_AKDE_NO_LICENCE, FUTURE_AKD_NO_LICENCE]", errors.toString());
        assertEquals("setDate[" + dates.toDateString(daysAgo(0), "dd/MM/yyyy") + "]", view.calls.get(view.calls.size() - 1));
    }
}
