/*
 * Shows a customer representative's name, e-mail and phone, and lets the user dial the phone or
 * start an e-mail by tapping those rows. When the view is set up, refreshChildActivityState binds
 * the widgets, attaches the injected presenter and asks it to load data. The presenter then calls
 * back into showLoader, hideLoader, setError and setCustomerRepresentative. The presenter is
 * detached in onDestroyView, before the view goes away.
 */
package com.evrozo.mobileiq.customerrepresentative;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.evrozo.mobile.framework.util.IntentUtils;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.customerrepresentative.CustomerRepresentativeResponse;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class CustomerRepresentativeFragment extends BaseFragment implements CustomerRepresentativeContract.View {

    @Inject
    CustomerRepresentativeContract.Presenter presenter;
    MtxTextView nameView;

    MtxTextView phoneView;
    MtxTextView mailView;

    LinearLayout phoneLayout;

    LinearLayout mailLayout;
    private MtxLoaderView loaderView;
    /**
     * Item code to value for the latest response, kept in response order and cleared on each
     * update.
     */
    private LinkedHashMap<String, String> itemMap = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_representative;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        loaderView = view.findViewById(R.id.loaderView);
        nameView = view.findViewById(R.id.tvName);
        phoneLayout = view.findViewById(R.id.llCustomerPhone);
        mailLayout = view.findViewById(R.id.llCustomerMail);
        phoneView = view.findViewById(R.id.tvPhone);
        mailView = view.findViewById(R.id.tvMail);

        phoneLayout.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getLifecycleActivity() != null) {
                    // Dials whatever number is currently shown; does nothing when the fragment has
                    // no activity.
                    IntentUtils.crateDialIntent(getLifecycleActivity(), phoneView.getText().toString());
                }
            }
        });

        mailLayout.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                sendEmail(mailView.getText().toString());
            }
        });
        // Attach must come before the request, because getCustomerRepresentative calls
        // getView().showLoader() without a null check.
        presenter.attach(this);
        presenter.getCustomerRepresentative();
    }

    private void sendEmail(String email) {
        // The SENDTO mailto: selector limits the chooser to apps that handle e-mail, while the
        // SEND intent carries the recipient address.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("mailto:"));

        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        i.setSelector(sendIntent);
        startActivity(Intent.createChooser(i, getString(R.string.str_app_email_send)));
    }

    @Override
    public String getTitle() {
        return getString(R.string.strCustomerRepresentative);
    }


    @Override
    public void onDestroyView() {
        // Detached first so the presenter stops driving this fragment's widgets before they are
        // destroyed.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }

    @Override
    public void setError(String message) {
        // The dialog's button only dismisses it; no retry is made.
        DialogHelpers.showErrorDialog(getLifecycleActivity(), message, (dialogInterface, i) -> dismissDialog(dialogInterface, i));
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    public void setCustomerRepresentative(CustomerRepresentativeResponse customerRepresentativeResponse) {
        itemMap.clear();

        // Codes map to fields: 000 name, 001 e-mail, 002 phone; a repeated code keeps its last
        // value.
        for (MTXBridgeItem item : customerRepresentativeResponse.getItems()) {
            itemMap.put(item.getCode(), item.getValue());
        }

        final String customerName = itemMap.get("000");
        // A missing or empty name leaves the name view's earlier text in place. For example,
        // CC_Desk is shown as Desk, while Desk stays as it is.
        if (customerName != null && !customerName.isEmpty()) {
            String nameToShow = customerName;
            // Drop the three-character "CC_" prefix
            if(nameToShow.startsWith("CC_")){
                nameToShow = nameToShow.substring(3);
            }
            nameView.setText(nameToShow);
        }

        final String mail = itemMap.get("001");
        // Rows with no value are hidden, so an empty row cannot be tapped.
        if (mail != null && !mail.isEmpty()) {
            mailLayout.setVisibility(View.VISIBLE);
            mailView.setText(mail);
        } else {
            mailLayout.setVisibility(View.GONE);
        }

        final String phone = itemMap.get("002");
        if (phone != null && !phone.isEmpty()) {
            phoneLayout.setVisibility(View.VISIBLE);
            phoneView.setText(phone);
        } else {
            phoneLayout.setVisibility(View.GONE);
        }
    }
}
