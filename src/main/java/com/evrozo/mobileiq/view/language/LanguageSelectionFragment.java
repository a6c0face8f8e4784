/*
 * Shows a spinner of languages and returns the chosen language code to the hosting activity as an
 * activity result. On setup it finds the spinner, wires the OK button, attaches itself to the
 * injected presenter and asks for the list. The presenter answers through setSpinnerItems, and
 * after OK it calls either onError or languageSelectionComplete. The spinner listener keeps
 * selectedIndex current, and that index is what OK hands to the presenter.
 */
package com.evrozo.mobileiq.view.language;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import javax.inject.Inject;

public class LanguageSelectionFragment extends BaseFragment implements LanguageSelectionContract.LanguageSelectionViewContract,
        AdapterView.OnItemSelectedListener {

    /**
     * Intent extra key under which the chosen language code, such as "en", goes back to the
     * activity.
     */
    public static final String SELECTED_LANGUAGE = "selected_language";

    @Inject
    LanguageSelectionContract.LanguageSelectionPresenterContract presenter;

    private Spinner spinner;
    /**
     * Spinner position last reported by the listener. -1 means no selection, and the presenter
     * then reports an error instead of finishing.
     */
    private int selectedIndex = -1;

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        hideActionBar();

        getLogger().log(LogType.INFO, getClass().getSimpleName(), "Dil Seçim");

        spinner = view.findViewById(R.id.spnLanguageSelection);
        spinner.setOnItemSelectedListener(this);

        view.findViewById(R.id.tvOkBtn).setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.setSelectedLanguage(selectedIndex);
            }
        });

        // Attach must come before loadLanguageArray because the presenter replies at once through
        // getView(). The spinner must already be found by then, since setSpinnerItems uses it.
        presenter.attach(this);
        presenter.loadLanguageArray();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.language_selection_view;
    }

    @Override
    public void languageSelectionComplete(String language) {
        // Sets RESULT_OK with the code and then presses back to leave the screen. Nothing happens
        // if the fragment has no activity.
        if (getLifecycleActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra(SELECTED_LANGUAGE, language);

            getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
            getLifecycleActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter while the view is being torn down, the counterpart of attach in
        // refreshChildActivityState.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onError(InteractionException error) {
        Toast.makeText(getLifecycleActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.selectedIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        this.selectedIndex = -1;
    }

    @Override
    public void setSpinnerItems(String[] languages) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item, languages);
        spinner.setAdapter(adapter);
    }

}
