/*
 * Runs the settings screen: it shows each stored option and passes the user's changes to an
 * injected presenter. When the view is set up, it builds one bottom picker dialog per list setting
 * and binds the rows, checkboxes and font bar. It then attaches the presenter and asks it to fill
 * every current value, and the presenter answers through the setSelected…, show/hide and message
 * callbacks. Picker results return through onSelectionCompleted and onViewCreate, which tell the
 * dialogs apart by their tag. Font, theme, language and reset actions each pass through a
 * confirmation dialog first, and font, theme and language changes end in restartMainActivity,
 * which rebuilds the UI.
 */
package com.evrozo.mobileiq.view.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evrozo.mobile.framework.infrastructure.BaseApplication;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.OrderOptionsConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.data.TimeType;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.properties.FontScaleProperty;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.evrozo.mobileiq.infrastructure.widgets.IQTextView;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;
import com.evrozo.mobileiq.view.main.MainActivity;
import com.evrozo.mobileiq.view.symboldetail.SymbolPageType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for the presenter and as the single ObjectPicker parent for all nine pickers,
 * so every picker callback arrives here and is told apart by the dialog's tag.
 */
public class SettingsFragment extends BaseFragment implements SettingsContract.SettingsViewContract, ObjectPicker.ObjectPickerParent {

    /**
     * Scale range of the font bar: progress 0 maps to MIN_FONT_SCALE and progress 100 maps to
     * MAX_FONT_SCALE. Both conversions below use the literal 133.33333 rather than these
     * constants, so changing a bound also means changing that factor in both places.
     */
    private static final float MAX_FONT_SCALE = 1.50f;
    private static final float MIN_FONT_SCALE = 0.75f;

    /**
     * There is one picker per list setting, and all are created in refreshChildActivityState. The
     * timeout and depth row count pickers start with no items and receive them only in
     * setPortfolioTimeOutList and setDepthRowCountList.
     */
    private ObjectPicker.ObjectPickerDialog portfolioTimeoutPicker;
    private ObjectPicker.ObjectPickerDialog depthRowCountPicker;
    private ObjectPicker.ObjectPickerDialog themePicker;
    private ObjectPicker.ObjectPickerDialog languagePicker;
    private ObjectPicker.ObjectPickerDialog columnCountPicker;
    private ObjectPicker.ObjectPickerDialog portfolioViewPicker;
    private ObjectPicker.ObjectPickerDialog portfolioSummaryPicker;
    private ObjectPicker.ObjectPickerDialog symbolPagePicker;
    private ObjectPicker.ObjectPickerDialog totalDepthPicker;

    /**
     * Value labels beside each setting row; each one is written only by its matching setSelected…
     * callback.
     */
    private IQTextView portfolioTimeoutText, depthRowCountText, totalDepthText, themeText, languageText, columnCountText, symbolPageText, portfolioTypeText, portfolioSummaryText;
    /**
     * The push notification row and its companion view are always shown or hidden together by
     * showOrderPushNotification and hideOrderPushNotification.
     */
    private LinearLayout pushNotificationLayout;
    private View pushNotificationView;
    /**
     * Checkbox clicks send the new checked state to the presenter, and the fill callbacks set them
     * back from stored values. setChecked does not fire the click listener, so filling a box never
     * writes its value back to the presenter.
     */
    private CheckBox voiceCommandCheckBox;
    private CheckBox orderConfirmCheckBox;
    private CheckBox showNewsCheckBox;
    private CheckBox screenLockCheckBox;
    private MtxLoaderView loaderView;

    /**
     * Attached in refreshChildActivityState and detached in onDestroyView; the fragment calls it
     * only from handlers set up between those two points.
     */
    @Inject
    SettingsContract.SettingsPresenterContract presenter;

    /**
     * Receives the confirmed font scale when the user accepts the font change dialog.
     */
    @Inject
    FontScaleProperty fontScaleProperty;

