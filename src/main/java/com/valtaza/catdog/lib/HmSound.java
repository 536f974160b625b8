package com.valtaza.catdog.lib;

import androidx.annotation.Keep;

/**
 * One entry of hmsound.json: a human sound file and the text it says; path is set after reading.
 */
@Keep
public class HmSound {
    public String name;
    public String text;
    public String path;
}
