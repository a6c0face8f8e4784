/*
 * Receives the PipelineResult of a pipeline run, success or error.
 */
package com.evrozo.mobile.framework.service;

public interface PipelineResultListener<T> {
    void onPipelineResult(PipelineResult<T> pipelineResult);
}
