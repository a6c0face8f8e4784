/*
 * InteractionException subtype with no members of its own; callers distinguish it by type.
 */
package com.evrozo.mobile.mtxtradeui.exceptions;

import com.evrozo.mobile.framework.domain.InteractionException;

public class GetReportListInteractionException extends InteractionException {
}
