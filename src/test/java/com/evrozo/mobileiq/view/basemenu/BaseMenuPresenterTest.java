/*
 * Builds a real BaseMenuPresenter over a real AppManager, CompanyManager and storage-backed
 * properties kept in a temporary folder, with an AppFakes.User and a TokenListInteraction whose
 * answer each test sets, and attaches a view that records calls. The tests click menus, call
 * onLogin, logout, changeCompany and the TMI dialog callbacks, then compare the recorded calls.
 * The config saved in setUp supplies the k002 URLs the TMI test expects and the k011 entry with id
 * 7 that the company test selects.
 */
package com.evrozo.mobileiq.view.basemenu;

import static com.evrozo.mobileiq.AppFakes.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.company.CompanyProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.FingerprintLoginFormProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.LoginFormProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.TokenListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobileiq.AppFakes;
import com.evrozo.mobileiq.data.SelectedTMIType;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.data.properties.TMIPasswordRequestProperty;
import com.evrozo.mobileiq.data.properties.TMIServerSelectionProperty;
import com.evrozo.mobileiq.managers.VersionManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The account menu: a click opens the screen its action names, after the login and token checks it needs. */
@RunWith(RobolectricTestRunner.class)
public class BaseMenuPresenterTest {
    /**
     * A fresh folder per test keeps stored values, such as the login type and the TMI password
     * question, from carrying over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final AppFakes.User user = new AppFakes.User();
    private final List<String> calls = new ArrayList<>();
    /**
     * Read each time execute runs, so a test can change the answer between a click and the retry;
     * it must hold a Boolean or an InteractionException, or the casts below throw.
     */
    private Object tokenAnswer;
    private StorageManager storage;
    private CompanyManager companies;
    private LoginTypePropertyNew loginType;
    private TMIPasswordRequestProperty askTmiPassword;
    private BaseMenuPresenter<BaseMenuContract.BaseMenuViewContract> presenter;

    @Before
    public void setUp() throws Exception {
        storage = AppFakes.storage(tmp.newFolder());
        AppManager app = new AppManager(storage, null, 1);
        // Saved before CompanyManager is built from the same AppManager; k002 carries the live,
        // demo and apply URLs, and k011 one company with id 7.
        app.saveAppConfig(new Gson().fromJson("{\"k002\":{\"internationalTrade\":\"https://tmi/live\",\"internationalTradeDemo\":"
                + "\"https://tmi/demo\",\"internationalTradeDemoApply\":\"https://tmi/apply\"},\"k011\":[{\"id\":7,\"appVersion\":0}]}", AppConfig.class));
        companies = new CompanyManager(app, null, new CompanyProperty(storage), new LoginFormProperty(storage), new FingerprintLoginFormProperty(storage));
        // The result is delivered synchronously inside execute, so each showLoader/hideLoader pair
        // completes before onMenuClicked or onLogin returns and the recorded order is
        // deterministic.
        TokenListInteraction tokens = new TokenListInteraction(null) {
            @Override
            public void execute(InteractionResultListener<Boolean> listener) {
                listener.onResult(tokenAnswer instanceof InteractionException ? new InteractionResult<>((InteractionException) tokenAnswer)
                        : new InteractionResult<>((Boolean) tokenAnswer));
            }
        };
        loginType = new LoginTypePropertyNew(storage);
        askTmiPassword = new TMIPasswordRequestProperty(storage);
        presenter = new BaseMenuPresenter<>(null, null, companies, user, new VersionManager(companies, app), tokens, app,
                askTmiPassword, new TMIServerSelectionProperty(storage), new SelectedTMIType(storage), new LoggerInstance(), loginType);
        // calls records each view call; names(calls) compares names only, while the TMI test
        // compares calls.toString() with the arguments included.
        presenter.attach(AppFakes.view(BaseMenuContract.BaseMenuViewContract.class, calls));
    }

    private static ActionMenu menu(String json) {
        return new Gson().fromJson(json, ActionMenu.class);
    }

