package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

/**
 * App-config section "k017": the contact information.
 */
public class K017 extends ContactInfoConfig {
}
