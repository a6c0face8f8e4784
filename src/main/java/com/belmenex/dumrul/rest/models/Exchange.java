/*
 * Database-mapped exchange row: each instance owns an EntityProxy, fields are set through setters,
 * and applyChanges delegates to that proxy; unlike MAKSymbol, these getters never load from the
 * database.
 */
package com.belmenex.dumrul.rest.models;

import com.belmenex.dumrul.db.EntityProxy;
import com.evrozo.mobile.framework.data.storage.db.DBEntity;
import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.DataType;
import mobile.matriksdata.com.database.Table;

/** An exchange of the analyst symbol list. */
@Table(name = "exchange")
public class Exchange extends DBEntity<EntityProxy> {

    @Column(name = "exchangeId", dataType = DataType.INTEGER)
    private Integer exchangeId;
    /**
     * Unique column, so the table holds at most one row per exchange code.
     */
    @Column(name = "exchangeCode", isUnique = true)
    private String exchangeCode;
    @Column(name = "description")
    private String description;

    public Exchange() {
        dataBaseProxy = new EntityProxy(this);
    }

    @Override
    public void applyChanges() {
        dataBaseProxy.applyChanges();
    }

    /**
     * A null id, one that was never set, reads as 0.
     */
    public int getExchangeId() {
        return exchangeId == null ? 0 : exchangeId;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Takes an int, so this setter cannot put the field back to null.
     */
    public void setExchangeId(int exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
