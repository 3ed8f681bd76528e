/*
 * Stores everything the app keeps about one plant as plain strings: identity, image path, names
 * and taxonomy, care needs, problems and safety notes. MyGardenSetting converts lists of these to
 * JSON with Gson and back, and matches entries by getId. AlarmReceiver reads getScientificName for
 * reminder titles. Apart from the constructors and accessors there is no logic, so no field is
 * checked, parsed or defaulted.
 */
package com.fenrotor.care.identify.gardening.model;

import java.io.Serializable;

/**
 * Gson reads and writes these package-private fields by name. Renaming one changes its stored JSON
 * key, and plants saved earlier would then load with that field null.
 */
public class Plant implements Serializable {

    /**
     * Key for every MyGardenSetting search, update and removal, compared with Objects.equals. Two
     * plants with the same id are treated as one, and a null id matches another null id.
     */
    String id;
    /**
     * Kept only as a string; nothing here checks that the path exists.
     */
    String imageFilePath;
    String name;
    String description;
    String species;
    String genus;
    String family;
    String scientificName;
    String commonNames;
    String waterNeed;
    String lightNeed;
    String soilType;
    String soilMixIngredients;
    String drainage;
    String fertilizing;
    String repotting;
    String homeLocation;
    String temperature;
    String humidity;
    String fertilizerNeed;
    String pests;
    String diseases;
    String propagation;
    /**
     * These three hold free text rather than booleans or numbers, so callers decide how to read or
     * show them, and nothing here limits their values.
     */
    String howEasyToTakeCare;
    String isPoisonousForHuman;
    String isPetSafe;

    /**
     * Assigns all 26 arguments by position in declaration order. Because every parameter is a
     * String, swapping two arguments still compiles and silently stores the values in the wrong
     * fields.
     */
    public Plant(String id, String imageFilePath, String name, String description, String species, String genus, String family, String scientificName, String commonNames, String waterNeed, String lightNeed, String soilType, String soilMixIngredients, String drainage, String fertilizing, String repotting, String homeLocation, String temperature, String humidity, String fertilizerNeed, String pests, String diseases, String propagation, String howEasyToTakeCare, String isPoisonousForHuman, String isPetSafe) {
        this.id = id;
        this.imageFilePath = imageFilePath;
        this.name = name;
        this.description = description;
        this.species = species;
        this.genus = genus;
        this.family = family;
        this.scientificName = scientificName;
        this.commonNames = commonNames;
        this.waterNeed = waterNeed;
        this.lightNeed = lightNeed;
        this.soilType = soilType;
        this.soilMixIngredients = soilMixIngredients;
        this.drainage = drainage;
        this.fertilizing = fertilizing;
        this.repotting = repotting;
        this.homeLocation = homeLocation;
        this.temperature = temperature;
        this.humidity = humidity;
        this.fertilizerNeed = fertilizerNeed;
        this.pests = pests;
        this.diseases = diseases;
        this.propagation = propagation;
        this.howEasyToTakeCare = howEasyToTakeCare;
        this.isPoisonousForHuman = isPoisonousForHuman;
        this.isPetSafe = isPetSafe;
    }

    /**
     * Leaves every field null. Gson uses this no-argument constructor when rebuilding stored
     * plants, then fills in whatever fields the JSON contains.
     */
    public Plant() {
    }

    public String getCommonNames() {
        return commonNames;
    }

    public String getDescription() {
        return description;
    }

    public String getDiseases() {
        return diseases;
    }

    public String getDrainage() {
        return drainage;
    }

    public String getFamily() {
        return family;
    }

    public String getFertilizerNeed() {
        return fertilizerNeed;
    }

    public String getFertilizing() {
        return fertilizing;
    }

    public String getGenus() {
        return genus;
    }

    public String getHomeLocation() {
        return homeLocation;
    }

    public String getHowEasyToTakeCare() {
        return howEasyToTakeCare;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getId() {
        return id;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getIsPetSafe() {
        return isPetSafe;
    }

    public String getIsPoisonousForHuman() {
        return isPoisonousForHuman;
    }

    public String getLightNeed() {
        return lightNeed;
    }

    public String getName() {
        return name;
    }

    public String getPests() {
        return pests;
    }

    public String getPropagation() {
        return propagation;
    }

    public String getRepotting() {
        return repotting;
    }

    /**
     * AlarmReceiver puts this value at the start of each reminder title, so a null here shows up
     * as the text "null".
     */
    public String getScientificName() {
        return scientificName;
    }

    public String getSoilMixIngredients() {
        return soilMixIngredients;
    }

    public String getSoilType() {
        return soilType;
    }

    public String getSpecies() {
        return species;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWaterNeed() {
        return waterNeed;
    }

    public void setCommonNames(String commonNames) {
        this.commonNames = commonNames;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiseases(String diseases) {
        this.diseases = diseases;
    }

    public void setDrainage(String drainage) {
        this.drainage = drainage;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setFertilizerNeed(String fertilizerNeed) {
        this.fertilizerNeed = fertilizerNeed;
    }

    public void setFertilizing(String fertilizing) {
        this.fertilizing = fertilizing;
    }

    public void setGenus(String genus) {
        this.genus = genus;
    }

    public void setHomeLocation(String homeLocation) {
        this.homeLocation = homeLocation;
    }

    public void setHowEasyToTakeCare(String howEasyToTakeCare) {
        this.howEasyToTakeCare = howEasyToTakeCare;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    /**
     * Changes only this object. A copy already saved through MyGardenSetting keeps the old id
     * until the list is saved again.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setIsPetSafe(String isPetSafe) {
        this.isPetSafe = isPetSafe;
    }

    public void setIsPoisonousForHuman(String isPoisonousForHuman) {
        this.isPoisonousForHuman = isPoisonousForHuman;
    }

    public void setLightNeed(String lightNeed) {
        this.lightNeed = lightNeed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPests(String pests) {
        this.pests = pests;
    }

    public void setPropagation(String propagation) {
        this.propagation = propagation;
    }

    public void setRepotting(String repotting) {
        this.repotting = repotting;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    public void setSoilMixIngredients(String soilMixIngredients) {
        this.soilMixIngredients = soilMixIngredients;
    }

    public void setSoilType(String soilType) {
        this.soilType = soilType;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setWaterNeed(String waterNeed) {
        this.waterNeed = waterNeed;
    }
}
