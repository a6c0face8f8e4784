/*
 * Groups a company id and a customer id with two watchlists, one kept as iseWatchlist and one as
 * viopWatchlist. The ids come from the constructor; both watchlists start null and are filled only
 * through their setters, so readers must handle null until then.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

public class WatchListPortfolio {
    private int companyId;
    private String customerId;
    private Watchlist iseWatchlist;
    private Watchlist viopWatchlist;

    public WatchListPortfolio(int companyId, String customerId) {
        this.companyId = companyId;
        this.customerId = customerId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Watchlist getIseWatchlist() {
        return iseWatchlist;
    }

    public Watchlist getViopWatchlist() {
        return viopWatchlist;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setIseWatchlist(Watchlist iseWatchlist) {
        this.iseWatchlist = iseWatchlist;
    }

    public void setViopWatchlist(Watchlist viopWatchlist) {
        this.viopWatchlist = viopWatchlist;
    }
}
