/*
 * Links each exchange to a position and a string resource id, and maps an integer back to a
 * constant.
 */
package com.evrozo.mobileiq.data.enums;

import com.evrozo.mobileiq.R;

public enum EnumBorsaType {

    BORSA_TURKEY(0, R.string.str_exchange_turkey),
    BORSA_GEORGIA(1, R.string.str_exchange_georgia);

    private int value;
    private int index;


    /**
     * The first argument is stored as index and the second, a string resource id, as value.
     */
    EnumBorsaType(int index, int value) {
        this.value = value;
        this.index = index;
    }

    public static EnumBorsaType getEnum(int value) {

        // Only 1 yields BORSA_GEORGIA; any other number, such as -1, yields BORSA_TURKEY.
        switch (value) {
            case 1:
                return BORSA_GEORGIA;
            default:
                return BORSA_TURKEY;
        }
    }

    public int getIndex() {
        return index;
    }

    public int getValue() {
        return this.value;
    }


}
