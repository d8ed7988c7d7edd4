/*
 * Holds the six profile fields that ReadFromJson.readList takes from a body's "profile" object.
 * The values are kept as read, unit text included (the reading-page test expects "Diameter: 6,779
 * km"), so no number is parsed or formatted here.
 */
package com.brateza;

/**
 * Profile characteristics of one body, each kept as display text.
 */
public class ProfileCharac {

    private final String diameter;
    private final String mass;
    private final String orbitDistance;
    private final String orbitPeriod;
    private final String surfaceTemp;
    private final String firstRecord;

    /**
     * All six parameters are Strings, so two arguments passed in the wrong order still compile and
     * put the wrong text under a label.
     */
    public ProfileCharac(String diameter, String mass, String orbitDistance, String orbitPeriod,
                         String surfaceTemp, String firstRecord) {
        this.diameter = diameter;
        this.mass = mass;
        this.orbitDistance = orbitDistance;
        this.orbitPeriod = orbitPeriod;
        this.surfaceTemp = surfaceTemp;
        this.firstRecord = firstRecord;
    }

    public String getDiameter() {
        return diameter;
    }

    public String getMass() {
        return mass;
    }

    public String getOrbitDistance() {
        return orbitDistance;
    }

    public String getOrbitPeriod() {
        return orbitPeriod;
    }

    public String getSurfaceTemp() {
        return surfaceTemp;
    }

    public String getFirstRecord() {
        return firstRecord;
    }
}
