package com.veldefen.atas.framework.markets.data;

import java.util.Properties;

/**
 * Settings of a market data connection, as key/value text.
 */
public class Settings extends Properties {
}
