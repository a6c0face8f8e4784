/*
 * Rotates through banners taken from the K003 section of the app config. init or initDemo picks a
 * banner node once the configuration is ready. populateBanners expands each banner by its ratio
 * into a weighted list and shuffles it, and the getNext methods then walk that list in a loop. The
 * full and small lists keep separate cursors.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K003;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BannerManager {
    private final AppManager appManager;
    private final CustomerIdProperty customerIdProperty;

    private final ArrayList<K003.Banner> fullBanners;
    private final ArrayList<K003.Banner> smallBanners;

    /**
     * -1 means nothing has been shown yet, so the first getNext call moves to index 0.
     */
    private int fullBannerIndex = -1;
    private int smallBannerIndex = -1;


    @Inject
    public BannerManager(AppManager appManagerParam, CustomerIdProperty customerIdPropertyParam) {
        this.appManager = appManagerParam;
        this.customerIdProperty = customerIdPropertyParam;

        this.fullBanners = new ArrayList<>();
        this.smallBanners = new ArrayList<>();
    }


    /**
     * Each banner is added as many times as its ratio: with A at ratio 2 and B at ratio 1 the list
     * holds A, A, B in shuffled order, so A appears twice per cycle of three. A ratio of zero or
     * less leaves the banner out. Both cursors reset so the next request starts at the head of the
     * new list.
     */
    private void populateBanners(K003.BannerNode bannerNode) {
        this.fullBanners.clear();
        this.smallBanners.clear();

        this.fullBannerIndex = -1;
        this.smallBannerIndex = -1;

        for (K003.Banner banner : bannerNode.getFull()) {
            for (int i = 0; i < banner.getRatio(); i++) {
                this.fullBanners.add(banner);
            }
        }
        for (K003.Banner banner : bannerNode.getSmall()) {
            for (int i = 0; i < banner.getRatio(); i++) {
                this.smallBanners.add(banner);
            }
        }

        Collections.shuffle(this.fullBanners);
        Collections.shuffle(this.smallBanners);
    }


    /**
     * Wraps to 0 after the last entry. With an empty list the index becomes 0 and the size check
     * returns null instead of reading past the end.
     */
    public K003.Banner getNextFullBanner() {
        fullBannerIndex += 1;
        if (fullBannerIndex >= this.fullBanners.size()) {
            fullBannerIndex = 0;
        }
        return (this.fullBanners.size() > fullBannerIndex) ? this.fullBanners.get(fullBannerIndex) : null;
    }

    public K003.Banner getNextSmallBanner() {
        smallBannerIndex += 1;
        if (smallBannerIndex >= this.smallBanners.size()) {
            smallBannerIndex = 0;
        }
        return (this.smallBanners.size() > smallBannerIndex) ? this.smallBanners.get(smallBannerIndex) : null;
    }

    public boolean hasFullSizeBanner() {
        return !this.fullBanners.isEmpty();
    }

    public boolean hasSmallSizeBanner() {
        return !this.smallBanners.isEmpty();
    }

    /**
     * Does nothing until the configuration is ready and loaded, leaving any earlier banner lists
     * in place.
     */
    public void init() {
        if (this.appManager.getStatus() == AppManager.Status.CONFIG_READY && this.appManager.getAppConfig() != null) {
            K003 bannerConfig = this.appManager.getAppConfig().getK003();
            // An empty customer id selects the delayed banner node; any other value selects the
            // real-time node.
            K003.BannerNode bannerNode = this.customerIdProperty.getValue().isEmpty() ? bannerConfig.getDelayed() : bannerConfig.getRealTime();
            this.populateBanners(bannerNode);
        }
    }

    /**
     * Always uses the delayed banner node, whatever the customer id.
     */
    public void initDemo() {
        if (this.appManager.getStatus() == AppManager.Status.CONFIG_READY && this.appManager.getAppConfig() != null) {
            K003 bannerConfig = this.appManager.getAppConfig().getK003();
            this.populateBanners(bannerConfig.getDelayed());
        }
    }
}
