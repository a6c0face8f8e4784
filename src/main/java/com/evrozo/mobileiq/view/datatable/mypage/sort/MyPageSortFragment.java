/*
 * Screen that lets the user reorder, remove and add symbols for a page and rename it, then hands
 * the result back to the calling activity. onCreate reads the arguments built by getOpeningBundle
 * and builds the adapter. refreshChildActivityState then wires the buttons, title editing, the
 * list and drag-and-drop. Adding symbols goes through a symbol picker, whose codes the presenter
 * turns back into list items. Confirming returns the current order of symbol codes and the title
 * as an activity result, while cancelling just goes back.
 */
package com.evrozo.mobileiq.view.datatable.mypage.sort;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.ui.model.selection.MultiSelectionModel;
import com.evrozo.mobile.framework.ui.model.selection.SelectionModel;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.uiframework.helpers.DragDropHelper;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyPageSortFragment extends BaseFragment implements MyPageSortContract.View {
    /**
     * onActivityResult matches this request code to recognise the symbol picker's reply.
     */
    private final static int SEARCH_REQUEST_CODE = 101;

    @Inject
    SystemSettings systemSettings;

    @Inject
    SymbolManager symbolManager;

    @Inject
    MyPageSortContract.Presenter presenter;

    private MyPageSortAdapter adapter = null;
    /**
     * Shares its reference with the adapter, so adapter moves and deletes show up here too.
     */
    private List<DataTableListItem> screenList;
    private String title;
    /**
     * Read from the EDIT_TITLE argument, which defaults to true when absent. When it is false, no
     * edit icon is shown.
     */
    private boolean editTitle = true;

    private void goBack() {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().onBackPressed();
        }
    }

    /**
     * The result puts symbol codes under SCREEN_LIST as a string list. The opening bundle puts
     * parcelable items under the same key, so the caller must read the result with the string-list
     * type. Nothing happens if the fragment is no longer attached to an activity.
     */
    private void returnResult() {
        if (getLifecycleActivity() != null) {
            Intent intent = new Intent();

            intent.putStringArrayListExtra("SCREEN_LIST", adapter.getList());
            intent.putExtra("TITLE", title);

            getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
            getLifecycleActivity().finish();
        }
    }

    private void onConfirmClick(View view) {
        returnResult();
    }

    /**
     * Cancelling leaves through the back action without setting a result here.
     */
    private void onCancelClick(View view) {
        goBack();
    }

    /**
     * Blank or whitespace-only input keeps the old title, as does any button other than the
     * positive one. Accepted input is stored untrimmed, so " Tech " stays " Tech ".
     */
    private void showTitleDialog() {
        DialogHelpers.showInputDialog(getLifecycleActivity(), getString(R.string.change_page_name),
                null, title, title, 10, true, getString(R.string.ok), getString(R.string.cancel), null,
                new DialogHelpers.ButtonClickListener() {
                    @Override
                    public void onClicked(DialogHelpers.ButtonClickListener.ButtonType buttonType, DialogInterface dialog, String inputValue) {
                        dialog.cancel();

                        if (buttonType == DialogHelpers.ButtonClickListener.ButtonType.POSITIVE && !inputValue.trim().equals("")) {
                            title = inputValue;
                            setTitle(title);
                        }
                    }
                });
    }

    public static Bundle getOpeningBundle(String title, ArrayList<DataTableListItem> screenList) {
        return getOpeningBundle(title, screenList, true);
    }

    /**
     * These keys must match the ones onCreate reads. The two-argument overload passes editTitle as
     * true.
     */
    public static Bundle getOpeningBundle(String title, ArrayList<DataTableListItem> screenList, boolean editTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putBoolean("EDIT_TITLE", editTitle);
        bundle.putParcelableArrayList("SCREEN_LIST", screenList);

        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_page_sort_fragment;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);

        rootView.findViewById(R.id.myPageSortFragment_textView_confirm).setOnClickListener(view -> onConfirmClick(view));
        rootView.findViewById(R.id.myPageSortFragment_textView_cancel).setOnClickListener(view -> onCancelClick(view));

        // Attaching here pairs with the detach in onDestroy.
        presenter.attach(this);

        if (editTitle) {
            setTitleIcon(R.drawable.ic_edit, getString(R.string.edit), new MtxOnClickListener() {
                @Override
                public void onSingleClick(View v) {
                    showTitleDialog();
                }
            });
        }

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);

        // Each intermediate move during a drag swaps the adapter entries, so the list order is
        // updated live and nothing needs to happen when the drag ends.
        DragDropHelper.use(recyclerView, new DragDropHelper.ItemMoveListener() {
            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                adapter.moveItem(fromPosition, toPosition);
            }

            @Override
            public void onDragStart() {
            }

            @Override
            public void onDragEnd(int fromPosition, int toPosition) {
            }
        });
    }

    /**
     * Both selection callbacks do nothing on this screen.
     */
    @Override
    public void showSelectionView(SelectionModel model) {
    }

    @Override
    public void showMultiSelectionView(MultiSelectionModel model) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code, or from a cancelled picker, leave the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == SEARCH_REQUEST_CODE) {
            ArrayList<String> symbolList = data.getExtras().getStringArrayList("MULTI_SELECT_INTENT_DATA_KEY");
            boolean closedByConfirmButton = data.getBooleanExtra("CLOSED_BY_CONFIRM_BUTTON", false);

            // The whole list is rebuilt from the returned codes, so it becomes exactly the
            // picker's selection in the picker's order. A null code list gives an empty list.
            screenList = presenter.convertList(symbolList);
            adapter.setData(screenList);

            // Closing the picker with its confirm button skips this screen and returns the new
            // list straight to the caller.
            if(closedByConfirmButton) {
                returnResult();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenList = getArguments().getParcelableArrayList("SCREEN_LIST");
        title = getArguments().getString("TITLE");
        editTitle = getArguments().getBoolean("EDIT_TITLE", true);
        setHasOptionsMenu(true);

        // Without a SCREEN_LIST argument the adapter stays null.
        if (getArguments() != null && getArguments().containsKey("SCREEN_LIST")) {
            adapter = new MyPageSortAdapter(getContext(), screenList, systemSettings, symbolManager);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base teardown runs.
        presenter.detach();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The picker is opened with the current codes, so it starts from what is already listed.
        if (item.getItemId() == R.id.search) {
            startChildActivityForResult(SymbolSelectFragment.class,
                    SymbolSelectFragment.getBundle(getString(R.string.choose_symbol), adapter.getList(), false,
                            null, null), SEARCH_REQUEST_CODE);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
