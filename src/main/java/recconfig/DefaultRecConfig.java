package recconfig;

/**
 * The recorder's default settings. CatDogRecordPlayer sets the recording format on the
 * MediaRecorder itself, so nothing here reads the number that it passes.
 */
public class DefaultRecConfig {
    public DefaultRecConfig(int id) {
    }
}
