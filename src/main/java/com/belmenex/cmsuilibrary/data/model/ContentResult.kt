/*
 * Pairs one content item with the imagePath and uploadRootPath of the response it came from.
 */
package com.belmenex.cmsuilibrary.data.model

import com.belmenex.cmsconnection.vo.response.content.ContentItem

import java.io.Serializable

data class ContentResult(
    var contentItem: ContentItem,
    var imagePath: String,
    var uploadRootPath: String
) : Serializable
