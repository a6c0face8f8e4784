/*
 * Hosts one fragment chosen by class name and adds shared chrome around it: a toolbar with a back
 * arrow, a full-screen loader and an optional bar showing the selected account. The class name and
 * its argument bundle arrive as the Fragment and Data extras, are saved back under the same keys,
 * and are read in initView before loadFragment runs. While the loader is shown, back navigation is
 * blocked. Picker callbacks tagged TAG_ACCOUNT_LIST_DIALOG go to the account picker that
 * showAccountPart creates.
 */
package com.evrozo.mobileiq.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evrozo.mobile.framework.util.TintUtil;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseActivity;
import com.evrozo.mobileiq.infrastructure.objectpickers.AccountsObjectPicker;
import com.evrozo.mobileiq.infrastructure.widgets.IQImageView;
import com.evrozo.mobileiq.infrastructure.widgets.IQTextView;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class ChildActivity extends BaseActivity implements ObjectPicker.ObjectPickerParent {

    private MtxTextView toolbarTitle;
    private MtxLoaderView fullScreenLoaderView;
    private IQImageView titleIcon;
    private Toolbar toolbar;
    private LinearLayout accountPart;
    private IQTextView accountNoText;

    /**
     * Not private, so ChildActivity_MembersInjector can assign it directly.
     */
    @Inject
    UserManager userManager;
    /**
     * Null until showAccountPart runs; each call to that method replaces it with a new picker.
     */
    AccountsObjectPicker accountPicker;
    private String fragmentName;
    private Bundle fragmentArguments;
    /**
     * True between showFullScreenLoader and hideFullScreenLoader; onBackPressed checks it.
     */
    private boolean fullScreenLoading = false;

    /**
     * Creates the fragment named by fragmentName by reflection and puts it in container_fragment,
     * using that same name as its tag. Any exception, such as an unknown class or a fragment
     * without a public no-argument constructor, is printed and leaves the container as it was.
     */
    private void loadFragment(){

        try {
            // After recreation the fragment manager restores the fragment with this tag on its
            // own, so adding another here would stack a duplicate.
            if(getSupportFragmentManager().findFragmentByTag(fragmentName) == null) {

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                Class<?> fragmentClass = Class.forName(fragmentName);

                Fragment fragment = (Fragment) fragmentClass.newInstance();

                if(fragmentArguments != null) {

                    fragment.setArguments(fragmentArguments);
                }

                fragmentTransaction.replace(R.id.container_fragment, fragment, fragmentName);

                fragmentTransaction.commit();
            }

        } catch(Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Fills the account_no string with the account currently selected in userManager.
     */
    void updateAccountLabel(){
        this.accountNoText.setText(getString(R.string.account_no, this.userManager.getSelectedAccount()));
    }

    public void disableNavigationButton() {
        toolbar.setNavigationIcon(null);
    }

    public MtxLoaderView getFullScreenLoaderView() {
        return fullScreenLoaderView;
    }

    public void hideAccountPart(){
        accountPart.setVisibility(View.GONE);
    }

    public void hideFullScreenLoader() {
        fullScreenLoading = false;
        fullScreenLoaderView.hideLoader();
    }

    /**
     * Routes the base class's loader requests to the full-screen loader, so those requests also
     * block back.
     */
    @Override
    protected void hideLoader() {

        hideFullScreenLoader();
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.child_activity;
    }

    /**
     * The toolbar back arrow calls this too, so both hardware back and the arrow do nothing while
     * the full-screen loader is up.
     */
    @Override
    public void onBackPressed() {

        if(!fullScreenLoading) {

            super.onBackPressed();
        }
    }

    /**
     * Forwards to accountPicker only for the account list dialog and ignores other dialogs. The
     * other picker callbacks below follow the same rule.
     */
    @Override
    public void onButtonClicked(String name, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if(Objects.equals(objectPickerDialog.getDialogTag(), "TAG_ACCOUNT_LIST_DIALOG")){
            accountPicker.onButtonClicked(name, objectPickerDialog);
        }
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if(Objects.equals(objectPickerDialog.getDialogTag(), "TAG_ACCOUNT_LIST_DIALOG")){
            accountPicker.onCancel(objectPickerDialog);
        }
    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem selectionItem, String name, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if(Objects.equals(objectPickerDialog.getDialogTag(), "TAG_ACCOUNT_LIST_DIALOG")){
            accountPicker.onFilter(view, selectionItem, name, objectPickerDialog);
        }
    }

    /**
     * Uses the same Fragment and Data keys as the intent extras, so initView reads either source
     * the same way. A null arguments bundle is stored as a null value under Data.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putString("Fragment", fragmentName);
        outState.putParcelable("Data", fragmentArguments);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> array, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if(Objects.equals(objectPickerDialog.getDialogTag(), "TAG_ACCOUNT_LIST_DIALOG")){
            accountPicker.onSelectionCompleted(array, objectPickerDialog);
        }
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if(Objects.equals(objectPickerDialog.getDialogTag(), "TAG_ACCOUNT_LIST_DIALOG")){
            accountPicker.onViewCreate(view, selectionItem, objectPickerDialog);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        toolbarTitle = (MtxTextView) findViewById(R.id.toolbar_title);
        accountPart = (LinearLayout) findViewById(R.id.childActivity_linearlayout_accountPart);
        fullScreenLoaderView = (MtxLoaderView) findViewById(R.id.childActivity_fullScreenLoaderView);
        accountNoText = (IQTextView)  findViewById(R.id.tvAccounNo);
        titleIcon =  (IQImageView)  findViewById(R.id.ivTitleIcon);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(TintUtil.getTintedIcon(ChildActivity.this, R.drawable.nav_back, R.attr.navigation_font));

        toolbar.setNavigationContentDescription(ChildActivity.this.getString(R.string.back));

        // The arrow goes through onBackPressed and therefore through its loader check.
        toolbar.setNavigationOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                ChildActivity.this.onBackPressed();
            }
        });

        // The fragment class name and its arguments come from the intent on first start,
        // and from the saved state after recreation
        if(savedInstanceState == null) {
            Intent intent = getIntent();

            // With no intent, fragmentName stays null and loadFragment ends in its catch block,
            // leaving the container empty.
            if(intent != null) {

                fragmentName = intent.getStringExtra("Fragment");

                if(intent.hasExtra("Data")) {
                    fragmentArguments = intent.getBundleExtra("Data");
                }
            }
        }
        else {

            fragmentName = savedInstanceState.getString("Fragment");

            if(savedInstanceState.containsKey("Data")) {
                fragmentArguments = savedInstanceState.getBundle("Data");
            }

        }

        // Runs on both paths; on recreation the tag check in loadFragment keeps the restored
        // fragment.
        loadFragment();

    }

    /**
     * Returns the account picker's answer for the account list dialog and 0 for any other dialog.
     */
    @Override
    public int selectOnFilter(String name, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if(Objects.equals(objectPickerDialog.getDialogTag(), "TAG_ACCOUNT_LIST_DIALOG")){
            return accountPicker.selectOnFilter(name, selectionItem, objectPickerDialog);
        }
        return 0;
    }

    /**
     * Passes the intent back to the caller with RESULT_OK, then closes this screen.
     */
    public void setResultAndFinish(Intent intent) {

        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Shows the account bar and wires it to a new AccountsObjectPicker. A tap opens the picker
     * with userManager's account list and current selection. Choosing an account stores it in
     * userManager, refreshes the label and then notifies view, in that order, so view already sees
     * the new selection in userManager.
     */
    public void showAccountPart(HasAccountView view){

        accountPicker = new AccountsObjectPicker();

        this.accountPart.setVisibility(View.VISIBLE);
        updateAccountLabel();

        this.accountPart.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                ChildActivity.this.accountPicker.show(ChildActivity.this.getSupportFragmentManager(), ChildActivity.this.userManager.getAccountList(), ChildActivity.this.userManager.getSelectedAccount(), new AccountsObjectPicker.AccountSelectListener() {
                    @Override
                    public void onAccountSelect(String selectedAccountNo) {
                        ChildActivity.this.userManager.setSelectedAccount(selectedAccountNo);
                        ChildActivity.this.updateAccountLabel();
                        view.onCurrentAccountChanged(selectedAccountNo);
                    }
                });
            }
        });
    }

    public void showFullScreenLoader() {
        fullScreenLoading = true;
        fullScreenLoaderView.showLoader();
    }

    @Override
    protected void showLoader() {

        showFullScreenLoader();
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the back icon and shows label in toolbarTitle, making that view visible if it was
     * hidden.
     */
    public void disableNavigationButton(final String label) {
        toolbar.setNavigationIcon(null);
        if(toolbarTitle.getVisibility() != View.VISIBLE){
            toolbarTitle.setVisibility(View.VISIBLE);
        }
        toolbarTitle.setText(label);
    }
}
