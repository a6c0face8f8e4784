/*
 * Mutable record of one alarm rule. It holds the symbol code and, separately, a resolved
 * MAKSymbol; the alarm type with an inner type and a condition; a numeric limit; an expiry as a
 * long; the list of Sending targets; and the owner. Two flags mark a news rule and whether the
 * rule is active. Every field has a plain getter and setter with no checks.
 */
package com.belmenex.dumrul.rest.models.alarm;

import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;

/** An alarm rule of the analyst alarm (arf) service, read back from its rule JSON. */
public class Alarm {

    private String alarmID;
    private String symbol;
    /**
     * symbol and makSymbol are set independently, and nothing here keeps them in step.
     */
    private MAKSymbol makSymbol;
    private AlarmType alarmType;
    private AlarmTypeInner alarmTypeInner;
    private AlarmConditionType alarmConditionType;
    /**
     * It starts at 0 when never set, which cannot be told apart from a real limit of zero.
     */
    private double limit;
    /**
     * It is stored as given, with no conversion, and starts at 0.
     */
    private long keepUntilMiliseconds;
    /**
     * It starts null and is stored and returned by reference, so check for null before iterating.
     */
    private ArrayList<Sending> sendings;
    private String owner;
    private boolean newsRule;
    /**
     * active is the only field with an initializer, so a new Alarm counts as active until
     * setActive(false) is called, while newsRule starts false.
     */
    private boolean active = true;

    public String getAlarmID() {
        return alarmID;
    }

    public void setAlarmID(String alarmID) {
        this.alarmID = alarmID;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public MAKSymbol getMakSymbol() {
        return makSymbol;
    }

    public void setMakSymbol(MAKSymbol makSymbol) {
        this.makSymbol = makSymbol;
    }

    public AlarmType getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(AlarmType alarmType) {
        this.alarmType = alarmType;
    }

    public AlarmTypeInner getAlarmTypeInner() {
        return alarmTypeInner;
    }

    public void setAlarmTypeInner(AlarmTypeInner alarmTypeInner) {
        this.alarmTypeInner = alarmTypeInner;
    }

    public AlarmConditionType getAlarmConditionType() {
        return alarmConditionType;
    }

    public void setAlarmConditionType(AlarmConditionType alarmConditionType) {
        this.alarmConditionType = alarmConditionType;
    }

    public double getLimit() {
        return limit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public long getKeepUntilMiliseconds() {
        return keepUntilMiliseconds;
    }

    public void setKeepUntilMiliseconds(long keepUntilMiliseconds) {
        this.keepUntilMiliseconds = keepUntilMiliseconds;
    }

    public ArrayList<Sending> getSendings() {
        return sendings;
    }

    public void setSendings(ArrayList<Sending> sendings) {
        this.sendings = sendings;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public boolean isNewsRule() {
        return newsRule;
    }

    public void setNewsRule(boolean newsRule) {
        this.newsRule = newsRule;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
