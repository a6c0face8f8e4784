/*
 * Holds the log-send screen's widgets. findViews looks up each widget by the id from its matching
 * get...Id method and caches the reference, and the plain getters return those cached views. All
 * lookups go through the id methods, so a subclass can override one to bind a different layout id.
 * The getters return null until findViews has run, and also for any id the layout lacks, since
 * findViewById returns null then.
 */
package com.belmenex.mtxlogpages.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.google.android.material.textfield.TextInputEditText;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxCheckBox;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.mtxlogpages.R;

import javax.inject.Inject;

/**
 * Only views and their ids are kept here; input handling and state belong to the caller.
 */
public class LogViewHolder extends BusinessViewHolder {

    private MtxCheckBox declarationCheckBox;
    private MtxEditText logSendDescription;
    private MtxTextView selectedImageNameView, wordLengthView, declarationDescView;
    private ImageView selectedImageDeleteView;
    private Button sendButton, addImageButton;
    private LinearLayout imageAddLayout, screenShotsAddLayout, declarationLayout;
    private TextInputEditText nameInput, phoneInput, lastNameInput;

    /**
     * The empty injectable constructor lets Dagger create the holder; views are bound later
     * through findViews.
     */
    @Inject
    public LogViewHolder() {

    }

    /**
     * Must run on the inflated layout before any getter is used; calling it again rebinds every
     * field to the new view tree.
     */
    @Override
    public void findViews(View view) {

        logSendDescription = view.findViewById(getEtLogSendDescId());
        sendButton = view.findViewById(getBtnLogSendId());
        addImageButton = view.findViewById(getBtnAddImageId());
        imageAddLayout = view.findViewById(getllImageViewAddId());
        screenShotsAddLayout = view.findViewById(getllScreenShotsAddId());
        selectedImageNameView = view.findViewById(getTvSelectedImageNameId());
        wordLengthView = view.findViewById(getTvWordLengthId());
        selectedImageDeleteView = view.findViewById(getIvSelectedDeletedId());
        nameInput = view.findViewById(getEtNameId());
        phoneInput = view.findViewById(getEtPhoneId());
        lastNameInput = view.findViewById(getEtLastNameId());
        declarationCheckBox = view.findViewById(getCbDeclarationId());
        declarationLayout = view.findViewById(getLlDeclarationId());
        declarationDescView = view.findViewById(getTvDeclarationDescId());
    }

    public Button getBtnAddImage() {
        return addImageButton;
    }

    /**
     * Like every get...Id method here, this one supplies the id that findViews uses, so overriding
     * it changes which widget the paired getter returns.
     */
    @IdRes
    public int getBtnAddImageId() {
        return R.id.btnAddImage;
    }

    public Button getBtnLogSend() {
        return sendButton;
    }

    @IdRes
    public int getBtnLogSendId() {
        return R.id.btnLogSend;
    }

    public MtxCheckBox getCbDeclaration() {
        return declarationCheckBox;
    }

    @IdRes
    public int getCbDeclarationId() {
        return R.id.cb_declaration;
    }

    public TextInputEditText getEtLastName() {
        return lastNameInput;
    }

    @IdRes
    public int getEtLastNameId() {
        return R.id.et_last_name;
    }

    public MtxEditText getEtLogSendDesc() {
        return logSendDescription;
    }

    @IdRes
    public int getEtLogSendDescId() {
        return R.id.etLogSendDesc;
    }

    public TextInputEditText getEtName() {
        return nameInput;
    }

    @IdRes
    public int getEtNameId() {
        return R.id.et_name;
    }

    public TextInputEditText getEtPhone() {
        return phoneInput;
    }

    @IdRes
    public int getEtPhoneId() {
        return R.id.et_phone;
    }

    public ImageView getIvSelectedDeleted() {
        return selectedImageDeleteView;
    }

    @IdRes
    public int getIvSelectedDeletedId() {
        return R.id.iv_selected_delete;
    }

    public LinearLayout getLlDeclaration() {
        return declarationLayout;
    }

    @IdRes
    public int getLlDeclarationId() {
        return R.id.ll_declaration;
    }

    public MtxTextView getTvDeclarationDesc() {
        return declarationDescView;
    }

    @IdRes
    public int getTvDeclarationDescId() {
        return R.id.tv_declaration_desc;
    }

    public MtxTextView getTvSelectedImageName() {
        return selectedImageNameView;
    }

    /**
     * Returns R.id.iv_selected_name, which findViews binds to the text view that shows the
     * selected image's name.
     */
    @IdRes
    public int getTvSelectedImageNameId() {
        return R.id.iv_selected_name;
    }

    public MtxTextView getTvWordLength() {
        return wordLengthView;
    }

    @IdRes
    public int getTvWordLengthId() {
        return R.id.tv_word_length;
    }

    /**
     * Returns the layout bound from getllImageViewAddId.
     */
    public LinearLayout getllImageViewAdd() {
        return imageAddLayout;
    }

    @IdRes
    public int getllImageViewAddId() {
        return R.id.ll_image_add;
    }

    /**
     * Returns the layout bound from getllScreenShotsAddId.
     */
    public LinearLayout getllScreenShotsAdd() {
        return screenShotsAddLayout;
    }

    @IdRes
    public int getllScreenShotsAddId() {
        return R.id.ll_screen_shots_add;
    }
}
