/*
 * Checked exception with no members of its own; callers distinguish it by type.
 */
package com.evrozo.mobile.mtxtradeui.exceptions;

public class DateValidationException extends Exception {

}
