/*
 * A Robolectric test of CatDogResProvider. It checks the first sound path of each animal list and
 * that every listed sound opens as an asset descriptor. It also checks that every human sound has
 * a text, and that paths without the "sound/" prefix, unknown paths and the empty path give null.
 */
package com.valtaza.catdog.lib;

import static com.valtaza.catdog.lib.CatDogResProvider.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatDogResProviderTest {

    @Test
    public void soundPathsAndTexts() throws Exception {
        // The lists are in the same order as the expected first paths, matched by index.
        List<List<AnimalSound>> lists = Arrays.asList(getCatSounds(), getDogSounds(), getChickenSounds(),
                getDuckSounds(), getBirdSounds(), getPigSounds());
        String[] first = {"catSound/cat_meow.wav", "dogSound/dog_bark.wav", "chicken/chicken_cluck.wav",
                "duck/duck_quack.wav", "bird/bird_tweet.wav", "pig/pig_oink.wav"};
        for (int i = 0; i < first.length; i++) {
            assertEquals(first[i], lists.get(i).get(0).getSoundPath());
            for (AnimalSound sound : lists.get(i)) {
                // openFd throws if the asset is missing, which fails the test; close frees the
                // descriptor.
                RuntimeEnvironment.getApplication().getAssets().openFd(sound.getSoundPath()).close();
            }
        }
        for (String path : getHumanSounds()) {
            // The path doubles as the failure message.
            assertNotNull(path, getHmSoundText(path));
        }
        assertEquals("陪我玩一会儿吧。", getHmSoundText("sound/hm2.wav"));
        // The lookup needs the full path with its folder, so a bare file name gives null.
        assertNull(getHmSoundText("hm2.wav"));
        assertNull(getHmSoundText("sound/hm9.wav"));
        assertNull(getHmSoundText(""));
    }
}
