/*
 * Supplies bundled sound assets to the record player: animal clip lists, human clips, and captions
 * for human clips, each loaded lazily into a static cache on first request. The JSON assets are
 * stored encrypted and pass through AESUtil before Gson or org.json parses them. The encode
 * helpers do the reverse, writing encrypted copies of the plain assets into a tmp folder. initData
 * reads one shared file and fills all six animal lists at once, prefixing each entry's file name
 * with a per-animal folder. The random pickers choose uniformly from a list and return null when
 * it is missing or empty.
 */
package com.valtaza.catdog.lib;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;

@Keep
public class CatDogResProvider {

    private static final String ANIMAL_PATH = "animal.json";
    private static final String LANGUAGE_PATH = "language.json";
    private static final String HM_SOUND_PATH = "hmsound.json";

    /**
     * Static caches with no locking. Each stays null until its loader first produces a result, and
     * a null result makes the next call load again.
     */
    private static List<String> sHumanSounds;
    private static List<HmSound> sHmSounds;
    private static List<String> sAnimalTranslates;
    private static List<AnimalSound> sCatAnimalSounds;
    private static List<AnimalSound> sDogAnimalSounds;
    private static List<AnimalSound> sChickenSounds;
    private static List<AnimalSound> sDuckSounds;
    private static List<AnimalSound> sBirdSounds;
    private static List<AnimalSound> sPigSounds;

    //region encode

    private static String decode(String str) {
        // Every JSON asset read by the loaders passes through this before parsing.
        return AESUtil.decrypt(str);
    }

    private static void encodeAnimal() {
        String jsonStr = AssetUtil.readFile2Str(ANIMAL_PATH);
        String encodeStr = AESUtil.encrypt(jsonStr);
        // Output goes to a tmp path under the same file name, leaving the asset itself untouched;
        // the false flag replaces any earlier copy instead of appending.
        FileIOUtils.writeFileFromString(FileUtils.getFileByPath(FileUtil.generateFilePathByName("tmp", ANIMAL_PATH)), encodeStr, false);
    }

    public static void encodeHmsound() {
        String jsonStr = AssetUtil.readFile2Str(HM_SOUND_PATH);
        String encodeStr = AESUtil.encrypt(jsonStr);
        FileIOUtils.writeFileFromString(FileUtils.getFileByPath(FileUtil.generateFilePathByName("tmp", HM_SOUND_PATH)), encodeStr, false);
    }

    private static void encodeLan() {
        String jsonStr = AssetUtil.readFile2Str(LANGUAGE_PATH);
        String encodeStr = AESUtil.encrypt(jsonStr);
        FileIOUtils.writeFileFromString(FileUtils.getFileByPath(FileUtil.generateFilePathByName("tmp", LANGUAGE_PATH)), encodeStr, false);
    }

    //endregion

    private static List<String> getAnimalTranslates() {
        // Unlike the other caches, an empty list is also treated as unloaded and read again.
        if (sAnimalTranslates == null || sAnimalTranslates.size() <= 0) {
            String jsonStr = AssetUtil.readFile2Str(LANGUAGE_PATH);
            sAnimalTranslates = GsonUtils.fromJson(decode(jsonStr), new TypeToken<List<String>>() {
            }.getType());
        }
        return sAnimalTranslates;
    }

    public static List<AnimalSound> getBirdSounds() {
        // Any of the six animal getters triggers initData, which reloads all six lists, not just
        // the one asked for.
        if (sBirdSounds == null) {
            initData();
        }
        return sBirdSounds;
    }

    public static List<AnimalSound> getCatSounds() {
        if (sCatAnimalSounds == null) {
            initData();
        }
        return sCatAnimalSounds;
    }

    public static List<AnimalSound> getChickenSounds() {
        if (sChickenSounds == null) {
            initData();
        }
        return sChickenSounds;
    }

    public static List<AnimalSound> getDogSounds() {
        if (sDogAnimalSounds == null) {
            initData();
        }
        return sDogAnimalSounds;
    }

    public static List<AnimalSound> getDuckSounds() {
        if (sDuckSounds == null) {
            initData();
        }
        return sDuckSounds;
    }

    public static String getHmSoundText(String path) {
        // Scans the captions in order and returns the text of the first one whose prefixed path
        // equals the argument. Returns null for an empty path, a missing caption list or no match.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        List<HmSound> hmSounds = getHmSounds();
        if (hmSounds == null) {
            return null;
        }
        for (HmSound hmSound : hmSounds) {
            if (hmSound.path.equals(path)) {
                return hmSound.text;
            }
        }
        return null;
    }

    private static List<HmSound> getHmSounds() {
        if (sHmSounds != null) {
            return sHmSounds;
        }
        List<HmSound> list = GsonUtils.fromJson(decode(
                AssetUtil.readFile2Str(HM_SOUND_PATH)), new TypeToken<List<HmSound>>() {
        }.getType());
        if (list != null) {
            for (HmSound hmSound : list) {
                // Prefixed with sound/ so entries compare against the full asset path passed to
                // getHmSoundText; for example, name a.mp3 becomes sound/a.mp3.
                hmSound.path ="sound/"+ hmSound.name;
            }
        }
        // A null parse result is stored as null, so the next call tries the file again.
        sHmSounds = list;
        return list;
    }

