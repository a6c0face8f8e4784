/*
 * Selects between a default presentation and a graph presentation.
 */
package com.evrozo.mobile.levelanalysislibrary.data.enums

enum class MLAGraphType(){
    DEFAULT,
    GRAPH
}
