/*
 * Drives a form for creating a price alarm on one symbol: the user picks a symbol through the host
 * interface, picks a field (condition type) and a comparison criteria from selection dialogs, and
 * types a threshold value. onCreate inflates the layout, wires the click handlers and stores a
 * symbol key from the bundle. resumed loads that symbol from the symbol manager and subscribes to
 * live updates through the view model, and paused unsubscribes. Each update refreshes the price
 * and volume summary, and after setSelectedSymbol it also prefills the value once. Pressing add
 * runs checkFields, which validates the input and licence rules before createAlarm sends the
 * request, and handleCreateAlarmResponse routes each response status back to the host interface.
 */
package com.solrera.mtx_alarm.ui.priceAlarm.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.solrera.mtx_alarm.R;
import com.solrera.mtx_alarm.data.models.AlarmCriteria;
import com.solrera.mtx_alarm.data.models.AlarmProgressModel;
import com.solrera.mtx_alarm.data.models.AlarmType;
import com.solrera.mtx_alarm.di.interfaces.AddPriceAlarmInterface;
import com.solrera.mtx_alarm.ui.priceAlarm.viewmodel.AddPriceAlarmViewModel;
import com.evrozo.mobile.framework.data.Response;
import com.evrozo.mobile.framework.data.Status;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.Retain;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType;
import com.evrozo.mobile.framework.ui.model.alert.AlertListener;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.framework.ui.model.selection.SelectionModel;
import com.evrozo.mobile.framework.ui.model.selection.SelectionViewListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.EverLoggedInProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.alarm.Alarm;
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

/**
 * The type arguments fix the view model class returned by getViewModelClass and the host interface
 * reached through getViewInterface() and viewInterface.
 */
public class AddPriceAlarmView extends CustomView<AddPriceAlarmViewModel, AddPriceAlarmInterface>
{
    private static final String LOG_TAG = "AddPriceAlarmV";
    /**
     * Passed unchanged to the view model by createAlarm. Only setWait_until_threshold changes it,
     * and it defaults to false.
     */
    private boolean waitUntilThreshold;
    /**
     * loadSymbol overwrites this on every load, so a value from setKeep_until only survives until
     * the next symbol load.
     */
    private Long keepUntil;

    /**
     * Injected fields are package-private so AddPriceAlarmView_MembersInjector can assign them
     * directly.
     */
    @Inject
    SymbolManager symbolManager;
    @Inject
    UserManager userManager;
    @Inject
    AppManager appManager;

    /**
     * The field choices shown by openFieldSelection. bindViews fills it with every
     * AlarmConditionType, and the setHide* methods remove entries. Those methods need the list to
     * exist and must run after bindViews, because bindViews builds it anew.
     */
    private List<AlarmConditionType> alarmConditionTypes;

    //region Views
    private TextView symbolTextView;
    private TextView fieldTextView;
    private TextView criteriaTextView;
    private TextView addAlarmButton;
    private TextView cancelButton;

    private TextView endPriceTextView;
    private TextView bidTextView;
    private TextView askTextView;
    private TextView dailyQuantityTextView;
    private TextView lastQuantityTextView;
    private TextView dailyVolumeTextView;

    private ImageView symbolImageView;
    private ImageView fieldImageView;
    private ImageView criteriaImageView;
    private EditText valueEditText;

    /**
     * Bundle key read in onCreate for the initial symbol key.
     */
    public static final String KEY_ALARM_SYMBOL = "KEY_ALARM_SYMBOL";
    //endregion
    //region Listeners

    @Inject
    NumberFormatHelper numberFormatHelper;
    @Inject
    EverLoggedInProperty everLoggedInProperty;

    /**
     * Receives live symbol snapshots from the subscription opened in loadSymbol. A null emission
     * is ignored, so the last good snapshot stays on screen.
     */
    private Observer<MAKSymbol> symbolObserver = new Observer<MAKSymbol>()
    {
        @Override
        public void onChanged(MAKSymbol newSymbol)
        {
            if (newSymbol == null)
            {
                return;
            }

            selectedSymbol = newSymbol;

            updateSymbolSummary();

            // The value is prefilled only on the first tick after setSelectedSymbol.
            // updateValueFromSymbol clears resetOnLoad, so later ticks leave the user's typed
            // value alone.
            if (alarmConditionType != null && resetOnLoad)
            {
                updateValueFromSymbol();
            }
        }
    };

