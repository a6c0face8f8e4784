/*
 * Drives a log-report form. It has a description field with a character counter, an optional image
 * attachment and, when declarationState is set, name, last name and phone fields plus a
 * declaration toggle that together gate the send button. User actions go to the presenter, and the
 * presenter calls back through the view contract to update the image row, the loader and errors.
 * declarationState and logViewInterface are read in onViewHolderCreated, so both must be set
 * before that runs. The presenter is attached there and detached in onViewDestroyed.
 */
package com.belmenex.mtxlogpages.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.mtxlogpages.R;
import com.belmenex.mtxlogpages.interfaces.LogViewInterface;

import java.util.Objects;

import javax.inject.Inject;

public class LogSendBusinessView<VH extends LogViewHolder> extends BusinessView<VH> implements LogSendContract.LogSendViewContract {
    /**
     * Receives every send, image and default-value call. It is attached in onViewHolderCreated and
     * detached in onViewDestroyed.
     */
    private final LogSendContract.LogSendPresenterContract presenter;
    /**
     * Optional; showLoader and hideLoader do nothing until setLoaderView provides one.
     */
    private MtxLoaderView loaderView;
    /**
     * Used only by hideKeyboard, for the input method service and the focused view. Without it the
     * keyboard stays open.
     */
    private Activity activity;

    /**
     * Receives the intents handed to setActivityResult. A null listener drops them.
     */
    private ViewEventListener viewEventListener;
    /**
     * Passed unchanged to whichever setSendLog overload is used.
     */
    private boolean includeLogs;
    /**
     * Changed only by the watchers and the declaration click, which are registered only when
     * declarationState is true. updateSendButton enables sending only when all four are true.
     */
    private boolean nameFilled, lastNameFilled, phoneFilled, declarationChecked;

    /**
     * Chosen before the view is built. It decides whether the declaration fields are wired and
     * which setSendLog overload onSendClick calls.
     */
    private boolean declarationState;

    /**
     * Dereferenced without a null check in the declaration setup, in send validation, in add-image
     * clicks and in updateSendButton, so it must be set before any of these run.
     */
    private LogViewInterface logViewInterface;

    /**
     * Forwarded to the presenter on send only when it is non-empty.
     */
    private String defaultEmailAddress;

    /**
     * Forwarded through presenter.setLogInfo on send only when it is non-empty.
     */
    private String defaultLogInfo;

    /**
     * Passed as is to both setSendLog overloads.
     */
    private String matriksId;

    private String appLogName;

    private String appVersion;

    private String appPackageName;

    @Inject
    public LogSendBusinessView(VH viewHolder, LogSendContract.LogSendPresenterContract presenter) {
        super(viewHolder);
        this.presenter = presenter;
    }

    private boolean nonNull(Object obj) {
        return Objects.nonNull(obj);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.log_send_view;
    }

