package com.evrozo.mobile.framework.ui.model.selection;

import java.util.List;

/** What a screen asks its host to show as a single-choice list. */
public class SelectionModel<W> {
    private String title;
    private List<W> items;
    private W selectedItem;
    private SelectionViewListener<W> listener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<W> getItems() {
        return items;
    }

    public void setItems(List<W> items) {
        this.items = items;
    }

    public W getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(W selectedItem) {
        this.selectedItem = selectedItem;
    }

    public SelectionViewListener<W> getListener() {
        return listener;
    }

    public void setListener(SelectionViewListener<W> listener) {
        this.listener = listener;
    }
}
