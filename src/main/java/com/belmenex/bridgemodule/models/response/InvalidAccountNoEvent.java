/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.belmenex.bridgemodule.models.response;

public class InvalidAccountNoEvent {

}
