/*
 * Holds, with no setters, the description of a tab: the class to instantiate, its title, its
 * argument bundle and an optional symbol detail page. Each instance gets a random UUID tag, so two
 * tabs built from the same class and title still have distinct tags.
 */
package com.evrozo.mobileiq.infrastructure.models;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evrozo.mobileiq.view.symboldetail.SymbolFragmentPage;

import java.util.UUID;

public class TabModel {
    private String tag;
    private Class tabClass;
    private String title;
    private Bundle bundle;
    private SymbolFragmentPage symbolFragmentPage;

    public TabModel(Class tabClass,String title, Bundle bundle) {
        this.tabClass = tabClass;
        this.title = title;
        this.bundle = bundle;
        // Left null by this constructor, so callers of getSymbolFragmentPage must handle null.
        symbolFragmentPage = null;
        this.tag = UUID.randomUUID().toString();
    }

    public TabModel(Class tabClass,String title, Bundle bundle, SymbolFragmentPage symbolFragmentPage) {
        this.tabClass = tabClass;
        this.title = title;
        this.bundle = bundle;
        this.symbolFragmentPage = symbolFragmentPage;
        this.tag = UUID.randomUUID().toString();
        // Hands the freshly generated tag to the page so the page knows its tab. A null page
        // throws here.
        symbolFragmentPage.setTabID(tag);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public SymbolFragmentPage getSymbolFragmentPage() {
        return symbolFragmentPage;
    }

    public Class getTabClass() {
        return tabClass;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public String toString() {
        return "TabModel{" +
                "tabClass=" + tabClass +
                ", title='" + title + '\'' +
                ", bundle=" + bundle +
                '}';
    }
}
