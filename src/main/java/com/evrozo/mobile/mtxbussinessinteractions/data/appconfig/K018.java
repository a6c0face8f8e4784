package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

/**
 * App-config section "k018": the frequently asked questions per language; K018.FaQuestion is FaqConfig.FaQuestion.
 */
public class K018 extends FaqConfig {
}