    @Override
    public void setSelectedImageBtnVisibility(String selectedImageName) {
        if (nonNull(getViewHolder().getTvSelectedImageName())) {
            getViewHolder().getTvSelectedImageName().setText(selectedImageName);
        }

        if (nonNull(getViewHolder().getllImageViewAdd())) {
            getViewHolder().getllImageViewAdd().setVisibility(View.GONE);
        }

        if (nonNull(getViewHolder().getllScreenShotsAdd())) {
            getViewHolder().getllScreenShotsAdd().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSelectedImageName(String selectedImageName) {
        if (nonNull(getViewHolder().getllImageViewAdd())) {
            getViewHolder().getllImageViewAdd().setVisibility(View.VISIBLE);
        }

        if (nonNull(getViewHolder().getTvSelectedImageName())) {
            getViewHolder().getTvSelectedImageName().setText(selectedImageName);

        }
        if (nonNull(getViewHolder().getllScreenShotsAdd())) {
            getViewHolder().getllScreenShotsAdd().setVisibility(View.GONE);
        }

    }

    @Override
    public void onErrorSelectedImage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void setSelectedImageUri(Uri imageUri) {
        // Hands the URI to the presenter together with the context.
        presenter.setSelectedImageUri(imageUri, getContext());
    }

    @Override
    public void showLoader() {
        if (Objects.nonNull(loaderView)) {
            loaderView.showLoader();
        }
    }

    @Override
    public void hideLoader() {
        if (Objects.nonNull(loaderView)) {
            loaderView.hideLoader();
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // Attaches first so that the presenter has this view before any listener below can trigger
        // presenter calls.
        presenter.attach(this);

        if (nonNull(getViewHolder().getEtLogSendDesc())) {
            // Sets the keyboard action to Done, so onDescEditorAction gets IME_ACTION_DONE and
            // clears focus.
            getViewHolder().getEtLogSendDesc().setImeOptions(EditorInfo.IME_ACTION_DONE);
            getViewHolder().getEtLogSendDesc().setRawInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (nonNull(getViewHolder().getBtnLogSend())) {
            getViewHolder().getBtnLogSend().setOnClickListener(this::onSendClick);
        }

        if (nonNull(getViewHolder().getIvSelectedDeleted())) {
            getViewHolder().getIvSelectedDeleted().setOnClickListener(this::onDeleteImageClick);
        }

        if (nonNull(getViewHolder().getBtnAddImage())) {
            getViewHolder().getBtnAddImage().setOnClickListener(this::onAddImageClick);
        }

        if (nonNull(getViewHolder().getEtLogSendDesc())) {
            getViewHolder().getEtLogSendDesc().addTextChangedListener(new TextWatcher() {
                @SuppressLint("DefaultLocale")
                @Override
                public void afterTextChanged(Editable s) {
                    // Rewrites the counter after each edit; for example 42 typed characters show
                    // "42/1500". The text only displays the count and does not limit input.
                    getViewHolder().getTvWordLength().setText(String.format("%d/1500", s.toString().length()));
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });

            getViewHolder().getEtLogSendDesc().setOnEditorActionListener(this::onDescEditorAction);
        }

        // The name, last name, phone and declaration wiring, and the initially disabled send
        // button, exist only in this mode. Without it the send button stays enabled.
        if(declarationState){
            // Starts with the passive background because every field starts empty.
            if(nonNull(getViewHolder().getBtnLogSend()) && nonNull(logViewInterface.getSendBtnPassiveDrawable())){
                getViewHolder().getBtnLogSend().setBackground(logViewInterface.getSendBtnPassiveDrawable());
            }
            if (nonNull(getViewHolder().getTvDeclarationDesc())) {
                // Element 0 is the full declaration text and element 1, if present, is the part
                // that is made clickable. With a single element clickText stays empty.
                String[] decClickDescList = logViewInterface.getDeclarationClickDesc();
                if (decClickDescList != null && decClickDescList.length > 0) {
                    String declarationDesc = decClickDescList[0];
                    String clickText = "";

                    if (decClickDescList.length > 1)
                        clickText = decClickDescList[1];

                    // Sets the plain text first, so the declaration still shows when the clickable
                    // part is not found in it.
                    getViewHolder().getTvDeclarationDesc().setText(declarationDesc);
                    if (declarationDesc.contains(clickText)) {
                        SpannableString commendationStringClick = new SpannableString(declarationDesc);
                        int startIndex = declarationDesc.indexOf(clickText);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                logViewInterface.onDeclarationClicked();

                            }
                        };
                        commendationStringClick.setSpan(clickableSpan, startIndex, startIndex + clickText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        getViewHolder().getTvDeclarationDesc().setText(commendationStringClick);
                        // Without LinkMovementMethod the TextView would not pass taps to the
                        // ClickableSpan.
                        getViewHolder().getTvDeclarationDesc().setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
            if(nonNull(getViewHolder().getBtnLogSend())){
                // Disabled until updateSendButton sees all four flags set.
                getViewHolder().getBtnLogSend().setEnabled(false);
            }
            if (nonNull(getViewHolder().getEtName())) {
                getViewHolder().getEtName().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any non-empty text counts, including spaces only, because the length is
                        // taken without trimming.
                        nameFilled = s.toString().length() == 0 ? false : true;
                        updateSendButton();
                    }
                });
                getViewHolder().getEtName().setOnEditorActionListener(this::onNameEditorAction);
            }
            if (nonNull(getViewHolder().getEtLastName())) {
                getViewHolder().getEtLastName().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        lastNameFilled = s.toString().length() == 0 ? false : true;
                        updateSendButton();
                    }
                });
                getViewHolder().getEtLastName().setOnEditorActionListener(this::onLastNameEditorAction);
            }
            if (nonNull(getViewHolder().getEtPhone())) {
                getViewHolder().getEtPhone().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        phoneFilled = s.toString().length() == 0 ? false : true;
                        updateSendButton();
                    }
                });
                getViewHolder().getEtPhone().setOnEditorActionListener(this::onPhoneEditorAction);
            }
            // Clicks on the whole declaration row toggle the checkbox. The row listener is set
            // only when the checkbox view exists.
            if (nonNull(getViewHolder().getCbDeclaration())) {
                if (nonNull(getViewHolder().getLlDeclaration())) {
                    getViewHolder().getLlDeclaration().setOnClickListener(this::onDeclarationClick);
                }
            }
        }


    }

    @Override
    public void onViewDestroyed() {
        // Detaches the presenter before the base class tears the view down, so no presenter
        // callback reaches a destroyed view.
        presenter.detach();
        super.onViewDestroyed();
    }

    public void deleteSelectedImage() {
        presenter.deleteSelectedImage();
    }


    @Override
    public void setActivityResult(Intent data) {
        if (viewEventListener != null) {
            viewEventListener.onLogActivityResult(data);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    boolean onDescEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearEditTextFocus(getViewHolder().getEtLogSendDesc());
        }

        // Returning false leaves the event unconsumed, so the editor's default Done handling still
        // runs.
        return false;
    }

    private void hideKeyboard() {
        if (nonNull(activity)) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Uses the focused view's window token. When nothing has focus it falls back to a new
            // View so there is always something to take a token from.
            View view = activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void clearEditTextFocus(AppCompatEditText editText) {
        if (nonNull(editText)) {
            editText.clearFocus();
        }
    }

    /**
     * Hides the keyboard and clears focus from all four fields, then pushes the non-empty defaults
     * to the presenter. It then either shows the validation message or starts the send.
     */
    private void onSendClick(View view) {
        hideKeyboard();
        clearEditTextFocus(getViewHolder().getEtName());
        clearEditTextFocus(getViewHolder().getEtLastName());
        clearEditTextFocus(getViewHolder().getEtPhone());
        clearEditTextFocus(getViewHolder().getEtLogSendDesc());

        // Empty defaults are not forwarded, so an empty value never overwrites what the presenter
        // already holds.
        if (defaultLogInfo != null && !defaultLogInfo.isEmpty()) {
            presenter.setLogInfo(defaultLogInfo);
        }

        if (defaultEmailAddress != null && !defaultEmailAddress.isEmpty()) {
            presenter.setDefaultEmailAddress(defaultEmailAddress);
        }
        // Requires at least 6 characters after trimming. For example "  abc  " trims to 3 and
        // shows the message, while "hello!" has 6 and is sent.
        if (getViewHolder().getEtLogSendDesc().getText() != null &&getViewHolder().getEtLogSendDesc().getText().toString().trim().length()<6) {
            logViewInterface.showMessage(getContext().getString(R.string.str_log_send_validator_to_editText));
        } else {
            boolean declarationEnabled = declarationState;
            // Called on every accepted send, before setSendLog.
            presenter.setDeclarationActive(declarationEnabled);
            if(declarationEnabled){
                // These fields are read only in declaration mode; the other overload sends without
                // them.
                String name = getViewHolder().getEtName().getText().toString();
                String lastName = getViewHolder().getEtLastName().getText().toString();
                String phone = getViewHolder().getEtPhone().getText().toString();
                presenter.setSendLog( getAppLogName(), getViewHolder().getEtLogSendDesc().getText().toString(), getAppVersion()
                        ,getAppPackageName(), getContext(),matriksId,name, lastName,phone,includeLogs);
            }else{
                presenter.setSendLog( getAppLogName(), getViewHolder().getEtLogSendDesc().getText().toString(), getAppVersion()
                        ,getAppPackageName(), getContext(),matriksId,includeLogs);
            }

        }
    }

    /**
     * Sets includeLogs as well, so the flag sent with the log depends on this being called before
     * a send.
     */
    public void setViewEventListener(boolean includeLogs, ViewEventListener viewEventListener) {
        this.includeLogs = includeLogs;
        this.viewEventListener = viewEventListener;
    }

    private void onDeleteImageClick(View view) {
        presenter.deleteSelectedImage();
    }

    private void onAddImageClick(View view) {
        logViewInterface.selectedImage();
    }

    public void setLogViewInterface(LogViewInterface logViewInterface) {
        this.logViewInterface = logViewInterface;
    }

    public void setDefaultLogInfo(String log) {
        this.defaultLogInfo = log;
    }

    public void setDefaultEmailAddress(String emailAddress) {
        this.defaultEmailAddress = emailAddress;
    }

    public void setDeclarationState(boolean declarationState) {
        this.declarationState = declarationState;
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }


    public interface ViewEventListener {
        void onLogActivityResult(Intent data);
    }

    private String getAppLogName() {
        return appLogName;
    }

    public void setAppLogName(String appLogName) {
        this.appLogName = appLogName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    private String getAppPackageName() {
        return appPackageName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    private String getAppVersion() {
        return appVersion;
    }

    public void setMatriksId(String matriksId) {
        this.matriksId = matriksId;
    }

    boolean onNameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            clearEditTextFocus(getViewHolder().getEtName());
        }
        return false;
    }

    boolean onLastNameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearEditTextFocus(getViewHolder().getEtLastName());

        }
        return false;
    }

    boolean onPhoneEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            clearEditTextFocus(getViewHolder().getEtPhone());
        }

        return false;
    }

    private void onDeclarationClick(View view) {
        // Uses the checkbox's selected flag, not its checked state, as the toggle. Each row click
        // inverts it and stores the new value in declarationChecked.
        declarationChecked = !getViewHolder().getCbDeclaration().isSelected();
        getViewHolder().getCbDeclaration().setSelected(declarationChecked);
        updateSendButton();
    }

    private void updateSendButton() {
        if (nonNull(getViewHolder().getBtnLogSend())) {
            // Enables sending only when all three fields are non-empty and the declaration is
            // selected.
            if (nameFilled && lastNameFilled && phoneFilled & declarationChecked) {
                getViewHolder().getBtnLogSend().setEnabled(true);

                // Changes the background only when a drawable is supplied. Otherwise only the
                // enabled state changes.
                if(nonNull(logViewInterface.getSendBtnActiveDrawable())){
                    getViewHolder().getBtnLogSend().setBackground(logViewInterface.getSendBtnActiveDrawable());
                }

            } else {
                getViewHolder().getBtnLogSend().setEnabled(false);

                if(nonNull(logViewInterface.getSendBtnPassiveDrawable())){
                    getViewHolder().getBtnLogSend().setBackground(logViewInterface.getSendBtnPassiveDrawable());
                }
            }
        }
    }


}
