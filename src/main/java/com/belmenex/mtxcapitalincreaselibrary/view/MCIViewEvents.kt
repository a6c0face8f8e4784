/*
 * Empty ViewEvents subtype for the capital-increase screens; it declares no members.
 */
package com.belmenex.mtxcapitalincreaselibrary.view

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface MCIViewEvents : ViewEvents {

}
