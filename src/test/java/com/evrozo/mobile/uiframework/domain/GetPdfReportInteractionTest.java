/*
 * Runs the PDF report interaction against a local loopback HTTP server and a file storage in a
 * temporary folder. The interaction runs a download pipeline built on the UI framework service
 * repository and the storage manager. run sets the request, waits for the callback, and then
 * returns the result. The tests show that a PDF body is saved under the report name and served
 * from there next time, while any other body is returned without being saved.
 */
package com.evrozo.mobile.uiframework.domain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrozo.mobile.framework.data.storage.DefaultFileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.di.DefaultRetrofitInstanceManager;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.uiframework.data.PdfRequest;
import com.evrozo.mobile.uiframework.service.MtxUIFrameworkServiceRepositoryImpl;
import com.evrozo.mobile.uiframework.service.pipelines.PdfDownloadServicePipeline;
import com.evrozo.mobileiq.AppFakes;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Loopback;

@RunWith(RobolectricTestRunner.class)
public class GetPdfReportInteractionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Loopback server;
    private DefaultFileStorage files;
    private GetPdfReportInteraction interaction;

    @Before
    public void setUp() throws Exception {
        server = new Loopback();
        // Files go under a fresh temporary folder, so each test starts with no cached report.
        files = new DefaultFileStorage(tmp.newFolder("storage"), null, LoggerInstance::new);
        StorageManager storageManager = new StorageManager(null, () -> files, null, null, null, null);
        // The interceptor passes each request on unchanged, so requests reach the loopback server
        // as built.
        interaction = new GetPdfReportInteraction(new PdfDownloadServicePipeline(
                new MtxUIFrameworkServiceRepositoryImpl(
                        DefaultRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request()))),
                storageManager));
    }

    @After
    public void tearDown() {
        server.close();
    }

    private InteractionResult<byte[]> run(String path) throws Exception {
        CompletableFuture<InteractionResult<byte[]>> result = new CompletableFuture<>();
        // The name "report-1" is the key the tests later pass to loadFile under "Documents" with
        // extension "pdf".
        interaction.setIn(new PdfRequest(server.url(path), "report-1"));
        interaction.execute(result::complete);
        // The interaction answers through a callback, so the test keeps AppFakes running until the
        // future completes, and then reads it with a 10 second timeout.
        AppFakes.runUntil(result::isDone, 10_000);
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void downloadedPdfIsCachedAndTheNextRunIsServedFromTheCache() throws Exception {
        byte[] pdf = "%PDF-1.4 report".getBytes(StandardCharsets.UTF_8);
        server.reply(HttpURLConnection.HTTP_OK, pdf);

        InteractionResult<byte[]> first = run("/reports/1.pdf");
        assertTrue(first.isSuccess());
        assertArrayEquals(pdf, first.getOut());
        // The first run really goes to the server with a GET for the requested path.
        assertTrue(server.take().startsWith("GET /reports/1.pdf"));
        // The PDF body is written to storage as Documents/report-1.pdf.
        assertArrayEquals(pdf, files.loadFile("Documents", "report-1", "pdf"));

        assertArrayEquals(pdf, run("/reports/1.pdf").getOut());
        // The second run sends no request to the server, so it was answered from the stored file.
        assertEquals(0, server.pending());
    }

    @Test
    public void otherBodiesAreNotCachedAndAnHttpErrorEndsAsAFailure() throws Exception {
        server.reply(HttpURLConnection.HTTP_OK, "<html>login</html>");
        // A body that is not a PDF is still returned to the caller.
        assertEquals("<html>login</html>", new String(run("/r").getOut(), StandardCharsets.UTF_8));
        // Nothing is saved for it: loading the report file gives an empty array.
        assertEquals(0, files.loadFile("Documents", "report-1", "pdf").length);

        // With no stored file, this run asks the server again and ends as a failure.
        InteractionResult<byte[]> failed = run("/r");
        assertFalse(failed.isSuccess());
        // The first take consumes the earlier request; the second proves that a new GET for the
        // same path was sent.
        server.take();
        assertTrue(server.take().startsWith("GET /r"));
    }
}
