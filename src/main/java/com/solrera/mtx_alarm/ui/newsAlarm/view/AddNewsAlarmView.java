/*
 * Form for creating a news alarm on one symbol. The host passes a symbol code to
 * setSelectedSymbol, which looks the symbol up, shows its description and derives keepUntil;
 * tapping the symbol asks the host to open symbol selection. Tapping add runs checkField. It warns
 * when no symbol is chosen, and shows a license alert with a call-center option when the user
 * lacks the BIST license; otherwise it calls createAlarm. handleCreateResponse turns each status
 * of the view model's reply into a loading, success or failure callback on the host.
 */
package com.solrera.mtx_alarm.ui.newsAlarm.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrera.mtx_alarm.R;
import com.solrera.mtx_alarm.data.helpers.AlertModelHelpers;
import com.solrera.mtx_alarm.data.models.AlarmProgressModel;
import com.solrera.mtx_alarm.data.models.AlarmType;
import com.solrera.mtx_alarm.data.models.AlertType;
import com.solrera.mtx_alarm.di.interfaces.GeneralAddAlarmInterface;
import com.solrera.mtx_alarm.ui.newsAlarm.viewmodel.AddNewsAlarmViewModel;
import com.evrozo.mobile.framework.data.Response;
import com.evrozo.mobile.framework.data.Status;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType;
import com.evrozo.mobile.framework.ui.model.alert.AlertListener;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class AddNewsAlarmView extends CustomView<AddNewsAlarmViewModel, GeneralAddAlarmInterface> {
    private static final String logTag = "AddNewsA.View";
    /**
     * The three managers are filled by AddNewsAlarmView_MembersInjector and must be set before
     * setSelectedSymbol, checkField or the call-center button run.
     */
    @Inject
    AppManager appManager;
    @Inject
    SymbolManager symbolManager;
    @Inject
    UserManager userManager;
    /**
     * Set only together with symbol in setSelectedSymbol, so a non-null description means symbol
     * is non-null; checkField relies on this before createAlarm dereferences symbol.
     */
    private String description;
    private MAKSymbol symbol;
    /**
     * Sent with each create request; createAlarm sets it back to true first, so a value given to
     * setWait_until_threshold does not reach the request.
     */
    private boolean waitUntilThreshold = true;
    /**
     * Null means no end is sent; setSelectedSymbol fills it from the maturity timestamp for
     * futures, options and warrants.
     */
    private Long keepUntil;
    private TextView symbolTextView;
    private ImageView symbolImageView;
    private TextView addAlarmTextView;
    private TextView cancelTextView;

    public AddNewsAlarmView(Context context) {
        super(context);
    }

    public AddNewsAlarmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddNewsAlarmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AddNewsAlarmView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Nothing is built here; the layout is inflated in onCreate, so the child views exist only
     * after onCreate has run.
     */
    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        // Inflates with attachToRoot true, so the layout becomes this view's child; bindViews and
        // setClickListeners need it to exist first.
        View newsAlarmAddView = LayoutInflater.from(context).inflate(R.layout.view_news_alarm_add, this, true);

        bindViews(newsAlarmAddView);
        setClickListeners();
    }

    /**
     * Toggles only the two symbol-picker views; the add and cancel buttons stay clickable, and
     * super is not called, so this view's own flag is unchanged.
     */
    @Override
    public void setClickable(boolean clickable) {
        symbolTextView.setClickable(clickable);
        symbolImageView.setClickable(clickable);
    }

    private void bindViews(View rootView) {
        symbolTextView = rootView.findViewById(R.id.news_alarm_add_textview_symbol);
        symbolImageView = rootView.findViewById(R.id.news_alarm_add_imageview_symbol);
        addAlarmTextView = rootView.findViewById(R.id.news_alarm_add_textview_add_alarm);
        cancelTextView = rootView.findViewById(R.id.news_alarm_add_textview_cancel);
    }

    @Override
    @NonNull
    protected Class<AddNewsAlarmViewModel> getViewModelClass() {
        return AddNewsAlarmViewModel.class;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    public void setSelectedSymbol(String symbolCode) {
        // A null or empty code is ignored, leaving any earlier selection in place.
        if (symbolCode == null || symbolCode.isEmpty())
            return;

        MAKSymbol selectedSymbol = symbolManager.getSymbol(symbolCode);
        // An unknown symbol, or one with no exchange code or description, is also ignored; symbol,
        // description and keepUntil keep their previous values.
        if (selectedSymbol == null || selectedSymbol.getExchangeCode() == null || selectedSymbol.getDescription() == null)
            return;
        symbol = selectedSymbol;

        description = symbol.getDescription();
        symbolTextView.setText(description);

        // Derivatives and warrants expire, so the alarm is kept only until maturity
        if (symbol.isFuture() || symbol.isOption() || symbol.isWarrant())
            setKeep_until(symbol.getMaturityTimestamp());
        else
            setKeep_until(null);
    }

    /**
     * Clicks go through the per-view listeners set in setClickListeners, not through this method.
     */
    @Override
    public void onClick(View v) {

    }

    private void setClickListeners() {
        symbolTextView.setOnClickListener(this::onSymbolTextClick);
        symbolImageView.setOnClickListener(this::onSymbolImageClick);
        addAlarmTextView.setOnClickListener(this::onAddAlarmClick);
        cancelTextView.setOnClickListener(this::onCancelClick);
    }

    private void onSymbolTextClick(View v) {
        getViewInterface().openSymbolSelection();
    }

    private void onSymbolImageClick(View v) {
        getViewInterface().openSymbolSelection();
    }

    private void onAddAlarmClick(View v) {
        checkField();
    }

    private void onCancelClick(View v) {
        getViewInterface().cancelButtonClicked();
    }

    /**
     * A single-OK notice with no listener, so dismissing it only closes it; checkField uses it
     * when no symbol is chosen.
     */
    private void setWarnAlertModel(int resourceId) {
        AlertModelHelpers.showAlert(getViewInterface(), getString(R.string.price_alarm_warn_title),
                getString(resourceId), com.evrozo.mobile.framework.ui.model.alert.AlertType.AlertTypeNotice, true,
                new ArrayList<>(Collections.singletonList(new AlertButtonModel(getString(R.string.price_alarm_ok), AlertButtonType.ButtonTypeConfirm))),
                null);
    }

    /**
     * Runs for either button of the license alert; only Confirm, the call-center button, places a
     * call. Any exception while reading the app config is swallowed, so the alert simply closes.
     */
    private void onWarnAlertButtonClick(AlertButtonType alertButtonType) {

        if (alertButtonType.equals(AlertButtonType.ButtonTypeConfirm)) {
            try {
                if (appManager.getAppConfig() != null)
                    viewInterface.callCenter(appManager.getAppConfig().getK001().getCallCenterPhone());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds the model field by field and hands it to the host; alertListener may be null, giving
     * an alert whose buttons only close it.
     */
    private void showAlertModel(String title, String message, com.evrozo.mobile.framework.ui.model.alert.AlertType alertType, boolean isCancelable, ArrayList<AlertButtonModel> alertButtons, @Nullable AlertListener alertListener) {
        AlertModel alertModel = new AlertModel();
        alertModel.setTitle(title);
        alertModel.setMessage(message);
        alertModel.setAlertType(alertType);
        alertModel.setCancelable(isCancelable);
        alertModel.setAlertButtons(alertButtons);
        alertModel.setAlertListener(alertListener);

        getViewInterface().showAlert(alertModel);

    }

    /**
     * Cancel carries the OK title and Confirm the call-center title, so onWarnAlertButtonClick
     * dials only when the second button is pressed.
     */
    private void showLicenseAlert(int messageResource) {
        ArrayList<AlertButtonModel> alertButtons = new ArrayList<>();

        AlertButtonModel cancelButtonModel = new AlertButtonModel();
        cancelButtonModel.setTitle(getString(R.string.price_alarm_ok));
        cancelButtonModel.setType(AlertButtonType.ButtonTypeCancel);
        alertButtons.add(cancelButtonModel);

        AlertButtonModel confirmButtonModel = new AlertButtonModel();
        confirmButtonModel.setTitle(getString(R.string.str_call_center));
        confirmButtonModel.setType(AlertButtonType.ButtonTypeConfirm);
        alertButtons.add(confirmButtonModel);

        showAlertModel(getString(R.string.price_alarm_warn_title),
                getString(messageResource), com.evrozo.mobile.framework.ui.model.alert.AlertType.AlertTypeNotice, true,
                alertButtons, this::onWarnAlertButtonClick);
    }

    /**
     * Checks in order: a symbol is chosen, then the license. createAlarm runs only when both pass,
     * which keeps symbol non-null there.
     */
    public void checkField() {
        if (this.description == null) {
            setWarnAlertModel(R.string.price_alarm_warn_empty_sembol);
        } else if (userManager.hasBISTLicense())
            this.createAlarm();
        else showLicenseAlert(R.string.str_not_found_news_license);
    }

    /**
     * Receives every emission of one create request: LOADING shows the spinner and every later
     * emission hides it. Any status other than LOADING or ERROR is taken as success.
     */
    private void handleCreateResponse(Response response) {
        // A null reply is reported as a creation failure with a Throwable built here.
        if (response == null) {
            getViewInterface().hideLoadingView();
            Log.e(logTag, "create news response null");
            getViewInterface().onAlarmCanNotBeCreated(this.description, AlertType.AlertTypeNews, new Throwable("RESPONSE IS NULL"));
        } else {
            if (response.status == Status.LOADING) {
                getViewInterface().showLoadingView(AlarmProgressModel.getAlarmProgressModel(getContext()));
                Log.i(logTag, "create news loading");
            } else if (response.status == Status.ERROR) {
                getViewInterface().hideLoadingView();
                // Messages are matched after lowercasing. For example, "Rule Exists" becomes "rule
                // exists" and maps to onAlarmAlreadyExists, and "MAXIMUM NUMBER OF RULES EXCEEDED"
                // maps to onAlarmMaxCount. Other or missing messages fall back to
                // onAlarmCanNotBeCreated with the original exception, which may be null.
                if (response.exception != null && response.exception.getMessage() != null) {
                    String errorString = response.exception.getMessage().toLowerCase();
                    if (errorString.equals("rule exists"))
                        getViewInterface().onAlarmAlreadyExists(AlarmType.News);
                    else if (errorString.equals("Maximum number of rules exceeded".toLowerCase()))
                        getViewInterface().onAlarmMaxCount(AlarmType.News);
                    else
                        getViewInterface().onAlarmCanNotBeCreated(this.description, AlertType.AlertTypeNews, response.exception);
                } else getViewInterface().onAlarmCanNotBeCreated(this.description, AlertType.AlertTypeNews, response.exception);
                Log.e(logTag, "create news error");
            } else {
                getViewInterface().hideLoadingView();
                // The symbol's description, not its code, is passed as the first argument here and
                // in the failure callbacks.
                getViewInterface().onAlarmCreated(this.description, AlertType.AlertTypeNews);
                Log.i(logTag, "create news success");
            }
        }
    }

    /**
     * Requires a selected symbol, which checkField guarantees. Each call attaches a new observer
     * to the returned reply, tied to lifecycleOwner.
     */
    public void createAlarm() {
        this.waitUntilThreshold = true;
        this.getViewModel().createAlarm(this.symbol.getSymbolCode(),
                        this.waitUntilThreshold, this.keepUntil)
                .observe(lifecycleOwner, this::handleCreateResponse);
    }

    /**
     * Accessors for the wait flag; see the note on waitUntilThreshold about createAlarm resetting
     * it.
     */
    public boolean isWait_until_threshold() {
        return waitUntilThreshold;
    }

    public void setWait_until_threshold(boolean wait_until_threshold) {
        this.waitUntilThreshold = wait_until_threshold;
    }

    /**
     * setSelectedSymbol also calls the setter below to store or clear the maturity timestamp.
     */
    public Long getKeep_until() {
        return keepUntil;
    }

    public void setKeep_until(Long keepUntil) {
        this.keepUntil = keepUntil;
    }
}
