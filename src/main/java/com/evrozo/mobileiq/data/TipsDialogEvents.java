/*
 * Declares an empty class with no fields or methods; only its type exists.
 */
package com.evrozo.mobileiq.data;

public class TipsDialogEvents {
}
