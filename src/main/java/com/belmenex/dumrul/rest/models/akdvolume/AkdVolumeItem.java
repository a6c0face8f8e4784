/*
 * One broker's row in a volume answer. It holds bid, ask, total and net volume and a share of the
 * total, then the counterparties listed on each side, and an AkdVolumeRest that sums the
 * counterparties left out of those lists. There are getters only. The numbers are boxed Double
 * that read null when missing, and the lists are handed out as the stored ArrayList, so changes
 * made through them reach this object.
 */
package com.belmenex.dumrul.rest.models.akdvolume;

import java.util.ArrayList;
import java.util.List;

/** One broker's row in an AKD volume answer. */
public class AkdVolumeItem {

    private String agent;
    private Double bidVolume;
    private Double askVolume;
    private Double totalVolume;
    private Double netVolume;
    private Double totalPercent;
    /**
     * Each entry is an AkdVolumeBuySellItem. bids and asks are separate lists that may differ in
     * length or be null.
     */
    private ArrayList<AkdVolumeBuySellItem> bids;
    private ArrayList<AkdVolumeBuySellItem> asks;
    private AkdVolumeRest akdVolumeRest;

    public String getAgent() {
        return agent;
    }

    public Double getBidVolume() {
        return bidVolume;
    }

    public Double getAskVolume() {
        return askVolume;
    }

    public Double getTotalVolume() {
        return totalVolume;
    }

    public Double getNetVolume() {
        return netVolume;
    }

    public Double getTotalPercent() {
        return totalPercent;
    }

    public ArrayList<AkdVolumeBuySellItem> getBids() {
        return bids;
    }

    public ArrayList<AkdVolumeBuySellItem> getAsks() {
        return asks;
    }

    public AkdVolumeRest getAkdVolumeRest() {
        return akdVolumeRest;
    }

    /** Totals of the counterparties not listed in bids/asks. */
    public static class AkdVolumeRest {
        /**
         * The rest block keeps ten numbers in all: a total, a net and a percent for each side,
         * with volume and quantity both given for the totals and the nets.
         */
        private Double totalBidVolume;
        private Double totalAskVolume;
        private Double totalBidQuantity;
        private Double totalAskQuantity;
        private Double netBidVolume;
        private Double netAskVolume;
        private Double netBidQuantity;
        private Double netAskQuantity;
        private Double bidPercent;
        private Double askPercent;

        public Double getTotalBidVolume() {
            return totalBidVolume;
        }

        public Double getTotalAskVolume() {
            return totalAskVolume;
        }

        public Double getTotalBidQuantity() {
            return totalBidQuantity;
        }

        public Double getTotalAskQuantity() {
            return totalAskQuantity;
        }

        public Double getNetBidVolume() {
            return netBidVolume;
        }

        public Double getNetAskVolume() {
            return netAskVolume;
        }

        public Double getNetBidQuantity() {
            return netBidQuantity;
        }

        public Double getNetAskQuantity() {
            return netAskQuantity;
        }

        public Double getBidPercent() {
            return bidPercent;
        }

        public Double getAskPercent() {
            return askPercent;
        }
    }
}
