package com.belmenex.dumrul;

/** Told when a synchronous discovery refresh has ended, whatever its outcome. */
public interface DiscoListener {

    void onComplete();
}
