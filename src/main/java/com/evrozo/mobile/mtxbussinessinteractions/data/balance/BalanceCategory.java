/*
 * Models one node of a balance breakdown tree: a description, item name, column name and double
 * value, plus an optional list of child nodes of the same type. Two Boolean flags sit beside the
 * data, isSubCategory set by the caller and isExpanded as a toggle, and both start false.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.balance;

import java.util.List;

public class BalanceCategory {
    public BalanceCategory() {
    }

    /**
     * Sets every field except isExpanded, which keeps false; the list is stored as the same
     * reference, so later changes the caller makes to it show through getSubBalanceCategory.
     */
    public BalanceCategory(List<BalanceCategory> subBalanceCategory, String description, String itemName,
                           String columName, double value, Boolean isSubCategory) {
        this.subBalanceCategory = subBalanceCategory;
        this.description = description;
        this.itemName = itemName;
        this.columName = columName;
        this.value = value;
        this.isSubCategory = isSubCategory;
    }

    /**
     * Null after the no-arg constructor until a list is set, so code walking the tree has to treat
     * null as no children.
     */
    private List<BalanceCategory> subBalanceCategory;
    private String description;
    /**
     * Boxed, so a null passed to the constructor or setIsSubCategory comes back as null from
     * isSubCategory, and unboxing it into a boolean throws NullPointerException.
     */
    private Boolean isSubCategory=false;
    private String itemName;
    private String columName;
    private double value;
    private Boolean isExpanded=false;

    public String getColumName() {
        return columName;
    }

    public void setColumName(String columName) {
        this.columName = columName;
    }

    public List<BalanceCategory> getSubBalanceCategory() {
        return subBalanceCategory;
    }

    public void setSubBalanceCategory(List<BalanceCategory> subBalanceCategory) {
        this.subBalanceCategory = subBalanceCategory;

    }



    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Boolean isSubCategory() {
        return isSubCategory;
    }


    public void setIsSubCategory(Boolean subCategory) {
        isSubCategory = subCategory;
    }



    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getExpanded() {
        return isExpanded;
    }

    public void setExpanded(Boolean expanded) {
        isExpanded = expanded;
    }

    @Override
    public String toString() {
        return "Category{" +
                ", subCategory=" + subBalanceCategory +
                ", description=" + description +
                ", columName" + columName +
                ", value" + value +
                ", subCategory" + isSubCategory +
                ", itemName" + itemName +
                '}';
    }
}
