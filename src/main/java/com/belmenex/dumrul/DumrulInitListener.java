package com.belmenex.dumrul;

import com.belmenex.dumrul.rest.models.exception.InitializationException;

/** Told once when DumrulManager's init finishes or fails. */
public interface DumrulInitListener {

    void onInitComplete();

    void onInitFail(InitializationException exception);
}
