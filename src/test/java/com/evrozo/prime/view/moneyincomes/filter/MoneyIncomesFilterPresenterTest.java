/*
 * Checks how MoneyIncomesFilterPresenter saves a date range. The presenter is wired through
 * setters with a cache property over in-memory storage, a DateFormatHelper and a faked
 * UserManager, and it is attached through PresenterHarness to a Recorder standing in for the view.
 * 1 to 31 March, 30 days apart, is saved with its defaults and ends with onBack. 1 March to 1
 * April, 31 days apart, is refused with error calls, and the cache is left as it was.
 */
package com.evrozo.prime.view.moneyincomes.filter;

import static org.junit.Assert.assertEquals;

import com.evrozo.mobile.framework.data.storage.DefaultInMemoryStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes.MoneyIncomesInteraction.MoneyIncomesRequestType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.prime.data.model.MoneyIncomesFilterOptions;
import com.evrozo.prime.data.property.MoneyIncomesCacheProperty;
import com.evrozo.prime.view.moneyincomes.MoneyIncomesResourceManager;

import org.junit.Test;

import java.util.Arrays;

import testutil.Fakes;
import testutil.Recorder;

public class MoneyIncomesFilterPresenterTest {

    @Test
    public void aRangeOfAtMostThirtyDaysIsSavedAndALongerOneIsRefused() {
        DefaultInMemoryStorage memory = new DefaultInMemoryStorage(new Recorder().as(Logger.class));
        // Only the in-memory storage supplier is given, so the cache property writes into memory.
        MoneyIncomesCacheProperty cache = new MoneyIncomesCacheProperty(new StorageManager(null, null, null, () -> memory, null, null));
        DateFormatHelper dates = new DateFormatHelper();
        Recorder view = new Recorder();
        MoneyIncomesFilterPresenter<MoneyIncomesFilterViewContract, MoneyIncomesResourceManager> presenter =
                new MoneyIncomesFilterPresenter<MoneyIncomesFilterViewContract, MoneyIncomesResourceManager>() { };
        presenter.setMoneyIncomesCacheProperty(cache);
        presenter.setDateFormatHelper(dates);
        presenter.setUserManager(Fakes.build(UserManager.class, new AppManager(null, null, 0)));
        PresenterHarness.attach(presenter, view.as(MoneyIncomesFilterViewContract.class), null);

        presenter.setDate("01/03/2024", "31/03/2024");
        presenter.saveFilterOptions();
        MoneyIncomesFilterOptions saved = cache.getValue();
        // Besides the two dates, the save is expected to store top 10, request type DATE and the
        // filter flag as true.
        assertEquals(Arrays.asList(dates.toDate("01/03/2024", "dd/MM/yyyy"), dates.toDate("31/03/2024", "dd/MM/yyyy"), 10, MoneyIncomesRequestType.DATE, true),
                Arrays.asList(saved.getStartDate(), saved.getEndDate(), saved.getTop(), saved.getSelectMoneyIncomes(), saved.isFilter()));
        // A successful save ends with onBack, called with no arguments.
        assertEquals("onBack[]", view.calls.get(view.calls.size() - 1));

        // The recorded calls are cleared so only the refused save's calls are compared.
        view.clear();
        presenter.setDate("01/03/2024", "01/04/2024");
        presenter.saveFilterOptions();
        // The refusal marks the date selector active and reports BETWEEN_TWO_DATES_ERROR twice.
        assertEquals("[setSelectDateActive[true], onMoneyIncomesFilterError[BETWEEN_TWO_DATES_ERROR], onMoneyIncomesFilterError[BETWEEN_TWO_DATES_ERROR]]",
                view.calls.toString());
        // The end date is still 31 March, so the refused range never reached the cache.
        assertEquals(dates.toDate("31/03/2024", "dd/MM/yyyy"), cache.getValue().getEndDate());
    }
}
