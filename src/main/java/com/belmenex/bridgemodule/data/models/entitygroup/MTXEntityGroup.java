/*
 * Pairs an entity group kind with its sub-groups. Neither field has serialization annotations;
 * both are filled through the setters.
 */
package com.belmenex.bridgemodule.data.models.entitygroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * An entity group (one EntityGroupType) with its sub-groups.
 */
public class MTXEntityGroup {
    /**
     * Stays null until setEntityGroupEnum is called.
     */
    private EntityGroupType entityGroupEnum;
    /**
     * Starts empty, so a new group has a list that callers can add sub-groups to.
     */
    private ArrayList<MTXEntitySubGroup> mtxEntitySubGroups = new ArrayList<>();

    public EntityGroupType getEntityGroupEnum() {
        return entityGroupEnum;
    }

    public void setEntityGroupEnum(EntityGroupType entityGroupEnum) {
        this.entityGroupEnum = entityGroupEnum;
    }

    public ArrayList<MTXEntitySubGroup> getMtxEntitySubGroups() {
        return mtxEntitySubGroups;
    }

    /**
     * Stores the given reference, so the list is shared with the caller. Passing null makes the
     * getter return null.
     */
    public void setMtxEntitySubGroups(ArrayList<MTXEntitySubGroup> mtxEntitySubGroups) {
        this.mtxEntitySubGroups = mtxEntitySubGroups;
    }
}