    //endregion
    //region Interface

    private AlarmConditionType alarmConditionType = AlarmConditionType.LAST_PRICE;
    /**
     * Both selections start non-null, so checkFields only reports them missing if they were later
     * set to null.
     */
    private AlarmCriteria alarmCriteria = AlarmCriteria.GREATER_EQUAL;
    private MAKSymbol selectedSymbol;
    /**
     * loadSymbol replaces the key with the loaded symbol's description, and a later resumed passes
     * that description back to symbolManager.getSymbol.
     */
    @Retain
    private String selectedSymbolKey;
    //endregion

    private boolean resetOnLoad = false;

    //region Contructors

    public AddPriceAlarmView(Context context)
    {
        super(context);
    }

    public AddPriceAlarmView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AddPriceAlarmView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public AddPriceAlarmView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //endregion
    //region CustomView methods

    @Override
    protected void onViewAttached()
    {
    }

    @Override
    protected void onViewDetached()
    {
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
    }

    @Override
    public void onCreate(Context context, Bundle bundle)
    {
        // With attachToRoot true, the layout's views become children of this view and the returned
        // root is this view itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_price_alarm_add, this, true);

        // bindViews must run before bindClickListeners, which dereferences the views it binds.
        bindViews(rootView);
        bindClickListeners();

        // Only the key is stored here. The symbol itself is looked up and subscribed in resumed.
        if (bundle.containsKey(KEY_ALARM_SYMBOL))
        {
            selectedSymbolKey = bundle.getString(KEY_ALARM_SYMBOL);
        }
    }

    @Override
    public void resumed()
    {
        super.resumed();

        // The key stays null when neither the bundle nor setSelectedSymbol supplied one, and the
        // form then stays empty.
        if (selectedSymbolKey != null)
        {
            loadSymbol(selectedSymbolKey);
        }
    }

    @Override
    public void paused()
    {
        super.paused();

        // Stops live updates while paused. resumed subscribes again through loadSymbol.
        viewModel.unsubscribe();
    }

    @Override
    public void onClick(View view)
    {
    }

    //endregion
    //region Setup

    private void bindViews(View rootView)
    {
        symbolTextView = rootView.findViewById(R.id.price_alarm_add_textview_symbol);
        symbolImageView = rootView.findViewById(R.id.price_alarm_add_imageview_symbol);
        fieldTextView = rootView.findViewById(R.id.price_alarm_add_textview_field);
        fieldImageView = rootView.findViewById(R.id.price_alarm_add_imageview_field);
        criteriaTextView = rootView.findViewById(R.id.price_alarm_add_textview_criteria);
        // Shows the default criteria's symbol before the user makes any selection.
        criteriaTextView.setText(getString(alarmCriteria.getSymbolStringId()));
        criteriaImageView = rootView.findViewById(R.id.price_alarm_add_imageview_criteria);
        valueEditText = rootView.findViewById(R.id.price_alarm_add_edittext_value);
        addAlarmButton = rootView.findViewById(R.id.price_alarm_add_textview_add_alarm);
        cancelButton = rootView.findViewById(R.id.price_alarm_add_textview_cancel);

        endPriceTextView = rootView.findViewById(R.id.tvEndPrice);
        bidTextView = rootView.findViewById(R.id.tvBid);
        askTextView = rootView.findViewById(R.id.tvAsk);

        lastQuantityTextView = rootView.findViewById(R.id.tvLastQuantity);
        dailyQuantityTextView = rootView.findViewById(R.id.tvDailyQuantity);
        dailyVolumeTextView = rootView.findViewById(R.id.tvDailyVolume);

        // The list is rebuilt on every bindViews call, which drops any removals made before it.
        alarmConditionTypes = new ArrayList<>();
        alarmConditionTypes.addAll(Arrays.asList(AlarmConditionType.values()));
    }

