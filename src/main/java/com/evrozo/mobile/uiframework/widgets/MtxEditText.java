/*
 * Adds optional validation and a keyboard-close hook to AppCompatEditText. A watcher installed at
 * construction calls validate() after each edit once a validator is set, and validate() shows the
 * validator's message through setError. Back-key release and the done action reach one close
 * listener.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.evrozo.mobile.uiframework.UISettingsManager;

/**
 * Edit text whose Validator, when one is set, runs on every text change and shows its message as
 * the field error. The keyboard close listener hears the back key that hides the keyboard and the
 * IME done action.
 */
public class MtxEditText extends AppCompatEditText {

    /**
     * validate gets the whole current text, or null if there is none; getErrorMessage is read only
     * right after validate returns false.
     */
    public interface Validator {
        boolean validate(String text);

        String getErrorMessage();
    }

    public interface KeyboardCloseListener {
        void onKeyboardClose();
    }

    private Validator validator;
    private KeyboardCloseListener keyboardCloseListener;
    private UISettingsManager uiSettingsManager;

    public MtxEditText(Context context) {
        super(context);
        init();
    }

    public MtxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MtxEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation starts with the first edit after setValidator, setText calls
                // included; text already present is not checked until the next change or an
                // explicit validate().
                if (validator != null)
                    validate();
            }
        });
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    /**
     * True when no validator is set or the current text passes it.
     */
    public boolean validate() {
        if (validator == null)
            return true;
        boolean valid = validator.validate(getText() != null ? getText().toString() : null);
        // setError(null) clears the shown error; a null message on invalid text shows no error yet
        // still returns false.
        setError(valid ? null : validator.getErrorMessage());
        return valid;
    }

    public void setKeyboardCloseListener(KeyboardCloseListener keyboardCloseListener) {
        this.keyboardCloseListener = keyboardCloseListener;
    }

    public void setUiSettingsManager(UISettingsManager uiSettingsManager) {
        this.uiSettingsManager = uiSettingsManager;
    }

    public UISettingsManager getUiSettingsManager() {
        return uiSettingsManager;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up fires, so one press calls the listener once, before super handles the
        // event as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyboardCloseListener != null)
            keyboardCloseListener.onKeyboardClose();
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        // super runs first, so any editor action listener finishes before the close callback;
        // other actions never reach it.
        super.onEditorAction(actionCode);
        if (actionCode == EditorInfo.IME_ACTION_DONE && keyboardCloseListener != null)
            keyboardCloseListener.onKeyboardClose();
    }
}
