package com.belmenex.dumrul.rest.models.warrant.warrantcoach;

/** Risk level of a warrant. */
public enum Risk {
    LOW,
    MEDIUM,
    HIGH
}
