package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

/**
 * App-config section "k010": the trading settings; every field and accessor is TradingSettings'.
 */
public class K010 extends TradingSettings {
}
