/*
 * Keeps the tasks in the order given.
 */
package com.evrozo.mobile.framework.service;

/** The ordered tasks of a pipeline. */
public class TaskStack<Request, Response> {
    private final Task<Request, Response>[] tasks;

    @SafeVarargs
    public TaskStack(Task<Request, Response>... tasks) {
        this.tasks = tasks;
    }

    /**
     * Returns the stored array itself, so writes to it change this stack.
     */
    public Task<Request, Response>[] getTasks() {
        return tasks;
    }
}
