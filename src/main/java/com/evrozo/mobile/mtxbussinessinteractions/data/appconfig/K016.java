package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

/**
 * App-config section "k016": the order flag (isOrder).
 */
public class K016 extends OrderFlagConfig {
}
