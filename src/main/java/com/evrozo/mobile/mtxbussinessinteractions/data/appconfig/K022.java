package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

/**
 * App-config section "k022": the license warning and delayed-data messages.
 */
public class K022 extends DataDelayConfig {
}
