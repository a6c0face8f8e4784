package com.belmenex.dumrul.rest.models.news;

import java.util.List;

/** Categories the news service knows. */
public class NewsMeta {

    private List<String> categories;

    public List<String> getCategories() {
        return categories;
    }

}