    private void bindClickListeners()
    {
        // The text and the icon of each row trigger the same action.
        symbolTextView.setOnClickListener(this::onSymbolTextClicked);
        symbolImageView.setOnClickListener(this::onSymbolImageClicked);
        criteriaTextView.setOnClickListener(this::onCriteriaTextClicked);
        criteriaImageView.setOnClickListener(this::onCriteriaImageClicked);
        fieldTextView.setOnClickListener(this::onFieldTextClicked);
        fieldImageView.setOnClickListener(this::onFieldImageClicked);
        addAlarmButton.setOnClickListener(this::onAddAlarmClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    //endregion
    //region Click Listeners

    private void onSymbolTextClicked(View view)
    {
        getViewInterface().openSymbolSelection();
    }

    private void onSymbolImageClicked(View view)
    {
        getViewInterface().openSymbolSelection();
    }

    private void onCriteriaTextClicked(View view)
    {
        openCriteriaSelection();
    }

    private void onCriteriaImageClicked(View view)
    {
        openCriteriaSelection();
    }

    private void onFieldTextClicked(View view)
    {
        openFieldSelection();
    }

    private void onFieldImageClicked(View view)
    {
        openFieldSelection();
    }

    private void onAddAlarmClicked(View view)
    {
        checkFields();
    }

    private void onCancelClicked(View view)
    {
        getViewInterface().cancelButtonClicked();
    }

    /**
     * Only the confirm button acts: it asks the host to call the call-center number from the app
     * config, when a config is present. Any other button just closes the alert.
     */
    private void onWarnAlertButtonClicked(AlertButtonType type)
    {
        if (type.equals(AlertButtonType.ButtonTypeConfirm))
        {
            try
            {
                if (appManager.getAppConfig() != null)
                {
                    viewInterface.callCenter(appManager.getAppConfig().getK001().getCallCenterPhone());
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Removes every entry whose service key matches. ListIterator.remove is used so the list can
     * be changed during iteration without a ConcurrentModificationException. No match leaves the
     * list unchanged.
     */
    private void removeConditionsByServiceKey(String serviceKeyName)
    {
        ListIterator<AlarmConditionType> iter = alarmConditionTypes.listIterator();

        while (iter.hasNext())
        {
            if (iter.next().getServiceKey().equals(serviceKeyName))
            {
                iter.remove();
            }
        }
    }

    //endregion
    //region Action Handlers

    private void updateValueFromSymbol()
    {
        // Needs both a chosen field and a loaded snapshot, and otherwise does nothing.
        if (alarmConditionType == null || selectedSymbol == null) return;

        // Clears the one-shot prefill flag set by setSelectedSymbol, so the observer stops
        // overwriting the value.
        resetOnLoad = false;

        // The number of decimals comes from the symbol. For example, a symbol whose fraction is
        // null is formatted with 2 decimals.
        int fraction;
        if (selectedSymbol.getFraction() != null)
        {
            fraction = selectedSymbol.getFraction();
        }
        else
        {
            fraction = 2;
        }

        // Copies the snapshot quantity that matches the chosen field. Quantity and volume fields
        // are also formatted with the price fraction here, while updateSymbolSummary uses 0
        // decimals for them.
        switch (alarmConditionType)
        {
            case BUYING:
                valueEditText.setText(numberFormatHelper.format(selectedSymbol.getBid(), fraction));
                break;
            case SELLING:
                valueEditText.setText(numberFormatHelper.format(selectedSymbol.getAsk(), fraction));
                break;
            case LAST_PRICE:
                valueEditText.setText(numberFormatHelper.format(selectedSymbol.getLast(), fraction));
                break;
            case TOTAL_VOLUME:
                valueEditText.setText(numberFormatHelper.format(selectedSymbol.getDailyVolume(), fraction));
                break;
            case TOTAL_LOT:
                valueEditText.setText(numberFormatHelper.format(selectedSymbol.getDailyQuantity(), fraction));
                break;
            case LAST_PROCESS_COUNT:
                valueEditText.setText(numberFormatHelper.format(selectedSymbol.getLastQuantity(), fraction));
                break;
        }

        // Reports the prefilled text to the host so it sees the same value as the field.
        getViewInterface().setValueField(valueEditText.getText().toString());

    }

    //endregion
    //region Interface Helpers

    private void showAlertModel(String title, String message, AlertType type, boolean cancelable, ArrayList<AlertButtonModel> alertButtonModels, @Nullable AlertListener alertListener)
    {
        AlertModel alertModel = new AlertModel();
        alertModel.setTitle(title);
        alertModel.setMessage(message);
        alertModel.setAlertType(type);
        alertModel.setCancelable(cancelable);
        alertModel.setAlertButtons(alertButtonModels);
        alertModel.setAlertListener(alertListener);
        getViewInterface().showAlert(alertModel);
    }

    /**
     * Builds two buttons, OK as cancel and call center as confirm. The confirm choice reaches
     * onWarnAlertButtonClicked.
     */
    private void showLicenseWarning(int messageResId)
    {
        ArrayList<AlertButtonModel> models = new ArrayList<>();
        AlertButtonModel negAlertButton = new AlertButtonModel();
        negAlertButton.setTitle(getString(R.string.price_alarm_ok));
        negAlertButton.setType(AlertButtonType.ButtonTypeCancel);
        models.add(negAlertButton);

        AlertButtonModel posAlertButton = new AlertButtonModel();
        posAlertButton.setTitle(getString(R.string.str_call_center));
        posAlertButton.setType(AlertButtonType.ButtonTypeConfirm);
        models.add(posAlertButton);

        showAlertModel(getString(R.string.price_alarm_warn_title), getString(messageResId), AlertType.AlertTypeNotice, true, models, this::onWarnAlertButtonClicked);
    }

    /**
     * Generic over the item type. bindedItem becomes the preselected item, and both callers in
     * this class pass null.
     */
    private <W> void showSelectionDialog(String title, List<W> items, W bindedItem, SelectionViewListener<W> selectionViewListener)
    {
        SelectionModel<W> selectionModel = new SelectionModel<>();
        selectionModel.setTitle(title);
        selectionModel.setItems(items);
        selectionModel.setSelectedItem(bindedItem);
        selectionModel.setListener(selectionViewListener);
        getViewInterface().showSelectionView(selectionModel);
    }

    private void loadSymbol(String symbol)
    {
        if (symbol == null) return;

        // Drops the previous subscription first, so only one symbol stream feeds symbolObserver.
        viewModel.unsubscribe();

        this.selectedSymbol = symbolManager.getSymbol(symbol);

        // After setSelectedSymbol, the labels are redrawn from the current field and criteria and
        // the value and hint are cleared. The observer then refills the value on its first tick.
        if (resetOnLoad)
        {
            fieldTextView.setText(getString(alarmConditionType.getScreenNameStringId()));
            criteriaTextView.setText(getString(alarmCriteria.getSymbolStringId()));
            valueEditText.setText("");
            valueEditText.setHint("");
        }
        // For futures, options and warrants, keepUntil takes the maturity timestamp and is sent
        // with createAlarm. Other symbols send none.
        if (selectedSymbol.isFuture() || selectedSymbol.isOption() || selectedSymbol.isWarrant())
        {
            this.setKeep_until(selectedSymbol.getMaturityTimestamp());
        }
        else
        {
            this.setKeep_until(null);
        }
        // The description replaces the incoming key and is shown as the symbol label.
        this.selectedSymbolKey = selectedSymbol.getDescription();
        symbolTextView.setText(this.selectedSymbolKey);
        // The observer is tied to lifecycleOwner, so it only receives updates while that owner is
        // active.
        viewModel.subscribe(selectedSymbol.getSymbolCode()).observe(this.lifecycleOwner, symbolObserver);


    }

    @SuppressLint("SetTextI18n")
    private void updateSymbolSummary()
    {
        // Nothing to show until a snapshot has arrived.
        if (selectedSymbol == null) return;
        int fraction;
        if (selectedSymbol.getFraction() != null)
        {
            fraction = selectedSymbol.getFraction();
        }
        else
        {
            fraction = 2;
        }

        // Prices use the symbol's fraction, while counts and volume use 0 decimals.
        String endPrice = numberFormatHelper.format(selectedSymbol.getLast(), fraction);
        String bid = numberFormatHelper.format(selectedSymbol.getBid(), fraction);
        String ask = numberFormatHelper.format(selectedSymbol.getAsk(), fraction);

        String lastQuantity = numberFormatHelper.format(selectedSymbol.getLastQuantity(), 0);

        String dailyQuantity = numberFormatHelper.format(selectedSymbol.getDailyQuantity(), 0);
        String dailyVolume = numberFormatHelper.format(selectedSymbol.getDailyVolume(), 0);

        endPriceTextView.setText(endPrice);
        bidTextView.setText(bid);
        askTextView.setText(ask);
        lastQuantityTextView.setText(
                getString(R.string.str_alarm_M) + " " + dailyQuantity
        );
        dailyQuantityTextView.setText(
                getString(R.string.str_alarm_A) + " " + lastQuantity
        );
        dailyVolumeTextView.setText(
                getString(R.string.str_alarm_IH) + " " + dailyVolume);

        // The host receives the same formatted strings, in the order price, bid, ask, last
        // quantity, daily quantity, daily volume.
        getViewInterface().updateSymbolSummary(endPrice, bid, ask, lastQuantity, dailyQuantity, dailyVolume);
    }

    /**
     * Shows a warning with a single OK button and no listener, so the only effect is dismissal.
     */
    private void setWarnAlertModel(int message)
    {
        ArrayList<AlertButtonModel> buttonModels = new ArrayList<>(Collections.singletonList(new AlertButtonModel(getString(R.string.price_alarm_ok), AlertButtonType.ButtonTypeConfirm)));

        showAlertModel(getString(R.string.price_alarm_warn_title), getString(message), AlertType.AlertTypeNotice, true, buttonModels, null);
    }

    //endregion
    //region Validation

    public void checkFields()
    {

        // Checks run in a fixed order and stop at the first failure, each with its own warning:
        // symbol, field, criteria, empty value, value above zero, then licence rules. Only input
        // that passes every check reaches createAlarm.
        if (selectedSymbolKey == null)
        {
            setWarnAlertModel(R.string.price_alarm_warn_empty_sembol);
        }
        else
        {
            if (alarmConditionType == null)
            {
                setWarnAlertModel(R.string.price_alarm_warn_empty_field);

            }
            else
            {
                if (alarmCriteria == null)
                {
                    setWarnAlertModel(R.string.price_alarm_warn_empty_criteria);

                }
                else
                {
                    if (valueEditText.getText().toString().equals(""))
                    {
                        setWarnAlertModel(R.string.price_alarm_warn_empty_value);
                    }
                    else
                    {
                        // Parsed with the symbol's fraction, or 2 when unknown, exactly as
                        // createAlarm parses it. The value checked here is therefore the one that
                        // gets sent.
                        double value = numberFormatHelper.convert(valueEditText.getText().toString(),
                                selectedSymbol != null && selectedSymbol.getFraction() != null ? selectedSymbol.getFraction() : 2,
                                0.00);

                        // Rejects zero and negative values, for example "0" or "-5".
                        if (value <= 0.00)
                        {
                            setWarnAlertModel(R.string.price_alarm_value_greater_zero);
                        }
                        else
                        {
                            // Bid, ask and last-price alarms need real-time data for the symbol.
                            // Without it, a user who never logged in is sent to authentication and
                            // other users get the licence warning; in both cases no alarm is
                            // created.
                            if (alarmConditionType.getServiceKey().equals(AlarmConditionType.BUYING.getServiceKey()) ||
                                    alarmConditionType.getServiceKey().equals(AlarmConditionType.SELLING.getServiceKey()) ||
                                    alarmConditionType.getServiceKey().equals(AlarmConditionType.LAST_PRICE.getServiceKey()))
                            {
                                if (!selectedSymbol.isRealTime())
                                {
                                    if (!everLoggedInProperty.getValue())
                                    {
                                        viewInterface.needAuthentication();
                                    }
                                    else
                                    {
                                        showLicenseWarning(R.string.str_not_found_price_license);
                                    }
                                    return;
                                }
                            }
                            else if (alarmConditionType.getServiceKey().equals(AlarmConditionType.TOTAL_VOLUME.getServiceKey()) ||
                                    alarmConditionType.getServiceKey().equals(AlarmConditionType.LAST_PROCESS_COUNT.getServiceKey()) ||
                                    alarmConditionType.getServiceKey().equals(AlarmConditionType.TOTAL_LOT.getServiceKey()))
                            {
                                // Volume, lot and process-count alarms need the depth licence that
                                // matches the symbol's market, the VIOP licence or the stock
                                // licence. A missing licence is handled like missing real-time
                                // data above.
                                if (selectedSymbol.isViop())
                                {
                                    if (!userManager.hasViopDepthLicence())
                                    {
                                        if (!everLoggedInProperty.getValue())
                                        {
                                            viewInterface.needAuthentication();
                                        }
                                        else
                                        {
                                            showLicenseWarning(R.string.str_not_found_price_license);
                                        }
                                        return;
                                    }

                                }
                                else
                                {
                                    if (!userManager.hasStockDepthLicence())
                                    {
                                        if (!everLoggedInProperty.getValue())
                                        {
                                            viewInterface.needAuthentication();
                                        }
                                        else
                                        {
                                            showLicenseWarning(R.string.str_not_found_price_license);
                                        }
                                        return;
                                    }
                                }
                            }
                            // Reached when the licence checks pass, and also for any field type
                            // outside both groups, which skips the licence checks.
                            createAlarm();
                        }
                    }
                }
            }
        }

    }

    //endregion
    //region Handle methods

    private void handleCreateAlarmResponse(Response response)
    {
        // A null response is reported as a creation failure with a synthetic Throwable, and the
        // loading view is hidden first.
        if (response == null)
        {
            getViewInterface().hideLoadingView();
            Log.e(LOG_TAG, "create price alarm response null");
            getViewInterface().onAlarmCanNotBeCreated(selectedSymbolKey, com.solrera.mtx_alarm.data.models.AlertType.AlertTypePrice, new Throwable("RESPONSE IS NULL"));
        }
        else
        {
            // The LiveData emits LOADING before the final status, so this branch shows progress
            // and a later emission hides it.
            if (response.status == Status.LOADING)
            {
                getViewInterface().showLoadingView(AlarmProgressModel.getAlarmProgressModel(getContext()));
                Log.i(LOG_TAG, "create price alarm  loading");
            }
            else if (response.status == Status.ERROR)
            {
                getViewInterface().hideLoadingView();
                if (response.exception != null && response.exception.getMessage() != null)
                {

                    // The message is lowercased so the match ignores case. For example, "Rule
                    // Exists" is routed to onAlarmAlreadyExists and not to the generic failure.
                    String errString = response.exception.getMessage().toLowerCase();
                    if (errString.equals("rule exists"))
                    {
                        getViewInterface().onAlarmAlreadyExists(AlarmType.Price);
                    }
                    else if (errString.equals("Maximum number of rules exceeded".toLowerCase()))
                    {
                        getViewInterface().onAlarmMaxCount(AlarmType.Price);
                    }
                    else
                    {
                        getViewInterface().onAlarmCanNotBeCreated(selectedSymbolKey, com.solrera.mtx_alarm.data.models.AlertType.AlertTypePrice, response.exception);
                    }
                }
                else
                {
                    getViewInterface().onAlarmCanNotBeCreated(selectedSymbolKey, com.solrera.mtx_alarm.data.models.AlertType.AlertTypePrice, response.exception);
                }
                Log.e(LOG_TAG, "create price alarm  error");
            }
            else
            {
                // Any status other than LOADING or ERROR counts as success.
                getViewInterface().hideLoadingView();
                getViewInterface().onAlarmCreated(selectedSymbolKey, com.solrera.mtx_alarm.data.models.AlertType.AlertTypePrice);
                Log.i(LOG_TAG, "create price alarm  success");
            }
        }
    }


    /**
     * Routes delete responses like create responses but never shows or hides the loading view. The
     * alarm is passed in so failures name it.
     */
    private void handleDeleteAlarmResponse(Alarm alarm, Response response)
    {
        if (response == null)
        {
            getViewInterface().onAlarmCanNotBeDeleted(alarm, new Throwable("RESPONSE IS NULL"));
        }
        else
        {
            if (response.status == Status.LOADING)
            {
                Log.i(LOG_TAG, "delete loading");
            }
            else if (response.status == Status.ERROR)
            {
                getViewInterface().onAlarmCanNotBeDeleted(alarm, response.exception);
            }
            else
            {
                getViewInterface().onSuccessAlarmDeleted();
            }
        }
    }

    //endregion
    //region Public Methods

    public List<AlarmConditionType> getAlarmConditionTypes()
    {
        // Returns the live list, not a copy, so a caller's change alters the choices offered by
        // openFieldSelection.
        return this.alarmConditionTypes;
    }

    public List<AlarmCriteria> getAlarmCriteria()
    {
        // Returns a new fixed-size list over every criteria value on each call.
        return Arrays.asList(AlarmCriteria.values());
    }

    public Long getKeep_until()
    {
        return keepUntil;
    }

    public String getValueField()
    {
        return this.valueEditText.getText().toString();
    }

    public boolean isWait_until_threshold()
    {
        return waitUntilThreshold;
    }

    public void openCriteriaSelection()
    {
        // Passes no preselected item, and willItemSelect accepts every item, so any tap is applied
        // at once.
        showSelectionDialog(getString(R.string.price_alarm_add_choose_criteria_title), Arrays.asList(AlarmCriteria.values()), null, new SelectionViewListener<AlarmCriteria>()
        {

            @Override
            public void onItemSelected(AlarmCriteria newSelectedItem)
            {
                setAlarmCriteria(newSelectedItem);
            }

            @Override
            public boolean willItemSelect(AlarmCriteria newSelectedItem)
            {
                return true;
            }
        });
    }

    public void openFieldSelection()
    {
        showSelectionDialog(getString(R.string.price_alarm_add_choose_field_title), alarmConditionTypes, null, new SelectionViewListener<AlarmConditionType>()
        {
            @Override
            public void onItemSelected(AlarmConditionType newSelectedItem)
            {
                setAlarmCondition(newSelectedItem);
            }

            @Override
            public boolean willItemSelect(AlarmConditionType newSelectedItem)
            {
                return true;
            }

        });
    }

    /**
     * Choosing a field also prefills the value from the current snapshot and overwrites any typed
     * text. A null value would fail at getScreenNameStringId.
     */
    public void setAlarmCondition(AlarmConditionType value)
    {
        this.alarmConditionType = value;
        this.fieldTextView.setText(getString(value.getScreenNameStringId()));
        updateValueFromSymbol();

    }

    public void setAlarmCriteria(AlarmCriteria value)
    {
        this.alarmCriteria = value;
        this.criteriaTextView.setText(getString(value.getSymbolStringId()));

    }

    @Override
    public void setClickable(boolean value)
    {
        // Only the symbol row is locked or unlocked. super is not called, so the view's own
        // clickable state does not change.
        this.symbolTextView.setClickable(value);
        this.symbolImageView.setClickable(value);
    }

    /**
     * false does nothing, and a removed field cannot be restored short of rebuilding the list in
     * bindViews.
     */
    public void setHideLastQuantity(boolean value)
    {
        if (value)
        {
            removeConditionsByServiceKey(AlarmConditionType.LAST_PROCESS_COUNT.getServiceKey());
        }

    }

    public void setHideQuantity(boolean value)
    {
        if (value)
        {
            removeConditionsByServiceKey(AlarmConditionType.TOTAL_LOT.getServiceKey());
        }
    }

    public void setHideVolume(boolean value)
    {
        if (value)
        {
            removeConditionsByServiceKey(AlarmConditionType.TOTAL_VOLUME.getServiceKey());
        }
    }

    public void setKeep_until(Long value)
    {
        this.keepUntil = value;
    }

    /**
     * Only stores the key and arms resetOnLoad. The symbol is loaded at the next resumed, which
     * resets the form and lets the first update prefill the value.
     */
    public void setSelectedSymbol(String value)
    {
        this.selectedSymbolKey = value;
        this.resetOnLoad = true;
    }

    public void setValue(String value)
    {
        this.valueEditText.setText(value);
    }

    public void setWait_until_threshold(boolean value)
    {
        this.waitUntilThreshold = value;
    }

    /**
     * Parses the value the same way checkFields does. The returned LiveData is observed on
     * lifecycleOwner, so handleCreateAlarmResponse runs once per status emission.
     */
    public void createAlarm()
    {
        double targetValue = numberFormatHelper.convert(valueEditText.getText().toString(),
                selectedSymbol != null && selectedSymbol.getFraction() != null ? selectedSymbol.getFraction() : 2,
                0.00);
        // The criteria is sent as its alarm type, and the field is sent as the condition type
        // itself.
        getViewModel()
                .createAlarm(
                        selectedSymbol.getSymbolCode(),
                        alarmConditionType,
                        alarmCriteria.getAlarmType(),
                        targetValue,
                        waitUntilThreshold,
                        keepUntil
                )
                .observe(this.lifecycleOwner, this::handleCreateAlarmResponse);

    }

    public void deleteAlarm(Alarm alarm)
    {
        // The lambda captures the alarm so each response is reported against the alarm being
        // deleted.
        getViewModel().deleteAlarm(alarm)
                .observe(this.lifecycleOwner, alarmCreateOrDeleteResponse -> handleDeleteAlarmResponse(alarm, alarmCreateOrDeleteResponse));
    }

    @NonNull
    @Override
    protected Class<AddPriceAlarmViewModel> getViewModelClass()
    {
        // Tells CustomView which view model class to create with the injected factory.
        return AddPriceAlarmViewModel.class;
    }

    //endregion
}
