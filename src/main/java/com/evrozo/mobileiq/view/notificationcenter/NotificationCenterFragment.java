/*
 * Shows a notification center screen by hosting an injected NotificationCmsViewImp, which renders
 * the list, and wiring it to item clicks, a bottom category picker and an overflow popup. onCreate
 * builds the picker and turns on the options menu. refreshChildActivityState attaches the view to
 * the layout's container and registers the listeners. onPrepareOptionsMenu captures the overflow
 * action view that the popup anchors to, and onResume forwards to the view. A clicked notification
 * with an action opens IQNotificationActivity with its fields as string extras.
 */
package com.evrozo.mobileiq.view.notificationcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.datatable.DataTableOptionPopup;
import com.evrozo.mobileiq.view.notification.IQNotificationActivity;
import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsAdapter;
import com.belmenex.cmsconnection.vo.response.Item;
import com.belmenex.cmsconnection.vo.response.NotificationCmsItem;
import com.belmenex.cmsconnection.vo.response.NotificationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class NotificationCenterFragment extends BaseFragment implements ObjectPicker.ObjectPickerParent, NotificationsCmsAdapter.NotificationItemClickListener
{
    /**
     * Set by NotificationCenterFragment_MembersInjector, and it must be in place before
     * refreshChildActivityState or onResume dereferences it.
     */
    @Inject
    NotificationCmsViewImp notificationCmsViewImp;

    /**
     * The action view of the show-more item, captured in onPrepareOptionsMenu and used as the
     * popup anchor, so it stays null until the menu has been prepared.
     */
    private LinearLayout moreMenuView;

    /**
     * onViewCreate compares a dialog's tag with this value and fills row text only for the
     * category picker.
     */
    private final String categoriesDialogTag = "CategoriesDialog";
    private ObjectPicker.ObjectPickerDialog categoryDialog;

    public NotificationCenterFragment() { }

    @Override
    protected void refreshChildActivityState(View view)
    {
        super.refreshChildActivityState(view);
        // The view inflates into the layout's container first, and the listeners below are
        // attached to it afterwards.
        notificationCmsViewImp.onViewCreated((ViewGroup) view.findViewById(R.id.container));
        notificationCmsViewImp.setNotificationItemClickListener(this);

        // A tap on the category selector opens the picker, which is shown only when the presenter
        // has categories.
        notificationCmsViewImp.setOnCategoryClickListener(this::showCategoryDialog);
    }
    @Override
    @NotNull
    public String getTitle()
    {
        return getString(R.string.notification_center);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.notification_center_view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The picker is built once per fragment instance on the child fragment manager, anchored
        // at the bottom, and titled with the choose-category string. Its items are filled in later
        // by showCategoryDialog.
        categoryDialog = new ObjectPicker.Builder(getChildFragmentManager(), categoriesDialogTag, null, null, false, R.style.DialogSnack,
                R.layout.simple_dialog_5, R.layout.simple_snack_dialog_cell)
                .setGravity(Gravity.BOTTOM).addTextField(R.id.tv_title, getContext().getString(R.string.str_choose_category))
                .build();

        // Without this call the framework would not invoke onCreateOptionsMenu or
        // onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_message_box, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the show-more item opens the popup, and every selection still goes to super, whose
        // result is returned.
        if (item.getItemId() == R.id.menu_show_more)
        {
            showMoreMenuPopup();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNotificationClicked(NotificationCmsItem item)
    {
        NotificationModel notificationModel = item.getNotificationModel();

        // A notification without a model or without an action ignores the click, and no activity
        // is started.
        if (notificationModel != null && notificationModel.getNotificationAction() != null)
        {
            Intent intent = new Intent(getLifecycleActivity(), IQNotificationActivity.class);
            Bundle extras = new Bundle();

            if (notificationModel.getMessageId() != null) extras.putString("messageId", notificationModel.getMessageId());
            if (notificationModel.getNotificationAction() != null) extras.putString("action", notificationModel.getNotificationAction().getServiceKey());
            if (notificationModel.getSymbol() != null) extras.putString("symbol", notificationModel.getSymbol());
            if (notificationModel.getExchangeId() != null) extras.putString("exchangeId", notificationModel.getExchangeId());

            // Both IDs share the "itemId" key, and itemId wins. For example, with itemId null and
            // newsId "n1", the extra becomes itemId=n1.
            if (notificationModel.getItemId() != null) extras.putString("itemId", notificationModel.getItemId());
            else if (notificationModel.getNewsId() != null) extras.putString("itemId", notificationModel.getNewsId());
            if (notificationModel.getUrl() != null) extras.putString("url", notificationModel.getUrl());

            if (notificationModel.getOrderSide() != null) extras.putString("orderSide", notificationModel.getOrderSide());

            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    @Override
    public void onNotificationDeleteClicked(NotificationCmsItem item) { }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        MenuItem menuItem = menu.findItem(R.id.menu_show_more);
        // The cast requires the show-more item's action view to be a LinearLayout.
        this.moreMenuView = (LinearLayout) menuItem.getActionView();

        // Taps on an item's action view do not reach onOptionsItemSelected, so this listener
        // routes them there by hand.
        moreMenuView.setOnClickListener(view -> onMoreMenuClicked(menuItem, view));
        super.onPrepareOptionsMenu(menu);
    }

    private void onMoreMenuClicked(MenuItem item, View view)
    {
        onOptionsItemSelected(item);
    }

    @Override
    public int selectOnFilter(String itemText, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog dialog)
    {
        // Returns 0 for every item, whatever text the filter holds.
        return 0;
    }

    @Override
    public void onFilter(View itemView, ObjectPicker.SelectionItem selectionItem, String selectedText, ObjectPicker.ObjectPickerDialog dialog) { }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selectionItemArrayList, ObjectPicker.ObjectPickerDialog dialog)
    {
        // Expects at least one selected object and uses only the first, which must be an Item.
        notificationCmsViewImp.setSelectedCategoryType((Item) selectionItemArrayList.get(0));
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog)
    {
        // Each category row shows the Item's value in tv_desc. Rows of other dialogs are left
        // untouched.
        if (dialog.getDialogTag().equals(categoriesDialogTag)) ((TextView) view.findViewById(R.id.tv_desc)).setText(item.getItem(Item.class).getValue());
    }

    @Override
    public void onButtonClicked(String padKey, ObjectPicker.ObjectPickerDialog dialog) { }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) { }

    private void showCategoryDialog()
    {
        // When the category list is empty, nothing is shown.
        if (!notificationCmsViewImp.getPresenter().getCategoryList().isEmpty())
        {
            categoryDialog.setItems(notificationCmsViewImp.getPresenter().getCategoryList().toArray());
            categoryDialog.showDialog();
        }
    }

    /**
     * Builds a new popup on every call, with two fixed titles, and anchors it under moreMenuView.
     */
    private void showMoreMenuPopup()
    {
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.all_delete));
        titleList.add(getString(R.string.str_all_read_mark));

        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_list_with_arrow, null);

        DataTableOptionPopup popupWindow = new DataTableOptionPopup(popupView, titleList);
        popupWindow.setDialogWidth(180);

        popupWindow.setItemSelectListener((position, titleStr) -> onPopupItemSelected(popupWindow, position, titleStr));
        popupWindow.showAsDropDown(moreMenuView);
    }

    private void onPopupItemSelected(DataTableOptionPopup popupWindow, int position, String titleStr)
    {
        popupWindow.dismiss();

        // Actions are chosen by comparing the title with the same string resources used to build
        // the list, and position is ignored. With an empty notification list the popup still
        // closes but nothing else happens.
        if (!notificationCmsViewImp.getPresenter().getNotificationList().isEmpty())
        {
            if (titleStr.equals(getString(R.string.all_delete))) notificationCmsViewImp.getPresenter().deleteAllNotification();
            else if (titleStr.equals(getString(R.string.str_all_read_mark))) notificationCmsViewImp.getPresenter().readAllNotification();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Forwards resume to the view after the fragment's own resume.
        notificationCmsViewImp.onResume();
    }
}
