package com.evrozo.mobile.framework.ui.model.selection;

/** What a screen asks its host to show as a multiple-choice list; hosts that support it subclass it. */
public class MultiSelectionModel {
}