    @Test
    public void aClickOpensItsScreenOnceItsLoginAndTokenChecksPass() {
        // With neither loginRequired nor tokenRequired, the screen opens at once with no loader.
        presenter.onMenuClicked(menu("{\"action\":\"STOCK_ORDER\"}"));
        assertEquals("[openStockNewOrder]", names(calls));

        calls.clear();
        // The user is not ready, so the click is held and the view is sent to login.
        presenter.onMenuClicked(menu("{\"action\":\"PORTFOLIO\",\"loginRequired\":true}"));
        assertEquals("[navigateToLogin]", names(calls));
        user.ready = true;
        presenter.onLogin();
        // The second onLogin adds nothing to the expected list, so the held click is used up by
        // the first one.
        presenter.onLogin();
        assertEquals("[navigateToLogin, openPortfolio]", names(calls));

        calls.clear();
        tokenAnswer = false;
        // The user is still ready from above, so only the token check runs: false shows and hides
        // the loader and opens nothing; onLogin with true then retries and opens the order list.
        presenter.onMenuClicked(menu("{\"action\":\"ORDER_LIST\",\"loginRequired\":true,\"tokenRequired\":true}"));
        tokenAnswer = true;
        presenter.onLogin();
        assertEquals("[showLoader, hideLoader, showLoader, hideLoader, openOrderList]", names(calls));

        calls.clear();
        // An InteractionException from the token check ends in presenterError after the loader is
        // hidden.
        tokenAnswer = new InteractionException("token list unavailable");
        presenter.onMenuClicked(menu("{\"action\":\"REPORT\",\"tokenRequired\":true}"));
        assertEquals("[showLoader, hideLoader, presenterError]", names(calls));
    }

    @Test
    public void logoutAndCompanyChangeEndTheSessionOrReportItsError() {
        // A successful logout shows and hides the loader, goes to the login page and resets the
        // stored login type from 3 to 0.
        loginType.setValue(3);
        user.logoutSucceeds = true;
        presenter.logout();
        assertEquals("[showLoader, hideLoader, navigateToLoginPage]", names(calls));
        assertEquals(0, (int) loginType.getValue());

        calls.clear();
        // Storing id 7 makes the company from the saved config the selected one.
        new CompanyProperty(storage).setValue(7);
        assertEquals(7, companies.getSelectedCompany().getId());
        user.ready = true;
        user.logoutSucceeds = false;
        presenter.changeCompany();
        assertEquals(7, companies.getSelectedCompany().getId());  // the failed logout leaves the company selected
        assertEquals("[showLoader, hideLoader, presenterError]", names(calls));
        // user keeps its logout log across the test, so the entries are the logout above and the
        // failed one from changeCompany.
        assertEquals("[KURUM, KURUM]", user.logouts.toString());

        calls.clear();
        // With no ready user, changeCompany clears the selection and goes to company selection,
        // with no loader and no error.
        user.ready = false;
        presenter.changeCompany();
        assertNull(companies.getSelectedCompany());
        assertEquals("[navigateToCompanySelection]", names(calls));
    }

    @Test
    public void theForeignTradeChoiceOpensLiveOrDemoAndTheDemoPasswordQuestionCanBeTurnedOff() {
        presenter.onMenuClicked(menu("{\"action\":\"TMI\"}"));
        assertEquals("[openTMISelectionDialog()]", calls.toString());

        presenter.TMISelectionDialogClosed(BaseMenuPresenter.TMIType.LIVE, false);
        // The password question is still on, so DEMO opens the demo dialog instead of a URL.
        presenter.TMISelectionDialogClosed(BaseMenuPresenter.TMIType.DEMO, false);
        // Closing the demo dialog this way opens the demo URL and turns the question off, so the
        // next DEMO goes straight to the URL and the stored flag reads false.
        presenter.TMIDemoDialogClosed(true, true);
        presenter.TMISelectionDialogClosed(BaseMenuPresenter.TMIType.DEMO, false);
        assertEquals("[openTMISelectionDialog(), openUrlInCustomTab(https://tmi/live), openTMIDemoDialog(), "
                + "openUrlInCustomTab(https://tmi/demo), openUrlInCustomTab(https://tmi/demo)]", calls.toString());
        assertTrue(!askTmiPassword.getValue());
    }
}
