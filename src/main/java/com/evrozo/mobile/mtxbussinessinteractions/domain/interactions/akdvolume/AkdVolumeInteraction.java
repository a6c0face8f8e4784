/*
 * Asks an injected AkdVolumeService for a volume described by a date, a symbol and three enum
 * selectors, and delivers the outcome as an InteractionResult. execute reads all five values from
 * the Request returned by getIn() and passes them to requestVolume. The anonymous ResponseListener
 * forwards the AkdVolume on success; on failure it passes the Throwable to the exception handler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.akdvolume;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolume;
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeServiceType;
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeSymbolType;
import com.belmenex.dumrul.rest.models.akdvolume.enums.CalculationForType;
import com.belmenex.dumrul.rest.services.AkdVolumeService;

import java.util.Date;

import javax.inject.Inject;

public class AkdVolumeInteraction extends Interaction<AkdVolumeInteraction.Request, AkdVolume> {

  private final AkdVolumeService akdVolumeService;
  private final InteractionExceptionHandler exceptionHandler;

  @Inject
  public AkdVolumeInteraction(final AkdVolumeService akdVolumeService,
                              final InteractionExceptionHandler exceptionHandler) {
    this.akdVolumeService = akdVolumeService;
    this.exceptionHandler = exceptionHandler;
  }

  @Override
  public void execute(final InteractionResultListener<AkdVolume> listener) {
    // The argument order differs from the Request constructor's order: serviceType comes first
    // here and date fourth. Match values by field name when editing either side.
    akdVolumeService.requestVolume(
            getIn().serviceType,
            getIn().symbolType,
            getIn().calculationFor,
            getIn().date,
            getIn().symbol,
            new ResponseListener<AkdVolume>() {
              @Override
              public void onSuccess(AkdVolume volume) {
                listener.onResult(new InteractionResult<>(volume));
              }

              @Override
              public void onFail(String message, Throwable throwable) {
                // Only the throwable is passed on; this interaction does not use the message
                // string.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(throwable)));
              }
            });
  }


  /**
   * Fields are final, but the Date is stored as the reference the caller passed, so any later
   * change the caller makes to that Date object is what execute sends.
   */
  public static class Request {
    private final Date date;
    private final String symbol;
    private final AkdVolumeSymbolType symbolType;
    private final CalculationForType calculationFor;
    private final AkdVolumeServiceType serviceType;


    public Request(final Date date,
                   final String symbol,
                   final AkdVolumeSymbolType symbolType,
                   final CalculationForType calculationFor,
                   final AkdVolumeServiceType serviceType) {
      this.date = date;
      this.symbol = symbol;
      this.symbolType = symbolType;
      this.calculationFor = calculationFor;
      this.serviceType = serviceType;
    }
  }

}
