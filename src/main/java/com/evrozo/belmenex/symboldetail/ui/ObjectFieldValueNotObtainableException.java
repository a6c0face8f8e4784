/*
 * Checked exception for a field value that could not be obtained, built from a message or a cause.
 */
package com.evrozo.belmenex.symboldetail.ui;

public class ObjectFieldValueNotObtainableException extends Exception {
    public ObjectFieldValueNotObtainableException(String message) {
        super(message);
    }

    public ObjectFieldValueNotObtainableException(Throwable cause) {
        super(cause);
    }
}
