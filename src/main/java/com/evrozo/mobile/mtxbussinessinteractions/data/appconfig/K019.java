package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

/**
 * App-config section "k019": one popup message (id, count, title, text, button).
 */
public class K019 extends PopupConfig {
}
