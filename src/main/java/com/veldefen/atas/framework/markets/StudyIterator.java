/*
 * Marker interface for study iterators; it declares no methods.
 */
package com.veldefen.atas.framework.markets;

public interface StudyIterator {
}
