package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

/**
 * The banner section (app-config key k003); BannerConfig.Banner is K003.Banner.
 */
public class BannerConfig extends K003 {
}
