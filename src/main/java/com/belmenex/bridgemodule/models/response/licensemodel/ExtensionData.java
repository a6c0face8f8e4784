package com.belmenex.bridgemodule.models.response.licensemodel;

import java.io.Serializable;

/**
 * The (empty) ExtensionData object the licence entries carry.
 */
public class ExtensionData implements Serializable {
}
