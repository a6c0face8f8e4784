package com.belmenex.bridgemodule.enums;

/**
 * Trading sessions of a derivatives order (TradingSessionId).
 */
public enum EnumTradingSession {
    Day("1", "Gün İçi"),
    DayNight("2", "Gün İçi ve Akşam");

    private final String stringValue;
    private final String description;

    EnumTradingSession(String stringValue, String description) {
        this.stringValue = stringValue;
        this.description = description;
    }

    public String getStringValue() {
        return stringValue;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The constant whose bridge value equals value, or null when none does.
     */
    public static EnumTradingSession getEnum(String value) {
        for (EnumTradingSession item : values()) {
            if (item.stringValue.equals(value)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The session with the given numeric id; Day when none matches.
     */
    public static EnumTradingSession getSessionTypeById(int id) {
        EnumTradingSession session = getEnum(String.valueOf(id));
        return session == null ? Day : session;
    }
}
