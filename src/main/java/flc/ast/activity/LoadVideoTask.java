package flc.ast.activity;

/**
 * Reads the device's videos into the picker's video grid, as LoadImageTask does images.
 */
public class LoadVideoTask extends LoadImageTask {
    public LoadVideoTask(SelImgVideoActivity activity) {
        super(activity, true);
    }
}
