/*
 * Serializable broker distribution between a start and an end string. It has a Tops block with the
 * leading brokers of the bid and ask sides, a Rest entry for the others, and an all list with one
 * All row per broker. The types are getter-only holders, so any field left unset reads as null.
 */
package com.belmenex.dumrul.rest.models.akd;

import java.io.Serializable;
import java.util.List;

/** Broker distribution (AKD) of a symbol over a date range. */
public class Akd implements Serializable {

    private String start;
    private String end;
    private Tops tops;
    private List<All> all;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public Tops getTops() {
        return tops;
    }

    public List<All> getAll() {
        return all;
    }

    /** The top brokers of each side and the sum of the rest. */
    public static class Tops implements Serializable {
        private List<AgentInfo> bid;
        private List<AgentInfo> ask;
        private Rest rest;

        public List<AgentInfo> getBid() {
            return bid;
        }

        public List<AgentInfo> getAsk() {
            return ask;
        }

        public Rest getRest() {
            return rest;
        }
    }

    /**
     * Rest holds one AgentInfo per side, not a list, for the brokers outside the top lists.
     */
    public static class Rest implements Serializable {
        private AgentInfo bid;
        private AgentInfo ask;

        public AgentInfo getBid() {
            return bid;
        }

        public AgentInfo getAsk() {
            return ask;
        }
    }
}
