/*
 * Names thirteen initialization steps; declaration order fixes each ordinal, so inserting a
 * constant shifts all later ordinals.
 */
package com.belmenex.dumrul.rest.models.exception;

public enum InitializationStep {
    GET_DISCOVERY,
    GET_TOKEN,
    GET_TOPACH,
    GET_MARKET_CATEGORIES,
    GET_SYMBOL_LIST,
    GET_EXCHANGES,
    GET_MARKETS,
    GET_VIOP_MARKETS,
    GET_MEMBERS,
    GET_NEWS_META,
    GET_SECTORS,
    GET_UNDERLYING_CLASSIFICATIONS,
    GET_INITIAL_MARGIN
}
