package com.obreto.internet.speedtest.meter.speed.test.meter.app.models;

/**
 * A device the user marked as known: its MAC and IP address, kept as JSON in MyPref's MAC/IP list
 * (parcel.ModelCreator reads it from a parcel).
 */
public class MacIpModel {
    public String macAddress;
    public String ip;

    /**
     * Leaves macAddress and ip null until they are assigned.
     */
    public MacIpModel() {
    }

    public MacIpModel(String macAddress, String ip) {
        this.macAddress = macAddress;
        this.ip = ip;
    }
}