    public static List<String> getHumanSounds() {
        // Cached even when empty, since only null triggers a reload.
        if (sHumanSounds == null) {
            sHumanSounds = AssetUtil.getFilePaths(Utils.getApp(), "sound");
        }
        return sHumanSounds;
    }

    public static List<AnimalSound> getPigSounds() {
        if (sPigSounds == null) {
            initData();
        }
        return sPigSounds;
    }

    private static void initData() {
        // All six arrays are extracted before any list is assigned, so a missing key throws
        // JSONException while every list is still unchanged. The exception is printed, not
        // rethrown, and the getters then return whatever the lists held, null on a first load.
        String jsonStr = AssetUtil.readFile2Str(ANIMAL_PATH);
        jsonStr = decode(jsonStr);
        try {
            JSONObject rootObj = new JSONObject(jsonStr);
            JSONObject animalSoundObj = rootObj.getJSONObject("animalSound");
            String catSound = animalSoundObj.getJSONArray("cat").toString();
            String dogSound = animalSoundObj.getJSONArray("dog").toString();
            String chickenSound = animalSoundObj.getJSONArray("chicken").toString();
            String duckSound = animalSoundObj.getJSONArray("duck").toString();
            String birdSound = animalSoundObj.getJSONArray("bird").toString();
            String pigSound = animalSoundObj.getJSONArray("pig").toString();

            sCatAnimalSounds = GsonUtils.fromJson(catSound, new TypeToken<List<AnimalSound>>() {
            }.getType());
            setSoundPath(sCatAnimalSounds, AnimalType.CAT);
            sDogAnimalSounds = GsonUtils.fromJson(dogSound, new TypeToken<List<AnimalSound>>() {
            }.getType());
            setSoundPath(sDogAnimalSounds, AnimalType.DOG);
            sChickenSounds = GsonUtils.fromJson(chickenSound, new TypeToken<List<AnimalSound>>() {
            }.getType());
            setSoundPath(sChickenSounds, AnimalType.CHICKEN);
            sDuckSounds = GsonUtils.fromJson(duckSound, new TypeToken<List<AnimalSound>>() {
            }.getType());
            setSoundPath(sDuckSounds, AnimalType.DUCK);
            sBirdSounds = GsonUtils.fromJson(birdSound, new TypeToken<List<AnimalSound>>() {
            }.getType());
            setSoundPath(sBirdSounds, AnimalType.BIRD);
            sPigSounds = GsonUtils.fromJson(pigSound, new TypeToken<List<AnimalSound>>() {
            }.getType());
            setSoundPath(sPigSounds, AnimalType.PIG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one translation uniformly, or returns null when none are loaded.
     */
    @Deprecated
    private static String randomGetAnimalTranslate() {
        List<String> animalTranslates = getAnimalTranslates();
        if (animalTranslates == null || animalTranslates.size() == 0) {
            return null;
        }
        int index = new Random().nextInt(animalTranslates.size());
        return animalTranslates.get(index);
    }

    public static AnimalSound randomGetBirdSound() {
        return randomGetSound(getBirdSounds());
    }

    public static AnimalSound randomGetCatSound() {
        return randomGetSound(getCatSounds());
    }

    public static AnimalSound randomGetChickenSound() {
        return randomGetSound(getChickenSounds());
    }

    public static AnimalSound randomGetDogSound() {
        return randomGetSound(getDogSounds());
    }

    public static AnimalSound randomGetDuckSound() {
        return randomGetSound(getDuckSounds());
    }

    public static String randomGetHumanSound() {
        List<String> paths = getHumanSounds();
        if (paths == null || paths.size() == 0) {
            return null;
        }
        int index = new Random().nextInt(paths.size());
        return paths.get(index);
    }

    public static AnimalSound randomGetPigSound() {
        return randomGetSound(getPigSounds());
    }

    private static AnimalSound randomGetSound(List<AnimalSound> sounds) {
        // Returns null for a missing or empty list. Otherwise nextInt(size) gives an index from 0
        // to size-1, for example 0 to 3 for four sounds.
        if (sounds == null || sounds.size() == 0) {
            return null;
        }
        int index = new Random().nextInt(sounds.size());
        return sounds.get(index);
    }

    private static void setSoundPath(List<AnimalSound> list, AnimalType type) {
        // Sets each entry's path in place to folder + soundResource + "." + soundType; for
        // example, DOG with resource d1 and type mp3 gives dogSound/d1.mp3. Any type without its
        // own case gets the cat folder.
        if (list == null) return;
        String filePre;
        switch (type) {
            case CAT:
                filePre = "catSound/";
                break;
            case DOG:
                filePre = "dogSound/";
                break;
            case CHICKEN:
                filePre = "chicken/";
                break;
            case DUCK:
                filePre = "duck/";
                break;
            case BIRD:
                filePre = "bird/";
                break;
            case PIG:
                filePre = "pig/";
                break;
            default:
                filePre = "catSound/";
                break;
        }
        for (AnimalSound animalSound : list) {
            String path = new StringBuilder(filePre)
                    .append(animalSound.soundResource)
                    .append(".")
                    .append(animalSound.soundType)
                    .toString();
            animalSound.setSoundPath(path);
        }
    }
}
