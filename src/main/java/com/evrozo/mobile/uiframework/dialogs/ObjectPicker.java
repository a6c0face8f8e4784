/*
 * Shows a dialog listing arbitrary objects from which the user picks one or several, with optional
 * search, action buttons, preset text fields and a view shown when nothing matches. The Builder
 * fills an ObjectPickerFragment and hands it back as an ObjectPickerDialog, which showDialog or
 * showDialogCommitLoss then adds through the stored FragmentManager. In onCreate the fragment
 * finds its ObjectPickerParent and wraps each object in a SelectionItem inside
 * ObjectPickerAdapter. Typing in the search field runs ObjectPickerFilter, which asks the parent
 * to keep and rank each item. Clicks update the selection, getSelections reports the result to the
 * parent, and a dismiss without a completed selection reports onCancel.
 */
package com.evrozo.mobile.uiframework.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.infrastructure.BaseDialogFragment;
import com.evrozo.mobile.framework.ui.Retain;
import com.evrozo.mobile.uiframework.R;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class ObjectPicker
{
    /**
     * Adds the dialog fragment with a state-loss-tolerant commit instead of DialogFragment.show,
     * after writing two private DialogFragment flags by reflection so the fragment's own
     * bookkeeping matches a normal show.
     */
    private static void showDialogFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        try {
            // Looks up a private DialogFragment field by this exact name and writes false to it.
            // If the field is absent or cannot be written, the stack trace is printed and the add
            // still goes ahead.
            Field mDismissedField = DialogFragment.class.getDeclaredField("I0");
            mDismissedField.setAccessible(true);
            mDismissedField.set(fragment, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            // Same pattern for a second private field, set to true; a failed lookup is printed and
            // ignored.
            Field mShownByMeField = DialogFragment.class.getDeclaredField("J0");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(fragment, true);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A null or empty tag falls back to "ObjectPicker". commitAllowingStateLoss lets this run
        // after the host has saved its state, but the add may then be lost if that state is
        // restored.
        transaction.add(fragment, tag != null && !tag.isEmpty() ? tag : "ObjectPicker");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Chooses where scrollToFocusedItem puts the focused row: Top scrolls it to the first visible
     * position, Middle moves it back by half the visible row count.
     */
    public enum FocusItemPosition { Top, Middle }

    /**
     * Callbacks the picker makes to its owner. onCreate resolves the owner from an explicit
     * setObjectPickerParent call, then the parent fragment, then the activity.
     */
    public interface ObjectPickerParent {
        void onViewCreate(View view, SelectionItem item, ObjectPickerDialog picker);
        void onFilter(View view, SelectionItem item, String filter, ObjectPickerDialog picker);
        /**
         * Return an int greater than zero to indicate the item must be displayed.
         * The returned value is also used as the item's sort order.
         */
        int selectOnFilter(String filter, SelectionItem item, ObjectPickerDialog picker);
        /**
         * Receives the tag given to Builder.addButton for the button that was clicked.
         */
        void onButtonClicked(String buttonTag, ObjectPickerDialog picker);
        void onCancel(ObjectPickerDialog picker);
        /**
         * The selections list holds the unwrapped objects, not SelectionItem wrappers, in the
         * order they were selected.
         */
        void onSelectionCompleted(ArrayList<Object> selections, ObjectPickerDialog picker);
    }

    /**
     * The handle callers get from Builder.build. Every method is implemented by
     * ObjectPickerFragment.
     */
    public interface ObjectPickerDialog {
        void setItems(Object[] newItems);
        void setInitialItems(Object[] newItems);
        Object[] getInitialItems();
        void showDialog();
        void showDialogCommitLoss();
        void setObjectPickerParent(@NotNull ObjectPickerParent parent);
        String getDialogTag();
        ArrayList<Object> getSelections();
        void hideDialog();
        void clearSearch();
        void setFocusedItem(Object item);
        void setParcelableTag(Parcelable parcelable);
        Parcelable getParcelableTag();
    }

    /**
     * The dialog itself. The showing, cancelled and selectionCompleted flags decide whether
     * onDismiss reports onCancel, and showing blocks double adds until the next dismiss.
     */
    public static class ObjectPickerFragment extends BaseDialogFragment implements ObjectPickerDialog {
        /**
         * Setting empty text fires the search TextWatcher, which filters with an empty constraint
         * and restores the full list. This does nothing before the view exists, because
         * searchEditText is only found in onViewCreated.
         */
        public void clearSearch()
        {
            if ( this.searchEditText != null)
                this.searchEditText.setText("");
        }

        @Retain
        @StyleRes private int styleRes;
        /**
         * Set only by the Builder and used only by showDialog and showDialogCommitLoss, so a
         * recreated instance has no manager to show itself with.
         */
        private FragmentManager fragmentManager;
        @Retain private String dialogTag;
        /**
         * Raw objects waiting for the adapter. onCreate loads them when there is no saved state,
         * and loadItems overwrites this field on every reload.
         */
        private Object[] items;
        /**
         * Objects preselected when items are loaded; matching is by equals through
         * ArrayList.contains.
         */
        private Object[] initialItems;
        private AppCompatEditText searchEditText;
        private ObjectPickerAdapter adapter;

        private RecyclerView recyclerView;

        @Retain @LayoutRes private int layoutRes;
        @Retain @LayoutRes private int itemLayoutRes;
        @Retain private String filterText;
        @Retain private Parcelable parcelableTag;
        private View noResultView = null;
        /**
         * -1 means no search field: searchEditText stays null and no filtering is wired up.
         */
        @Retain @IdRes private int searchViewId = -1;
        @Retain private boolean multiSelect = false;
        @Retain private boolean closeOnButtonClick = false;
        @Retain private int gravity = Gravity.NO_GRAVITY;
        /**
         * 0 means no empty-result view. Any other value must name a view in layoutRes, because
         * onViewCreated and publishResults use it without a null check.
         */
        @Retain private int noResultViewId = 0;
        private Object focusedItem = null;
        /**
         * Set by the show methods and cleared in onDismiss, so a second show call while the dialog
         * is up is ignored.
         */
        private boolean showing = false;
        /**
         * Set by hideDialog so that onDismiss reports onCancel even if a selection had been
         * completed.
         */
        private boolean cancelled = false;
        /**
         * Set by getSelections before it dismisses, so that onDismiss does not report a cancel for
         * a finished pick.
         */
        private boolean selectionCompleted = false;
        private FocusItemPosition focusItemPosition = FocusItemPosition.Middle;
        private ObjectPickerParent parent = null;

        @Retain private ArrayList<ActionButton> actionButtons = new ArrayList<>();
        @Retain private ArrayList<TextField> textFields = new ArrayList<>();

        /**
         * Forwards the button's tag to the parent. The dialog stays open unless the parent's
         * handler calls getSelections or hideDialog.
         */
        private void onActionButtonClicked(ActionButton button, View view)
        {
            if (this.parent != null)
                this.parent.onButtonClicked(button.tag, this);
        }

        /**
         * Rebinds every row so that onViewCreate and onFilter run again with the current
         * filterText.
         */
        private void refreshList()
        {
            this.adapter.notifyDataSetChanged();
        }

        /**
         * When the layout has not placed rows yet, both positions are -1 and the row is scrolled
         * to directly. Otherwise, with rows 10 to 20 visible and the focused item at index 30,
         * Middle uses a centre offset of (20-10)/2 = 5 and scrolls index 25 to the top, which
         * leaves index 30 mid-screen; Top scrolls index 30 itself.
         */
        private void scrollToFocusedItem()
        {
            if (this.focusedItem != null)
            {
                int firstVisibleItem = ((LinearLayoutManager)this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisibleItem = ((LinearLayoutManager)this.recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                if (firstVisibleItem < 0 || lastVisibleItem < 0)
                {
                    // indexOf returns -1 when the focused object is filtered out or missing from
                    // the list.
                    this.recyclerView.getLayoutManager().scrollToPosition(this.adapter.indexOf(((SelectionItem)this.focusedItem).item));
                }
                else
                {
                    int selectedIndex = this.adapter.indexOf(((SelectionItem)this.focusedItem).item);
                    if (selectedIndex != -1) {
                        // This is half the visible span, not an absolute position, so it is
                        // subtracted from the target index.
                        int centerVisibleIndex = (lastVisibleItem - firstVisibleItem) / 2;
                        ((LinearLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(selectedIndex - (this.focusItemPosition.equals(FocusItemPosition.Middle) ? centerVisibleIndex : 0), 0);
                    }
                }
            }
        }

        @Override
        public String getDialogTag()
        {
            return this.dialogTag;
        }

        @Override
        public Object[] getInitialItems()
        {
            return this.initialItems;
        }

        @Override
        public Parcelable getParcelableTag()
        {
            return this.parcelableTag;
        }

        /**
         * Side effects beyond reading: marks the pick completed, passes the unwrapped objects to
         * the parent and dismisses the dialog. Calling it only to inspect the selection closes the
         * picker.
         */
        @Override
        public ArrayList<Object> getSelections()
        {
            // Must come before dismiss, since onDismiss checks this flag to decide whether to
            // report onCancel.
            this.selectionCompleted = true;
            ArrayList<Object> selections = new ArrayList<>();
            for (SelectionItem item : this.adapter.selectedItems)
            {
                selections.add(item.item);
            }
            if (this.parent != null)
                this.parent.onSelectionCompleted(selections, this);
            dismiss();
            return selections;
        }

        /**
         * Marks the close as a cancel, so the parent gets onCancel from onDismiss.
         */
        @Override
        public void hideDialog()
        {
            this.cancelled = true;
            this.dismiss();
        }

        /**
         * Resolves the parent, then fills a new adapter either from saved state or from the items
         * given before showing, and applies the style before the dialog is built.
         */
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // An explicit parent from setObjectPickerParent wins over the parent fragment and the
            // activity.
            if (this.parent != null) {
                // set by the one who showed it
            } else if (this.getParentFragment() instanceof ObjectPickerParent) {
                this.parent = (ObjectPickerParent) this.getParentFragment();
            } else {
                if (this.getLifecycleActivity() instanceof ObjectPickerParent)
                    this.parent = (ObjectPickerParent) this.getLifecycleActivity();
            }
            // A new adapter is created on every onCreate, so after recreation any selection state
            // comes only from the saved SelectionItems.
            this.adapter = new ObjectPickerAdapter(getContext());
            // After recreation the list comes from the "Data" bundle entry, which is the full
            // list; a saved filter is applied again once the view is created. Otherwise the items
            // given to the Builder or setItems are loaded.
            if (savedInstanceState != null) {
                // If the list was empty when state was saved, no "Data" entry exists and the
                // recreated adapter starts with no items.
                if (savedInstanceState.containsKey("Data")) {
                    ArrayList<SelectionItem> items = savedInstanceState.getParcelableArrayList("Data");
                    this.adapter.setItemList(items);
                }
            } else {
                this.adapter.loadItems(this.items);
            }
            // setStyle only takes effect when called before the dialog is created, which is why it
            // sits in onCreate.
            setStyle(DialogFragment.STYLE_NO_TITLE, this.styleRes);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The window comes from the dialog that BaseDialogFragment has already built by this
            // point; a touch outside the window cancels the dialog.
            Window window = getDialog().getWindow();
            getDialog().setCanceledOnTouchOutside(true);
            View view = super.onCreateView(inflater, container, savedInstanceState);
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Gravity from Builder.setGravity; the default NO_GRAVITY leaves the window's own
                // placement unchanged.
                wlp.gravity = this.gravity;
                // The same style resource passed to setStyle is also used as the window animation
                // style.
                wlp.windowAnimations = styleRes;
            }

            return view;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            this.showing = false;
            if (this.parent != null)
            {
                if ( this.cancelled || !this.selectionCompleted)
                {
                    this.filterText = "";
                    this.parent.onCancel(this);
                }
            }
            this.cancelled = false;
            this.selectionCompleted = false;
        }

        /**
         * Saves the full unfiltered list with each item's selected flag; onCreate reads it back
         * under the same "Data" key.
         */
        @Override
        public void onSaveInstanceState(Bundle outState) {
            if (this.adapter.allItems != null && this.adapter.allItems.size() > 0)
                outState.putParcelableArrayList("Data", this.adapter.allItems);
            super.onSaveInstanceState(outState);
        }

        /**
         * Finds the list, the optional search field, no-result view, buttons and text fields in
         * the inflated layout and wires them up. It then restores the search text and defers the
         * refresh and scroll until views are attached.
         */
        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            this.recyclerView = view.findViewById(R.id.object_picker_rv_list);
            if (this.noResultViewId != 0)
            {
                this.noResultView = view.findViewById(this.noResultViewId);
                // Hidden until publishResults finds an empty result.
                this.noResultView.setVisibility(View.GONE);
            }
            if (this.searchViewId != -1)
            {
                this.searchEditText = (AppCompatEditText) view.findViewById(this.searchViewId);
                // Every edit, including the programmatic ones in clearSearch and the filterText
                // restore below, runs the adapter's filter.
                this.searchEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // getFilter returns a new Filter each time, so each keystroke starts its
                        // own filter request.
                        ObjectPickerAdapter.ObjectPickerFilter filter = adapter.getFilter();
                        filter.filter(s);
                    }
                });
            }

            // Setting the cache size to 0 makes rows re-bind as they scroll back into view, so the
            // parent's onViewCreate and onFilter see current state.
            this.recyclerView.setItemViewCacheSize(0);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            this.recyclerView.setAdapter(this.adapter);

            if ( this.actionButtons != null) {
                for (ActionButton button : this.actionButtons) {
                    // Each buttonId must exist in the dialog layout, because the click listener is
                    // set without a null check; text replaces the label only when the view is a
                    // TextView and text is not null.
                    View btnView = this.getView().findViewById(button.buttonId);
                    if (btnView instanceof TextView) {
                        if (button.text != null)
                            ((TextView) btnView).setText(button.text);
                    }
                    btnView.setOnClickListener((viewOnClick) -> {
                        onActionButtonClicked(button, viewOnClick);
                    });
                }
            }

            // Views that are missing, or are not TextViews, are skipped without error.
            if (this.textFields.size() > 0)
            {
                for (TextField textField : this.textFields)
                {
                    View textFieldView = view.findViewById(textField.viewId);
                    if (textFieldView != null && textFieldView instanceof TextView)
                        ((TextView)textFieldView).setText(textField.text);
                }
            }
            // Putting the saved text back fires the TextWatcher, which filters the recreated list
            // again.
            if ( this.searchEditText != null && this.filterText != null && this.filterText.length() > 0)
                this.searchEditText.setText(this.filterText);
            // refresh the list and scroll to the focused item once the views are attached
            view.post(() -> refreshList());
            // Posted to run after the list has laid out, so that the first and last visible
            // positions are known.
            this.recyclerView.post(() -> scrollToFocusedItem());

            // Keeps the soft keyboard hidden when the dialog opens, even when it has a search
            // field.
            this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        @Override
        public void setFocusedItem(Object item)
        {
            if (item instanceof SelectionItem)
                this.focusedItem = item;
            else
                this.focusedItem = new SelectionItem(item);
        }

        @Override
        public void setInitialItems(Object[] newItems)
        {
            this.initialItems = newItems;
        }

        @Override
        public void setItems(Object[] newItems)
        {
            this.filterText = "";
            if (this.adapter != null)
                this.adapter.loadItems(newItems);
            else
                this.items = newItems;
        }

        @Override
        public void setObjectPickerParent(@NotNull ObjectPickerParent parent)
        {
            this.parent = parent;
        }

        @Override
        public void setParcelableTag(Parcelable parcelableTag)
        {
            this.parcelableTag = parcelableTag;
        }

        @Override
        public void showDialog()
        {
            if ( this.showing) {
                return;
            }
            this.showing = true;
            this.show(this.fragmentManager, this.getDialogTag());
        }

        @Override
        public void showDialogCommitLoss()
        {
            if ( this.showing) {
                return;
            }
            this.showing = true;
            ObjectPicker.showDialogFragment(this.fragmentManager, this, this.getDialogTag());
        }

        /**
         * BaseDialogFragment inflates this layout, which must contain R.id.object_picker_rv_list.
         */
        @Override
        protected int getLayoutRes() {
            return this.layoutRes;
        }

        /**
         * items is the list on screen (filtered and sorted), filterSource is what the filter
         * searches, allItems is the full list used for an empty search and for saved state, and
         * selectedItems follows click order. After loadItems all of these share the same
         * SelectionItem instances, so selection flags survive filtering.
         */
        class ObjectPickerAdapter extends RecyclerView.Adapter<ObjectPickerAdapter.ObjectPickerViewHolder> implements Filterable {
            LayoutInflater inflater;
            boolean hasSelectAll = false;
            boolean selectAllChecked = false;

            /**
             * Counts selected entries, including the select-all row; it is compared with
             * items.size() to auto-check select-all.
             */
            int selectedCount = 0;
            ArrayList<SelectionItem> items = new ArrayList<>();
            ArrayList<SelectionItem> filterSource = new ArrayList<>();
            ArrayList<SelectionItem> allItems = new ArrayList<>();
            ArrayList<SelectionItem> selectedItems = new ArrayList<>();

            ObjectPickerAdapter(Context context) {
                inflater = LayoutInflater.from(context);
            }

            /**
             * In multi-select, toggles the item and keeps the select-all row in step. In
             * single-select, the click either finishes the pick at once or only moves the
             * highlight.
             */
            private void onItemClicked(final SelectionItem item, final int index, final View view)
            {
                item.selected = !item.selected;
                if (multiSelect)
                {
                    if (item.isSelected()) {
                        this.selectedCount++;
                        this.selectedItems.add(items.get(index));
                    }
                    else {
                        this.selectedCount--;
                        this.selectedItems.remove(items.get(index));
                    }

                    // Checking the select-all row selects every displayed row that is not already
                    // in selectedItems; unchecking it deselects them all. Rows hidden by the
                    // current filter are left unchanged.
                    if (item.isSelectAll()) {
                        this.selectAllChecked = item.isSelected();
                        for (final SelectionItem selectionItem : this.items) {
                            selectionItem.selected = item.selected;
                            if (selectionItem.isSelected()) {
                                if (!this.selectedItems.contains(selectionItem))
                                {
                                    this.selectedItems.add(selectionItem);
                                    this.selectedCount++;
                                }
                            } else {
                                if ( this.selectedItems.contains(selectionItem))
                                    this.selectedCount--;
                                this.selectedItems.remove(selectionItem);
                            }
                        }
                    }
                    else {
                        // When select all is unchecked and every other item is now selected, select all gets checked too.
                        if (item.selected && hasSelectAll && !this.selectAllChecked && this.selectedCount == (items.size() - 1)) {
                            // Example: 5 rows shown, one of them select-all. When the 4th regular
                            // row is checked, selectedCount reaches 4 = 5-1, so the select-all row
                            // is checked as well and the count becomes 5.
                            for (final SelectionItem selectionItem : this.items) {
                                if (selectionItem.isSelectAll()) {
                                    selectionItem.selected = true;
                                    this.selectedItems.add(selectionItem);
                                    this.selectedCount++;
                                    break;
                                }
                            }
                        }
                        // Unchecking any regular row while select-all is checked also unchecks
                        // select-all.
                        if (!item.selected && hasSelectAll && this.selectAllChecked) {
                            for (final SelectionItem selectionItem : this.items) {
                                if (selectionItem.isSelectAll()) {
                                    this.selectedCount--;
                                    selectionItem.selected = false;
                                    this.selectedItems.remove(selectionItem);
                                    break;
                                }
                            }
                        }
                    }
                    this.notifyDataSetChanged();
                }
                else
                {
                    // Without closeOnButtonClick, a single tap completes the pick through
                    // getSelections, which reports it and closes the dialog.
                    if ( !closeOnButtonClick) {
                        this.selectedItems.clear();
                        this.selectedItems.add(item);
                        getSelections();
                    } else {
                        if ( !this.selectedItems.isEmpty())
                        {
                            // The previous single selection is looked up in the displayed list; if
                            // the filter hides it, its flag is left set while selectedItems is
                            // still replaced below.
                            int selectedIndex = items.indexOf(this.selectedItems.get(0));
                            if ( selectedIndex > -1 && items.get(selectedIndex) != null)
                            {
                                items.get(selectedIndex).selected = false;
                            }
                        }
                        this.selectedItems.clear();
                        item.selected = true;
                        this.selectedItems.add(item);
                        this.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public ObjectPickerFilter getFilter() {
                // A fresh filter per call, so the orders list belongs to one filter run, from
                // performFiltering to publishResults.
                return new ObjectPickerFilter();
            }

            class ObjectPickerFilter extends Filter
            {
                /**
                 * Ranks parallel to the filtered list by index; null means the constraint was
                 * empty and no ranking applies.
                 */
                private ArrayList<Integer> orders;

                @Override
                protected FilterResults performFiltering(CharSequence constraint)
                {
                    FilterResults results = new FilterResults();
                    if (constraint.length() > 0)
                    {
                        ArrayList<SelectionItem> filteredResult = new ArrayList<>();
                        ArrayList<Integer> filteredOrders = new ArrayList<>();
                        for (SelectionItem selectionItem : filterSource) {
                            int selectOnFilter = parent.selectOnFilter(constraint.toString(), selectionItem, ObjectPickerFragment.this);
                            // The contains check keeps a SelectionItem from being listed twice
                            // when the same instance appears more than once in filterSource.
                            if (selectOnFilter > 0 && !filteredResult.contains(selectionItem)) {
                                filteredOrders.add(selectOnFilter);
                                filteredResult.add(selectionItem);
                            }
                        }
                        orders = filteredOrders;
                        results.values = filteredResult;
                    }
                    else
                    {
                        orders = null;
                        results.values = allItems;
                    }

                    return results;
                }

                /**
                 * Ascending order, so lower values from selectOnFilter appear first.
                 */
                private static int compareByOrder(SelectionItem p1, SelectionItem p2) {
                    return Integer.compare(p1.order, p2.order);
                }

                /**
                 * Runs on the UI thread. It copies each rank onto its item, swaps the displayed
                 * list and sorts it. Example: selectOnFilter returns 3 for A and 1 for B, so B is
                 * shown above A. Collections.sort is stable, so equal ranks keep source order.
                 */
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results)
                {
                    ArrayList<SelectionItem> filteredList = (ArrayList<SelectionItem>) results.values;
                    if (orders != null)
                    {
                        for (int i = 0; i < filteredList.size(); i++)
                            filteredList.get(i).order = orders.get(i);
                    }
                    else
                    {
                        //Apply default order value for sorting
                        for (SelectionItem selectionItem : filterSource)
                        {
                            // An empty search gives every item the same order, so the stable sort
                            // keeps the original list order.
                            selectionItem.order = -1000;
                        }
                    }
                    // Kept so that onBindViewHolder can pass it to onFilter and so that
                    // clearSearch or onViewCreated can restore it.
                    filterText = constraint.toString();
                    // items is a list separate from allItems after loadItems or setItemList, so
                    // clearing it does not empty the filtered list being added.
                    items.clear();
                    items.addAll(filteredList);
                    Collections.sort(items, (p1, p2) -> compareByOrder(p1, p2));
                    // getView is checked because results can arrive after the view is gone.
                    if ( noResultViewId != 0 && getView() != null)
                    {
                        if ( items.size() == 0)
                            noResultView.setVisibility(View.VISIBLE);
                        else
                            noResultView.setVisibility(View.GONE);
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onBindViewHolder(@NonNull ObjectPickerViewHolder holder, final int position)
            {
                final SelectionItem item = items.get(position);
                if (parent != null)
                    parent.onViewCreate(holder.itemView, item, ObjectPickerFragment.this);
                if (filterText != null && filterText.length() > 0 && parent != null)
                    parent.onFilter(holder.itemView, item, filterText, ObjectPickerFragment.this);

                final SelectionItem selectionItem = item;
                holder.itemView.setSelected(selectionItem.selected);
                // hasSelectAll becomes true only once a select-all row has been bound; the
                // auto-check in onItemClicked depends on that.
                if (item.isSelectAll()) {
                    this.hasSelectAll = true;
                    this.selectAllChecked = item.selected;
                }
                if (holder.itemView instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) holder.itemView).getChildCount(); i++) {
                        ((ViewGroup) holder.itemView).getChildAt(i).setSelected(item.selected);
                    }
                }
                // The index is fixed at bind time, and onItemClicked uses it to look the row up in
                // items.
                holder.itemView.setOnClickListener(view -> this.onItemClicked(selectionItem, position, view));
            }

            @NonNull
            @Override
            public ObjectPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
            {
                // Rows are inflated from the Builder's itemLayoutRes without attaching them to the
                // list.
                View objectPickerView = inflater.inflate(itemLayoutRes, parent, false);
                return new ObjectPickerViewHolder(objectPickerView);
            }

            /**
             * Used only for restored state. The given list becomes the displayed list itself,
             * while allItems and filterSource get copies of the same instances; the selection is
             * rebuilt from each item's saved flag.
             */
            void setItemList(ArrayList<SelectionItem> items) {
                this.items = items;

                this.allItems.clear();
                this.allItems.addAll(items);
                this.filterSource.clear();
                this.filterSource.addAll(items);

                for (SelectionItem item : items) {
                    if (item.selected) {
                        this.selectedCount++;
                        this.selectedItems.add(item);
                    }
                }
                this.notifyDataSetChanged();
            }

            @Override
            public int getItemCount() {
                return this.items.size();
            }

            /**
             * Rebuilds every list from scratch and resets the selection. Each object is wrapped
             * once, and it starts selected when it equals one of initialItems. A null array
             * returns early and leaves the current list as it was.
             */
            void loadItems(Object[] newItems)
            {
                if (newItems == null)
                    return;
                // Keeps the fragment's raw array in step with what is displayed.
                ObjectPickerFragment.this.items = newItems;
                allItems.clear();
                filterSource.clear();
                items.clear();
                this.selectedItems.clear();
                this.selectedCount = 0;
                ArrayList<Object> initialSelectedItems = new ArrayList<>();
                if ( initialItems != null)
                    initialSelectedItems.addAll(Arrays.asList( initialItems));
                for (Object obj : newItems)
                {
                    SelectionItem selectionItem = new SelectionItem(obj);
                    selectionItem.selected = initialSelectedItems.contains(obj);
                    if ( selectionItem.selected)
                    {
                        this.selectedCount++;
                        this.selectedItems.add(selectionItem);
                    }
                    items.add(selectionItem);
                    filterSource.add(selectionItem);
                    allItems.add(selectionItem);
                }
                this.notifyDataSetChanged();

            }

            /**
             * Compares wrapped objects with equals and returns the position in the displayed list,
             * so an item hidden by the filter gives -1.
             */
            public int indexOf(Object item)
            {
                for (SelectionItem selectionItem1 : items)
                {
                    if (selectionItem1.item.equals( item)) {
                        return items.indexOf(selectionItem1);
                    }
                }
                return -1;
            }

            class ObjectPickerViewHolder extends RecyclerView.ViewHolder {
                ObjectPickerViewHolder(View view) {
                    super(view);
                }
            }
        }
    }

    /**
     * Collects the configuration on a new fragment before it is shown; each setter changes that
     * one fragment and returns the builder for chaining.
     */
    public static class Builder {
        private ObjectPickerFragment fragment;
        /**
         * selectedItems become the fragment's initialItems and are matched against data with
         * equals when the list loads; style is used for both the dialog theme and the window
         * animation.
         */
        public Builder(FragmentManager fm, String dialogTag, Object[] data, Object[] selectedItems, boolean multiSelect, @StyleRes int style, @LayoutRes int layoutRes, @LayoutRes int itemLayoutRes)
        {
            fragment = new ObjectPickerFragment();

            fragment.styleRes = style;
            fragment.dialogTag = dialogTag;
            fragment.fragmentManager = fm;
            fragment.layoutRes = layoutRes;
            fragment.itemLayoutRes = itemLayoutRes;
            fragment.items = data;
            fragment.initialItems = selectedItems;
            fragment.multiSelect = multiSelect;
        }

        public Builder setCancelable(boolean value)
        {
            this.fragment.setCancelable(value);
            return this;
        }

        public Builder setGravity(int gravity)
        {
            this.fragment.gravity = gravity;
            return this;
        }

        /**
         * Affects single-select only: true makes a tap just highlight the item, so the dialog
         * stays open until getSelections or hideDialog is called, for example from a button
         * handler.
         */
        public Builder setBtnClickDlgClose(boolean closeOnButtonClicked)
        {
            this.fragment.closeOnButtonClick = closeOnButtonClicked;
            return this;
        }

        public Builder setNoResultViewId(@IdRes int noResultViewId)
        {
            this.fragment.noResultViewId = noResultViewId;
            return this;
        }

        /**
         * Wraps plain objects the same way ObjectPickerFragment.setFocusedItem does.
         */
        public Builder setFocusedItem(Object focusedItem)
        {
            if ( focusedItem instanceof SelectionItem)
                this.fragment.focusedItem = focusedItem;
            else
                this.fragment.focusedItem = new SelectionItem(focusedItem);
            return this;
        }

        public Builder setSearchViewId(@IdRes int searchViewId)
        {
            this.fragment.searchViewId = searchViewId;
            return this;
        }

        public Builder setFocusItemPosition(FocusItemPosition position)
        {
            this.fragment.focusItemPosition = position;
            return this;
        }

        /**
         * Adds a button without a label, so the layout's own text stays.
         */
        public Builder addButton(@IdRes int buttonId, String tag)
        {
            return addButton(buttonId, tag, null);
        }

        /**
         * buttonId must exist in the dialog layout; tag is what onButtonClicked receives.
         */
        public Builder addButton(@IdRes int buttonId, String tag, String text)
        {
            this.fragment.actionButtons.add(new ActionButton(buttonId, tag, text));
            return this;
        }

        /**
         * Fills the TextView with this id once the view is created; ids that do not resolve to a
         * TextView are skipped.
         */
        public Builder addTextField(@IdRes int viewId, String value)
        {
            this.fragment.textFields.add(new TextField(viewId, value));
            return this;
        }

        /**
         * Returns the same fragment every time, so several build calls share one dialog.
         */
        public ObjectPickerDialog build()
        {
            return this.fragment;
        }
    }

    /**
     * A view id paired with the text to put in it. The parcel order, id then text, must match
     * between the constructor and writeToParcel.
     */
    public static class TextField implements Parcelable {
        @IdRes int viewId;
        String text;

        TextField(Parcel in) {
            viewId = in.readInt();
            text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(viewId);
            dest.writeString(text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TextField> CREATOR = new Creator<TextField>() {
            @Override
            public TextField createFromParcel(Parcel in) {
                return new TextField(in);
            }

            @Override
            public TextField[] newArray(int size) {
                return new TextField[size];
            }
        };

        TextField(@IdRes int viewId, String text)
        {
            this.viewId = viewId;
            this.text = text;
        }
    }
    /**
     * A button id with its callback tag and optional label. The parcel order is id, tag, text,
     * both when reading and writing.
     */
    public static class ActionButton implements Parcelable {
        @IdRes int buttonId;
        String tag;
        String text;

        ActionButton(Parcel in) {
            buttonId = in.readInt();
            tag = in.readString();
            text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(buttonId);
            dest.writeString(tag);
            dest.writeString(text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActionButton> CREATOR = new Creator<ActionButton>() {
            @Override
            public ActionButton createFromParcel(Parcel in) {
                return new ActionButton(in);
            }

            @Override
            public ActionButton[] newArray(int size) {
                return new ActionButton[size];
            }
        };

        private ActionButton(@IdRes int buttonId, String tag, String text)
        {
            this.buttonId = buttonId;
            this.tag = tag;
            this.text = text;
        }
    }
    /**
     * Wraps a picked object with its selection flag, sort rank and select-all marker, and can be
     * written to a Parcel for saved state.
     */
    public static class SelectionItem implements Parcelable {
        /**
         * 0 for Serializable, 1 for Parcelable, 2 for neither; type 2 objects are not written and
         * come back from a Parcel with a null item.
         */
        int itemType;
        Object item;
        boolean selected;
        /**
         * Replaced by the filter rank, or by -1000 when an empty search is published.
         */
        int order = -1;
        boolean selectAll = false;

        public boolean isSelectAll() {
            return selectAll;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Serializable is tested first, so an object that is both Serializable and Parcelable is
         * stored as Serializable.
         */
        SelectionItem(Object item)
        {
            this.item = item;
            if (item instanceof Serializable) {
                itemType = 0;
            }
            else if (item instanceof Parcelable) {
                itemType = 1;
            }
            else {
                itemType = 2;
            }
        }

        /**
         * Reads fields in the exact order writeToParcel writes them; any change to one must be
         * mirrored in the other.
         */
        SelectionItem(Parcel in) {
            selected = in.readByte() != 0;
            order = in.readInt();
            itemType = in.readInt();
            selectAll = in.readByte() != 0;
            // The item's class is read back here so that its class loader can be used to restore
            // Parcelable items.
            Class<?> itemClass = (Class<?>) in.readSerializable();

            if (this.itemType == 0) {
                this.item = in.readSerializable();
            } else if (this.itemType == 1) {
                this.item = in.readParcelable(itemClass.getClassLoader());
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (selected ? 1 : 0));
            dest.writeInt(order);
            dest.writeInt(itemType);
            dest.writeByte((byte) (selectAll ? 1 : 0));
            // The class is always written, null included, so the reader's readSerializable stays
            // aligned whatever the item type.
            dest.writeSerializable(item != null ? item.getClass() : null);
            if (itemType == 0)
                dest.writeSerializable((Serializable)item);
            else if (itemType == 1)
                dest.writeParcelable((Parcelable)item, 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SelectionItem> CREATOR = new Creator<SelectionItem>() {
            @Override
            public SelectionItem createFromParcel(Parcel in) {
                return new SelectionItem(in);
            }

            @Override
            public SelectionItem[] newArray(int size) {
                return new SelectionItem[size];
            }
        };

        /**
         * The cast is unchecked, so a wrong type only fails where the returned value is used.
         */
        public <T> T getItem(Class<T> itemType){ return (T)(item); }
        public void setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
        }
        /**
         * Sets the flag only; the adapter's selectedItems and selectedCount are not updated here.
         */
        public void setSelectedItem(boolean value) {
            this.selected = value;
        }
    }
}
