/*
 * Shows a company newsletter PDF for one stock symbol inside an injected IQWebView, and lets the
 * user pick a symbol and save the loaded document to a file. When the layout is ready,
 * refreshChildActivityState binds the views, attaches the presenter and hands it the symbol from
 * the opening arguments. The presenter then calls back setPageTitle, showPDF or the prompt
 * methods. Picking a symbol and saving both return through onActivityResult, which tells them
 * apart by request code 1001 and REQUEST_CREATE_DOCUMENT. The symbolCode field follows the last
 * title set, while the download menu reads the presenter's symbol.
 */
package com.evrozo.mobileiq.view.symboldetail.companyNewsletter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.evrozo.mobileiq.view.webView.IQWebView;

import java.io.IOException;
import java.io.OutputStream;

import javax.inject.Inject;

public class CompanyNewsletterFragment extends BaseFragment implements CompanyNewsletterContract.View {

    @Inject
    CompanyNewsletterContract.Presenter presenter;
    /**
     * Stays empty unless the opening arguments carry SYMBOL. An empty value means the user has to
     * choose a symbol, and onCreate uses that to turn on the options menu.
     */
    private String symbolCode = "";
    private LinearLayout contentContainer = null;
    private MtxTextView noSymbolMessage = null;

    private static final int REQUEST_CREATE_DOCUMENT = 1;

    @Inject
    IQWebView iqWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.symbol_company_newsletter_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the web view's binding to contentContainer, which refreshChildActivityState set
        // up through onViewCreated.
        iqWebView.onViewDestroyed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("SYMBOL")) {
            symbolCode = getArguments().getString("SYMBOL", "");
        }

        // The search and download items appear only when no symbol was passed in, so a screen
        // opened for a fixed symbol offers no way to switch symbol.
        setHasOptionsMenu(symbolCode.isEmpty());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.search_and_download, menu);

        // Download stays hidden until the presenter holds a non-empty symbol. showPDF invalidates
        // the menu, so this check runs again once a symbol has been loaded.
        menu.findItem(R.id.download).setVisible((presenter.getSymbolCode() != null) && (!presenter.getSymbolCode().isEmpty()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            String title = this.getString(R.string.choose_symbol);
            String where = "exchangeId = ? and symbolType = ?";
            String[] whereArgs = new String[]{"4", "S"};

            Class<SymbolSelectFragment> c = SymbolSelectFragment.class;
            Bundle bundle = SymbolSelectFragment.getBundle(title, true, where, whereArgs);
            // Must match the 1001 check in onActivityResult, which reads the chosen symbol from
            // the returned extras.
            final int requestCode = 1001;
            startChildActivityForResult(c, bundle, requestCode);

            return true;
        }

        if (item.getItemId() == R.id.download) {
            // Saves only when the web view holds document bytes; in both cases this item falls
            // through to the super call.
            if (iqWebView.getData() != null) {
                launchSaveDocument();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void launchSaveDocument() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        // The suggested file name is the newsletter label, a space and the symbol; for example,
        // symbol ABC gives the label followed by " ABC".
        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.strCompanyNewsletter) + " " + presenter.getSymbolCode());
        startActivityForResult(intent, REQUEST_CREATE_DOCUMENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001 && data.getExtras() != null) {
                Bundle bundle = data.getExtras();

                String symbolCode = bundle.getString("SINGLE_SELECT_INTENT_DATA_KEY");
                presenter.setSymbolCode(symbolCode);
            } else if (requestCode == REQUEST_CREATE_DOCUMENT) {
                Uri fileUri = data.getData();

                savePdf(fileUri);
            }
        }
    }

    private void savePdf(Uri fileUri) {
        try {
            OutputStream fOut = requireContext().getContentResolver().openOutputStream(fileUri);

            // The finally block closes the stream even when the write fails. An IOException from
            // opening, writing or closing skips the toast and shows the error dialog instead.
            try {
                fOut.write(iqWebView.getData());
            } finally {
                fOut.close();
            }

            Toast.makeText(getContext(), getString(R.string.strFileSaved), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            showSaveError();
        }
    }

    private void showSaveError() {
        DialogHelpers.showErrorDialog(getLifecycleActivity(), getString(R.string.unknow_error),  (dialog, which) -> {
            dismissDialog(dialog, which);
        });
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static Bundle getOpeningBundle(String _symbolCode) {
        Bundle bundle = new Bundle();

        // A null code leaves the bundle empty, so onCreate keeps symbolCode empty and the symbol
        // picker menu is offered.
        if (_symbolCode != null) {
            bundle.putString("SYMBOL", _symbolCode);
        }

        return bundle;
    }

    @Override
    public void setPageTitle(String symbolCode) {
        this.symbolCode = symbolCode;

        // Example: "ABC" gives the title "ABC - " followed by the newsletter label, while an empty
        // code shows the label alone.
        if (symbolCode.isEmpty()) {
            setTitle(getString((R.string.strCompanyNewsletter)));
        } else {
            setTitle(String.format("%s - %s", symbolCode, getString(R.string.strCompanyNewsletter)));
        }
    }

    @Override
    public void showPDF(String pdfUrl, String documentContent) {
        // A null URL does nothing. After a load, the menu is rebuilt so the download item can
        // appear.
        if (pdfUrl != null) {
            iqWebView.loadPage(pdfUrl, documentContent);

            if (getLifecycleActivity() != null) {
                getLifecycleActivity().invalidateOptionsMenu();
            }
        }
    }

    @Override
    public void showChooseSymbolMessage() {
        noSymbolMessage.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideChooseSymbolMessage() {
        noSymbolMessage.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    protected void refreshChildActivityState(View bottomNavigationView) {
        super.refreshChildActivityState(bottomNavigationView);

        // These views must be found before presenter.attach, because setSymbolCode can immediately
        // call showChooseSymbolMessage or hideChooseSymbolMessage, which use these fields.
        this.contentContainer = bottomNavigationView.findViewById(R.id.llViewContainer);
        this.noSymbolMessage = bottomNavigationView.findViewById(R.id.tv_no_symbol_selected);

        MtxLoaderView loaderView = bottomNavigationView.findViewById(R.id.loader_view);
        iqWebView.onViewCreated(contentContainer);
        iqWebView.setLoaderView(loaderView);

        // Attaching comes before setSymbolCode because the presenter ignores symbol changes while
        // it has no view.
        presenter.attach(this);

        setPageTitle(symbolCode);
        presenter.setSymbolCode(symbolCode);
    }
}
