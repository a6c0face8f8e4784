/*
 * Loads the chart library's configuration as a background task. executeInBackground calls
 * readConfiguration, which opens the configuration stream from the file helper, parses it with
 * NdChartApiConfigParser and returns the resulting NDChartApiConfig. I/O and XML parsing
 * exceptions are not caught here and pass up to AbstractAsyncTask. The class is abstract, so it
 * leaves the rest of that base class's contract to subclasses.
 */
package com.belmenex.mtxcharts.data;

import com.veldefen.common.NDChartApiConfig;
import com.veldefen.common.NDChartFileHelper;
import com.veldefen.core.config.chart.xml.NdChartApiConfigParser;
import com.veldefen.core.utils.concurrent.threads.CheckThread;
import com.veldefen.ui.task.AbstractAsyncTask;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Implementation of {@link AbstractAsyncTask} class to execute initializing of configuration data.
 */
public abstract class LoadInitialConfigurationDataTask
    extends AbstractAsyncTask<Void, NDChartApiConfig>
{
  private final NDChartFileHelper fileHelper;

  /**
   * Constructor.
   *
   * @param fileHelper - {@link NDChartFileHelper} instance
   */
  public LoadInitialConfigurationDataTask(final NDChartFileHelper fileHelper)
  {
    this.fileHelper = fileHelper;
  }

  private NDChartApiConfig readConfiguration() throws IOException, XmlPullParserException
  {
    // The stream is opened before the try block, so if opening throws there is nothing to close.
    // Once the stream is open, the finally block closes it whether parsing returns or throws.
    final InputStream initialConfigStream = fileHelper.openNDChartApiConfigStream();
    try
    {
      final NdChartApiConfigParser ndChartApiConfigParser = new NdChartApiConfigParser();
      return ndChartApiConfigParser.parse(initialConfigStream);
    }
    finally
    {
      initialConfigStream.close();
    }
  }

  @Override
  public NDChartApiConfig executeInBackground(final CheckThread threadCheckRef) throws Exception
  {
    return readConfiguration();
  }

  @Override
  public final String getExceptionMessageToLog()
  {
    return "Exception while loading the initial configuration data.";
  }
}
