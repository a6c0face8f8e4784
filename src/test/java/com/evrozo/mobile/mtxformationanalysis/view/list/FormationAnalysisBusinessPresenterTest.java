/*
 * Checks that the formation list presenter turns each failed service call into a business alert.
 * The presenter is wired by hand with stubbed managers and properties. Its formation service
 * answers both the options call and the analysis call through the listener's error path, with no
 * network call. Attaching through the harness sends the options request, and a later symbol change
 * sends the analysis request. The recorded alerts therefore show which requests ran and in which
 * order.
 */
package com.evrozo.mobile.mtxformationanalysis.view.list;

import static org.junit.Assert.assertEquals;

import com.belmenex.cmsconnection.data.FormationService;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationOptionsResponse;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxformationanalysis.data.FilterOptions;
import com.evrozo.mobile.mtxformationanalysis.data.FormationFilterProperty;
import com.evrozo.mobile.mtxformationanalysis.util.FormationUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import testutil.Recorder;

public class FormationAnalysisBusinessPresenterTest {

    @Test
    public void failedOptionsAndAnalysisRequestsShowTheirErrors() {
        List<String> alerts = new ArrayList<>();
        // Each showBusinessAlert call on the view appends "title: message" from its AlertModel, so
        // an assertion can compare the whole sequence of alerts at once.
        Recorder view = new Recorder().answer("showBusinessAlert", a -> alerts.add(((AlertModel) a[0]).getTitle() + ": " + ((AlertModel) a[0]).getMessage()));
        // The empty braces make an anonymous subclass with both type arguments fixed; the
        // collaborators are then assigned straight to its fields.
        FormationAnalysisBusinessPresenter<FormationAnalysisViewContract, FormationAnalysisResourceManager> presenter =
                new FormationAnalysisBusinessPresenter<FormationAnalysisViewContract, FormationAnalysisResourceManager>() { };
        // Only status and login type are overridden: the presenter sees a config-ready app with a
        // KURUM login.
        presenter.appManager = new AppManager(null, null, 0) {
            @Override public Status getStatus() { return Status.CONFIG_READY; }
            @Override public LoginType getLoginType() { return LoginType.KURUM; }
        };
        // FormationUtil is built over the same stubbed AppManager, so it sees the same status and
        // login type as the presenter.
        presenter.formationUtil = new FormationUtil(presenter.appManager);
        // A null filter value means no saved filter options are present when the list opens.
        presenter.formationFilterProperty = new FormationFilterProperty(null) {
            @Override public FilterOptions getValue() { return null; }
        };
        presenter.selectedLanguageProperty = new SelectedLanguageProperty(null) {
            @Override public Language getValue() { return Language.TR; }
        };
        // Retrofit's builder refuses to build without a base URL, so one is given only to let the
        // service be constructed; both overridden calls answer at once.
        presenter.formationService = new FormationService(new Retrofit.Builder().baseUrl("http://localhost/").build()) {
            @Override
            public void getFormationOptions(String url, String jwtToken, boolean showAll, String subCategory, String subCategory2,
                                            FormationServiceListener<FormationOptionsResponse> listener) {
                // This text becomes the message of the first alert.
                listener.onError("Sunucuya ulaşılamadı");
            }

            @Override
            public void getAnalysis(String url, String jwtToken, boolean isTest, String itemCount, int symbolId, List<Integer> symbolIds,
                                    int exchangeId, int sizeId, int formationTypeId, String periodTypeId, int statusId, Double minStrength,
                                    Double maxLineError, boolean completedFormations, String lang, FormationServiceListener<FormationAnalysisResponse> listener) {
                // This text becomes the message of the second alert, after the symbol change.
                listener.onError("Zaman aşımı");
            }
        };
        // Opening the list asks for the filter options first.
        PresenterHarness.attach(presenter, view.as(FormationAnalysisViewContract.class), new FormationAnalysisResourceManager(null) {
            public int getMenuResource() { return 0; }
            public int getDownArrow() { return 0; }
            public int getUpArrow() { return 0; }
            public int getSelectedFilter() { return 0; }
            public int getDefaultFilter() { return 0; }
            public String getPrimeLicenceNotFound() { return null; }
            // Every other resource is a zero or null placeholder; only this title shows up in the
            // asserted alerts, as "Hata".
            public String getErrorAlertTitle() { return "Hata"; }
        });
        // Exactly one alert after attach: the failed options request.
        assertEquals(List.of("Hata: Sunucuya ulaşılamadı"), alerts);

        // The symbol change sends only the analysis request, so one new alert is appended and the
        // options error is not repeated.
        presenter.changeSymbol("AKBNK");
        assertEquals(List.of("Hata: Sunucuya ulaşılamadı", "Hata: Zaman aşımı"), alerts);
    }
}
