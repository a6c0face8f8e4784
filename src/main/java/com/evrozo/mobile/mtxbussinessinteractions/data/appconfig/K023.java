package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

/**
 * App-config section "k023": the demo and live FX server lists.
 */
public class K023 extends FxServerConfig {
}