    /**
     * These tags identify which picker raised a callback. They must stay final with constant
     * initializers, because onSelectionCompleted uses them as switch case labels. They must also
     * stay distinct from one another, or that switch stops compiling.
     */
    private final String portfolioTimeoutDialogTag = "PortfolioTimeoutDialog";
    private final String depthRowCountDialogTag = "DepthRowCountDialog";
    private final String themesDialogTag = "ThemesDialog";
    private final String languageDialogTag = "LanguageDialog";
    private final String columnCountDialogTag = "ColumnCountDialog";
    private final String portfolioViewDialogTag = "PortfolioViewDialog";
    private final String portfolioSummaryDialogTag = "PORTFOLIO_SUMMARY_VIEW_DIALOG_TAG";
    private final String symbolPageDialogTag = "SymbolPageDialog";
    private final String totalDepthDialogTag = "TotalDepthDialog";

    /**
     * Holds the scale chosen on the bar until the user confirms it. It starts from the stored scale
     * when the view is built and follows the bar's progress after that.
     */
    private float pendingFontScale = 1.0f;

    @Override
    public int getLayoutId() {
        return R.layout.settings_view;
    }

    @Override
    public String getTitle() {
        return getString(R.string.strSetting);
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }

    /**
     * Builds the whole screen every time it runs: pickers first, then views and listeners, and
     * only then the presenter attach and fill calls. That order is needed because each fill call
     * ends in a setter that writes into the views bound here.
     */
    @Override
    public void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);
        // Every picker uses the child fragment manager, the same snack style and layouts, and
        // bottom gravity. The timeout and depth row count pickers get null items here because
        // their lists come from the presenter later.
        portfolioTimeoutPicker = new ObjectPicker.Builder(getChildFragmentManager(), portfolioTimeoutDialogTag, null, null, false, R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell).setGravity(Gravity.BOTTOM).build();
        depthRowCountPicker = new ObjectPicker.Builder(getChildFragmentManager(), depthRowCountDialogTag, null, null, false, R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell).setGravity(Gravity.BOTTOM).build();
        themePicker = new ObjectPicker.Builder(getChildFragmentManager(), themesDialogTag, ThemeProperty.Theme.values(), null, false, R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell).setGravity(Gravity.BOTTOM).build();
        languagePicker = new ObjectPicker.Builder(getChildFragmentManager(), languageDialogTag, SelectedLanguageProperty.Language.values(), null, false, R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell).setGravity(Gravity.BOTTOM).build();
        totalDepthPicker = new ObjectPicker.Builder(getChildFragmentManager(), totalDepthDialogTag, EnumTotalDepthMenuDialog.values(), null, false, R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell).setGravity(Gravity.BOTTOM).build();
        columnCountPicker = new ObjectPicker.Builder(getChildFragmentManager(), columnCountDialogTag, SymbolListDataType.values(), null, false, R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell).setGravity(Gravity.BOTTOM).build();
        portfolioViewPicker = new ObjectPicker.Builder(getChildFragmentManager(), portfolioViewDialogTag, PageViewType.values(), null, false, R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell).setGravity(Gravity.BOTTOM).build();
        // Only T and T2 are offered, which are exactly the two values getTimeTypeLabel can render.
        TimeType[] timeTypes = new TimeType[]{TimeType.T, TimeType.T2};
        portfolioSummaryPicker = new ObjectPicker.Builder(getChildFragmentManager(), portfolioSummaryDialogTag, timeTypes, null, false, R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell).setGravity(Gravity.BOTTOM).build();
        symbolPagePicker = new ObjectPicker.Builder(getChildFragmentManager(), symbolPageDialogTag, SymbolPageType.values(), null, false, R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell).setGravity(Gravity.BOTTOM).build();

        loaderView = (MtxLoaderView) rootView.findViewById(R.id.loaderView);
        View btnPortfolioTimeout = rootView.findViewById(R.id.btn_portfolio_timeout);
        portfolioTimeoutText = (IQTextView) rootView.findViewById(R.id.tv_portfolio_timeout);
        View btnDepthRowCount = rootView.findViewById(R.id.btn_depth_row_count);
        depthRowCountText = (IQTextView) rootView.findViewById(R.id.tv_depth_row_count);
        View btnTotalDepthSettings = rootView.findViewById(R.id.btn_total_depth_settings);
        totalDepthText = (IQTextView) rootView.findViewById(R.id.tv_total_depth_settings);
        View btnTheme = rootView.findViewById(R.id.btn_theme);
        themeText = (IQTextView) rootView.findViewById(R.id.tv_theme);
        View btnLanguage = rootView.findViewById(R.id.btn_language);
        languageText = (IQTextView) rootView.findViewById(R.id.tv_language);
        View btnColumnCount = rootView.findViewById(R.id.btn_column_count);
        columnCountText = (IQTextView) rootView.findViewById(R.id.tv_column_count);
        View btnPortfolio = rootView.findViewById(R.id.btn_portfolio);
        portfolioTypeText = (IQTextView) rootView.findViewById(R.id.tv_portfolio_type);
        View btnPortfolioSummary = rootView.findViewById(R.id.btn_portfolio_summary);
        portfolioSummaryText = (IQTextView) rootView.findViewById(R.id.tv_portfolio_summary_type);
        View btnSymbolPage = rootView.findViewById(R.id.btn_symbol_page);
        symbolPageText = (IQTextView) rootView.findViewById(R.id.tv_symbol_page);
        View layoutResetSettings = rootView.findViewById(R.id.ll_reset_settings);
        View layoutResetChartSettings = rootView.findViewById(R.id.ll_reset_chart_settings);
        View layoutResetSymbolChartSettings = rootView.findViewById(R.id.ll_reset_symbol_chart_settings);
        SeekBar seekBar = (SeekBar) rootView.findViewById(R.id.sb_font);

        // 133.33333 = 100 / (MAX_FONT_SCALE - MIN_FONT_SCALE): maps the scale range onto a 0..100 progress
        final int currentProgress = (int) ((BaseIqApplication.getSelectedFontScale() - MIN_FONT_SCALE) * 133.33333F);

        // The listener is attached only after this call, so pendingFontScale is set here to the
        // stored scale rather than recomputed from this initial setProgress.
        seekBar.setProgress(currentProgress);
        pendingFontScale = BaseIqApplication.getSelectedFontScale();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This is the inverse mapping: progress 0 gives 0.75, progress 100 gives 1.50, and
                // progress 33 gives about 0.9975. A round trip through the bar can therefore land
                // slightly below the stored scale. It also runs for changes made in code, such as
                // the setProgress in the cancel branch below.
                pendingFontScale = progress / 133.33333F + MIN_FONT_SCALE;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Every release of the bar asks for confirmation. Yes stores pendingFontScale and
            // restarts MainActivity so the new scale takes effect; cancel moves the bar back.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // currentProgress is the position computed when the view was built, not the
                // position the bar had before this drag.
                final int progress = currentProgress;

                DialogHelpers.showDialog(getLifecycleActivity(), getString(R.string.dialog_title_warn), getString(R.string.str_selected_font_change_question), false,
                        getString(R.string.logout_dialog_yes), (dialog, id) -> {
                            fontScaleProperty.setValue(pendingFontScale);
                            dialog.dismiss();
                            restartMainActivity();
                        },
                        getString(R.string.logout_dialog_cancel), (dialog, id) -> {
                            // When this position differs from the current one, onProgressChanged
                            // runs, so pendingFontScale is recomputed from the restored progress.
                            seekBar.setProgress(progress);
                            dialog.dismiss();
                        }, null, null);
            }
        });

        voiceCommandCheckBox = (CheckBox) rootView.findViewById(R.id.ch_voice_command);
        orderConfirmCheckBox = (CheckBox) rootView.findViewById(R.id.ch_order_confirm);
        showNewsCheckBox = (CheckBox) rootView.findViewById(R.id.ch_show_news);
        screenLockCheckBox = (CheckBox) rootView.findViewById(R.id.ch_screen_lock);

        pushNotificationLayout = (LinearLayout) rootView.findViewById(R.id.ll_push_notification_settings);
        pushNotificationView = rootView.findViewById(R.id.view_push_notification_settings);

        // Opens the order quantity sub-screen through the base fragment's push, using the class
        // name as its tag.
        rootView.findViewById(R.id.btn_pre_defined_lots).setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                push("OrderQuantitySettingsFragment", OrderQuantitySettingsFragment.class, true, null);
            }
        });

        // The timeout and depth row buttons do not open a picker themselves. They ask the
        // presenter for the list, and the picker opens once setPortfolioTimeOutList or
        // setDepthRowCountList receives it.
        btnPortfolioTimeout.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.getPortfolioTimeOutList();
            }
        });

        btnDepthRowCount.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.getDepthRowCountList();
            }
        });

        // The checkbox toggles before its click listener runs, so isChecked here already holds the
        // new state the user just chose.
        voiceCommandCheckBox.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.setSelectedVoiceCommand(voiceCommandCheckBox.isChecked());
            }
        });

        orderConfirmCheckBox.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.setSelectedOrderConfirm(orderConfirmCheckBox.isChecked());
            }
        });

        showNewsCheckBox.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.setSelectedShowNews(showNewsCheckBox.isChecked());
            }
        });

        screenLockCheckBox.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.setDisableScreenLock(screenLockCheckBox.isChecked());
            }
        });

        // The remaining list buttons open pickers whose items were fixed at build time from enum
        // values or the T/T2 array.
        btnTheme.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                showThemeDialog();
            }
        });

        btnLanguage.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                showLanguageDialog();
            }
        });

        btnColumnCount.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                showColumnCountDialog();
            }
        });

        btnPortfolio.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPortfolioViewDialog();
            }
        });

        btnPortfolioSummary.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPortfolioSummaryDialog();
            }
        });

        btnSymbolPage.setOnClickListener(new MtxOnClickListener() {
            @Override public void onSingleClick(View view) {
                showSymbolPageDialog();
            }
        });

        btnTotalDepthSettings.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View view) {
                showTotalDepthDialog();
            }
        });

        // This row can only be clicked while showOrderPushNotification has made it visible.
        pushNotificationLayout.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                push("PushNotificationSettingsFragment", PushNotificationSettingsFragment.class, true, null);
            }
        });

        // Each of the three reset rows opens a warning dialog; the presenter's reset is called
        // only after the user confirms.
        layoutResetSettings.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                confirmResetSettings();
            }
        });

        layoutResetChartSettings.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                confirmResetChartSettings();
            }
        });

        layoutResetSymbolChartSettings.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                confirmResetSymbolChartSettings();
            }
        });

        // attach must come before the fill calls, because each fill call answers through this
        // fragment's view callbacks.
        presenter.attach(this);
        presenter.fillSelectedPortfolioTimeout();
        presenter.fillSelectedDepthRowCount();
        presenter.fillSelectedVoiceCommand();
        presenter.fillSelectedOrderConfirm();
        presenter.fillSelectedShowNews();
        presenter.fillSelectedTheme();
        presenter.fillSelectedLanguage();
        presenter.fillSelectedSymbolListDataType();
        presenter.fillSelectedSymbolPageType();
        // The presenter's answer arrives as showOrderPushNotification or
        // hideOrderPushNotification.
        presenter.checkOrderPushNotification();
        presenter.fillDisableLockScreen();
        presenter.fillSelectedTotalDepth();
        presenter.fillSelectedPortfolioViewType();
        presenter.fillSelectedPortfolioSummaryViewType();
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    public void showOrderPushNotification() {
        pushNotificationLayout.setVisibility(View.VISIBLE);
        pushNotificationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOrderPushNotification() {
        pushNotificationLayout.setVisibility(View.GONE);
        pushNotificationView.setVisibility(View.GONE);
    }

    /**
     * When true, FLAG_KEEP_SCREEN_ON is added to the host activity's window, which keeps the
     * display on while that window is visible; when false, the flag is cleared. The flag applies
     * to the whole activity window, not only to this fragment.
     */
    @Override
    public void lockScreen(boolean disableScreenLock) {
        if (disableScreenLock)
            getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Pairs with the attach in refreshChildActivityState. It runs before super so the presenter
     * lets go of this view while the view hierarchy is being torn down.
     */
    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    /**
     * Routes a picker result by its dialog tag. It reads only the first element of selectedList
     * and casts it to the type that picker was built with. Theme and language are not saved at
     * once; they open a warning dialog and reach the presenter only when the user answers yes.
     */
    @Override
    public void onSelectionCompleted(final ArrayList<Object> selectedList, ObjectPicker.ObjectPickerDialog dialog) {
        switch (dialog.getDialogTag()) {
            case portfolioTimeoutDialogTag:
                presenter.setSelectedPortfolioTimeout((OrderOptionsConfig.PortfolioTimeout) selectedList.get(0));
                break;
            case depthRowCountDialogTag:
                presenter.setSelectedDepthRowCount((OrderOptionsConfig.DepthRowCount) selectedList.get(0));
                break;
            case columnCountDialogTag:
                presenter.setSelectedSymbolListDataType((SymbolListDataType) selectedList.get(0));
                break;
            case totalDepthDialogTag:
                presenter.setSelectedTotalDepth((EnumTotalDepthMenuDialog) selectedList.get(0));
                break;
            case themesDialogTag:
                // selectedList is final so these lambdas can capture it and use it after the
                // picker has closed.
                DialogHelpers.showDialog(getLifecycleActivity(), getString(R.string.dialog_title_warn), getString(R.string.str_selected_theme_change_question), true,
                        getString(R.string.logout_dialog_yes), (dialog1, id) -> applySelectedTheme(selectedList, dialog1, id),
                        getString(R.string.logout_dialog_cancel), (dialog1, id) -> dismissThemeWarning(dialog1, id), null, null);
                break;
            case languageDialogTag:
                DialogHelpers.showDialog(getLifecycleActivity(), getString(R.string.dialog_title_warn), getString(R.string.str_selected_language_change_question), true,
                        getString(R.string.logout_dialog_yes), (dialog1, id) -> applySelectedLanguage(selectedList, dialog1, id),
                        getString(R.string.logout_dialog_cancel), (dialog1, id) -> dismissLanguageWarning(dialog1, id), null, null);
                break;
            case portfolioViewDialogTag: {
                presenter.saveSelectedPageViewType((PageViewType) selectedList.get(0));
                break;
            }
            case portfolioSummaryDialogTag: {
                presenter.saveSelectedPortfolioSummaryViewType((TimeType) selectedList.get(0));
                break;
            }
            case symbolPageDialogTag: {
                presenter.setSelectedSymbolPageType((SymbolPageType) selectedList.get(0));
                break;
            }
        }
    }

    /**
     * onFilter, onButtonClicked and onCancel are left empty, so cancelling a picker changes
     * nothing on this screen.
     */
    @Override
    public void onFilter(View cell, ObjectPicker.SelectionItem item, String filter, ObjectPicker.ObjectPickerDialog dialog) {

    }

    /**
     * Fills the tv_desc text of each picker row as the picker creates it. Timeout and depth row
     * entries carry both Turkish and English text and choose between them by the presenter's
     * current language. Any language other than TR falls back to English. The enum-based pickers
     * use each value's own description or label.
     */
    @Override
    public void onViewCreate(View cell, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {
        if (dialog.getDialogTag().equals(portfolioTimeoutDialogTag)) {
            TextView textView = (TextView) cell.findViewById(R.id.tv_desc);

            if (presenter.getLanguage().equals(SelectedLanguageProperty.Language.TR))
                textView.setText(String.valueOf(item.getItem(OrderOptionsConfig.PortfolioTimeout.class).getAgreement().getTr()));
            else
                textView.setText(String.valueOf(item.getItem(OrderOptionsConfig.PortfolioTimeout.class).getAgreement().getEn()));

        } else if (dialog.getDialogTag().equals(depthRowCountDialogTag)) {
            TextView textView = (TextView) cell.findViewById(R.id.tv_desc);

            if (presenter.getLanguage().equals(SelectedLanguageProperty.Language.TR))
                textView.setText(String.valueOf(item.getItem(OrderOptionsConfig.DepthRowCount.class).getTitle().getTr()));
            else
                textView.setText(String.valueOf(item.getItem(OrderOptionsConfig.DepthRowCount.class).getTitle().getEn()));

        } else if (dialog.getDialogTag().equals(themesDialogTag)) {
            TextView textView = (TextView) cell.findViewById(R.id.tv_desc);

            // Any theme other than DARK is labelled light; setSelectedTheme applies the same rule.
            if (item.getItem(ThemeProperty.Theme.class) == ThemeProperty.Theme.DARK)
                textView.setText(getString(R.string.str_theme_dark));
            else
                textView.setText(getString(R.string.str_theme_light));

        } else if (dialog.getDialogTag().equals(languageDialogTag)) {
            TextView textView = (TextView) cell.findViewById(R.id.tv_desc);

            textView.setText(item.getItem(SelectedLanguageProperty.Language.class).getDescription(getContext()));

        } else if (dialog.getDialogTag().equals(columnCountDialogTag)) {
            TextView textView = (TextView) cell.findViewById(R.id.tv_desc);

            textView.setText(item.getItem(SymbolListDataType.class).getDescription(getContext()));
        } else if (dialog.getDialogTag().equals(portfolioViewDialogTag)) {
            TextView textView = (TextView) cell.findViewById(R.id.tv_desc);

            textView.setText(getString(item.getItem(PageViewType.class).getDescriptionId()));
        } else if (dialog.getDialogTag().equals(portfolioSummaryDialogTag)) {
            TextView textView = (TextView) cell.findViewById(R.id.tv_desc);

            textView.setText(getTimeTypeLabel(item.getItem(TimeType.class)));
        } else if (dialog.getDialogTag().equals(symbolPageDialogTag)) {
            TextView textView = (TextView) cell.findViewById(R.id.tv_desc);

            textView.setText(item.getItem(SymbolPageType.class).getDescription(getContext()));
        } else if (dialog.getDialogTag().equals(totalDepthDialogTag)) {
            TextView textView = (TextView) cell.findViewById(R.id.tv_desc);

            textView.setText(item.getItem(EnumTotalDepthMenuDialog.class).getDescription(getContext()));
        }
    }

    @Override
    public void onButtonClicked(String tag, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) {

    }

    /**
     * Returns 0 for every item, whatever the filter text.
     */
    @Override
    public int selectOnFilter(String filter, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {
        return 0;
    }

    /**
     * NEW_TASK together with CLEAR_TASK finishes every activity in the current task and starts
     * MainActivity as its new root. The whole UI is therefore recreated with the new theme,
     * language or font scale.
     */
    @Override
    public void restartMainActivity() {
        Intent mainIntent = new Intent(getLifecycleActivity(), MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
    }

    /**
     * The picker stores the fetched items and is then shown, completing the request that the depth
     * row button started.
     */
    @Override
    public void setDepthRowCountList(List<OrderOptionsConfig.DepthRowCount> dataList) {
        depthRowCountPicker.setItems(dataList.toArray(new OrderOptionsConfig.DepthRowCount[dataList.size()]));
        depthRowCountPicker.showDialog();
    }

    @Override
    public void setPortfolioTimeOutList(List<OrderOptionsConfig.PortfolioTimeout> dataList) {
        portfolioTimeoutPicker.setItems(dataList.toArray(new OrderOptionsConfig.PortfolioTimeout[dataList.size()]));
        portfolioTimeoutPicker.showDialog();
    }

    @Override
    public void setSelectedDepthRowCount(String depthRowCount) {
        depthRowCountText.setText(depthRowCount);
    }

    @Override
    public void setSelectedDisableLockScreen(boolean disableScreenLock) {
        screenLockCheckBox.setChecked(disableScreenLock);
    }

    /**
     * When isInitialize is true (the fill path), only the label is set. Otherwise the app locale
     * is also changed through the locale manager before the restart, so the recreated activity
     * starts in the new language.
     */
    @Override
    public void setSelectedLanguage(SelectedLanguageProperty.Language language, boolean isInitialize) {
        if (isInitialize)
            languageText.setText(language.getDescription(getContext()));
        else {
            languageText.setText(language.getDescription(getContext()));

            BaseIqApplication.getLocaleLanguageManager().setLocale(getContext(), language, BaseApplication.getSettings());
            restartMainActivity();
        }
    }

    /**
     * The Boolean is unboxed for setChecked, so a null value here would throw a
     * NullPointerException. The same holds for setSelectedShowNews and setSelectedVoiceCommand.
     */
    @Override
    public void setSelectedOrderConfirm(Boolean isChecked) {
        orderConfirmCheckBox.setChecked(isChecked);
    }

    @Override
    public void setSelectedPageViewType(PageViewType pageViewType) {
        portfolioTypeText.setText(getString(pageViewType.getDescriptionId()));
    }

    @Override
    public void setSelectedPortfolioSummaryViewType(TimeType timeType) {
        // Goes through getTimeTypeLabel, so any value other than T or T2 throws here.
        portfolioSummaryText.setText(getTimeTypeLabel(timeType));
    }


    @Override
    public void setSelectedPortfolioTimeout(String portfolioTimeout) {
        portfolioTimeoutText.setText(portfolioTimeout);
    }

    @Override
    public void setSelectedShowNews(Boolean isChecked) {
        showNewsCheckBox.setChecked(isChecked);
    }

    @Override
    public void setSelectedSymbolListDataType(SymbolListDataType symbolListDataType) {
        columnCountText.setText(symbolListDataType.getDescription(getContext()));
    }

    @Override
    public void setSelectedSymbolPageType(SymbolPageType symbolPageType) {
        symbolPageText.setText(symbolPageType.getDescription(getContext()));
    }

    /**
     * MainActivity is restarted only when isInitialize is false; the fill path just sets the
     * label.
     */
    @Override
    public void setSelectedTheme(ThemeProperty.Theme theme, boolean isInitialize) {
        if (theme == ThemeProperty.Theme.DARK)
            themeText.setText(getString(R.string.str_theme_dark));
        else themeText.setText(getString(R.string.str_theme_light));

        if (!isInitialize)
            restartMainActivity();
    }

    @Override
    public void setSelectedTotalDepthValue(EnumTotalDepthMenuDialog enumTotalDepthMenuDialog) {
        totalDepthText.setText(enumTotalDepthMenuDialog.getDescription(getContext()));
    }

    @Override
    public void setSelectedVoiceCommand(Boolean isChecked) {
        voiceCommandCheckBox.setChecked(isChecked);
    }

    /**
     * Shows an info dialog whose button only dismisses it.
     */
    @Override
    public void settingsChartMessage() {
        DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_settings_chart_message), (dialog, id) ->
                dismissChartMessage(dialog, id)
        );
    }

    @Override
    public void settingsSaveError() {
        // Reports a failed save with a short toast; no view state is rolled back here.
        Toast.makeText(getContext(), getString(R.string.str_settings_save_err), Toast.LENGTH_SHORT).show();
    }

    /**
     * The warning dialog's button opens storeLink and closes the host activity.
     */
    @Override
    public void showUpdateRequiredMessage(String storeLink) {
        DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.updateNeeded), (dialog, id) ->
                openStoreLink(storeLink, dialog, id)
        );
    }

    /**
     * Launches an ACTION_VIEW intent on the parsed link, then finishes the host activity.
     */
    private void openStoreLink(String storeLink, DialogInterface dialog, int id) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(storeLink));
        startActivity(intent);
        getLifecycleActivity().finish();
    }

    /**
     * These show… helpers only open their prebuilt picker; the result comes back through
     * onSelectionCompleted.
     */
    private void showColumnCountDialog() {
        columnCountPicker.showDialog();
    }

    private void showLanguageDialog() {
        languagePicker.showDialog();
    }

    private void showPortfolioSummaryDialog() {
        portfolioSummaryPicker.showDialog();
    }

    private void showPortfolioViewDialog() {
        portfolioViewPicker.showDialog();
    }

    /**
     * Yes calls presenter.resetChartSettings and then dismisses; cancel only dismisses. The two
     * confirm methods below follow the same pattern with their own message and reset call.
     */
    private void confirmResetChartSettings() {
        DialogHelpers.showDialog(
                getLifecycleActivity(),
                getString(R.string.dialog_title_warn),
                getString(R.string.str_reset_chart_settings_warning_message),
                true,
                getString(R.string.logout_dialog_yes),
                (dialog, which) -> {
                    onResetChartSettingsConfirmed(dialog, which);
                },
                getString(R.string.logout_dialog_cancel),
                (dialog, which) -> {
                    dismissResetChartWarning(dialog, which);
                },
                null,
                null
        );
    }

    private void confirmResetSettings() {
        DialogHelpers.showDialog(
                getLifecycleActivity(),
                getString(R.string.dialog_title_warn),
                getString(R.string.str_reset_settings_warning_message),
                true,
                getString(R.string.logout_dialog_yes),
                (dialog, which) -> {
                    onResetSettingsConfirmed(dialog, which);
                },
                getString(R.string.logout_dialog_cancel),
                (dialog, which) -> {
                    dismissResetWarning(dialog, which);
                },
                null,
                null
        );
    }

    private void confirmResetSymbolChartSettings() {
        DialogHelpers.showDialog(
                getLifecycleActivity(),
                getString(R.string.dialog_title_warn),
                getString(R.string.str_reset_symbol_chart_settings_warning_message),
                true,
                getString(R.string.logout_dialog_yes),
                (dialog, which) -> {
                    onResetSymbolChartSettingsConfirmed(dialog, which);
                },
                getString(R.string.logout_dialog_cancel),
                (dialog, which) -> {
                    dismissSymbolChartWarning(dialog, which);
                },
                null,
                null
        );
    }

    private void showSymbolPageDialog() {
        symbolPagePicker.showDialog();
    }

    private void showThemeDialog() {
        themePicker.showDialog();
    }

    private void showTotalDepthDialog() {
        totalDepthPicker.showDialog();
    }

    /**
     * Maps T and T2 to their labels. Any other value throws IllegalArgumentException, and a null
     * value makes the switch throw a NullPointerException; both cases would surface in
     * onViewCreate or setSelectedPortfolioSummaryViewType.
     */
    private String getTimeTypeLabel(TimeType timeType) {
        switch (timeType) {
            case T:
                return getString(R.string.show_T);
            case T2:
                return getString(R.string.showT2);
            default:
                throw new IllegalArgumentException("TimeType de\u011feri sadece T veya T+2 olabilir");
        }
    }

    /**
     * Hands the chosen theme to the presenter and closes the warning. The label update and the
     * restart happen in setSelectedTheme, not here.
     */
    private void applySelectedTheme(ArrayList<Object> selectedList, DialogInterface dialog, int id) {
        presenter.setSelectedTheme((ThemeProperty.Theme) selectedList.get(0));
        dialog.dismiss();
    }

    /**
     * These static dismiss helpers close only the dialog and touch no fragment state, so choosing
     * cancel leaves the stored setting as it was.
     */
    private static void dismissThemeWarning(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Hands the chosen language to the presenter; the locale switch and the restart happen in
     * setSelectedLanguage when isInitialize is false.
     */
    private void applySelectedLanguage(ArrayList<Object> selectedList, DialogInterface dialog, int id) {
        presenter.setSelectedLanguage((SelectedLanguageProperty.Language) selectedList.get(0));
        dialog.dismiss();
    }

    private static void dismissLanguageWarning(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private static void dismissChartMessage(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * The reset is requested before the dialog is dismissed. Any follow-up, such as
     * settingsChartMessage or settingsSaveError, comes back from the presenter through the view
     * callbacks.
     */
    private void onResetChartSettingsConfirmed(DialogInterface dialog, int which) {
        presenter.resetChartSettings();
        dialog.dismiss();
    }

    private static void dismissResetChartWarning(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onResetSettingsConfirmed(DialogInterface dialog, int which) {
        presenter.resetSettings();
        dialog.dismiss();
    }

    private static void dismissResetWarning(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Same order as the other confirmed resets: call the presenter first, then close the dialog.
     */
    private void onResetSymbolChartSettingsConfirmed(DialogInterface dialog, int which) {
        presenter.resetSymbolChartSettings();
        dialog.dismiss();
    }

    private static void dismissSymbolChartWarning(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
