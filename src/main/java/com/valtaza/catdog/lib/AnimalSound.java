package com.valtaza.catdog.lib;

import androidx.annotation.Keep;

/**
 * One entry of animal.json; the asset path is built from the two fields by CatDogResProvider.
 */
@Keep
public class AnimalSound {
    public String soundResource;
    public String soundType;
    private String soundPath;

    public String getSoundPath() {
        return soundPath;
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }
}
