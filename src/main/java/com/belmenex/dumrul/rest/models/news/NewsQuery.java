/*
 * Immutable news search built in steps. Builder collects the text, categories, a single day or a
 * range, and symbols, and build() passes it to the private constructor, which copies each value.
 * The constructor copies the category list, so a later addCategory or clearCategories on the same
 * Builder does not change a query already built.
 */
package com.belmenex.dumrul.rest.models.news;

import java.util.ArrayList;
import java.util.List;

/** A news search sent to the news service, which answers with a query id to page through. */
public class NewsQuery {

    private final String content;
    private final List<String> categories;
    private final String date;
    private final String after;
    private final String before;
    private final String symbol;

    private NewsQuery(Builder builder) {
        this.content = builder.content;
        // A new list is made here because the Builder keeps its own list. Sharing that list would
        // let the Builder change a built query.
        this.categories = new ArrayList<>(builder.categories);
        this.date = builder.date;
        this.after = builder.after;
        this.before = builder.before;
        this.symbol = builder.symbol;
    }

    public static class Builder {
        private String content;
        /**
         * The list is final and is emptied in place by clearCategories. Duplicate categories are
         * not filtered.
         */
        private final List<String> categories = new ArrayList<>();
        private String date;
        private String after;
        private String before;
        private String symbol;

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder addCategory(String category) {
            categories.add(category);
            return this;
        }

        public Builder clearCategories() {
            categories.clear();
            return this;
        }

        /** A single day; clears a range given before. */
        public Builder date(String date) {
            this.date = date;
            // Clearing both ends keeps a day and a range from being sent together; a later after
            // or before call clears the date in turn.
            this.after = null;
            this.before = null;
            return this;
        }

        public Builder after(String after) {
            this.after = after;
            // Only date is cleared, so after and before can combine into a range:
            // after(a).before(b) keeps both, while a later date(d) drops both.
            this.date = null;
            return this;
        }

        public Builder before(String before) {
            this.before = before;
            this.date = null;
            return this;
        }

        /** Comma separated symbol codes. */
        public Builder symbol(String symbol) {
            this.symbol = symbol;
            return this;
        }

        public NewsQuery build() {
            return new NewsQuery(this);
        }
    }
}
