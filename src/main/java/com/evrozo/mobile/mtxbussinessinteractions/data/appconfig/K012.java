package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

/**
 * App-config section "k012": the order option lists; K012.PortfolioTimeout, DepthRowCount and OrderPrice are OrderOptionsConfig's nested types.
 */
public class K012 extends OrderOptionsConfig {
}
