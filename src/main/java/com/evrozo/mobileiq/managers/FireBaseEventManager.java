/*
 * Sends Firebase Analytics events for banner displays and clicks, screen views, and the named app
 * events listed in FireBaseEventEnum. All log methods write through one FirebaseAnalytics instance
 * obtained in the constructor. A named event can be sent in two ways: directly with a symbol and
 * side, or by assembling parameters in EventBuilder, building an Event and passing it to
 * logEvent(Event). Both paths use the same "Sembol" and "Yön" parameter keys.
 */
package com.evrozo.mobileiq.managers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FireBaseEventManager {

    private FirebaseAnalytics firebaseAnalytics;

    @Inject
    public FireBaseEventManager(Context context) {
        // getInstance returns the library's shared per-application instance, so every manager
        // built here logs to the same analytics client.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    /**
     * Rektam gösterim olayı gönderir.
     *
     * @param id Gösterimi yapılan reklamın id'si.
     */
    public void logBannerDisplayEvent(int id) {
        Bundle bundle = new Bundle();
        // The display and click events use the same "ReklamId" key, so their counts can be matched
        // per banner id.
        bundle.putInt("ReklamId", id);
        firebaseAnalytics.logEvent("ReklamGösterildi", bundle);

    }

    /**
     * Rektam tıklama olayı gönderir.
     *
     * @param id Tıklanan reklamın id'si.
     */
    public void logBannerClickEvent(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("ReklamId", id);
        firebaseAnalytics.logEvent("ReklamTıklandı", bundle);

    }


    /**
     * Sends the standard screen_view event, with pageTag as the screen name and the class's simple
     * name as the screen class. className must not be null, because getSimpleName is called on it.
     */
    public void logCurrent(String pageTag, Class<?> className) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageTag);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className.getSimpleName());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }


    /**
     * Sembol ve Yön için firebase loglar.
     *
     * @param eventEnum Olay
     * @param symbol    Sembol
     * @param side      Yon
     */
    public void logEvent(FireBaseEventEnum eventEnum, String symbol, EnumTransactionSide side) {
        Bundle bundle = new Bundle();

        // symbol must not be null, since isEmpty is called on it; an empty string just omits the
        // key.
        if (!symbol.isEmpty())
            bundle.putString("Sembol", symbol);

        if (side != null)
            bundle.putString("Yön", side.getDescription());

        // With no parameters a null bundle is sent rather than an empty one. For example, symbol
        // "" and side null log only the event name.
        if (bundle.size() > 0)
            firebaseAnalytics.logEvent(eventEnum.getValue(), bundle);
        else
            firebaseAnalytics.logEvent(eventEnum.getValue(), null);
    }

    /**
     * FireBae events
     */
    public enum FireBaseEventEnum {
        /**
         * The string given to each constant is the event name actually sent to Firebase; the
         * constant's own name is never sent.
         */
        PORTFOLIOUSERLOGIN("PortföyMüşteriGiriş"),
        PORTFOLIOUSERSMS("PortföyMüşteriGirişSMS"),
        PORTFOLIOUSERLOGOUT("PortföyMüşteriÇıkış"),
        STOCKORDEREDITSENDSUCCESS("HisseEmirDüzeltmeGönderildi"),
        VIOPORDEREDITSENDSUCCESS("ViopEmirDüzeltmeGönderildi"),
        STOCKORDERSENDSUCCESS("HisseEmirGönderildi"),
        VIOPORDERSENDSUCCESS("ViopEmirGönderildi"),
        STOCKPARKORDERSENDSUCCESS("HisseEmirParkGönderildi"),
        VIOPPARKORDERSENDSUCCESS("ViopEmirParkGönderildi"),
        STOCKQUICKBUYSELLSENDSUCCESS("HisseHızlıEmirGönderildi"),
        VIOPQUICKBUYSELLSENDSUCCESS("ViopHızlıEmirGönderildi"),
        CUSTOMERAPPLYCLICK("MüşteriOlTalebi"),
        CUSTOMERAPPLYSUCCESS("MüşteriOlTalebiGönderildi"),
        COLLATERAL_DEPOSIT_SUCCESS("TeminatYatırıldı"),
        COLLATERAL_WITHDRAW_SUCCESS("TeminatÇekildi"),
        MONEY_TRANSFER_SUCCESS("HavaleGönderildi"),
        DEMOLOGIN("DemoGirişi");


        private String value;

        FireBaseEventEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Collects event parameters in one Bundle. build() hands that same Bundle object to the Event
     * without copying, so puts made after build also change the built event.
     */
    public static class EventBuilder {

        private FireBaseEventEnum eventEnum;
        private Bundle bundle;

        /**
         * Yeni event builder oluşturur
         *
         * @param fireBaseEventEnum FireBase Event
         */
        public EventBuilder(FireBaseEventEnum fireBaseEventEnum) {
            this.eventEnum = fireBaseEventEnum;
            bundle = new Bundle();
        }

        /**
         * Event oluşturur
         *
         * @return Event
         */
        public Event build() {
            return new Event(eventEnum, bundle);
        }


        /**
         * Boolean parametre olarak ekler
         *
         * @param key   Key
         * @param value Value
         * @return EventBuilder
         */
        public EventBuilder putBoolean(String key, boolean value) {
            bundle.putBoolean(key, value);
            return this;
        }

        /**
         * Double parametre olarak ekler
         *
         * @param key   Key
         * @param value Value
         * @return EventBuilder
         */
        public EventBuilder putDouble(String key, double value) {
            bundle.putDouble(key, value);
            return this;
        }

        /**
         * Integer parametre olarak ekler
         *
         * @param key   Key
         * @param value Value
         * @return EventBuilder
         */
        public EventBuilder putInt(String key, int value) {
            bundle.putInt(key, value);
            return this;
        }

        /**
         * String parametre olarak ekler
         *
         * @param key   Key
         * @param value Value
         * @return EventBuilder
         */
        public EventBuilder putString(String key, String value) {
            // Bundle keeps one value per key, so a later put with the same key replaces the
            // earlier value even if its type differs.
            bundle.putString(key, value);
            return this;
        }

        /**
         * "Sembol" key ile String olarak ekler
         *
         * @param symbol Sembol
         * @return EventBuilder
         */
        public EventBuilder putSymbol(String symbol) {
            // Unlike logEvent with a symbol, this adds the key even for an empty symbol.
            return putString("Sembol", symbol);
        }

        /**
         * "Yön" key ile String olarak ekler
         *
         * @param direction Yon
         * @return EventBuilder
         */
        public EventBuilder putTransactionSide(EnumTransactionSide direction) {
            // direction must not be null, because getDescription is called on it; logEvent with a
            // side skips a null side instead.
            return putString("Yön", direction.getDescription());
        }
    }

    /**
     * A mutable pairing of an event name and its parameters; the setters let a caller swap either
     * one before passing it to logEvent(Event).
     */
    public static class Event {

        private Bundle bundle;
        private FireBaseEventEnum eventEnum;


        public Event(FireBaseEventEnum eventEnum, Bundle bundle) {
            this.eventEnum = eventEnum;
            this.bundle = bundle;
        }

        public Bundle getBundle() {
            return bundle;
        }

        public void setBundle(Bundle bundle) {
            this.bundle = bundle;
        }

        public FireBaseEventEnum getFireBaseEventEnum() {
            return eventEnum;
        }

        public void setFireBaseEventEnum(FireBaseEventEnum eventEnum) {
            this.eventEnum = eventEnum;
        }
    }

    /**
     * Each constant's string value equals its own name.
     */
    public enum PageTag {
        ORDER("ORDER"),
        ORDEREDIT("ORDEREDIT"),
        PARKORDER("PARKORDER"),
        QUICKBUYSELL("QUICKBUYSELL");

        private String value;

        PageTag(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
    /**
     * Firebase event gönderir.
     * @param event Firebase Event.
     */
    public void logEvent(Event event) {
        // Sends the event's bundle as it is, so an event built with no puts is logged with an
        // empty bundle, not null.
        firebaseAnalytics.logEvent(event.getFireBaseEventEnum().getValue(), event.getBundle());
    }

}
