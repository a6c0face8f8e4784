/*
 * Mutable holder for a user's name, last name, phone number and declaration date, all kept as
 * strings. The constructor sets all four, and each field has a getter and a setter without
 * validation, so null or empty values are stored as given.
 */
package com.belmenex.mtxlogpages.di.model;

public class LogUserInfo {

    private String name;
    private String lastName;
    private String phoneNumber;

    public String getDeclarationDate() {
        return declarationDate;
    }

    /**
     * Kept as a plain string, so any date format or parsing is left to callers.
     */
    private String declarationDate;

    public LogUserInfo(String name, String lastName, String phoneNumber, String declarationDate) {
        this.name = name;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.declarationDate = declarationDate;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setDeclarationDate(String declarationDate) {
        this.declarationDate = declarationDate;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
