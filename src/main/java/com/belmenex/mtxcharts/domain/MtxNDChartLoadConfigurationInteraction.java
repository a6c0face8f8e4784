/*
 * Loads the chart API configuration off the calling thread and reports it through an interaction
 * listener. execute builds a task around the injected file helper and submits it to the qualified
 * executor. The task opens the config stream, parses it with NdChartApiConfigParser and closes the
 * stream. The task's post-execute callback then turns the outcome into an InteractionResult that
 * carries either the parsed config or a LoadConfigurationException wrapping the failure.
 */
package com.belmenex.mtxcharts.domain;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.mtxcharts.di.MtxNDChartExecutor;
import com.veldefen.common.NDChartApiConfig;
import com.veldefen.common.NDChartFileHelper;
import com.veldefen.core.config.chart.xml.NdChartApiConfigParser;
import com.veldefen.core.utils.concurrent.threads.CheckThread;
import com.veldefen.ui.task.AbstractAsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParserException;

public class MtxNDChartLoadConfigurationInteraction extends Interaction<InteractionResult.Empty, NDChartApiConfig> {

    private ExecutorService executor;
    private NDChartFileHelper fileHelper;

    @Inject
    public MtxNDChartLoadConfigurationInteraction(@MtxNDChartExecutor ExecutorService executor, NDChartFileHelper fileHelper) {
        this.executor = executor;
        this.fileHelper = fileHelper;
    }

    @Override
    public void execute(final InteractionResultListener<NDChartApiConfig> listener) {
        // A new task is created for each call, so overlapping executions never share a listener.
        LoadConfigurationTask interaction = new LoadConfigurationTask(fileHelper, listener);
        interaction.executeAsync(executor);
    }

    /**
     * Binds one listener to the shared load logic. Its only job is to turn success or failure into
     * an InteractionResult.
     */
    class LoadConfigurationTask extends LoadInitialConfigurationDataTask {

        private final InteractionResultListener<NDChartApiConfig> listener;

        LoadConfigurationTask(final NDChartFileHelper fileHelper, final InteractionResultListener<NDChartApiConfig> listener) {
            super(fileHelper);
            this.listener = listener;
        }

        @Override
        public void onPostExecute(final Exception exception, final NDChartApiConfig chartApiConfig) {
            // A null exception counts as success. Any exception is wrapped, so listeners see a
            // single failure type.
            if (exception == null) {
                listener.onResult(new InteractionResult<>(chartApiConfig));
            } else {
                listener.onResult(new InteractionResult<>(new LoadConfigurationException(exception)));
            }
        }
    }

    /**
     * Abstract base that holds the read-and-parse step. Subclasses supply onPostExecute to deliver
     * the result.
     */
    public abstract class LoadInitialConfigurationDataTask extends AbstractAsyncTask<Void, NDChartApiConfig> {
        private final NDChartFileHelper fileHelper;

        public LoadInitialConfigurationDataTask(final NDChartFileHelper fileHelper) {
            this.fileHelper = fileHelper;
        }

        private NDChartApiConfig loadConfiguration() throws IOException, XmlPullParserException {
            final InputStream configInputStream = fileHelper.openNDChartApiConfigStream();
            // The finally block closes the stream whether parsing succeeds or throws, so a parse
            // error does not leave the file open.
            try {
                return new NdChartApiConfigParser().parse(configInputStream);
            } finally {
                configInputStream.close();
            }
        }

        @Override
        public NDChartApiConfig executeInBackground(final CheckThread checkThread) throws Exception {
            // Both checked exceptions from loadConfiguration pass through unchanged, because the
            // background step does no error handling of its own.
            return loadConfiguration();
        }

        @Override
        public final String getExceptionMessageToLog() {
            // The message is fixed and the method is final, so subclasses cannot change what is
            // logged.
            return "Exception while loading the initial configuration data.";
        }
    }

    /**
     * Wraps any load failure and keeps the original as its cause, giving listeners a single type
     * to check.
     */
    class LoadConfigurationException extends InteractionException {
        public LoadConfigurationException(final Throwable cause) {
            super(cause);
        }
    }
}
