package com.evrozo.mobile.framework.domain;

/** An interaction that returns its output on the calling thread. */
public abstract class SynchronousInteraction<In, Out> {
    public abstract Out execute(In in);
}
