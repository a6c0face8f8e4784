/*
 * Turns one stored analysis item into display strings and pushes them to the view contract each
 * time a view attaches. The fragment sets the item, formation options and base graph URL through
 * the setters before attach; populateView then formats numbers with NumberFormatHelper, parses API
 * timestamps with DateFormatHelper, and asks FormationService for the header direction and for the
 * final graph URL, using FormationUtil's token. The option lookups map the item's numeric type and
 * status ids to names taken from the options.
 */
package com.evrozo.mobile.mtxformationanalysis.view.detail;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxformationanalysis.util.FormationUtil;
import com.belmenex.cmsconnection.data.FormationService;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationOptionsResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public abstract class FormationAnalysisDetailBusinessPresenter<VC extends FormationAnalysisDetailViewContract, RM extends FormationAnalysisDetailResourceManager>
        extends BusinessPresenter<VC, RM> {

    private FormationAnalysisResponse.AnalysisItem analysisItem;

    private FormationOptionsResponse formationOptions;
    private String graphUrl = null;

    /**
     * Pattern for parsing API timestamps; dateOnlyFormat is what both displayed date fields use.
     */
    private final String apiDateTimeFormat = "yyyy-MM-dd'T'kk:mm:ss";
    private final String dateOnlyFormat = "dd/MM/yyyy";
    private final String dateTimeDisplayFormat = "dd.MM.yyyy kk:mm";


    @Inject
    FormationService formationService;

    @Inject
    AppManager appManager;

    @Inject
    NumberFormatHelper numberFormatHelper;

    @Inject
    DateFormatHelper dateFormatHelper;

    @Inject
    FormationUtil formationUtil;


    // Converts an Excel serial day number (days since 30.12.1899, fraction = time of day) to a Date
    private Date toExcelDate(double excelTime) {
        // Each step takes the fractional part of the previous value and rescales it, e.g. 1.5
        // gives hours 12, minutes 0, seconds 0, so the result is 31.12.1899 12:00:00 in the
        // device's default time zone.
        double hours = (excelTime -
                (long)excelTime) * 24;

        double minutes = (hours -
                (long)hours) * 60;

        double seconds = (minutes -
                (long)minutes) * 60;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MM yyyy");
        Date date = null;
        try {
            date = simpleDateFormat.parse("30 12 1899");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Every component is truncated by the int casts, so fractions below a second are
            // dropped, and negative inputs truncate toward zero.
            calendar.add(Calendar.DATE, (int)excelTime);
            calendar.add(Calendar.HOUR, (int)hours);
            calendar.add(Calendar.MINUTE, (int)minutes);
            calendar.add(Calendar.SECOND, (int)seconds);

            date = calendar.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the current time is returned rather than null.
            date = new Date();
        }

        return date;
    }


    @Override
    protected void onRecreatedHook(boolean recreated) {
        super.onRecreatedHook(recreated);

    }

    @Override
    protected void onPresenterDestroyed() {
        super.onPresenterDestroyed();
    }

    @Override
    protected void onViewAttachedHook(boolean recreated, boolean reattached) {
        super.onViewAttachedHook(recreated, reattached);

        // Refilled on every attach, so a recreated or reattached view gets all fields again and
        // the WebView reloads the graph.
        populateView();
    }

    @Override
    protected void onViewDetachedHook() {
        super.onViewDetachedHook();
    }


    protected void populateView() {

        // Nothing is shown until setAnalysisItem has run and a view is attached.
        if (analysisItem == null || getView() == null) return;

        FormationService.FormationDirection formationDirection = formationService.getFormationDirection(analysisItem);

        // -1 is the no-target value and shows as "-"; prices use the item's own decimal count,
        // while the metrics below use a fixed 2 decimals.
        getView().setHalfPriceTarget((analysisItem.getHalfPriceTarget() == -1) ? "-" : numberFormatHelper.format(analysisItem.getHalfPriceTarget().doubleValue(), analysisItem.getDecimalCount()));

        getView().setPriceTarget((analysisItem.getPriceTarget().doubleValue() == -1) ? "-" : numberFormatHelper.format(analysisItem.getPriceTarget().doubleValue(), analysisItem.getDecimalCount()));

        getView().setMaxLineError(numberFormatHelper.format(analysisItem.getMaxLineErr().doubleValue(), 2));

        getView().setStrength(numberFormatHelper.format(analysisItem.getStrength().doubleValue(), 2));

        getView().setMaxPossibleGain(numberFormatHelper.format(analysisItem.getMaxPossibleGain().doubleValue(), 2));

        getView().setHealth(numberFormatHelper.format(analysisItem.getHealth().doubleValue(), 2));

        getView().setPriceDifferentPercentage(numberFormatHelper.format(analysisItem.getPriceDifferencePercent().doubleValue(), 2));

        getView().setInfo(analysisItem.getInfoMessage());

        getView().setHeader(analysisItem.getInfoTitle(), formationDirection);


        String confirmationDateStr = "-";
        // The confirmation time is optional and shows "-" when absent; the update date below is
        // always parsed.
        if (analysisItem.getConfirmationDateTime() != null) {
            Date confirmationDate = dateFormatHelper.toDate(analysisItem.getConfirmationDateTime(), apiDateTimeFormat);
            confirmationDateStr = dateFormatHelper.toDateString(confirmationDate, dateOnlyFormat);
        }
        getView().setConfirmationDate(confirmationDateStr);

        Date updateDate = dateFormatHelper.toDate(analysisItem.getUpdateDate(), apiDateTimeFormat);
        getView().setUpdateDate(dateFormatHelper.toDateString(updateDate, dateOnlyFormat));

        // The graph URL combines the stored base URL, the login-type token and the item; graphUrl
        // stays null if no argument was passed.
        getView().setGraphUrl(formationService.getFormationGraphUrl(graphUrl, formationUtil.getToken(), analysisItem));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected String getFormationTypeName() {
        if (formationOptions != null) {
            // Linear scan returning the first matching option's name, or "" when options are unset
            // or no id matches; analysisItem must be set whenever options are.
            for (FormationOptionsResponse.FormationTypeItem formationTypeItem : formationOptions.getFormationTypeItemItems()) {
                if (formationTypeItem.getFormationTypeId() == analysisItem.getFormationType()) {
                    return formationTypeItem.getFormationType();
                }
            }
        }

        return "";
    }

    protected String getStatusName() {
        if (formationOptions != null) {
            // Same lookup for status ids, with the same "" fallback.
            for (FormationOptionsResponse.StatusItem statusItem : formationOptions.getStatusItems()) {
                if (statusItem.getStatusId() == analysisItem.getStatus()) {
                    return statusItem.getStatus();
                }
            }
        }

        return "";
    }

    protected void setAnalysisItem(FormationAnalysisResponse.AnalysisItem analysisItem) {
        this.analysisItem = analysisItem;
    }

    protected void setFormationOptions(FormationOptionsResponse formationOptions) {
        this.formationOptions = formationOptions;
    }


    /**
     * Stores only the base URL; the URL actually loaded is built in populateView.
     */
    protected void setGraphUrl2(String graphUrl) {
        this.graphUrl = graphUrl;
    }


}
