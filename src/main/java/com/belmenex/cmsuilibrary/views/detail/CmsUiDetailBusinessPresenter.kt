/*
 * Presenter for the detail screen. setValues copies the title, source type, content value and
 * folder path from the fragment arguments. On the first attach the hook applies zoom settings and
 * the title, then picks a view path by source type: HTML is base64-encoded for the web view, and
 * text goes to the text view. URL or folder content may be downloaded on the IO dispatcher and
 * passed to the PDF view on the main thread. A non-200 response, an empty body or any failure ends
 * in one error alert built from resource strings.
 */
package com.belmenex.cmsuilibrary.views.detail

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.belmenex.cmsuilibrary.data.enum_.CmsUiSourceType
import com.belmenex.cmsuilibrary.data.model.ContentResult
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CmsUiDetailBusinessPresenter<VC : CmsUiDetailBusinessContract,
        RM : CmsUiDetailResourceManager>() : BusinessPresenter<VC, RM>() {

    private var contentTitle: String? = null
    /**
     * Defaults to 0 when no model arrives; if no CmsUiSourceType matches the value, no branch runs
     * and no content view is shown.
     */
    private var sourceType: Int = 0
    private var contentValue = ""
    private var baseFolder: String? = null
    private var uploadRootPath: String? = null
    private var cmsBaseUrl = ""

    @Inject
    lateinit var appManager: AppManager


    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)
        // Runs only on a fresh attach, so a retained or re-attached view does not reload the
        // content or start a second download.
        if (!retained && !reAttached) {

            // Falls back to an empty string when the config or its fields are null, which sends
            // URL content to the download path below.
            cmsBaseUrl = appManager.getAppConfig()?.k002?.cms ?: ""

            view.setDocumentViewSettings()

            // The title is set and then hidden; with no title neither call is made.
            contentTitle?.apply {
                view.setContentTitle(this)
                view.titleVisibility(View.GONE)
            }

            if (sourceType == CmsUiSourceType.HTML.type) {

                val encodedBytes =
                    Base64.encodeToString(contentValue.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

                view.showSourceTypeHtml(encodedBytes)

            } else if (sourceType == CmsUiSourceType.URL.type) {

                // When a usable base URL is configured, the web view loads that URL itself;
                // otherwise the content value is downloaded as a PDF.
                if (cmsBaseUrl.isNotEmpty() && URLUtil.isValidUrl(cmsBaseUrl)) {

                    view.showSourceTypeURLWithDocumentView(cmsBaseUrl)

                } else {

                    view.showSourceTypeURL()

                    downloadPdf(contentValue)
                }

            } else if (sourceType == CmsUiSourceType.FOLDER.type) {

                view.showSourceTypeFolder()

                // The folder path is prefixed to the content value, so a folder "docs/" and a
                // value "a.pdf" give "docs/a.pdf".
                val baseUrl = baseFolder + contentValue

                downloadPdf(baseUrl)

            } else if (sourceType == CmsUiSourceType.TEXT.type) {

                view.showSourceTypeText(contentValue)
            }
        }
    }


    // Downloads the document on the IO dispatcher; any failure shows the PDF error alert
    private fun downloadPdf(url: String) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val urlConnection =
                    FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                try {
                    // Only a 200 response is read, and the finally block closes the connection
                    // whatever the outcome.
                    if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                        val byteArray = BufferedInputStream(urlConnection.inputStream).use { it.readBytes() }
                        if (byteArray.isNotEmpty()) {
                            withContext(Dispatchers.Main) { view.loadPDF(byteArray) }
                        } else {
                            showPdfError()
                        }
                    } else {
                        showPdfError()
                    }
                } finally {
                    urlConnection.disconnect()
                }
            }.onFailure {
                // Wrapped again so that a failure while showing the alert does not escape the
                // coroutine.
                runCatching { showPdfError() }
            }
        }

    }

    private suspend fun showPdfError() = withContext(Dispatchers.Main) {
        view.showPDFErrorMessage(
            createAlert(
                AlertType.AlertTypeError,
                resourceManager.stringWarning,
                resourceManager.PDFError
            )
        )
    }

    /**
     * Reads the serialized ContentResult under the NEWCONTENTRESULT key; a null bundle or a
     * missing model leaves the defaults in place.
     */
    fun setValues(arguments: Bundle?) {
        if (arguments != null) {
            val model = arguments.getSerializable("NEWCONTENTRESULT") as ContentResult?
            if (model != null) {
                baseFolder = model.imagePath
                uploadRootPath = model.uploadRootPath
                contentTitle = model.contentItem.contentName
                sourceType = model.contentItem.contentType
                contentValue = model.contentItem.contentValue.toString()
            }
        }
    }

    private fun createAlert(alertType: AlertType, title: String?, message: String?): AlertModel {
        val alertModel = AlertModel()
        alertModel.setMessage(message)
        alertModel.setAlertType(alertType)
        alertModel.setTitle(title)
        return alertModel
    }
}
