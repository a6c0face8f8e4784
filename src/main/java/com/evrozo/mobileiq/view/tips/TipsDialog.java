/*
 * Non-cancelable dialog that steps through the tips of its parent fragment, which must implement
 * TipProvider. onViewCreated skips tips already marked as shown. requestShowTip lets the provider
 * run beforeShown and calls showTip only when the provider completes. showTip fills the text,
 * positions the window and pointer, and records shown state in TipsManager, then calls afterShown.
 * Closing marks the whole bundle as shown, calls tipsFinished and dismisses.
 */
package com.evrozo.mobileiq.view.tips;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.BaseDialogFragment;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class TipsDialog extends BaseDialogFragment {
    @Inject
    TipsManager tipsManager;

    private MtxTextView titleView;
    private MtxTextView messageView;
    private MtxTextView closeButton;
    private MtxTextView nextButton;
    private MtxTextView indexView;
    private View pointerView;

    private TipProvider tipProvider;
    private Window dialogWindow;
    private WindowManager.LayoutParams windowParams;


    /**
     * Index of the tip on screen. onViewCreated moves it past tips already shown, and showTip
     * updates it.
     */
    private int currentIndex = 0;

    private void onCloseClicked(View v) {
        // Closing at any tip marks the whole bundle as shown, so TipsManager.showTips will not
        // open the dialog again even if later tips were never seen.
        tipsManager.setBundleAsShown(tipProvider);
        tipProvider.tipsFinished();
        dismiss();
    }

    private void onNextClicked(View v) {
        // если есть еще подсказки
        if (currentIndex < tipProvider.getTipCount() - 1) {
            // Goes through requestShowTip so that beforeShown also runs for the next tip.
            requestShowTip(currentIndex + 1);
        }
    }

    // отобразить подсказку
    private void showTip(int index) {
        Tip tip = tipProvider.getTip(index);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pointerView.getLayoutParams();
        currentIndex = index;
        // если есть предыдущая подсказка, сохранить ее состояние как отображенную
        if (index > 0) {
            // A tip is marked as seen only once the user moves past it; the tip now on screen is
            // not marked here.
            tipsManager.setTipAsShown(tipProvider, index - 1);
        }
        // если это последняя подсказка
        if (index == tipProvider.getTipCount() - 1) {
            // убрать кнопку "далее"
            nextButton.setVisibility(View.GONE);
            closeButton.setText(R.string.tips_dialog_btn_close);
        } else {
            closeButton.setText(R.string.tips_dialog_btn_dont_show_again);
        }
        // заполнить текст подсказки
        messageView.setText(tip.getMessage());
        titleView.setText(tip.getTitle());
        // расположить окно по вертикали
        if (tip.getGravity().equals(Tip.Gravity.CENTER)) {
            windowParams.gravity = Gravity.CENTER;
            // The pointer goes below the tip_dialog_action view, pulled up by 12.5 dp converted to
            // pixels. TOP instead uses a positive margin and drops the BELOW rule.
            lp.topMargin = (int) -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.5f, getResources().getDisplayMetrics());
            lp.addRule(RelativeLayout.BELOW, R.id.tip_dialog_action);
        } else if (tip.getGravity().equals(Tip.Gravity.BOTTOM)) {
            windowParams.gravity = Gravity.BOTTOM;
            lp.topMargin = (int) -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.5f, getResources().getDisplayMetrics());
            lp.addRule(RelativeLayout.BELOW, R.id.tip_dialog_action);
        } else if (tip.getGravity().equals(Tip.Gravity.TOP)) {
            windowParams.gravity = Gravity.TOP;
            lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.5f, getResources().getDisplayMetrics());
            lp.removeRule(RelativeLayout.BELOW);
        }
        // расположить указатель
        if (tip.getPointerGravity().equals(Tip.PointerGravity.START)) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.rightMargin = 0;
            // For example, a 16 dp pointer margin on a screen with density 2.0 gives a 32 px left
            // margin.
            lp.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tip.getPointerMargin(), getResources().getDisplayMetrics());
        } else if (tip.getPointerGravity().equals(Tip.PointerGravity.END)) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_START);
            lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.leftMargin = 0;
            lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tip.getPointerMargin(), getResources().getDisplayMetrics());
        } else if (tip.getPointerGravity().equals(Tip.PointerGravity.CENTER)) {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_START);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
        } else if (tip.getPointerGravity().equals(Tip.PointerGravity.CENTER_BOTTOM)) {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_START);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            // These two settings also override the top margin and BELOW rule chosen from the
            // window gravity, so pointer gravity wins for the vertical side.
            lp.topMargin = (int) -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.5f, getResources().getDisplayMetrics());
            lp.addRule(RelativeLayout.BELOW, R.id.tip_dialog_action);
        } else if (tip.getPointerGravity().equals(Tip.PointerGravity.CENTER_TOP)) {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_START);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.5f, getResources().getDisplayMetrics());
            lp.removeRule(RelativeLayout.BELOW);
        }

        // Converts top from dp to pixels. The y offset is measured relative to the gravity chosen
        // above.
        windowParams.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tip.getTop(), getResources().getDisplayMetrics());
        // windowParams was changed in place, so it must be set back on the window for the change
        // to take effect.
        dialogWindow.setAttributes(windowParams);
        pointerView.setLayoutParams(lp);

        // The counter is one-based: index 1 of 3 shows 2/3.
        indexView.setText(String.format("%d/%d", index + 1, tipProvider.getTipCount()));

        if (index == tipProvider.getTipCount() - 1) {
            // Reaching the last tip marks the bundle as shown right away, even if the user never
            // presses close.
            tipsManager.setBundleAsShown(tipProvider);
        }

        // afterShown gets a completion callback that does nothing, because no further step depends
        // on it.
        tipProvider.afterShown(index, TipsDialog::doNothing);
    }

    private static void doNothing() {}

    // запросить показать подсказку
    private void requestShowTip(int index) {
        // showTip runs only if and when the provider calls actionComplete, so the provider can
        // delay or prepare its screen first.
        tipProvider.beforeShown(index, () -> showTip(index));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TipDialog);
        // Back and outside taps do not dismiss the dialog; only the close button ends it.
        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent fragment must implement TipProvider, or this cast throws ClassCastException.
        tipProvider = (TipProvider) getParentFragment();

        indexView = view.findViewById(R.id.tv_tip_index);
        pointerView = view.findViewById(R.id.v_tip_pointer);
        titleView = view.findViewById(R.id.tv_tip_title);
        messageView = view.findViewById(R.id.tv_tip_message);
        nextButton = view.findViewById(R.id.btn_next_tip);
        closeButton = view.findViewById(R.id.btn_close);
        dialogWindow = getDialog().getWindow();
        windowParams = dialogWindow.getAttributes();

        // Always checks currentIndex, so it stops advancing at the first tip not yet shown. For
        // example, if tips 0 and 1 of 3 are marked, currentIndex ends at 2.
        for (int i = 0; i < tipProvider.getTipCount(); i++) {
            if (tipsManager.isTipShown(tipProvider, currentIndex)) {
                currentIndex++;
            }
        }

        // If every tip is already marked, the dialog closes before any listener is attached.
        if (currentIndex >= tipProvider.getTipCount()) {
            dismiss();
            return;
        }

        closeButton.setOnClickListener(this::onCloseClicked);
        nextButton.setOnClickListener(this::onNextClicked);

        if (tipProvider.getTipCount() > 0) {
            requestShowTip(currentIndex);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.tip_dialog_view;
    }
}
