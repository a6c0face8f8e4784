/*
 * Database entity for the member table: a unique member code, a short name and a description. Each
 * getter fills its field on first use by loading the matching column through the proxy while the
 * field is null, then keeps the value. Setters only replace the kept value. getDisplayName chooses
 * between the two texts.
 */
package com.belmenex.dumrul.rest.models;

import com.belmenex.dumrul.db.EntityProxy;
import com.evrozo.mobile.framework.data.storage.db.DBEntity;
import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.Table;

/** A brokerage member (AKD agent); loaded lazily like MAKSymbol. */
@Table(name = "member")
public class Member extends DBEntity<EntityProxy> {

    @Column(name = "memberCode", isUnique = true)
    private String memberCode;
    @Column(name = "shortName")
    private String shortName;
    @Column(name = "description")
    private String description;

    public Member() {
        dataBaseProxy = new EntityProxy(this);
    }

    @Override
    public void applyChanges() {
        dataBaseProxy.applyChanges();
    }

    public String getMemberCode() {
        // The name passed to load is the same as the column name on the field. A null result is
        // not kept, so every later call loads again.
        if (memberCode == null) memberCode = (String) dataBaseProxy.load("memberCode");
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        // Setting null here makes the next getMemberCode call load from the proxy again.
        this.memberCode = memberCode;
    }

    public String getShortName() {
        if (shortName == null) shortName = (String) dataBaseProxy.load("shortName");
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getDescription() {
        if (description == null) description = (String) dataBaseProxy.load("description");
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The short name, or the description when the member has none. */
    public String getDisplayName() {
        String shortName = getShortName();
        // Both getters may trigger a load. For example, a short name of "" falls through to the
        // description, while "ABC" is returned as is.
        return shortName != null && !shortName.isEmpty() ? shortName : getDescription();
    }
}
