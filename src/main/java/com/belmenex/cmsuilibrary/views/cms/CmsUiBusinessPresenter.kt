/*
 * Loads the CMS content list for one category and reports item taps for analytics. setValues
 * copies the fragment arguments into private fields. On a fresh view attach, onViewAttachedHook
 * reads the cms value from the app config, shows or hides the title and calls loadContent.
 * loadContent requests the category's content from the injected service, wraps each returned item
 * in a ContentResult and hands the list to the view; on failure it shows an alert built by
 * createAlertModel. The loader is shown before the request and hidden in both the success and the
 * error callbacks.
 */
package com.belmenex.cmsuilibrary.views.cms

import android.os.Build
import android.os.Bundle

import com.evrozo.mobile.framework.data.Response
import com.evrozo.mobile.framework.data.Status
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.belmenex.cmsconnection.data.CMSWarrantServerService
import com.belmenex.cmsconnection.vo.response.content.Content
import com.belmenex.cmsconnection.vo.response.general.Generic
import com.belmenex.cmsuilibrary.constants.Constant
import com.belmenex.cmsuilibrary.data.model.ContentResult

import java.util.Locale

import javax.inject.Inject

abstract class CmsUiBusinessPresenter<VC : CmsUiBusinessContract, RM : CmsUiResourceManager>() :
    BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var cmsWarrantService: CMSWarrantServerService

    @Inject
    lateinit var logger: Logger

    /**
     * Stores the argument through toString(), so a missing key gives the text "null", which
     * onViewAttachedHook checks for.
     */
    private var categoryName: String? = null
    /**
     * Stays 0 when there are no arguments or the key is absent, and is sent as 0 in analytics.
     */
    private var matriksId: Int = 0
    /**
     * Read as an Int and turned into text, so an absent key gives "0". That value is not empty, so
     * it still passes loadContent's check.
     */
    private var categoryId: String? = null
    /**
     * Unlike the other strings, this one is not passed through toString(), so it stays null when
     * absent and loadContent stops early.
     */
    private var corporationId: String? = null
    private var deviceId: String? = null
    private var appVersion: String? = null

    /**
     * Empty until onViewAttachedHook reads it from the app config; both service requests send it.
     */
    private var cms: String = ""

    /**
     * A null Bundle leaves every field unchanged.
     */
    fun setValues(arguments: Bundle?) {
        arguments?.let {
            matriksId = it.getInt(Constant.MATRIKSID)
            categoryId = it.getInt(Constant.CATEGORYID).toString()
            corporationId = it.getString(Constant.CORPORATIONID)
            deviceId = it.getString(Constant.DEVICEID).toString()
            appVersion = it.getString(Constant.APPVERSION).toString()
            categoryName = it.getString(Constant.CATEGORYNAME).toString()
        }
    }

    /**
     * Picks the alert text. With ERROR status, it uses the response's own message when there is no
     * exception and the server-not-found string otherwise; any other status gives an empty
     * message. toString() turns a null message into the text "null".
     */
    private fun notifyRequestError(requestError: Response<*>) {
        val message = if (requestError.status == Status.ERROR) {
            if (requestError.exception == null) {
                requestError.message.toString()
            } else {
                resourceManager.getStringNotFoundServer().toString()
            }
        } else {
            ""
        }

        tView.showRequestErrorMessage(
            createAlertModel(
                AlertType.AlertTypeError,
                resourceManager.getStringWarning(),
                message
            )
        )
    }

    /**
     * Builds a new AlertModel on each call; null arguments are assigned as given.
     */
    private fun createAlertModel(
        alertType: AlertType?,
        title: String?,
        textMessage: String?
    ): AlertModel {
        val alertModel = AlertModel()
        alertModel.message = textMessage
        alertModel.alertType = alertType
        alertModel.title = title
        return alertModel
    }

    private fun loadContent() {
        // Both ids must be present before the loader is shown; otherwise no request is made and
        // the list stays as it is.
        if (categoryId.isNullOrEmpty())
            return

        if (corporationId.isNullOrEmpty())
            return

        tView.showLoader()

        cmsWarrantService.getPostContent(cms, categoryId, corporationId, object :
            MtxRetrofitResponseListener<Content> {
            override fun onSuccess(response: Content?) {

                val contentResults: ArrayList<ContentResult> = ArrayList()

                // The loader is hidden first. If the response or its result is null, nothing else
                // happens: the list is not changed and no alert appears.
                tView.hideLoader()
                response?.result?.let { result ->
                    if (!result.isException) {
                        // Every item gets the same imagePath and uploadRootPath from the result,
                        // so three items give three ContentResults that share those paths.
                        result.items.forEach { item ->
                            contentResults.add(ContentResult(item, result.imagePath, result.uploadRootPath))
                        }
                        // An empty items list still reaches the adapter, as an empty list.
                        tView.setDataToAdapter(contentResults)
                    } else {
                        // The result's own errMsg becomes the alert text under the warning title.
                        tView.showRequestErrorMessage(
                            createAlertModel(
                                AlertType.AlertTypeError,
                                resourceManager.getStringWarning(),
                                result.errMsg
                            )
                        )
                    }
                }
            }

            override fun onError(requestError: RequestError?) {
                tView.hideLoader()
                // Wraps the error in a framework Response so notifyRequestError can choose the
                // text; a null requestError gives null for both the message and the exception.
                notifyRequestError(Response.error<Any>(requestError?.httpResponseMessage, requestError))
            }
        })
    }

    /**
     * Avoids repeating the maker when the model already starts with it. For example, manufacturer
     * "abc" with model "abc 7" gives "Abc 7", and with model "z9" gives "Abc z9". The prefix check
     * is case-sensitive.
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.startsWith(manufacturer)) {
            return model.capitalize(Locale.ROOT)
        } else {
            return manufacturer.capitalize(Locale.ROOT) + " " + model
        }
    }

    /**
     * Only the outcome is logged and nothing is shown to the user. deviceId and appVersion may hold
     * the text "null", and corporationId may be null.
     */
    fun getAnalyticsData(idContent: String) {
        cmsWarrantService.getPostAnaltic(
            cms,
            matriksId,
            corporationId,
            appVersion,
            deviceId,
            getDeviceName(),
            idContent,
            object :
                MtxRetrofitResponseListener<Generic> {
                override fun onSuccess(response: Generic?) {
                    logger.log(LogType.INFO, "getAnalyticsData", "Success")
                }

                override fun onError(requestError: RequestError?) {
                    logger.log(LogType.ERROR, "getAnalyticsData", "Error")
                }
            })
    }

    /**
     * Work runs only on a fresh attach. When the view was retained or recreated from a retained
     * one, cms, the title and the content stay as they were and no request is repeated.
     */
    override fun onViewAttachedHook(viewRetained: Boolean, recreatedFromRetained: Boolean) {
        super.onViewAttachedHook(viewRetained, recreatedFromRetained)

        if (!viewRetained && !recreatedFromRetained) {

            // Falls back to an empty string when appConfig or its k002 is null.
            cms = appManager.appConfig?.k002?.cms ?: ""

            // Guards against the text "null" that setValues stores for a missing name: an absent
            // key gives "null", which leads to hideCategoryName.
            if (!categoryName.isNullOrEmpty() && categoryName != "null") {
                tView.setCategoryName(categoryName ?: "")
            } else {
                tView.hideCategoryName()
            }

            // Runs after cms is set, so the request carries the configured value.
            loadContent()
        }
    }
}
