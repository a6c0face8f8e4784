/*
 * Checks how the CMS detail presenter shows a content item according to its content type, and that
 * the app's detail fragment forwards a business alert to its view events. open puts a
 * ContentResult into an argument bundle under the key the presenter reads, attaches an anonymous
 * presenter subclass to a Recorder acting as the contract view, and returns the recorder so tests
 * can read the calls in order.
 */
package com.belmenex.cmsuilibrary.views.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.util.Base64;

import com.belmenex.cmsconnection.vo.response.content.ContentItem;
import com.belmenex.cmsuilibrary.data.model.ContentResult;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business.CmsUiDetailBusinessFragmentImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import testutil.Recorder;

@RunWith(RobolectricTestRunner.class)
public class CmsUiDetailBusinessPresenterTest {

    private Recorder open(int type, String value) {
        ContentItem item = new ContentItem();
        item.setContentName("Duyuru");
        item.setContentType(type);
        item.setContentValue(value);
        Bundle arguments = new Bundle();
        // The item travels as a serializable ContentResult together with the strings docs/ and /.
        arguments.putSerializable("NEWCONTENTRESULT", new ContentResult(item, "docs/", "/"));
        CmsUiDetailBusinessPresenter<CmsUiDetailBusinessContract, CmsUiDetailResourceManager> presenter =
                new CmsUiDetailBusinessPresenter<CmsUiDetailBusinessContract, CmsUiDetailResourceManager>() { };
        // App manager and arguments are set before attach, which is where the recorded calls are
        // expected to begin.
        presenter.setAppManager(new AppManager(null, null, 0));
        presenter.setValues(arguments);
        Recorder view = new Recorder();
        PresenterHarness.attach(presenter, view.as(CmsUiDetailBusinessContract.class), null);
        return view;
    }

    @Test
    public void contentIsShownTheWayItsSourceTypeSays() {
        Recorder html = open(1, "<p>Şirket é</p>");
        // The first three calls are the same for each type; the fourth is the type-specific one.
        assertEquals("[setDocumentViewSettings[], setContentTitle[Duyuru], titleVisibility[8]]", html.calls.subList(0, 3).toString());
        // Type 1 sends the HTML as Base64 of its UTF-8 bytes, so decoding restores the non-ASCII
        // characters unchanged.
        assertEquals("<p>Şirket é</p>", new String(Base64.decode((String) html.last("showSourceTypeHtml")[0], Base64.DEFAULT), StandardCharsets.UTF_8));

        // Type 4 passes the text as given, while type 2 with a value that is not a URL is expected
        // to call showSourceTypeURL with an empty argument.
        assertEquals("showSourceTypeText[duz metin]", open(4, "duz metin").calls.get(3));
        assertEquals("showSourceTypeURL[]", open(2, "not a url").calls.get(3));
    }

    @Test
    public void theAppsDetailFragmentPassesABusinessAlertToItsScreen() {
        CmsUiDetailBusinessFragmentImp fragment = new CmsUiDetailBusinessFragmentImp();
        Recorder events = new Recorder();
        fragment.setViewEvents(events.as(CmsUiDetailViewEvent.class));
        AlertModel alert = new AlertModel();
        fragment.showBusinessAlert(alert);
        // The fragment must pass the same AlertModel instance on, not a copy.
        assertSame(alert, events.last("showBusinessAlert")[0]);
    }
}
