/*
 * Broker volume answer for a single date. It holds one AkdVolumeItem per broker and a sums block
 * whose Top carries net bid and net ask volume, their difference and the total volume. The numbers
 * are boxed Double, so a missing value reads as null rather than zero.
 */
package com.belmenex.dumrul.rest.models.akdvolume;

import java.util.List;

/** Broker volume (AKD volume) answer for one day. */
public class AkdVolume {

    private String date;
    private List<AkdVolumeItem> akdVolumeItem;
    private AkdVolumeSums akdVolumeSums;

    public String getDate() {
        return date;
    }

    public List<AkdVolumeItem> getAkdVolumeItem() {
        return akdVolumeItem;
    }

    public AkdVolumeSums getAkdVolumeSums() {
        return akdVolumeSums;
    }

    public static class AkdVolumeSums {
        private Top top;

        public Top getTop() {
            return top;
        }
    }

    public static class Top {
        /**
         * Unboxing any of these Doubles while it is null throws, so check before doing arithmetic.
         */
        private Double netBidVolume;
        private Double netAskVolume;
        private Double difference;
        private Double totalVolume;

        public Double getNetBidVolume() {
            return netBidVolume;
        }

        public Double getNetAskVolume() {
            return netAskVolume;
        }

        public Double getDifference() {
            return difference;
        }

        public Double getTotalVolume() {
            return totalVolume;
        }
    }
}
