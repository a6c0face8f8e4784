/*
 * Screen that hosts the company-card business fragment for one stock symbol and handles the view
 * events it raises. The symbol comes from the opening arguments or, when none is given, from a
 * symbol picker opened through a search menu item. Map, phone and web events become implicit
 * intents, and each is skipped for an empty value.
 */
package com.evrozo.mobileiq.view.symboldetail.companyCard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.evrozo.companycard.view.CompanyCardViewEvents;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;

import org.jetbrains.annotations.NotNull;

public class SymbolCompanyCardFragment extends BaseFragment implements CompanyCardViewEvents {

    /**
     * Builds the arguments for this screen. A null symbol leaves the key out, so the screen then
     * starts empty and shows the search menu.
     */
    public static Bundle getOpeningBundle(String symbol) {
        Bundle data = new Bundle();

        if (symbol != null) {
            data.putString("SYMBOL", symbol);
        }

        return data;
    }

    private CompanyCardBusinessFragmentImp businessFragment;

    /**
     * Starts empty rather than null so getTitle and the menu check can call isEmpty before any
     * symbol arrives.
     */
    private String symbol = "";

    @Override
    protected int getLayoutId() {
        return R.layout.symbol_company_card_fragment;
    }

    @Override
    public String getTitle() {
        if (symbol.isEmpty()) {
            return getString(R.string.symbol_detail_company_card);
        } else {
            // For example, symbol ABC gives ABC, a dash and the localized company-card title.
            return String.format("%s - %s", symbol, getString(R.string.symbol_detail_company_card));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code used when the picker is launched from the menu; the picked
        // symbol comes back under the single-select extra key.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data.getExtras() != null) {
                symbol = data.getExtras().getString("SINGLE_SELECT_INTENT_DATA_KEY");
                // The new symbol goes to the business fragment, then the title is rebuilt from the
                // updated field.
                businessFragment.changeSymbol(symbol);
                setTitle(getTitle());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            if (getArguments().containsKey("SYMBOL")) {
                symbol = getArguments().getString("SYMBOL");
            }
        }

        // The search menu appears only when no symbol was supplied, so a screen opened for a fixed
        // symbol cannot switch it.
        setHasOptionsMenu(symbol.isEmpty());

        // The business fragment gets the same arguments, so it sees the SYMBOL key too, and this
        // screen registers itself as its event listener.
        businessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.container, CompanyCardBusinessFragmentImp.class, "companyCardBusinessFragmentImp", getArguments());
        businessFragment.setViewEvents(this);
    }

    @Override
    public boolean showBusinessAlert(AlertModel alertModel) {
        return false;
    }

    @Override
    public void onPresenterAttached(boolean isViewCreated) {

    }

    @Override
    public void onViewAttached(boolean isViewCreated, boolean isRotated) {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            String title = getString(R.string.choose_symbol);
            // The two selection arguments bind in order to the two placeholders of the filter
            // string.
            startChildActivityForResult(SymbolSelectFragment.class, SymbolSelectFragment.getBundle(title, true, "exchangeId = ? and symbolType = ?", new String[]{"4", "S"}), 1001);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openMap(@NotNull String location) {
        if (location != null && !location.isEmpty()) {
            String base = "http://maps.google.co.in/maps?q=";
            // Encoding keeps spaces and commas in the location from breaking the query string.
            String url = base + Uri.encode(location);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void openPhone(@NotNull String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            Uri number = Uri.fromParts("tel", phoneNumber, null);
            // The dial action opens the dialer with the number filled in rather than placing the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, number);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void openWeb(@NotNull String address) {
        if (address != null && !address.isEmpty()) {
            String url;
            // Addresses without an http or https scheme get http prepended, so Uri.parse yields an
            // absolute web URL.
            if (address.startsWith("http://") || address.startsWith("https://")) {
                url = address;
            } else {
                url = "http://" + address;
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
