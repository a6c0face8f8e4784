/*
 * Rebuilds one radio button per SymbolListDataType on every view refresh, checks the button for
 * the stored type, and writes each new pick back to the property straight away.
 */
package com.evrozo.mobileiq.view.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.properties.SymbolListDataTypeProperty;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;

import javax.inject.Inject;

/**
 * My page settings: how many columns the symbol lists show. The choice is stored at once in
 * SymbolListDataTypeProperty, which the lists read when they are built.
 */
public class MyPageSettingsFragment extends BaseFragment {

    @Inject
    SymbolListDataTypeProperty symbolListDataTypeProperty;

    @Override
    protected int getLayoutId() {
        return R.layout.my_page_settings;
    }

    @Override
    public String getTitle() {
        return getString(R.string.strSetting);
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        RadioGroup listTypeGroup = view.findViewById(R.id.rg_list_type);
        // The listener is removed before clearing and re-checking, because check() fires it and
        // would write the old value back; it is attached again only after the stored choice is
        // checked.
        listTypeGroup.setOnCheckedChangeListener(null);
        listTypeGroup.removeAllViews();
        SymbolListDataType selected = symbolListDataTypeProperty.getValue();
        for (SymbolListDataType type : SymbolListDataType.values()) {
            RadioButton button = new RadioButton(getContext());
            // A generated id keeps each button distinct so the RadioGroup can track the checked
            // one, and the enum value rides in the tag.
            button.setId(View.generateViewId());
            button.setTag(type);
            button.setText(type.getDescription(getContext()));
            listTypeGroup.addView(button);
            // If the stored value matches no type, no button starts checked.
            if (type == selected) listTypeGroup.check(button.getId());
        }
        listTypeGroup.setOnCheckedChangeListener((group, checkedId) ->
                symbolListDataTypeProperty.setValue((SymbolListDataType) group.findViewById(checkedId).getTag()));
    }
}
